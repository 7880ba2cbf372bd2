/*
 * Binds order-confirmation lines to the item_shop_cart_list layout, showing the cover, name,
 * quantity, a two-size red price and the spec name. goodstype chooses between the ll_add_minus
 * stepper and tv_goodtype_count. Taps on ll_minus and ll_add go to the host as child clicks.
 * setGoodstype must be called before any row binds, because convert calls equals on goodstype.
 */
package com.renvavik.shopcart.adapter;

import android.text.TextUtils;

import com.blankj.utilcode.util.SpanUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.renvavik.commonlibrary.utils.ImageLoaderHelper;
import com.renvavik.commonlibrary.utils.JUtils;
import com.renvavik.shopcart.R;
import com.renvavik.shopcart.bean.ConfirmBean;

import java.util.List;

public class ConfirmAdapter extends BaseQuickAdapter<ConfirmBean.OrderItemListBean, BaseViewHolder> {
    private String goodstype ;
    public void setGoodstype(String goodstype) {
        this.goodstype=goodstype;
    }
    public ConfirmAdapter( List<ConfirmBean.OrderItemListBean> data) {
        super(R.layout.item_shop_cart_list,data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ConfirmBean.OrderItemListBean item) {
        // goodstype "1" hides the stepper and shows tv_goodtype_count. Any other value shows the
        // stepper and hides the count.
        if(goodstype.equals("1")){
            helper.setGone(R.id.ll_add_minus,false);
            helper.setGone(R.id.tv_goodtype_count,true);
        }else{
            helper.setGone(R.id.ll_add_minus,true);
            helper.setGone(R.id.tv_goodtype_count,false);
        }
        helper.addOnClickListener(R.id.ll_minus).addOnClickListener(R.id.ll_add);
        // The price is built as two spans: "¥ " at 11sp and the formatted amount at 17sp, both in
        // app_color_ff. Passing true to setFontSize means the size is in sp.
        SpanUtils.with(helper.getView(R.id.tv_price))
                .append("¥ ")
                .setFontSize(11, true)
                .setForegroundColor(mContext.getResources().getColor(R.color.app_color_ff))
                .append(JUtils.formatDouble(item.getConcessionalRate()))
                .setFontSize(17, true)
                .setForegroundColor(mContext.getResources().getColor(R.color.app_color_ff))
                .create();
        // The ll_state block is hidden on every confirmation row.
        helper.setGone(R.id.ll_state,false);
        ImageLoaderHelper.getInstance().load(mContext, item.getGoodsCover(),helper.getView(R.id.iv_img));
        helper.setText(R.id.tv_name,item.getGoodsName());
        // Appending "" makes a string, so the CharSequence overload of setText is used instead of
        // the int overload. The int overload would read the count as a string resource id.
        helper.setText(R.id.tv_count,item.getNum()+"");
        // tv_old_price shows the spec name here; a row without one clears what a recycled row
        // showed.
        if (!TextUtils.isEmpty(item.getSpecsName())) {
            helper.setText(R.id.tv_old_price, item.getSpecsName());
        } else {
            helper.setText(R.id.tv_old_price, "");
        }
    }


}
