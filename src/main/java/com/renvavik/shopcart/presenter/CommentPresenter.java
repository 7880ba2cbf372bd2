/*
 * Loads review pages: getReviews forwards the query map to the api service, composes RxHelper's
 * transformers and registers the subscription with addSubscribe, delivering either a
 * CommentListBean or the error to the view.
 */
package com.renvavik.shopcart.presenter;

import com.renvavik.commonlibrary.base.RxPresenter;
import com.renvavik.commonlibrary.http.RxHelper;
import com.renvavik.shopcart.RetrofitUtils;
import com.renvavik.shopcart.bean.CommentListBean;
import com.renvavik.shopcart.contract.CommentContract;

import io.reactivex.functions.Consumer;

import java.util.Map;

/**
 * Reviews are paged by the list's own refresh layout, so no loading dialog is shown.
 */
public class CommentPresenter extends RxPresenter<CommentContract.View> implements CommentContract.Presenter {

    @Override
    public void getReviews(Map<String, String> map) {
        addSubscribe(RetrofitUtils.getApiService().getReviews(map)
                .compose(RxHelper.handleMyResult())
                .compose(RxHelper.rxSchedulerHelper())
                .subscribe(new Consumer<CommentListBean>() {
                    @Override
                    public void accept(CommentListBean commentListBean) throws Exception {
                        // Either showReviews or showError receives the outcome, and nothing in
                        // this presenter ends the view's refresh state, so both of those view
                        // methods have to.
                        mView.showReviews(commentListBean);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        mView.showError(throwable);
                    }
                }));
    }
}
