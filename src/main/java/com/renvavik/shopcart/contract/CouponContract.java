/*
 * The presenter requests the user's coupons with parameters in a string-to-string map, and the
 * view receives them together as one CouponBean.
 */
package com.renvavik.shopcart.contract;

import com.renvavik.commonlibrary.base.BasePresenter;
import com.renvavik.commonlibrary.base.BaseView;
import com.renvavik.shopcart.bean.CouponBean;

import java.util.Map;

public interface CouponContract {
    interface View extends BaseView {
        void showUserCoupon(CouponBean couponBean);
    }

    interface Presenter extends BasePresenter<View> {
        void getUserCoupon(Map<String, String> stringStringMap);
    }
}
