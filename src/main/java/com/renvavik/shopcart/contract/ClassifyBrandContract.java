/*
 * The presenter loads a brand's goods from query parameters given as a string-to-string map, and
 * the view receives the result as a single BrandGoodsBean.
 */
package com.renvavik.shopcart.contract;

import com.renvavik.commonlibrary.base.BasePresenter;
import com.renvavik.commonlibrary.base.BaseView;
import com.renvavik.shopcart.bean.BrandGoodsBean;

import java.util.Map;

public interface ClassifyBrandContract {
    interface View extends BaseView {
        void showBrandGoods(BrandGoodsBean brandGoodsBean);
    }

    interface Presenter extends BasePresenter<View> {
        void getBrandGoods(Map<String, String> map);
    }
}
