/*
 * Requests required goods with a string-to-string map, and the view receives a RequiredGoodsBean.
 * Its method names and types are identical to VipContract's.
 */
package com.renvavik.shopcart.contract;

import com.renvavik.commonlibrary.base.BasePresenter;
import com.renvavik.commonlibrary.base.BaseView;
import com.renvavik.shopcart.bean.RequiredGoodsBean;

import java.util.Map;

public interface VipExclusiveContract {
    interface View extends BaseView {
        void showRequiredGoods(RequiredGoodsBean requiredGoodsBean);
    }

    interface Presenter extends BasePresenter<View> {
        void getRequiredGoods(Map<String,String > stringStringMap);
    }
}
