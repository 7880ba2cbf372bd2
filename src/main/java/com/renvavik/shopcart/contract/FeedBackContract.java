/*
 * Sends feedback as a string-to-string map. The view callback takes an untyped Object, so
 * implementations cast it or ignore it.
 */
package com.renvavik.shopcart.contract;

import com.renvavik.commonlibrary.base.BasePresenter;
import com.renvavik.commonlibrary.base.BaseView;

import java.util.Map;

public interface FeedBackContract {
    interface View extends BaseView {
        void showFeedback(Object object);
    }

    interface Presenter extends BasePresenter<View> {
        void saveFeedback(Map<String, String> stringStringMap);
    }
}
