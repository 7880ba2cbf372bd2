/*
 * Submits reviews as a string-to-string map. The view callback takes an untyped Object, so an
 * implementation has to cast it or ignore it.
 */
package com.renvavik.shopcart.contract;

import com.renvavik.commonlibrary.base.BasePresenter;
import com.renvavik.commonlibrary.base.BaseView;

import java.util.Map;

public interface CommentOrderContract {
    interface View extends BaseView {
        void showSaveReviews(Object object);
    }

    interface Presenter extends BasePresenter<View> {
        void saveReviews(Map<String, String> stringStringMap);
    }
}
