/*
 * Binds rows for new-user exclusive goods: cover, name, invited count over required count, a
 * struck-through original price, a discounted price in two sizes and an invitation progress bar.
 */
package com.renvavik.shopcart.adapter;

import android.graphics.Paint;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.blankj.utilcode.util.SpanUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.renvavik.commonlibrary.utils.ImageLoaderHelper;
import com.renvavik.commonlibrary.utils.JUtils;
import com.renvavik.shopcart.R;
import com.renvavik.shopcart.bean.NewRecruitsExclusiveBean;

import java.util.List;

public class NewExclusiveAdapter extends BaseQuickAdapter<NewRecruitsExclusiveBean.GoodsPageBean.RecordsBean, BaseViewHolder> {

    public NewExclusiveAdapter(@Nullable List<NewRecruitsExclusiveBean.GoodsPageBean.RecordsBean> data) {
        super(R.layout.item_new_exclusive, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, NewRecruitsExclusiveBean.GoodsPageBean.RecordsBean item) {
        ImageLoaderHelper.getInstance().load(mContext, item.getGoodsCover(), helper.getView(R.id.iv_goodsCover));
        helper.setText(R.id.tv_name, item.getName())
                .setText(R.id.tv_alreadyInvitedNum, item.getAlreadyInvitedNum() + "/" + JUtils.formatDouble(Double.valueOf(item.getNeedInvitationsNumber())) + "人")
                .setText(R.id.tv_originalPrice, "原价:¥" + JUtils.formatDouble(Double.valueOf(item.getOriginalPrice())));

        // The currency sign is drawn at size 11 and the amount at 18, both in app_color_ff; the
        // true argument makes setFontSize read the sizes as dp.
        SpanUtils.with(helper.getView(R.id.tv_concessionalRate))
                .append("¥ ")
                .setFontSize(11, true)
                .setForegroundColor(mContext.getResources().getColor(R.color.app_color_ff))
                .append(JUtils.formatDouble(item.getConcessionalRate()))
                .setFontSize(18, true)
                .setForegroundColor(mContext.getResources().getColor(R.color.app_color_ff))
                .create();

        TextView textView = helper.getView(R.id.tv_originalPrice);
        // setFlags replaces all paint flags, so anti-aliasing must be turned back on right after.
        textView.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
        //抗锯齿
        textView.getPaint().setAntiAlias(true);
        // Reaching or passing the target pins the bar at 100, so it never goes past full.
        if (item.getAlreadyInvitedNum() >= item.getNeedInvitationsNumber()) {
            ((ProgressBar) helper.getView(R.id.pb_progress)).setProgress(100);
        } else {
            ((ProgressBar) helper.getView(R.id.pb_progress)).setProgress(Integer.valueOf("" + Math.round((item.getAlreadyInvitedNum() / item.getNeedInvitationsNumber()) * 100.0)));
        }
    }
}
