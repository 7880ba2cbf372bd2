/*
 * Loads two kinds of notice for the notification screen. Each method sends the caller's map to its
 * own API endpoint, unwraps the response to a NoticeBean through RxHelper.handleMyResult and
 * applies RxHelper.rxSchedulerHelper. It then registers the subscription with addSubscribe.
 * Results go back to the bound view, and both requests report failure through the same showError
 * call. Neither method shows or dismisses a loading indicator.
 */
package com.renvavik.shopcart.presenter;

import com.renvavik.commonlibrary.base.RxPresenter;
import com.renvavik.commonlibrary.http.RxHelper;
import com.renvavik.shopcart.RetrofitUtils;
import com.renvavik.shopcart.bean.NoticeBean;
import com.renvavik.shopcart.contract.NotificationContract;

import io.reactivex.functions.Consumer;

import java.util.Map;

public class NotificationPresenter extends RxPresenter<NotificationContract.View> implements NotificationContract.Presenter {

    @Override
    public void getNotice(Map<String, String> map) {
        addSubscribe(RetrofitUtils.getApiService().getNotice(map)
                .compose(RxHelper.handleMyResult())
                .compose(RxHelper.rxSchedulerHelper())
                .subscribe(new Consumer<NoticeBean>() {
                    @Override
                    public void accept(NoticeBean noticeBean) throws Exception {
                        mView.showNotice(noticeBean);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        mView.showError(throwable);
                    }
                }));
    }

    @Override
    public void getsServeNotice(Map<String, String> map) {
        // Runs the same pipeline as getNotice but against the getsServeNotice endpoint. Success
        // goes to showServeNotice instead of showNotice, so the view can tell the two results
        // apart.
        addSubscribe(RetrofitUtils.getApiService().getsServeNotice(map)
                .compose(RxHelper.handleMyResult())
                .compose(RxHelper.rxSchedulerHelper())
                .subscribe(new Consumer<NoticeBean>() {
                    @Override
                    public void accept(NoticeBean noticeBean) throws Exception {
                        mView.showServeNotice(noticeBean);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        mView.showError(throwable);
                    }
                }));
    }
}
