package com.renvavik.shopcart.contract;

import com.renvavik.commonlibrary.base.BasePresenter;
import com.renvavik.commonlibrary.base.BaseView;
import com.renvavik.shopcart.bean.OrderDetailsBean;

import java.util.Map;

public interface ContinuePayContract {
    /**
     * This shares the payment String callback with ConfirmContract, but order details are loaded
     * from a string map instead.
     */
    interface View extends BaseView {
        void showOrderDetails(OrderDetailsBean orderDetailsBean);
        void showPaymentOrder(String payInfo);
    }

    interface Presenter extends BasePresenter<View> {
        void getOrderDetails(Map<String,String> stringStringMap);
        void paymentOrder(Map<String, String> stringStringMap);

    }
}
