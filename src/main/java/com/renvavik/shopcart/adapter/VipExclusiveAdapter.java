/*
 * Shows each goods record in a row of the item_vip_exclusive layout, with the cover loaded through
 * the shared image loader, the name, the original price with a strike-through and the concessional
 * rate as a red price. The binding steps match VipAdapter line for line; only the row layout
 * differs.
 */
package com.renvavik.shopcart.adapter;

import android.graphics.Paint;
import android.widget.TextView;

import com.blankj.utilcode.util.SpanUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.renvavik.commonlibrary.utils.ImageLoaderHelper;
import com.renvavik.commonlibrary.utils.JUtils;
import com.renvavik.shopcart.R;
import com.renvavik.shopcart.bean.RequiredGoodsBean;

import java.util.List;

public class VipExclusiveAdapter extends BaseQuickAdapter<RequiredGoodsBean.RecordsBean, BaseViewHolder> {
    public VipExclusiveAdapter(List<RequiredGoodsBean.RecordsBean> data) {
        super(R.layout.item_vip_exclusive, data);
    }

    /**
     * The strike-through flag is set before anti-aliasing because setFlags overwrites every paint
     * flag, so the later setAntiAlias call is what keeps the edges smooth.
     */
    @Override
    protected void convert(BaseViewHolder helper, RequiredGoodsBean.RecordsBean dataBean) {
        //加载图片
        ImageLoaderHelper.getInstance().load(mContext, dataBean.getGoodsCover(), helper.getView(R.id.iv_cover));
        helper.setText(R.id.tv_name, dataBean.getName())
                .setText(R.id.tv_old_price, JUtils.formatDouble(Double.valueOf(dataBean.getOriginalPrice())));
        SpanUtils.with(helper.getView(R.id.tv_price))
                .append("¥").setFontSize(11, true).setForegroundColor(0xFFF23333)
                .append(JUtils.formatDouble(dataBean.getConcessionalRate())).setFontSize(14, true).setForegroundColor(0xFFF23333)
                .create();
        //原价加删除线
        ((TextView) helper.getView(R.id.tv_old_price)).getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
        //去锯齿
        ((TextView) helper.getView(R.id.tv_old_price)).getPaint().setAntiAlias(true);
    }
}
