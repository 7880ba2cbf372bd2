/*
 * Loading the cart takes no parameters and yields a ShopCartBean. Deleting goods and changing a
 * quantity both take string maps, and the view gets a no-argument callback for each kind of
 * change.
 */
package com.renvavik.shopcart.contract;

import com.renvavik.commonlibrary.base.BasePresenter;
import com.renvavik.commonlibrary.base.BaseView;
import com.renvavik.shopcart.bean.ShopCartBean;

import java.util.Map;

public interface ShopCartContract {
    interface View extends BaseView {
        void showAllShoppingCars(ShopCartBean shopCartBean);

        void showDelShoppingGoods();

        void showAddCart();

    }

    interface Presenter extends BasePresenter<View> {
        void getAllShoppingCars();

        void delShoppingGoods(Map<String, String> stringStringMap);

        void upShoppingGoodsNum(Map<String, String> stringStringMap);

    }
}
