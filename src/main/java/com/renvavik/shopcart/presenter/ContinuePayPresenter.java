/*
 * Loads order details and submits payment for one view: getOrderDetails and paymentOrder each
 * forward the caller's map unchanged to the api service. Both follow the same steps: raise the
 * loading indicator on mView, compose RxHelper's two transformers, register the subscription
 * through addSubscribe, and clear the indicator before passing the result or the error to the
 * view.
 */
package com.renvavik.shopcart.presenter;

import com.renvavik.commonlibrary.base.RxPresenter;
import com.renvavik.commonlibrary.http.RxHelper;
import com.renvavik.shopcart.RetrofitUtils;
import com.renvavik.shopcart.bean.OrderDetailsBean;
import com.renvavik.shopcart.contract.ContinuePayContract;

import io.reactivex.functions.Consumer;

import java.util.Map;

public class ContinuePayPresenter extends RxPresenter<ContinuePayContract.View> implements ContinuePayContract.Presenter {

    @Override
    public void getOrderDetails(Map<String, String> map) {
        mView.showLoading();
        addSubscribe(RetrofitUtils.getApiService().getOrderDetails(map)
                .compose(RxHelper.handleMyResult())
                .compose(RxHelper.rxSchedulerHelper())
                .subscribe(new Consumer<OrderDetailsBean>() {
                    @Override
                    public void accept(OrderDetailsBean data) throws Exception {
                        mView.dismissLoading();
                        mView.showOrderDetails(data);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        mView.dismissLoading();
                        mView.showError(throwable);
                    }
                }));
    }

    @Override
    public void paymentOrder(Map<String, String> map) {
        mView.showLoading();
        // Calls the same paymentOrder endpoint as ConfirmPresenter with the map passed through
        // unchanged, so both screens share one request shape for payment.
        addSubscribe(RetrofitUtils.getApiService().paymentOrder(map)
                .compose(RxHelper.handleMyResult())
                .compose(RxHelper.rxSchedulerHelper())
                .subscribe(new Consumer<String>() {
                    @Override
                    public void accept(String data) throws Exception {
                        // dismissLoading runs before showPaymentOrder so the indicator is gone
                        // whatever the view then does with the returned String.
                        mView.dismissLoading();
                        mView.showPaymentOrder(data);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        mView.dismissLoading();
                        mView.showError(throwable);
                    }
                }));
    }
}
