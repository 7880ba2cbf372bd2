/*
 * Binds order records to item_confirm_order rows: the cover goes into iv_cover, and the name, a
 * quantity prefixed with x, and a two-size price are also set. The price span matches
 * ConfirmAdapter's.
 */
package com.renvavik.shopcart.adapter;

import com.blankj.utilcode.util.SpanUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.renvavik.commonlibrary.utils.ImageLoaderHelper;
import com.renvavik.commonlibrary.utils.JUtils;
import com.renvavik.shopcart.R;
import com.renvavik.shopcart.bean.OrderListBean;

import java.util.List;

public class ConfirmOrderAdapter extends BaseQuickAdapter<OrderListBean.OrderRecordsBean, BaseViewHolder> {
    public ConfirmOrderAdapter( List<OrderListBean.OrderRecordsBean> data) {
        super(R.layout.item_confirm_order,data);
    }

    @Override
    protected void convert(BaseViewHolder helper, OrderListBean.OrderRecordsBean item) {
        // The span is "¥ " at 11sp followed by the formatted concessional rate at 17sp. Both parts
        // use app_color_ff.
        SpanUtils.with(helper.getView(R.id.tv_price))
                .append("¥ ")
                .setFontSize(11, true)
                .setForegroundColor(mContext.getResources().getColor(R.color.app_color_ff))
                .append(JUtils.formatDouble(item.getConcessionalRate()))
                .setFontSize(17, true)
                .setForegroundColor(mContext.getResources().getColor(R.color.app_color_ff))
                .create();
        ImageLoaderHelper.getInstance().load(mContext, item.getGoodsCover(),helper.getView(R.id.iv_cover));
        helper.setText(R.id.tv_name,item.getGoodsName());
        // A quantity of 3 shows as "x3". The string concatenation selects the text overload of
        // setText.
        helper.setText(R.id.tv_count,"x"+item.getNum());
    }
}
