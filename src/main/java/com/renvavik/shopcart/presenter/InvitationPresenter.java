/*
 * Loads the extension list: getExtension calls the api service with no parameters, composes
 * RxHelper's two transformers and registers the subscription through addSubscribe.
 */
package com.renvavik.shopcart.presenter;

import com.renvavik.commonlibrary.base.RxPresenter;
import com.renvavik.commonlibrary.http.RxHelper;
import com.renvavik.shopcart.RetrofitUtils;
import com.renvavik.shopcart.bean.ExtensionBean;
import com.renvavik.shopcart.contract.InvitationContract;

import io.reactivex.functions.Consumer;

import java.util.List;

public class InvitationPresenter extends RxPresenter<InvitationContract.View> implements InvitationContract.Presenter {

    @Override
    public void getExtension() {
        mView.showLoading();
        addSubscribe(RetrofitUtils.getApiService().getExtension()
                .compose(RxHelper.handleMyResult())
                .compose(RxHelper.rxSchedulerHelper())
                .subscribe(new Consumer<List<ExtensionBean>>() {
                    @Override
                    public void accept(List<ExtensionBean> data) throws Exception {
                        mView.dismissLoading();
                        // The list is passed on as received, empty included; dismissLoading runs
                        // first so the indicator is cleared before the view renders it or, on
                        // failure, before showError.
                        mView.showExtension(data);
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
