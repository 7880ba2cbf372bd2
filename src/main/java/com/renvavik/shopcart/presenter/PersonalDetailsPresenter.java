/*
 * Submits edited user profile fields. upUserData posts the caller's map, unwraps the response to a
 * String through RxHelper.handleMyResult and applies RxHelper.rxSchedulerHelper. It then passes
 * that String to showUserData, or passes the throwable to showError.
 */
package com.renvavik.shopcart.presenter;

import com.renvavik.commonlibrary.base.RxPresenter;
import com.renvavik.commonlibrary.http.RxHelper;
import com.renvavik.shopcart.RetrofitUtils;
import com.renvavik.shopcart.contract.PersonalDetailsContract;

import io.reactivex.functions.Consumer;

import java.util.Map;

public class PersonalDetailsPresenter extends RxPresenter<PersonalDetailsContract.View> implements PersonalDetailsContract.Presenter {

    @Override
    public void upUserData(Map<String, String> map) {
        // The loading indicator goes up before the call. Both callbacks dismiss it before
        // notifying the view, so it is cleared whether the update succeeds or fails.
        mView.showLoading();
        addSubscribe(RetrofitUtils.getApiService().upUserData(map)
                .compose(RxHelper.handleMyResult())
                .compose(RxHelper.rxSchedulerHelper())
                .subscribe(new Consumer<String>() {
                    @Override
                    public void accept(String s) throws Exception {
                        mView.dismissLoading();
                        mView.showUserData(s);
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
