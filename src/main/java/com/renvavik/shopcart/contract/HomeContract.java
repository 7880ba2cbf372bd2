/*
 * Pairs a parameterless home-data request with a view callback that receives everything as one
 * HomeBean object.
 */
package com.renvavik.shopcart.contract;

import com.renvavik.commonlibrary.base.BasePresenter;
import com.renvavik.commonlibrary.base.BaseView;
import com.renvavik.shopcart.bean.HomeBean;

public interface HomeContract {
    interface View extends BaseView {
        void showHome(HomeBean homeBean);
    }

    interface Presenter extends BasePresenter<View> {
        void getHome();
    }
}
