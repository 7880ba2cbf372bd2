/*
 * Fetches the user's equity code: getMyEquityCode sends the caller's map unchanged through the api
 * service, composes RxHelper's two transformers and registers the subscription with addSubscribe
 * so RxPresenter keeps it.
 */
package com.renvavik.shopcart.presenter;

import com.renvavik.commonlibrary.base.RxPresenter;
import com.renvavik.commonlibrary.http.RxHelper;
import com.renvavik.shopcart.RetrofitUtils;
import com.renvavik.shopcart.bean.EquityCodeBean;
import com.renvavik.shopcart.contract.EquityCodeContract;

import io.reactivex.functions.Consumer;

import java.util.Map;

public class EquityCodePresenter extends RxPresenter<EquityCodeContract.View> implements EquityCodeContract.Presenter {

    @Override
    public void getMyEquityCode(Map<String, String> map) {
        // Requires an attached view, since mView is used at once; each call raises the indicator,
        // and both callbacks clear it before reporting to the view.
        mView.showLoading();
        addSubscribe(RetrofitUtils.getApiService().getMyEquityCode(map)
                .compose(RxHelper.handleMyResult())
                .compose(RxHelper.rxSchedulerHelper())
                .subscribe(new Consumer<EquityCodeBean>() {
                    @Override
                    public void accept(EquityCodeBean data) throws Exception {
                        mView.dismissLoading();
                        mView.showMyEquityCode(data);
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
