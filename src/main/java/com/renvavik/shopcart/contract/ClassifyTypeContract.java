/*
 * Declares two request and display pairs for one screen. Both presenter methods take a
 * string-to-string map, while the view takes a BrandGoodsBean for brand goods and a ClassifyBean
 * for type goods.
 */
package com.renvavik.shopcart.contract;

import com.renvavik.commonlibrary.base.BasePresenter;
import com.renvavik.commonlibrary.base.BaseView;
import com.renvavik.shopcart.bean.BrandGoodsBean;
import com.renvavik.shopcart.bean.ClassifyBean;

import java.util.Map;

public interface ClassifyTypeContract {
    interface View extends BaseView {
        void showBrandGoods(BrandGoodsBean brandGoodsBean);

        void showTypeGoods(ClassifyBean classifyBean);

    }

    interface Presenter extends BasePresenter<View> {
        void getBrandGoods(Map<String, String> brand);

        void getTypeGoodss(Map<String, String> map);
    }
}
