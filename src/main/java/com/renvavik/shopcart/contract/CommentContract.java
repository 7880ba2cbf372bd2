/*
 * The presenter requests reviews with parameters in a string-to-string map, and the view receives
 * them together as a single CommentListBean rather than as a list.
 */
package com.renvavik.shopcart.contract;

import com.renvavik.commonlibrary.base.BasePresenter;
import com.renvavik.commonlibrary.base.BaseView;
import com.renvavik.shopcart.bean.CommentListBean;

import java.util.Map;

public interface CommentContract {
    interface View extends BaseView {
        void showReviews(CommentListBean commentListBean);
    }

    interface Presenter extends BasePresenter<View> {
        void getReviews(Map<String, String> stringStringMap);
    }
}
