package com.renvavik.shopcart.contract;

import com.renvavik.commonlibrary.base.BasePresenter;
import com.renvavik.commonlibrary.base.BaseView;
import com.renvavik.shopcart.bean.ConfirmBean;
import com.renvavik.shopcart.bean.GenerateOrderBean;

import java.util.Map;

public interface ConfirmContract {
    interface View extends BaseView {
        void showRequiredOrderInfo(ConfirmBean confirmBean);

        void showGenerateOrder(GenerateOrderBean generateOrderBean);

        void showPaymentOrder(String payInfo);
    }

    /**
     * Order info and order generation each take a single String, while payment takes a string map.
     * The payment callback also returns a String.
     */
    interface Presenter extends BasePresenter<ConfirmContract.View> {
        void getRequiredOrderInfo(String orderLinesJson);

        void generateOrder(String orderLinesJson);

        void paymentOrder(Map<String, String> map);
    }
}
