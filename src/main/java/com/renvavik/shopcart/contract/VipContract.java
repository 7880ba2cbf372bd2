/*
 * Requests required goods with a string-to-string map, and the view receives a RequiredGoodsBean.
 * The method shape matches VipExclusiveContract.
 */
package com.renvavik.shopcart.contract;

import com.renvavik.commonlibrary.base.BasePresenter;
import com.renvavik.commonlibrary.base.BaseView;
import com.renvavik.shopcart.bean.RequiredGoodsBean;

import java.util.Map;

public interface VipContract {

    interface View extends BaseView {
        void showRequiredGoods(RequiredGoodsBean requiredGoodsBean);
    }

    interface Presenter extends BasePresenter<View> {
        void getRequiredGoods(Map<String,String > map);
    }
}
