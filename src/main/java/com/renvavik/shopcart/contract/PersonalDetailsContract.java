/*
 * Sends updated user data as a string-to-string map. The view receives the outcome as a plain
 * String rather than a bean.
 */
package com.renvavik.shopcart.contract;

import com.renvavik.commonlibrary.base.BasePresenter;
import com.renvavik.commonlibrary.base.BaseView;

import java.util.Map;

public interface PersonalDetailsContract {
    interface View extends BaseView {
        void showUserData(String result);
    }

    interface Presenter extends BasePresenter<View> {
        void upUserData(Map<String, String> stringStringMap);
    }
}
