/*
 * The presenter takes the code to bind as a string-to-string map, and the view receives a single
 * String back.
 */
package com.renvavik.shopcart.contract;

import com.renvavik.commonlibrary.base.BasePresenter;
import com.renvavik.commonlibrary.base.BaseView;

import java.util.Map;

public interface BindCodeContract {

    interface View extends BaseView {

        void showBindCode(String code);
    }

    interface Presenter extends BasePresenter<View> {

        void bindCode(Map<String, String> code);
    }

}
