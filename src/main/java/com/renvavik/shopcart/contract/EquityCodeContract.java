/*
 * The presenter requests the user's equity codes with parameters in a string-to-string map, and
 * the view receives the result as a single EquityCodeBean object.
 */
package com.renvavik.shopcart.contract;

import com.renvavik.commonlibrary.base.BasePresenter;
import com.renvavik.commonlibrary.base.BaseView;
import com.renvavik.shopcart.bean.EquityCodeBean;

import java.util.Map;

public interface EquityCodeContract {

    interface View extends BaseView {

        void showMyEquityCode( EquityCodeBean equityCodeBean);
    }

    interface Presenter extends BasePresenter<EquityCodeContract.View> {

        void getMyEquityCode(Map<String, String> stringStringMap);
    }
}
