/*
 * Lists the user's coupons: getUserCoupon forwards the caller's map unchanged to the api service,
 * composes RxHelper's two transformers and hands the subscription to addSubscribe, with the
 * loading indicator raised before the request and cleared in both callbacks.
 */
package com.renvavik.shopcart.presenter;

import com.renvavik.commonlibrary.base.RxPresenter;
import com.renvavik.commonlibrary.http.RxHelper;
import com.renvavik.shopcart.RetrofitUtils;
import com.renvavik.shopcart.bean.CouponBean;
import com.renvavik.shopcart.contract.CouponContract;

import io.reactivex.functions.Consumer;

import java.util.Map;

public class CouponPresenter extends RxPresenter<CouponContract.View> implements CouponContract.Presenter {

    @Override
    public void getUserCoupon(Map<String, String> map) {
        mView.showLoading();
        addSubscribe(RetrofitUtils.getApiService().getUserCoupon(map)
                .compose(RxHelper.handleMyResult())
                .compose(RxHelper.rxSchedulerHelper())
                .subscribe(new Consumer<CouponBean>() {
                    @Override
                    public void accept(CouponBean data) throws Exception {
                        mView.dismissLoading();
                        mView.showUserCoupon(data);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // The throwable reaches showError unchanged, whether it came from the
                        // request itself or from one of the composed transformers.
                        mView.dismissLoading();
                        mView.showError(throwable);
                    }
                }));
    }
}
