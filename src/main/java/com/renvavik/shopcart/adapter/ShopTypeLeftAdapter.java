/*
 * Binds the left category column and highlights one row by adapter position: the selected row gets
 * the white background and its marker view, the rest the black background. changeSelected moves
 * the highlight and redraws the list.
 */
package com.renvavik.shopcart.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.renvavik.shopcart.R;
import com.renvavik.shopcart.bean.HomeIconBean;

import java.util.List;

/**
 * 左侧分类
 */
public class ShopTypeLeftAdapter extends BaseQuickAdapter<HomeIconBean, BaseViewHolder> {
    /**
     * Starts at 0, so the first category is highlighted before any tap.
     */
    private int mSelect = 0;//默认选中项


    public ShopTypeLeftAdapter(List<HomeIconBean> data) {
        super(R.layout.item_shop_type_left_list, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, HomeIconBean item) {
        if (mSelect == helper.getAdapterPosition()) {
            helper.setBackgroundRes(R.id.ll_name, R.drawable.shape_left_bg_white);
            helper.setGone(R.id.left_view, true);
        } else {
            helper.setBackgroundRes(R.id.ll_name, R.drawable.shape_left_bg_black);
            helper.setGone(R.id.left_view, false);
        }

        helper.setText(R.id.tv_name, item.getName());
    }


    public void changeSelected(int position) {
        if (position != mSelect) {//如果已经选中则不刷新页面
            mSelect = position;
            // A full refresh is used because both the previously highlighted row and the new one
            // change background and marker.
            notifyDataSetChanged();
        }
    }

}
