/*
 * Sends the three address requests behind AddAddressContract: each shows the loading state, sends
 * the caller's map as it is, and on either outcome dismisses loading before telling the view. The
 * three calls share no state besides the view and the subscriptions handed to addSubscribe, so
 * they may be made in any order.
 */
package com.renvavik.shopcart.presenter;

import com.renvavik.commonlibrary.base.RxPresenter;
import com.renvavik.commonlibrary.http.RxHelper;
import com.renvavik.shopcart.RetrofitUtils;
import com.renvavik.shopcart.bean.AddressBean;
import com.renvavik.shopcart.contract.AddAddressContract;

import io.reactivex.functions.Consumer;

import java.util.Map;

public class AddAddressPresenter extends RxPresenter<AddAddressContract.View> implements AddAddressContract.Presenter {

    /**
     * The map goes to the API unchecked, so the caller must fill the required keys; an empty map
     * is still sent.
     */
    @Override
    public void saveAddress(Map<String, String> map) {
        mView.showLoading();
        // After both transformers the stream yields an Object whose content is ignored; only the
        // fact of success reaches the view.
        addSubscribe(RetrofitUtils.getApiService().saveAddress(map)
                .compose(RxHelper.handleMyResult())
                .compose(RxHelper.rxSchedulerHelper())
                .subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(Object data) throws Exception {
                        // dismissLoading comes first on both paths, so the loading state ends
                        // before the view shows a result or an error.
                        mView.dismissLoading();
                        mView.showAddAddress();
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // Any failure, including one raised inside handleMyResult, arrives here;
                        // the throwable goes to the view unchanged.
                        mView.dismissLoading();
                        mView.showError(throwable);
                    }
                }));
    }

    @Override
    public void upAddress(Map<String, String> map) {
        mView.showLoading();
        addSubscribe(RetrofitUtils.getApiService().upAddress(map)
                .compose(RxHelper.handleMyResult())
                .compose(RxHelper.rxSchedulerHelper())
                .subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(Object data) throws Exception {
                        mView.dismissLoading();
                        mView.showUpAddress();
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        mView.dismissLoading();
                        mView.showError(throwable);
                    }
                }));
    }

    /**
     * Same flow, but the stream yields an AddressBean that is passed to showAddressInfo; RxJava 2
     * carries no null items, so it is non-null there.
     */
    @Override
    public void getAddressInfo(Map<String, String> map) {
        mView.showLoading();
        addSubscribe(RetrofitUtils.getApiService().getAddressInfo(map)
                .compose(RxHelper.handleMyResult())
                .compose(RxHelper.rxSchedulerHelper())
                .subscribe(new Consumer<AddressBean>() {
                    @Override
                    public void accept(AddressBean data) throws Exception {
                        mView.dismissLoading();
                        mView.showAddressInfo(data);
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
