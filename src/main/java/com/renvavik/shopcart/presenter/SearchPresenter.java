/*
 * Fetches the search screen data with no parameters. getSearch shows loading, calls the API,
 * unwraps the reply to a SearchBean with RxHelper.handleMyResult and applies
 * RxHelper.rxSchedulerHelper. In both callbacks it dismisses loading first, then hands the bean to
 * showSearch or the error to showError.
 */
package com.renvavik.shopcart.presenter;

import com.renvavik.commonlibrary.base.RxPresenter;
import com.renvavik.commonlibrary.http.RxHelper;
import com.renvavik.shopcart.RetrofitUtils;
import com.renvavik.shopcart.bean.SearchBean;
import com.renvavik.shopcart.contract.SearchContract;

import io.reactivex.functions.Consumer;

public class SearchPresenter extends RxPresenter<SearchContract.View> implements SearchContract.Presenter {
    @Override
    public void getSearch() {
        mView.showLoading();
        // The request takes no arguments, so every call to getSearch issues the same request. The
        // caller cannot narrow the results.
        addSubscribe(RetrofitUtils.getApiService().getSearch()
                .compose(RxHelper.handleMyResult())
                .compose(RxHelper.rxSchedulerHelper())
                .subscribe(new Consumer<SearchBean>() {
                    @Override
                    public void accept(SearchBean searchBean) throws Exception {
                        mView.dismissLoading();
                        mView.showSearch(searchBean);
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
