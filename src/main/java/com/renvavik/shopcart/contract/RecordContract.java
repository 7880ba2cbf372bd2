/*
 * The presenter requests withdrawal records with parameters in a string-to-string map, and the
 * view receives them together as one WithdrawalsRecordBean.
 */
package com.renvavik.shopcart.contract;

import com.renvavik.commonlibrary.base.BasePresenter;
import com.renvavik.commonlibrary.base.BaseView;
import com.renvavik.shopcart.bean.WithdrawalsRecordBean;

import java.util.Map;

public interface RecordContract {
    interface View extends BaseView {
        void showWithdrawalsRecord(WithdrawalsRecordBean withdrawalsRecordBean);
    }

    interface Presenter extends BasePresenter<View> {
        void getWithdrawalsRecord(Map<String, String> stringStringMap);
    }
}
