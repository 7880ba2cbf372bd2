/*
 * Looks up goods by name with parameters in a string-to-string map. The view receives the matches
 * as one SearchInfoBean.
 */
package com.renvavik.shopcart.contract;

import com.renvavik.commonlibrary.base.BasePresenter;
import com.renvavik.commonlibrary.base.BaseView;
import com.renvavik.shopcart.bean.SearchInfoBean;

import java.util.Map;

public interface SearchInfoContract {
    interface View extends BaseView {
        void showFindGoodsName(SearchInfoBean searchInfoBean);
    }

    interface Presenter extends BasePresenter<View> {
        void findGoodsName(Map<String, String> stringStringMap);
    }
}
