/*
 * Combines four map-based presenter calls for a goods page: collection toggle, details, cart
 * quantity and coupon. The view gets a NewGoodsBean for details, a flag for collection and
 * no-argument callbacks otherwise.
 */
package com.renvavik.shopcart.contract;

import com.renvavik.commonlibrary.base.BasePresenter;
import com.renvavik.commonlibrary.base.BaseView;
import com.renvavik.shopcart.bean.NewGoodsBean;

import java.util.Map;

public interface NewGoodsContract {
    interface View extends BaseView {
        /**
         * The flag is a boxed Boolean, so a null value can reach the view alongside true and
         * false.
         */
        void showCollection(Boolean isCollected);
        void showGoodsDetails(NewGoodsBean goodsBean);
        void showAddCart();
        void showYouhuiquan();
    }

    interface Presenter extends BasePresenter<View> {
        void upUserCollection(Map<String, String> stringStringMap);

        void getGoodsDetails(Map<String, String> stringStringMap);
        void upShoppingGoodsNum(Map<String, String> stringStringMap);
        void receiveCoupon(Map<String, String> stringStringMap);

    }
}
