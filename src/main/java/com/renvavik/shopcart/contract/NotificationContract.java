/*
 * Both notice loads take a string-to-string map, and both view callbacks take NoticeBean. The two
 * kinds of notice share one bean type and differ only in which method pair is used.
 */
package com.renvavik.shopcart.contract;

import com.renvavik.commonlibrary.base.BasePresenter;
import com.renvavik.commonlibrary.base.BaseView;
import com.renvavik.shopcart.bean.NoticeBean;

import java.util.Map;

public interface NotificationContract {
    interface View extends BaseView {
        void showNotice(NoticeBean noticeBean);
        void showServeNotice(NoticeBean noticeBean);
    }

    interface Presenter extends BasePresenter<View> {
        void getNotice(Map<String, String> stringStringMap);
        void getsServeNotice(Map<String, String> stringStringMap);

    }
}
