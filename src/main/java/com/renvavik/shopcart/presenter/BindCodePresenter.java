/*
 * Sends one bind-code request built from the caller's map, shows loading while it runs, and hands
 * either the returned string or the error to the view after dismissing loading.
 */
package com.renvavik.shopcart.presenter;

import com.renvavik.commonlibrary.base.RxPresenter;
import com.renvavik.commonlibrary.http.RxHelper;
import com.renvavik.shopcart.RetrofitUtils;
import com.renvavik.shopcart.contract.BindCodeContract;

import io.reactivex.functions.Consumer;

import java.util.Map;

public class BindCodePresenter extends RxPresenter<BindCodeContract.View> implements BindCodeContract.Presenter {

    @Override
    public void bindCode(Map<String, String> map) {
        mView.showLoading();
        addSubscribe(RetrofitUtils.getApiService().bindCode(map)
                .compose(RxHelper.handleMyResult())
                .compose(RxHelper.rxSchedulerHelper())
                .subscribe(new Consumer<String>() {
                    // The string from the reply is forwarded untouched to showBindCode; unlike the
                    // Object-typed calls in the other presenters, its content is kept.
                    @Override
                    public void accept(String code) throws Exception {
                        mView.dismissLoading();
                        mView.showBindCode(code);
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
