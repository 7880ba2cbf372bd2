/*
 * The presenter requests system notices with parameters in a string-to-string map, and the view
 * receives the result as one NoticeBean.
 */
package com.renvavik.shopcart.contract;

import com.renvavik.commonlibrary.base.BasePresenter;
import com.renvavik.commonlibrary.base.BaseView;
import com.renvavik.shopcart.bean.NoticeBean;

import java.util.Map;

public interface NoticeContract {
    interface View extends BaseView {
        void showSysNotice(NoticeBean noticeBean);
    }

    interface Presenter extends BasePresenter<View> {
        void getSysNotice(Map<String, String> stringStringMap);
    }
}
