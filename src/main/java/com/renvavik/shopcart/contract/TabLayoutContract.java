/*
 * Loads home goods with a string-to-string map. The view receives only the nested
 * GoodsBean.RecordsBean list, not the whole GoodsBean.
 */
package com.renvavik.shopcart.contract;

import com.renvavik.commonlibrary.base.BasePresenter;
import com.renvavik.commonlibrary.base.BaseView;
import com.renvavik.shopcart.bean.GoodsBean;

import java.util.List;
import java.util.Map;

public interface TabLayoutContract {
    interface View extends BaseView {
        void showGoodsList(List<GoodsBean.RecordsBean> goodsList);
    }

    interface Presenter extends BasePresenter<View> {
        void getHomeGoodsList(Map<String, String> stringStringMap);
    }
}
