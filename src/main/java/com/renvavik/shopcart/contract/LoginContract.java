/*
 * Sends login parameters as a string-to-string map, and the view receives the result as a
 * LoginBean. View is qualified with the outer interface name.
 */
package com.renvavik.shopcart.contract;

import com.renvavik.commonlibrary.base.BasePresenter;
import com.renvavik.commonlibrary.base.BaseView;
import com.renvavik.shopcart.bean.LoginBean;

import java.util.Map;

public interface LoginContract {
    interface View extends BaseView {
        void showLogin(LoginBean loginBean);
    }

    interface Presenter extends BasePresenter<LoginContract.View> {
        void login(Map<String, String> stringStringMap);
    }
}
