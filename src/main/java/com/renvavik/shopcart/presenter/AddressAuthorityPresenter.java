/*
 * Loads the address list and deletes one address, both by the same steps: show loading, send the
 * request, dismiss loading, then report the result or the throwable to the view. deleteAddress
 * does not reload the list itself; the view's showDelete is the only signal that the delete
 * succeeded.
 */
package com.renvavik.shopcart.presenter;

import com.renvavik.commonlibrary.base.RxPresenter;
import com.renvavik.commonlibrary.http.RxHelper;
import com.renvavik.shopcart.RetrofitUtils;
import com.renvavik.shopcart.bean.AddressBean;
import com.renvavik.shopcart.contract.AddressAuthorityContract;

import io.reactivex.functions.Consumer;

import java.util.List;
import java.util.Map;

public class AddressAuthorityPresenter extends RxPresenter<AddressAuthorityContract.View> implements AddressAuthorityContract.Presenter {

    /**
     * Takes no parameters; the List<AddressBean> that handleMyResult yields is passed on without
     * filtering or sorting.
     */
    @Override
    public void getAddress() {
        mView.showLoading();
        addSubscribe(RetrofitUtils.getApiService().getAddress()
                .compose(RxHelper.handleMyResult())
                .compose(RxHelper.rxSchedulerHelper())
                .subscribe(new Consumer<List<AddressBean>>() {
                    @Override
                    public void accept(List<AddressBean> data) throws Exception {
                        mView.dismissLoading();
                        mView.showAddress(data);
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
    public void deleteAddress(Map<String, String> map) {
        mView.showLoading();
        // The reply's content is discarded; which address was removed is known only from the
        // caller's map.
        addSubscribe(RetrofitUtils.getApiService().deleteAddress(map)
                .compose(RxHelper.handleMyResult())
                .compose(RxHelper.rxSchedulerHelper())
                .subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(Object data) throws Exception {
                        mView.dismissLoading();
                        mView.showDelete();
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
