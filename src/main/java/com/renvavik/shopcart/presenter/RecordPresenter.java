/*
 * Loads the withdrawals history. getWithdrawalsRecord passes the caller's query map to the
 * matching API endpoint, unwraps the response to a WithdrawalsRecordBean through
 * RxHelper.handleMyResult and applies RxHelper.rxSchedulerHelper. It then hands the bean to
 * showWithdrawalsRecord, or the throwable to showError.
 */
package com.renvavik.shopcart.presenter;

import com.renvavik.commonlibrary.base.RxPresenter;
import com.renvavik.commonlibrary.http.RxHelper;
import com.renvavik.shopcart.RetrofitUtils;
import com.renvavik.shopcart.bean.WithdrawalsRecordBean;
import com.renvavik.shopcart.contract.RecordContract;

import io.reactivex.functions.Consumer;

import java.util.Map;

public class RecordPresenter extends RxPresenter<RecordContract.View> implements RecordContract.Presenter {

    @Override
    public void getWithdrawalsRecord(Map<String, String> map) {
        // No loading indicator is used here, so the view gets no showLoading or dismissLoading
        // call around this request.
        addSubscribe(RetrofitUtils.getApiService().getWithdrawalsRecord(map)
                .compose(RxHelper.handleMyResult())
                .compose(RxHelper.rxSchedulerHelper())
                .subscribe(new Consumer<WithdrawalsRecordBean>() {
                    @Override
                    public void accept(WithdrawalsRecordBean withdrawalsRecordBean) throws Exception {
                        mView.showWithdrawalsRecord(withdrawalsRecordBean);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        mView.showError(throwable);
                    }
                }));
    }
}
