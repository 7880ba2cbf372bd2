/*
 * Serves one goods view with four independent requests: getGoodsDetails loads a NewGoodsBean,
 * upUserCollection returns a Boolean, and upShoppingGoodsNum and receiveCoupon report success
 * without a payload. Each forwards the caller's map unchanged to the api service, composes
 * RxHelper's two transformers and hands the subscription to addSubscribe, so RxPresenter holds
 * every pending request. No field is shared between them, so the calls can be made in any order.
 */
package com.renvavik.shopcart.presenter;

import com.renvavik.commonlibrary.base.RxPresenter;
import com.renvavik.commonlibrary.http.RxHelper;
import com.renvavik.shopcart.RetrofitUtils;
import com.renvavik.shopcart.bean.NewGoodsBean;
import com.renvavik.shopcart.contract.NewGoodsContract;

import io.reactivex.functions.Consumer;

import java.util.Map;

/**
 * Every method here raises the loading indicator before its request and clears it in both the
 * success and the error callback.
 */
public class NewGoodsPresenter extends RxPresenter<NewGoodsContract.View> implements NewGoodsContract.Presenter {

    @Override
    public void upUserCollection(Map<String, String> map) {
        mView.showLoading();
        // The server's Boolean is handed to showCollection unchanged; this presenter keeps no copy
        // of it.
        addSubscribe(RetrofitUtils.getApiService().upUserCollection(map)
                .compose(RxHelper.handleMyResult())
                .compose(RxHelper.rxSchedulerHelper())
                .subscribe(new Consumer<Boolean>() {
                    @Override
                    public void accept(Boolean isCollection) throws Exception {
                        mView.dismissLoading();
                        mView.showCollection(isCollection);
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
    public void getGoodsDetails(Map<String, String> map) {
        mView.showLoading();
        // Nothing counts requests in flight, so calling this while another method here is pending
        // lets whichever finishes first send dismissLoading while the other still runs.
        addSubscribe(RetrofitUtils.getApiService().getGoodsDetails(map)
                .compose(RxHelper.handleMyResult())
                .compose(RxHelper.rxSchedulerHelper())
                .subscribe(new Consumer<NewGoodsBean>() {
                    @Override
                    public void accept(NewGoodsBean newGoodsBean) throws Exception {
                        mView.dismissLoading();
                        mView.showGoodsDetails(newGoodsBean);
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
    public void upShoppingGoodsNum(Map<String, String> map) {
        mView.showLoading();
        addSubscribe(RetrofitUtils.getApiService().upShoppingGoodsNum(map)
                .compose(RxHelper.handleMyResult())
                .compose(RxHelper.rxSchedulerHelper())
                .subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(Object object) throws Exception {
                        // The Object payload is ignored and showAddCart takes no argument, so any
                        // count the view shows is not updated from this response.
                        mView.dismissLoading();
                        mView.showAddCart();
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        mView.dismissLoading();
                        // Under RxJava's subscribe with two consumers, an exception thrown by the
                        // success callback, such as from showAddCart, is routed to this error
                        // consumer, so dismissLoading can run twice.
                        mView.showError(throwable);
                    }
                }));
    }

    @Override
    public void receiveCoupon(Map<String, String> map) {
        mView.showLoading();
        addSubscribe(RetrofitUtils.getApiService().receiveCoupon(map)
                .compose(RxHelper.handleMyResult())
                .compose(RxHelper.rxSchedulerHelper())
                .subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(Object object) throws Exception {
                        // As with the cart update, the payload is dropped and showYouhuiquan only
                        // signals that the request succeeded.
                        mView.dismissLoading();
                        mView.showYouhuiquan();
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
