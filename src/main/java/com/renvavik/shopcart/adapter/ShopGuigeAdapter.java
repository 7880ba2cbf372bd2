/*
 * Binds spec options as selectable labels: each row's name view shows the spec name and takes its
 * selected state from the bean's select flag.
 */
package com.renvavik.shopcart.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.renvavik.shopcart.R;
import com.renvavik.shopcart.bean.NewGoodsBean;

import java.util.List;

/**
 * 产品规格
 */
public class ShopGuigeAdapter extends BaseQuickAdapter<NewGoodsBean.SpecsListBean, BaseViewHolder> {

    public ShopGuigeAdapter(List<NewGoodsBean.SpecsListBean> data) {
        super(R.layout.item_shop_guige_list, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, NewGoodsBean.SpecsListBean item) {
        // Both branches set the state, so a recycled label never keeps another spec's selection.
        if (item.isSelect()) {
            helper.getView(R.id.tv_name).setSelected(true);
        } else {
            helper.getView(R.id.tv_name).setSelected(false);
        }

        helper.setText(R.id.tv_name, item.getSpecsName());
    }
}
