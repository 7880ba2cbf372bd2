/*
 * Combines three calls for one screen. Loading the user and logging out take no parameters, and
 * binding a code takes a string map. Only the user load returns data, as a UserBean.
 */
package com.renvavik.shopcart.contract;

import com.renvavik.commonlibrary.base.BasePresenter;
import com.renvavik.commonlibrary.base.BaseView;
import com.renvavik.shopcart.bean.UserBean;

import java.util.Map;

public interface MineContract {
    interface View extends BaseView {
        void showUser(UserBean userBean);

        void showOutLogin();
        void showBindCode();

    }

    interface Presenter extends BasePresenter<View> {
        void getUser();

        void outLogin();
        void bindCode(Map<String, String> stringMap);

    }
}
