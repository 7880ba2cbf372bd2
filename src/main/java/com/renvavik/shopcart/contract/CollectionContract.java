/*
 * The presenter requests the user's collection with parameters in a string-to-string map, and the
 * view receives the whole result as one CollectionBean.
 */
package com.renvavik.shopcart.contract;

import com.renvavik.commonlibrary.base.BasePresenter;
import com.renvavik.commonlibrary.base.BaseView;
import com.renvavik.shopcart.bean.CollectionBean;

import java.util.Map;

public interface CollectionContract {
    interface View extends BaseView {
        void showCollection(CollectionBean collectionBean);
    }

    interface Presenter extends BasePresenter<View> {
        void getUserCollection(Map<String,String> stringStringMap);
    }
}
