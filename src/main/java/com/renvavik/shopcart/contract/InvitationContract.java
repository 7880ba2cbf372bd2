/*
 * Pairs a parameterless presenter request with a view callback that receives the result as a List
 * of ExtensionBean, not a single wrapper bean.
 */
package com.renvavik.shopcart.contract;

import com.renvavik.commonlibrary.base.BasePresenter;
import com.renvavik.commonlibrary.base.BaseView;
import com.renvavik.shopcart.bean.ExtensionBean;

import java.util.List;

public interface InvitationContract {
    interface View extends BaseView {
        void showExtension(List<ExtensionBean> extensionBeans);
    }

    interface Presenter extends BasePresenter<View> {
        void getExtension();
    }
}
