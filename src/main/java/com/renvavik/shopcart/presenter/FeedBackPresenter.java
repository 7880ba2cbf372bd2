/*
 * Submits user feedback: saveFeedback forwards the caller's map unchanged to the api service,
 * composes RxHelper's two transformers and registers the subscription with addSubscribe.
 */
package com.renvavik.shopcart.presenter;

import com.renvavik.commonlibrary.base.RxPresenter;
import com.renvavik.commonlibrary.http.RxHelper;
import com.renvavik.shopcart.RetrofitUtils;
import com.renvavik.shopcart.contract.FeedBackContract;

import io.reactivex.functions.Consumer;

import java.util.Map;

public class FeedBackPresenter extends RxPresenter<FeedBackContract.View> implements FeedBackContract.Presenter {

    @Override
    public void saveFeedback(Map<String, String> map) {
        mView.showLoading();
        addSubscribe(RetrofitUtils.getApiService().saveFeedback(map)
                .compose(RxHelper.handleMyResult())
                .compose(RxHelper.rxSchedulerHelper())
                .subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(Object data) throws Exception {
                        // The untyped Object response is passed to showFeedback as received;
                        // clearing the indicator first means it is already dismissed when
                        // showFeedback runs.
                        mView.dismissLoading();
                        mView.showFeedback(data);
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
