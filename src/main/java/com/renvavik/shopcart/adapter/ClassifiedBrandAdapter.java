/*
 * Binds BrandGoodsBean records to item_goods cards, showing the cover, name, discounted price,
 * struck-through original price and member rakeback line. Each amount goes through Double.valueOf
 * and then JUtils.formatDouble before it is shown.
 */
package com.renvavik.shopcart.adapter;

import android.graphics.Paint;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.renvavik.commonlibrary.utils.ImageLoaderHelper;
import com.renvavik.commonlibrary.utils.JUtils;
import com.renvavik.shopcart.R;
import com.renvavik.shopcart.bean.BrandGoodsBean;

import java.util.List;

public class ClassifiedBrandAdapter extends BaseQuickAdapter<BrandGoodsBean.RecordsBean, BaseViewHolder> {
    public ClassifiedBrandAdapter( List<BrandGoodsBean.RecordsBean> data) {
        super(R.layout.item_goods,data);
    }

    @Override
    protected void convert(BaseViewHolder helper, BrandGoodsBean.RecordsBean item) {
        ImageLoaderHelper.getInstance().load(mContext, item.getGoodsCover(),helper.getView(R.id.iv_img));
        helper.setText(R.id.tv_name,item.getName());
        // Only the old price and the rakeback line get a ¥ prefix in this code. tv_price shows the
        // bare formatted number.
        helper.setText(R.id.tv_price,JUtils.formatDouble(Double.valueOf(item.getConcessionalRate())));
        helper.setText(R.id.tv_old_price,"¥"+JUtils.formatDouble(Double.valueOf(item.getOriginalPrice()))).
                setText(R.id.tv_wrongMemberRakeback,"最高赚\n¥"+JUtils.formatDouble(Double.valueOf(item.getMemberRakeback())));
        ((TextView)  helper.getView(R.id.tv_old_price)).getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
        ((TextView)  helper.getView(R.id.tv_old_price)).getPaint().setAntiAlias(true);
    }
}
