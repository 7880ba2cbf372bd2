/*
 * Pairs two map-based presenter calls with two view callbacks. Loading commission yields a
 * CommissionBean, while a cash withdrawal reports back only as a plain String.
 */
package com.renvavik.shopcart.contract;

import com.renvavik.commonlibrary.base.BasePresenter;
import com.renvavik.commonlibrary.base.BaseView;
import com.renvavik.shopcart.bean.CommissionBean;

import java.util.Map;

public interface CommissionContract {

    interface View extends BaseView {

        void showUserCommission(CommissionBean commissionBean );

        void showCashWithdrawal(String result);
    }

    interface Presenter extends BasePresenter<View> {

        void getUserCommission(Map<String,String > stringStringMap);

        void cashWithdrawal(Map<String,String > stringStringMap);
    }
}
