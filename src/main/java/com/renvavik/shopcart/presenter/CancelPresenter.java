/*
 * Sends one cancel request from the caller's map and reports the returned string, or the error, to
 * the view, with loading shown in between.
 */
package com.renvavik.shopcart.presenter;

import com.renvavik.commonlibrary.base.RxPresenter;
import com.renvavik.commonlibrary.http.RxHelper;
import com.renvavik.shopcart.RetrofitUtils;
import com.renvavik.shopcart.contract.CancelContract;

import io.reactivex.functions.Consumer;

import java.util.Map;

public class CancelPresenter extends RxPresenter<CancelContract.View> implements CancelContract.Presenter {

    @Override
    public void cancel(Map<String, String> map) {
        mView.showLoading();
        addSubscribe(RetrofitUtils.getApiService().cancel(map)
                .compose(RxHelper.handleMyResult())
                .compose(RxHelper.rxSchedulerHelper())
                .subscribe(new Consumer<String>() {
                    // s is the reply's string after handleMyResult, passed to showCancel
                    // unchanged; this presenter does not interpret it.
                    @Override
                    public void accept(String s) throws Exception {
                        mView.dismissLoading();
                        mView.showCancel(s);
                    }
                }, new Consumer<Throwable>() {
                    // Dismissing before showError keeps the loading state from outliving a failed
                    // request.
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        mView.dismissLoading();
                        mView.showError(throwable);
                    }
                }));
    }
}
