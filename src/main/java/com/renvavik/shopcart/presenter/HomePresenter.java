/*
 * Loads the home screen data: getHome calls the api service with no parameters, composes
 * RxHelper's two transformers and registers the subscription with addSubscribe, so RxPresenter
 * holds it.
 */
package com.renvavik.shopcart.presenter;

import com.renvavik.commonlibrary.base.RxPresenter;
import com.renvavik.commonlibrary.http.RxHelper;
import com.renvavik.shopcart.RetrofitUtils;
import com.renvavik.shopcart.bean.HomeBean;
import com.renvavik.shopcart.contract.HomeContract;

import io.reactivex.functions.Consumer;

public class HomePresenter extends RxPresenter<HomeContract.View> implements HomeContract.Presenter {

    @Override
    public void getHome() {
        // The view must be attached before this call because mView is dereferenced at once; the
        // indicator raised here is cleared in both callbacks.
        mView.showLoading();
        addSubscribe(RetrofitUtils.getApiService().getHome()
                .compose(RxHelper.handleMyResult())
                .compose(RxHelper.rxSchedulerHelper())
                .subscribe(new Consumer<HomeBean>() {
                    @Override
                    public void accept(HomeBean homeBean) throws Exception {
                        mView.dismissLoading();
                        mView.showHome(homeBean);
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
