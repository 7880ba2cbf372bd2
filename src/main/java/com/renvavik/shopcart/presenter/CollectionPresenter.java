/*
 * Fetches the user's collection for one view: getUserCollection passes the caller's map straight
 * to the api service call, runs the result through RxHelper's two transformers and hands the
 * subscription to addSubscribe from RxPresenter.
 */
package com.renvavik.shopcart.presenter;

import com.renvavik.commonlibrary.base.RxPresenter;
import com.renvavik.commonlibrary.http.RxHelper;
import com.renvavik.shopcart.RetrofitUtils;
import com.renvavik.shopcart.bean.CollectionBean;
import com.renvavik.shopcart.contract.CollectionContract;

import io.reactivex.functions.Consumer;

import java.util.Map;

public class CollectionPresenter extends RxPresenter<CollectionContract.View> implements CollectionContract.Presenter {

    @Override
    public void getUserCollection(Map<String, String> map) {
        // mView is dereferenced before any request is made, so a view must already be attached;
        // the loading indicator raised here is cleared in both callbacks below.
        mView.showLoading();
        addSubscribe(RetrofitUtils.getApiService().getUserCollection(map)
                .compose(RxHelper.handleMyResult())
                .compose(RxHelper.rxSchedulerHelper())
                .subscribe(new Consumer<CollectionBean>() {
                    @Override
                    public void accept(CollectionBean collectionBean) throws Exception {
                        mView.dismissLoading();
                        mView.showCollection(collectionBean);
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
