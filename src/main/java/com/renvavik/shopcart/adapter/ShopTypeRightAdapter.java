/*
 * Binds the right-hand brand entries for a category. Each row shows the brand picture, loaded
 * through the shared image loader into iv_img, and the brand name in tv_name.
 */
package com.renvavik.shopcart.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.renvavik.commonlibrary.utils.ImageLoaderHelper;
import com.renvavik.shopcart.R;
import com.renvavik.shopcart.bean.ClassifiedBrandBean;

import java.util.List;

/**
 * 右侧
 */

public class ShopTypeRightAdapter extends BaseQuickAdapter<ClassifiedBrandBean, BaseViewHolder> {

    public ShopTypeRightAdapter(List<ClassifiedBrandBean> data) {
        super(R.layout.item_shop_type_right_list, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ClassifiedBrandBean item) {
        ImageLoaderHelper.getInstance().load(mContext, item.getPicture(),
                helper.getView(R.id.iv_img));
        helper.setText(R.id.tv_name, item.getName());
    }
}
