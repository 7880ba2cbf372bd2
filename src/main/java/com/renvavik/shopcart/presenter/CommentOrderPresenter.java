/*
 * Submits a review form: saveReviews forwards the caller's map unchanged to the api service,
 * composes the two RxHelper transformers and registers the subscription through addSubscribe.
 */
package com.renvavik.shopcart.presenter;

import com.renvavik.commonlibrary.base.RxPresenter;
import com.renvavik.commonlibrary.http.RxHelper;
import com.renvavik.shopcart.RetrofitUtils;
import com.renvavik.shopcart.contract.CommentOrderContract;

import io.reactivex.functions.Consumer;

import java.util.Map;

public class CommentOrderPresenter extends RxPresenter<CommentOrderContract.View> implements CommentOrderContract.Presenter {

    @Override
    public void saveReviews(Map<String, String> map) {
        mView.showLoading();
        addSubscribe(RetrofitUtils.getApiService().saveReviews(map)
                .compose(RxHelper.handleMyResult())
                .compose(RxHelper.rxSchedulerHelper())
                .subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(Object o) throws Exception {
                        // The indicator is cleared before the view is told, and the untyped Object
                        // payload is passed on as received, so the view decides what, if anything,
                        // to read from it.
                        mView.dismissLoading();
                        mView.showSaveReviews(o);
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
