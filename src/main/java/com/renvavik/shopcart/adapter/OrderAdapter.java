/*
 * Binds one order record per list row, with the tab chosen once by the constructor's type: 0 is
 * all orders, 1 to 4 are single-status tabs and 5 is refunds. For each row, convert loads the
 * cover and name, registers taps on the cancel, pay and delete views, then sets the status label,
 * the wording and visibility of the two action buttons, the failure-reason line and the price.
 * Holders are reused, so most branches set the visibility of all three of tv_cancel, tv_pay and
 * tv_content rather than relying on layout defaults.
 */
package com.renvavik.shopcart.adapter;

import android.text.TextUtils;
import android.view.View;

import com.blankj.utilcode.util.SpanUtils;
import com.blankj.utilcode.util.StringUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.renvavik.commonlibrary.utils.ImageLoaderHelper;
import com.renvavik.commonlibrary.utils.JUtils;
import com.renvavik.shopcart.R;
import com.renvavik.shopcart.bean.OrderListBean;

import java.util.List;

/**
 * 订单
 */

public class OrderAdapter extends BaseQuickAdapter<OrderListBean.OrderRecordsBean, BaseViewHolder> {
    /**
     * Tab selector fixed at construction. Tabs 0 and 5 read each record's status string, while
     * tabs 1 to 4 imply the status from the tab itself.
     */
    private int type;

    /**
     * A type outside 0 to 5 leaves every status view, and the price, untouched; only the cover,
     * name and click registration are applied.
     */
    public OrderAdapter(List<OrderListBean.OrderRecordsBean> data, int type) {
        super(R.layout.item_order, data);
        this.type = type;
    }

