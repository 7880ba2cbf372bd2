/*
 * Declares four map-based order operations: list, cancel, delete and confirm receipt. Only the
 * list result is typed, as an OrderListBean. The other three results reach the view as untyped
 * Object.
 */
package com.renvavik.shopcart.contract;

import com.renvavik.commonlibrary.base.BasePresenter;
import com.renvavik.commonlibrary.base.BaseView;
import com.renvavik.shopcart.bean.OrderListBean;

import java.util.Map;

public interface OrderContract {
    interface View extends BaseView {
        void showOrder(OrderListBean orderListBean);

        /**
         * These Object results carry no declared type, so implementations cast them to use them or
         * ignore them.
         */
        void showCancelOrder(Object object);

        void showDelOrder(Object object);

        void showConfirmReceipt(Object object);

    }

    interface Presenter extends BasePresenter<View> {
        void getOrder(Map<String, String> stringStringMap);

        void cancelOrder(Map<String, String> stringStringMap);

        void delOrder(Map<String, String> stringStringMap);
        void confirmReceipt(Map<String, String> stringStringMap);


    }
}
