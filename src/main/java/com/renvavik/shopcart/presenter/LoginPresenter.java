/*
 * Sends a login request: login forwards the caller's map unchanged to the api service, composes
 * RxHelper's two transformers and registers the subscription with addSubscribe; the resulting
 * LoginBean goes to showLogin.
 */
package com.renvavik.shopcart.presenter;

import com.renvavik.commonlibrary.base.RxPresenter;
import com.renvavik.commonlibrary.http.RxHelper;
import com.renvavik.shopcart.RetrofitUtils;
import com.renvavik.shopcart.bean.LoginBean;
import com.renvavik.shopcart.contract.LoginContract;

import io.reactivex.functions.Consumer;

import java.util.Map;

public class LoginPresenter extends RxPresenter<LoginContract.View> implements LoginContract.Presenter {

    @Override
    public void login(Map<String, String> map) {
        // Nothing blocks a second call while one is pending, so repeated calls each send their own
        // request along with their own showLoading and dismissLoading.
        mView.showLoading();
        addSubscribe(RetrofitUtils.getApiService().login(map)
                .compose(RxHelper.handleMyResult())
                .compose(RxHelper.rxSchedulerHelper())
                .subscribe(new Consumer<LoginBean>() {
                    @Override
                    public void accept(LoginBean loginBean) throws Exception {
                        mView.dismissLoading();
                        mView.showLogin(loginBean);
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
