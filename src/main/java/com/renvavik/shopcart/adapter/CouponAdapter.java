/*
 * Binds NewGoodsBean coupon entries to item_coupon cards, showing the remark, expiry, title and a
 * spanned amount. isStatus chooses between the tv_submit button and the iv_get stamp. Taps on
 * tv_submit go to the host as child clicks.
 */
package com.renvavik.shopcart.adapter;

import android.view.View;
import android.widget.TextView;

import com.blankj.utilcode.util.SpanUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.renvavik.commonlibrary.utils.JUtils;
import com.renvavik.shopcart.R;
import com.renvavik.shopcart.bean.NewGoodsBean;

import java.util.List;

public class CouponAdapter extends BaseQuickAdapter<NewGoodsBean.CouponListBean, BaseViewHolder> {
    /**
     * Overwritten on every bind with the current row's price view, so it only points at the row
     * being bound while convert runs.
     */
    private TextView tv_price;

    public CouponAdapter( List<NewGoodsBean.CouponListBean> data) {
        super(R.layout.item_coupon,data);
    }

    @Override
    protected void convert(BaseViewHolder helper, NewGoodsBean.CouponListBean item) {

        tv_price = helper.getView(R.id.tv_price);
        helper.addOnClickListener(R.id.tv_submit);
        // Status 0 shows the button. Status 2 hides it and shows the out-of-date stamp. Any other
        // status leaves both visibilities as the recycled row had them.
        if(item.getIsStatus()==0){
            helper.getView(R.id.tv_submit).setVisibility(View.VISIBLE);
            helper.getView(R.id.iv_get).setVisibility(View.GONE);
        } else if(item.getIsStatus()==2){
            helper.getView(R.id.tv_submit).setVisibility(View.GONE);
            helper.getView(R.id.iv_get).setVisibility(View.VISIBLE);
            helper.setImageDrawable(R.id.iv_get,mContext.getResources().getDrawable(R.drawable.icon_youhui_out_date));
        }
        // In this adapter tv_buyuserpaymoney holds the coupon title, while ConfirmYouhuiAdapter
        // puts the spending threshold there.
        helper.setText(R.id.tv_coupontype, item.getCouponremark()).
                setText(R.id.tv_endtime,"有效期至"+item.getEndtime()).
                setText(R.id.tv_buyuserpaymoney,item.getCoupontitle());
        // The amount uses the same span sizes as ConfirmYouhuiAdapter: the symbol at 13sp and the
        // amount at 30sp.
        SpanUtils.with(tv_price)
                .append("¥ ")
                .setFontSize(13, true)
                .setForegroundColor(mContext.getResources().getColor(R.color.app_color_ff))
                .append(JUtils.formatDouble(item.getCouponamount()))
                .setFontSize(30, true)
                .setForegroundColor(mContext.getResources().getColor(R.color.app_color_ff))
                .create();

    }
}
