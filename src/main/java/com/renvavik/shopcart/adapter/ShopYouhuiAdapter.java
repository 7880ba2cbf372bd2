/*
 * Binds coupons: a large amount, an applicability label, expiry, minimum spend and either a claim
 * button or a claimed image. Taps on the claim button go to the adapter's child-click listener
 * with the row position.
 */
package com.renvavik.shopcart.adapter;

import com.blankj.utilcode.util.SpanUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.renvavik.commonlibrary.utils.JUtils;
import com.renvavik.shopcart.R;
import com.renvavik.shopcart.bean.NewGoodsBean;

import java.util.List;

/**
 * 优惠券
 */
public class ShopYouhuiAdapter extends BaseQuickAdapter<NewGoodsBean.CouponListBean, BaseViewHolder> {

    public ShopYouhuiAdapter(List<NewGoodsBean.CouponListBean> data) {
        super(R.layout.item_coupon, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, NewGoodsBean.CouponListBean item) {

        helper.addOnClickListener(R.id.tv_submit);

        // The sign is 13dp and the amount 30dp, both in the app_color_ff resource colour.
        SpanUtils.with(helper.getView(R.id.tv_price))
                .append("¥ ").setFontSize(13, true).setForegroundColor(mContext.getResources().getColor(R.color.app_color_ff))
                .append(JUtils.formatDouble(item.getCouponamount())).setFontSize(30, true).setForegroundColor(mContext.getResources().getColor(R.color.app_color_ff))
                .create();

        // Coupon type "0" reads as usable storewide and "1" as claimable by platform members only.
        if (item.getCoupontype().equals("0")) {
            helper.setText(R.id.tv_coupontype, "全场通用");
        } else if (item.getCoupontype().equals("1")) {
            helper.setText(R.id.tv_coupontype, "仅限平台会员用户领取");
        }

        // An isReceive of "0" shows the claim button and hides the claimed image; any other value
        // swaps the two.
        if (item.getIsReceive().equals("0")) {
            helper.setGone(R.id.tv_submit, true);
            helper.setGone(R.id.iv_get, false);
        } else {
            helper.setGone(R.id.tv_submit, false);
            helper.setGone(R.id.iv_get, true);
        }

        // The minimum spend goes through Double.valueOf and JUtils.formatDouble, then is wrapped
        // as 满…可用 (usable over a minimum spend). The button text is set on every bind, even when
        // the button is hidden.
        helper.setText(R.id.tv_endtime, "有效期至" + item.getEndtime())
                .setText(R.id.tv_submit, "点击领取")
                .setText(R.id.tv_buyuserpaymoney, "满" + JUtils.formatDouble(Double.valueOf(item.getBuyuserpaymoney())) + "可用");
    }
}
