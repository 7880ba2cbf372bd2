/*
 * Backs the user's own page with three independent requests: getUser fetches a UserBean, outLogin
 * calls the api service's outLogin with no arguments, and bindCode forwards the caller's map. Each
 * raises the loading indicator on mView, calls the api service, composes RxHelper's two
 * transformers, registers the subscription with addSubscribe, then clears the indicator before
 * reporting. Only getUser passes its result to the view; outLogin and bindCode signal success
 * without the payload.
 */
package com.renvavik.shopcart.presenter;

import com.renvavik.commonlibrary.base.RxPresenter;
import com.renvavik.commonlibrary.http.RxHelper;
import com.renvavik.shopcart.RetrofitUtils;
import com.renvavik.shopcart.bean.UserBean;
import com.renvavik.shopcart.contract.MineContract;

import io.reactivex.functions.Consumer;

import java.util.Map;

public class MinePresenter extends RxPresenter<MineContract.View> implements MineContract.Presenter {

    @Override
    public void getUser() {
        mView.showLoading();
        addSubscribe(RetrofitUtils.getApiService().getUser()
                .compose(RxHelper.handleMyResult())
                .compose(RxHelper.rxSchedulerHelper())
                .subscribe(new Consumer<UserBean>() {
                    @Override
                    public void accept(UserBean userBean) throws Exception {
                        mView.dismissLoading();
                        mView.showUser(userBean);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        mView.dismissLoading();
                        mView.showError(throwable);
                    }
                }));
    }

    @Override
    public void outLogin() {
        mView.showLoading();
        addSubscribe(RetrofitUtils.getApiService().outLogin()
                .compose(RxHelper.handleMyResult())
                .compose(RxHelper.rxSchedulerHelper())
                .subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(Object o) throws Exception {
                        mView.dismissLoading();
                        // The Object payload is ignored; showOutLogin takes no argument, so
                        // success is signalled only by this callback running.
                        mView.showOutLogin();
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        mView.dismissLoading();
                        mView.showError(throwable);
                    }
                }));
    }

    @Override
    public void bindCode(Map<String, String> map) {
        mView.showLoading();
        // The map is passed through unchanged; which keys it must hold is set by the api service,
        // not checked here.
        addSubscribe(RetrofitUtils.getApiService().bindCode(map)
                .compose(RxHelper.handleMyResult())
                .compose(RxHelper.rxSchedulerHelper())
                .subscribe(new Consumer<String>() {
                    @Override
                    public void accept(String s) throws Exception {
                        mView.dismissLoading();
                        // The String response is dropped here, so the view learns only that the
                        // call succeeded, not what the server returned.
                        mView.showBindCode();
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
