/*
 * Loads the help questions: getProblem takes no arguments, calls the api service, composes
 * RxHelper's two transformers and registers the subscription with addSubscribe.
 */
package com.renvavik.shopcart.presenter;

import com.renvavik.commonlibrary.base.RxPresenter;
import com.renvavik.commonlibrary.http.RxHelper;
import com.renvavik.shopcart.RetrofitUtils;
import com.renvavik.shopcart.bean.QuestionBean;
import com.renvavik.shopcart.contract.HelpContract;

import io.reactivex.functions.Consumer;

import java.util.List;

public class HelpPresenter extends RxPresenter<HelpContract.View> implements HelpContract.Presenter {

    @Override
    public void getProblem() {
        mView.showLoading();
        addSubscribe(RetrofitUtils.getApiService().getProblem()
                .compose(RxHelper.handleMyResult())
                .compose(RxHelper.rxSchedulerHelper())
                .subscribe(new Consumer<List<QuestionBean>>() {
                    @Override
                    public void accept(List<QuestionBean> data) throws Exception {
                        mView.dismissLoading();
                        // The list is handed over as received, so an empty list is passed on like
                        // any other; the indicator is cleared first in both callbacks.
                        mView.showProblem(data);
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
