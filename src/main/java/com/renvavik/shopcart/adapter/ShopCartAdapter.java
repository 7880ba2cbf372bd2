/*
 * Binds cart lines: each row shows price, cover, name, quantity, a selection tick and the spec
 * name. Taps on the select, minus and plus areas go to the adapter's child-click listener with the
 * row position. The tick and count are read from the bean on each bind, so a changed selection or
 * quantity appears only after the row is bound again.
 */
package com.renvavik.shopcart.adapter;

import android.text.TextUtils;

import com.blankj.utilcode.util.SpanUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.renvavik.commonlibrary.utils.ImageLoaderHelper;
import com.renvavik.commonlibrary.utils.JUtils;
import com.renvavik.shopcart.R;
import com.renvavik.shopcart.bean.ShopCartBean;

import java.util.List;

/**
 * 购物车
 */

public class ShopCartAdapter extends BaseQuickAdapter<ShopCartBean.DetailsListBean, BaseViewHolder> {

    public ShopCartAdapter(List<ShopCartBean.DetailsListBean> data) {
        super(R.layout.item_shop_cart_list, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ShopCartBean.DetailsListBean item) {
        helper.addOnClickListener(R.id.ll_state).addOnClickListener(R.id.ll_minus)
                .addOnClickListener(R.id.ll_add);

        // The sign is drawn at 11dp and the amount at 17dp, both in the app_color_ff resource
        // colour.
        SpanUtils.with(helper.getView(R.id.tv_price))
                .append("¥ ").setFontSize(11, true).setForegroundColor(mContext.getResources().getColor(R.color.app_color_ff))
                .append(JUtils.formatDouble(item.getConcessionalRate())).setFontSize(17, true).setForegroundColor(mContext.getResources().getColor(R.color.app_color_ff))
                .create();

        ImageLoaderHelper.getInstance().load(mContext, item.getGoodsCover(),
                helper.getView(R.id.iv_img));

        helper.setText(R.id.tv_name, item.getGoodsName());

        // The tick image draws its checked look from the selected state, which is set here from
        // isSelect.
        helper.getView(R.id.iv_state).setSelected(item.isSelect());
        // The empty-string prefix turns the int count into text. A bare int would select the
        // setText overload that takes a string resource id.
        helper.setText(R.id.tv_count, "" + item.getNum());

        // tv_old_price is reused here to show the spec name; a row without one clears what a
        // reused holder showed.
        if (!TextUtils.isEmpty(item.getSpecsName())) {
            helper.setText(R.id.tv_old_price, item.getSpecsName());
        } else {
            helper.setText(R.id.tv_old_price, "");
        }
    }
}
