/*
 * Reads the user's commission and submits withdrawal requests for one view. Both methods follow
 * one pattern: raise the loading indicator on mView, send the caller's map unchanged through the
 * matching api service call, compose RxHelper's two transformers, and register the subscription
 * with addSubscribe so RxPresenter holds it. The two calls are independent, and neither needs to
 * run before the other.
 */
package com.renvavik.shopcart.presenter;

import com.renvavik.commonlibrary.base.RxPresenter;
import com.renvavik.commonlibrary.http.RxHelper;
import com.renvavik.shopcart.RetrofitUtils;
import com.renvavik.shopcart.bean.CommissionBean;
import com.renvavik.shopcart.contract.CommissionContract;

import io.reactivex.functions.Consumer;

import java.util.Map;

public class CommissionPresenter extends RxPresenter<CommissionContract.View> implements CommissionContract.Presenter {

    @Override
    public void getUserCommission(Map<String, String> map) {
        // Nothing counts requests in flight, so overlapping calls each send their own showLoading
        // and dismissLoading, and the first to finish calls dismissLoading while the other may
        // still be running.
        mView.showLoading();
        addSubscribe(RetrofitUtils.getApiService().getUserCommission(map)
                .compose(RxHelper.handleMyResult())
                .compose(RxHelper.rxSchedulerHelper())
                .subscribe(new Consumer<CommissionBean>() {
                    @Override
                    public void accept(CommissionBean commissionBean) throws Exception {
                        mView.dismissLoading();
                        mView.showUserCommission(commissionBean);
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
    public void cashWithdrawal(Map<String, String> map) {
        mView.showLoading();
        addSubscribe(RetrofitUtils.getApiService().cashWithdrawal(map)
                .compose(RxHelper.handleMyResult())
                .compose(RxHelper.rxSchedulerHelper())
                .subscribe(new Consumer<String>() {
                    @Override
                    public void accept(String s) throws Exception {
                        mView.dismissLoading();
                        // The String response is forwarded as received; this presenter does not
                        // parse or check it.
                        mView.showCashWithdrawal(s);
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
