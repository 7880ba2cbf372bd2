/*
 * Pairs a parameterless search request with a view callback that receives the result as a single
 * SearchBean.
 */
package com.renvavik.shopcart.contract;

import com.renvavik.commonlibrary.base.BasePresenter;
import com.renvavik.commonlibrary.base.BaseView;
import com.renvavik.shopcart.bean.SearchBean;

public interface SearchContract {
    interface View extends BaseView {
        void showSearch(SearchBean searchBean);
    }

    interface Presenter extends BasePresenter<View> {
        void getSearch();
    }
}
