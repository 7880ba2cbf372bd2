/*
 * The presenter requests data with parameters in a string-to-string map, and the view receives the
 * result as a single NewRecruitsExclusiveBean object.
 */
package com.renvavik.shopcart.contract;

import com.renvavik.commonlibrary.base.BasePresenter;
import com.renvavik.commonlibrary.base.BaseView;
import com.renvavik.shopcart.bean.NewRecruitsExclusiveBean;

import java.util.Map;

public interface NewRecruitsExclusiveContract {
    interface View extends BaseView {
        void showNewRecruitsExclusive(NewRecruitsExclusiveBean newRecruitsEx);
    }

    interface Presenter extends BasePresenter<View> {
        void getNewRecruitsExclusive(Map<String, String> stringStringMap);

    }
}
