/*
 * Drives the order screen: it reads the order list and runs three actions on an order, which are
 * delete, cancel and confirm receipt. Each method posts the caller's map to an API endpoint,
 * unwraps the BaseResponse payload with RxHelper.handleMyResult, applies
 * RxHelper.rxSchedulerHelper and registers the subscription with addSubscribe. The three actions
 * wrap the request in showLoading and dismissLoading; the list fetch does not. Every failure goes
 * to the view's single showError.
 */
package com.renvavik.shopcart.presenter;

import com.renvavik.commonlibrary.base.RxPresenter;
import com.renvavik.commonlibrary.http.RxHelper;
import com.renvavik.shopcart.RetrofitUtils;
import com.renvavik.shopcart.bean.OrderListBean;
import com.renvavik.shopcart.contract.OrderContract;

import io.reactivex.functions.Consumer;

import java.util.Map;

public class OrderPresenter extends RxPresenter<OrderContract.View> implements OrderContract.Presenter {


    @Override
    public void getOrder(Map<String, String> map) {
        // Fetches the order list with no loading indicator. The parsed OrderListBean is handed to
        // showOrder unchanged.
        addSubscribe(RetrofitUtils.getApiService().getOrder(map)
                .compose(RxHelper.handleMyResult())
                .compose(RxHelper.rxSchedulerHelper())
                .subscribe(new Consumer<OrderListBean>() {
                    @Override
                    public void accept(OrderListBean orderListBean) throws Exception {
                        mView.showOrder(orderListBean);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        mView.showError(throwable);
                    }
                }));
    }

    @Override
    public void delOrder(Map<String, String> map) {
        // Loading is shown before the request is built, so it stays visible for the whole round
        // trip. Both callbacks below dismiss it, so it is cleared whichever way the request ends.
        mView.showLoading();
        addSubscribe(RetrofitUtils.getApiService().delOrder(map)
                .compose(RxHelper.handleMyResult())
                .compose(RxHelper.rxSchedulerHelper())
                .subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(Object o) throws Exception {
                        mView.dismissLoading();
                        // The payload is typed as Object and passed through untouched, so the view
                        // decides what, if anything, to read from it.
                        mView.showDelOrder(o);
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
    public void cancelOrder(Map<String, String> map) {
        mView.showLoading();
        // Follows the same loading, success and failure pattern as delOrder, but against the
        // cancelOrder endpoint, and reports success to showCancelOrder.
        addSubscribe(RetrofitUtils.getApiService().cancelOrder(map)
                .compose(RxHelper.handleMyResult())
                .compose(RxHelper.rxSchedulerHelper())
                .subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(Object o) throws Exception {
                        mView.dismissLoading();
                        mView.showCancelOrder(o);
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
    public void confirmReceipt(Map<String, String> map) {
        mView.showLoading();
        // Follows the same pattern again for confirmReceipt. Success passes the raw payload to
        // showConfirmReceipt.
        addSubscribe(RetrofitUtils.getApiService().confirmReceipt(map)
                .compose(RxHelper.handleMyResult())
                .compose(RxHelper.rxSchedulerHelper())
                .subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(Object o) throws Exception {
                        mView.dismissLoading();
                        mView.showConfirmReceipt(o);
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
