/*
 * Pairs a cancel request, passed as a string-to-string map, with a view callback that receives the
 * outcome as one plain String.
 */
package com.renvavik.shopcart.contract;

import com.renvavik.commonlibrary.base.BasePresenter;
import com.renvavik.commonlibrary.base.BaseView;

import java.util.Map;

public interface CancelContract {

    interface View extends BaseView {

        void showCancel(String result);
    }

    interface Presenter extends BasePresenter<CancelContract.View> {

        void cancel(Map<String,String > para);
    }
}
