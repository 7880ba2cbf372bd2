/*
 * Binds the coupons available on the confirmation screen to item_coupon cards. Each card shows a
 * spanned amount, a scope label chosen by coupontype, the expiry date and the spending threshold.
 * tv_submit is always shown with its use label and iv_get is hidden. Taps on tv_submit reach the
 * host as child clicks.
 */
package com.renvavik.shopcart.adapter;

import com.blankj.utilcode.util.SpanUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.renvavik.commonlibrary.utils.JUtils;
import com.renvavik.shopcart.R;
import com.renvavik.shopcart.bean.ConfirmBean;

import java.util.List;

public class ConfirmYouhuiAdapter extends BaseQuickAdapter<ConfirmBean.AvailableCouponListBean, BaseViewHolder> {

    public ConfirmYouhuiAdapter( List<ConfirmBean.AvailableCouponListBean> data) {
        super(R.layout.item_coupon,data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ConfirmBean.AvailableCouponListBean item) {

        helper.addOnClickListener(R.id.tv_submit);
        // The amount span is "¥ " at 13sp followed by the formatted couponamount at 30sp, both in
        // app_color_ff.
        SpanUtils.with(helper.getView(R.id.tv_price))
                .append("¥ ")
                .setFontSize(13, true)
                .setForegroundColor(mContext.getResources().getColor(R.color.app_color_ff))
                .append(JUtils.formatDouble(item.getCouponamount()))
                .setFontSize(30, true)
                .setForegroundColor(mContext.getResources().getColor(R.color.app_color_ff))
                .create();
        // Coupontype "0" gets the site-wide label and "1" gets the members-only label. Any other
        // value leaves tv_coupontype as it was.
        if(item.getCoupontype().equals("0")){
            helper.setText(R.id.tv_coupontype,"全场通用");
        }else if (item.getCoupontype().equals("1")){
            helper.setText(R.id.tv_coupontype,"仅限平台会员用户领取");
        }
        helper.setText(R.id.tv_submit,"点击使用");
        // Unlike CouponAdapter, no status is checked, so every coupon here shows the button.
        helper.setGone(R.id.tv_submit,true);
        helper.setGone(R.id.iv_get,false);
        // buyuserpaymoney is parsed with Double.valueOf and formatted, then placed between 满 and
        // 可用.
        helper.setText(R.id.tv_endtime,"有效期至"+item.getEndtime()).
                setText(R.id.tv_submit,"点击使用").
                setText(R.id.tv_buyuserpaymoney,"满"+ JUtils.formatDouble(Double.valueOf(item.getBuyuserpaymoney()))+"可用");
    }
}