    /**
     * Called by BaseQuickAdapter on each bind; the result depends only on item and the stored
     * type.
     */
    @Override
    protected void convert(BaseViewHolder helper, OrderListBean.OrderRecordsBean item) {
        ImageLoaderHelper.getInstance().load(mContext, item.getGoodsCover(),
                helper.getView(R.id.iv_cover));
        helper.setText(R.id.tv_name, item.getGoodsName());
        // The three child views report taps to the adapter's child-click listener with the row
        // position. Registering them on every bind keeps recycled holders wired.
        helper.addOnClickListener(R.id.tv_cancel).addOnClickListener(R.id.tv_pay)
                .addOnClickListener(R.id.iv_delete);

        // On the all-orders tab the status maps to a label and buttons: 0 awaiting payment
        // (cancel, pay), 1 cancelled, 2 awaiting shipment (refund request), 3 awaiting receipt
        // (logistics, confirm receipt), 4 split by the review flag, and 5 to 7 refund in progress,
        // succeeded or failed.
        if (type == 0) {//全部
            // An empty or null status skips label and button setup, but the price below is still
            // drawn.
            if (!TextUtils.isEmpty(item.getStatus())) {
                // The status is a numeric string parsed again by Integer.valueOf for each
                // comparison. For example, "3" fails the 0, 1 and 2 tests before matching here.
                if (Integer.valueOf(item.getStatus()) == 0) {
                    helper.setText(R.id.pay_type, "等待付款");
                    helper.getView(R.id.tv_cancel).setVisibility(View.VISIBLE);
                    helper.setText(R.id.tv_cancel, "取消订单");

                    helper.getView(R.id.tv_pay).setVisibility(View.VISIBLE);
                    helper.setText(R.id.tv_pay, "去支付");

                    helper.getView(R.id.tv_content).setVisibility(View.GONE);
                } else if (Integer.valueOf(item.getStatus()) == 1) {
                    helper.setText(R.id.pay_type, "订单已取消");
                    helper.getView(R.id.tv_cancel).setVisibility(View.GONE);
                    helper.getView(R.id.tv_pay).setVisibility(View.GONE);
                    helper.getView(R.id.tv_content).setVisibility(View.GONE);
                } else if (Integer.valueOf(item.getStatus()) == 2) {
                    helper.setText(R.id.pay_type, "等待发货");
                    helper.getView(R.id.tv_cancel).setVisibility(View.GONE);
                    helper.getView(R.id.tv_pay).setVisibility(View.VISIBLE);
                    // tv_pay, which means pay for status 0, is relabelled as a refund request
                    // here, so the same view id carries different actions depending on status.
                    helper.setText(R.id.tv_pay, "申请退款");
                    helper.getView(R.id.tv_content).setVisibility(View.GONE);
                } else if (Integer.valueOf(item.getStatus()) == 3) {
                    helper.setText(R.id.pay_type, "等待收货");
                    helper.getView(R.id.tv_cancel).setVisibility(View.VISIBLE);
                    helper.setText(R.id.tv_cancel, "查看物流");
                    helper.getView(R.id.tv_pay).setVisibility(View.VISIBLE);
                    helper.setText(R.id.tv_pay, "确认收货");
                    helper.getView(R.id.tv_content).setVisibility(View.GONE);
                } else if (Integer.valueOf(item.getStatus()) == 4) {
                    // A review flag of "0" means not yet reviewed and offers the review button.
                    // Any other non-empty value shows the order as complete with both buttons
                    // hidden.
                    if (!StringUtils.isEmpty(item.getIsReviews())) {
                        if (item.getIsReviews().equals("0")) {
                            helper.setText(R.id.pay_type, "待评价");
                            helper.getView(R.id.tv_cancel).setVisibility(View.GONE);
                            helper.getView(R.id.tv_pay).setVisibility(View.VISIBLE);
                            helper.setText(R.id.tv_pay, "去评价");
                        } else {
                            helper.setText(R.id.pay_type, "订单完成");
                            helper.getView(R.id.tv_cancel).setVisibility(View.GONE);
                            helper.getView(R.id.tv_pay).setVisibility(View.GONE);
                        }
                    }

                    helper.getView(R.id.tv_content).setVisibility(View.GONE);
                } else if (Integer.valueOf(item.getStatus()) == 5) {
                    helper.setText(R.id.pay_type, "退款中");
                    helper.getView(R.id.tv_cancel).setVisibility(View.GONE);
                    helper.getView(R.id.tv_pay).setVisibility(View.GONE);
                    helper.getView(R.id.tv_content).setVisibility(View.GONE);
                } else if (Integer.valueOf(item.getStatus()) == 6) {
                    helper.setText(R.id.pay_type, "退款成功");
                    helper.getView(R.id.tv_cancel).setVisibility(View.GONE);
                    helper.getView(R.id.tv_pay).setVisibility(View.GONE);
                    helper.getView(R.id.tv_content).setVisibility(View.GONE);
                } else if (Integer.valueOf(item.getStatus()) == 7) {
                    // Only the refund-failed state shows tv_content, filled with the failure
                    // reason; every other branch hides it.
                    helper.setText(R.id.tv_content, item.getReasonsFailure());
                    helper.setText(R.id.pay_type, "退款失败");
                    helper.getView(R.id.tv_cancel).setVisibility(View.GONE);
                    helper.getView(R.id.tv_pay).setVisibility(View.GONE);
                    helper.getView(R.id.tv_content).setVisibility(View.VISIBLE);
                }
            }
            // The all-orders tab prices each row by getTotalSum, whereas tabs 2 to 5 use
            // getConcessionalRate. The currency sign is 11dp and the amount 17dp, both in the same
            // colour, written into tv_price by the span builder.
            SpanUtils.with(helper.getView(R.id.tv_price))
                    .append("¥").setFontSize(11, true).setForegroundColor(0xFFF23333)
                    .append(JUtils.formatDouble(item.getTotalSum())).setFontSize(17, true).setForegroundColor(0xFFF23333)
                    .create();
        } else if (type == 1) {//待支付
            // Tab 1 skips the status and always shows the awaiting-payment label with cancel and
            // pay, like status 0 of the all-orders tab.
            helper.setText(R.id.pay_type, "等待付款");
            helper.getView(R.id.tv_cancel).setVisibility(View.VISIBLE);
            helper.setText(R.id.tv_cancel, "取消订单");

            helper.getView(R.id.tv_pay).setVisibility(View.VISIBLE);
            helper.setText(R.id.tv_pay, "去支付");

            SpanUtils.with(helper.getView(R.id.tv_price))
                    .append("¥").setFontSize(11, true).setForegroundColor(0xFFF23333)
                    .append(JUtils.formatDouble(item.getTotalSum())).setFontSize(17, true).setForegroundColor(0xFFF23333)
                    .create();
            helper.getView(R.id.tv_content).setVisibility(View.GONE);
        } else if (type == 2) {//待发货
            // Tabs 2 and 3 mirror statuses 2 and 3 of the all-orders tab without reading the
            // record's status.
            helper.setText(R.id.pay_type, "等待发货");
            helper.getView(R.id.tv_cancel).setVisibility(View.GONE);
            helper.getView(R.id.tv_pay).setVisibility(View.VISIBLE);
            helper.setText(R.id.tv_pay, "申请退款");
            SpanUtils.with(helper.getView(R.id.tv_price))
                    .append("¥").setFontSize(11, true).setForegroundColor(0xFFF23333)
                    .append(JUtils.formatDouble(item.getConcessionalRate())).setFontSize(17, true).setForegroundColor(0xFFF23333)
                    .create();
            helper.getView(R.id.tv_content).setVisibility(View.GONE);
        } else if (type == 3) {//待收货
            helper.setText(R.id.pay_type, "等待收货");
            helper.getView(R.id.tv_cancel).setVisibility(View.VISIBLE);
            helper.setText(R.id.tv_cancel, "查看物流");
            helper.getView(R.id.tv_pay).setVisibility(View.VISIBLE);
            helper.setText(R.id.tv_pay, "确认收货");
            SpanUtils.with(helper.getView(R.id.tv_price))
                    .append("¥").setFontSize(11, true).setForegroundColor(0xFFF23333)
                    .append(JUtils.formatDouble(item.getConcessionalRate())).setFontSize(17, true).setForegroundColor(0xFFF23333)
                    .create();
            helper.getView(R.id.tv_content).setVisibility(View.GONE);
        } else if (type == 4) {//待评价
            // Same review split as status 4 above: "0" offers the review button, and anything else
            // reads as complete.
            if (item.getIsReviews().equals("0")) {
                helper.setText(R.id.pay_type, "待评价");
                helper.getView(R.id.tv_cancel).setVisibility(View.GONE);
                helper.getView(R.id.tv_pay).setVisibility(View.VISIBLE);
                helper.setText(R.id.tv_pay, "去评价");
            } else {
                helper.setText(R.id.pay_type, "订单完成");
                helper.getView(R.id.tv_cancel).setVisibility(View.GONE);
                helper.getView(R.id.tv_pay).setVisibility(View.GONE);
            }
            SpanUtils.with(helper.getView(R.id.tv_price))
                    .append("¥").setFontSize(11, true).setForegroundColor(0xFFF23333)
                    .append(JUtils.formatDouble(item.getConcessionalRate())).setFontSize(17, true).setForegroundColor(0xFFF23333)
                    .create();
            helper.getView(R.id.tv_content).setVisibility(View.GONE);
        } else if (type == 5) {//退款
            // The refund tab reads the status again but handles only 5, 6 and 7, with the same
            // wording as the all-orders tab.
            if (!TextUtils.isEmpty(item.getStatus())) {
                if (Integer.valueOf(item.getStatus()) == 5) {
                    helper.setText(R.id.pay_type, "退款中");
                    helper.getView(R.id.tv_cancel).setVisibility(View.GONE);
                    helper.getView(R.id.tv_pay).setVisibility(View.GONE);
                    helper.getView(R.id.tv_content).setVisibility(View.GONE);
                } else if (Integer.valueOf(item.getStatus()) == 6) {
                    helper.setText(R.id.pay_type, "退款成功");
                    helper.getView(R.id.tv_cancel).setVisibility(View.GONE);
                    helper.getView(R.id.tv_pay).setVisibility(View.GONE);
                    helper.getView(R.id.tv_content).setVisibility(View.GONE);
                } else if (Integer.valueOf(item.getStatus()) == 7) {
                    helper.setText(R.id.tv_content, item.getReasonsFailure());
                    helper.setText(R.id.pay_type, "退款失败");
                    helper.getView(R.id.tv_cancel).setVisibility(View.GONE);
                    helper.getView(R.id.tv_pay).setVisibility(View.GONE);
                    helper.getView(R.id.tv_content).setVisibility(View.VISIBLE);
                }
            }
            SpanUtils.with(helper.getView(R.id.tv_price))
                    .append("¥").setFontSize(11, true).setForegroundColor(0xFFF23333)
                    .append(JUtils.formatDouble(item.getConcessionalRate())).setFontSize(17, true).setForegroundColor(0xFFF23333)
                    .create();
        }
    }
}
