/*
 * Binds goods records for a tab's list into the same goods-card layout the search-info adapter
 * uses: cover, name, price, struck-through original price and a highest-earning line built from
 * the member rakeback.
 */
package com.renvavik.shopcart.adapter;

import android.graphics.Paint;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.renvavik.commonlibrary.utils.ImageLoaderHelper;
import com.renvavik.commonlibrary.utils.JUtils;
import com.renvavik.shopcart.R;
import com.renvavik.shopcart.bean.GoodsBean;

import java.util.List;

public class TablayoutAdapter extends BaseQuickAdapter<GoodsBean.RecordsBean, BaseViewHolder> {

    public TablayoutAdapter(List<GoodsBean.RecordsBean> datas) {
        super(R.layout.item_goods, datas);
    }

    @Override
    protected void convert(BaseViewHolder helper, GoodsBean.RecordsBean item) {
        ImageLoaderHelper.getInstance().load(mContext, item.getGoodsCover(),
                helper.getView(R.id.iv_img));
        helper.setText(R.id.tv_name, item.getName());
        // The price is set from getConcessionalRate as is, without JUtils.formatDouble, unlike the
        // rakeback line below.
        helper.setText(R.id.tv_price, item.getConcessionalRate());
        // The paint setup after this call replaces all paint flags with strike-through, so
        // anti-aliasing is restored right after.
        helper.setText(R.id.tv_old_price, "¥" + item.getOriginalPrice())
                .setText(R.id.tv_wrongMemberRakeback, "最高赚\n¥" + JUtils.formatDouble(Double.valueOf(item.getMemberRakeback())));

        ((TextView) helper.getView(R.id.tv_old_price)).getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
        ((TextView) helper.getView(R.id.tv_old_price)).getPaint().setAntiAlias(true);
    }

}
