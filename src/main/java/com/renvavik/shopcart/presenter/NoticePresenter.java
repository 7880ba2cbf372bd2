/*
 * Loads system notices: getSysNotice forwards the caller's query map unchanged to the api service,
 * composes RxHelper's two transformers and registers the subscription through addSubscribe so
 * RxPresenter holds it.
 */
package com.renvavik.shopcart.presenter;

import com.renvavik.commonlibrary.base.RxPresenter;
import com.renvavik.commonlibrary.http.RxHelper;
import com.renvavik.shopcart.RetrofitUtils;
import com.renvavik.shopcart.bean.NoticeBean;
import com.renvavik.shopcart.contract.NoticeContract;

import io.reactivex.functions.Consumer;

import java.util.Map;

public class NoticePresenter extends RxPresenter<NoticeContract.View> implements NoticeContract.Presenter {

    @Override
    public void getSysNotice(Map<String, String> map) {
        mView.showLoading();
        addSubscribe(RetrofitUtils.getApiService().getSysNotice(map)
                .compose(RxHelper.handleMyResult())
                .compose(RxHelper.rxSchedulerHelper())
                .subscribe(new Consumer<NoticeBean>() {
                    @Override
                    public void accept(NoticeBean noticeBean) throws Exception {
                        // Clearing the indicator before showSysNotice means it is already gone
                        // when the view handles the NoticeBean; the error path does the same
                        // before showError.
                        mView.dismissLoading();
                        mView.showSysNotice(noticeBean);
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
