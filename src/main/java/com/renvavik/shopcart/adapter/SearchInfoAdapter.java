/*
 * Binds search-info goods records into the shared goods-card layout: cover, name, formatted price,
 * struck-through original price and a highest-earning line.
 */
package com.renvavik.shopcart.adapter;

import android.graphics.Paint;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.renvavik.commonlibrary.utils.ImageLoaderHelper;
import com.renvavik.commonlibrary.utils.JUtils;
import com.renvavik.shopcart.R;
import com.renvavik.shopcart.bean.SearchInfoBean;

import java.util.List;

public class SearchInfoAdapter extends BaseQuickAdapter<SearchInfoBean.RecordsBean, BaseViewHolder> {

    public SearchInfoAdapter(List<SearchInfoBean.RecordsBean> datas) {
        super(R.layout.item_goods, datas);
    }

    @Override
    protected void convert(BaseViewHolder helper, SearchInfoBean.RecordsBean item) {
        ImageLoaderHelper.getInstance().load(mContext, item.getGoodsCover(),
                helper.getView(R.id.iv_img));
        helper.setText(R.id.tv_name, item.getName());
        // The concessional rate goes through Double.valueOf and JUtils.formatDouble, while the
        // original price is shown as received after a currency sign.
        helper.setText(R.id.tv_price, JUtils.formatDouble(Double.valueOf(item.getConcessionalRate())));
        // The paint setup after this call replaces all paint flags with strike-through, so
        // anti-aliasing has to be switched back on right after.
        helper.setText(R.id.tv_old_price, "¥" + item.getOriginalPrice())
                .setText(R.id.tv_wrongMemberRakeback, "最高赚\n¥" + JUtils.formatDouble(Double.valueOf(item.getMemberRakeback())));

        ((TextView) helper.getView(R.id.tv_old_price)).getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
        ((TextView) helper.getView(R.id.tv_old_price)).getPaint().setAntiAlias(true);
    }
}
