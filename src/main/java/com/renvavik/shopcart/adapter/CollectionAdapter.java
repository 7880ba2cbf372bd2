/*
 * Binds saved-goods records to the same item_goods card. In this adapter tv_old_price shows the
 * sold count instead of an original price, and no strike-through is applied.
 */
package com.renvavik.shopcart.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.renvavik.commonlibrary.utils.ImageLoaderHelper;
import com.renvavik.commonlibrary.utils.JUtils;
import com.renvavik.shopcart.R;
import com.renvavik.shopcart.bean.CollectionBean;

import java.util.List;

public class CollectionAdapter extends BaseQuickAdapter<CollectionBean.RecordsBean, BaseViewHolder> {
    public CollectionAdapter( List<CollectionBean.RecordsBean> data) {
        super(R.layout.item_goods,data);
    }

    @Override
    protected void convert(BaseViewHolder helper, CollectionBean.RecordsBean item) {
        ImageLoaderHelper.getInstance().load(mContext, item.getGoodsCover(),helper.getView(R.id.iv_img));
        helper.setText(R.id.tv_name,item.getGoodsName());
        // The concessional rate is shown exactly as the bean holds it. Only the rakeback goes
        // through Double.valueOf and formatDouble.
        helper.setText(R.id.tv_price,item.getConcessionalRate());
        // The sold count is joined onto a string, so the CharSequence overload of setText is used.
        helper.setText(R.id.tv_old_price,"已售："+item.getSoldNum()).
                setText(R.id.tv_wrongMemberRakeback,"最高赚\n¥"+JUtils.formatDouble(Double.valueOf(item.getMemberRakeback())));
    }
}
