/*
 * Drives order confirmation for one view: getRequiredOrderInfo and generateOrder both wrap the
 * caller's order-lines JSON with jsonField before calling the api service, while paymentOrder
 * sends its map unchanged. Every method raises the loading indicator, composes RxHelper's two
 * transformers, registers the subscription with addSubscribe and clears the indicator before
 * handing the view the result or the error. The presenter holds no state of its own, so the order
 * in which the three calls are made is decided entirely by the view.
 */
package com.renvavik.shopcart.presenter;

import com.renvavik.commonlibrary.base.RxPresenter;
import com.renvavik.commonlibrary.http.RxHelper;
import com.renvavik.shopcart.RetrofitUtils;
import com.renvavik.shopcart.bean.ConfirmBean;
import com.renvavik.shopcart.bean.GenerateOrderBean;
import com.renvavik.shopcart.contract.ConfirmContract;

import io.reactivex.functions.Consumer;

import java.util.HashMap;
import java.util.Map;

/**
 * The order lines travel as one JSON array in the form field "json".
 */
public class ConfirmPresenter extends RxPresenter<ConfirmContract.View> implements ConfirmContract.Presenter {

    @Override
    public void getRequiredOrderInfo(String orderLinesJson) {
        mView.showLoading();
        // The same JSON string goes to both endpoints and is neither parsed nor validated here, so
        // whatever the caller built reaches the server as is.
        addSubscribe(RetrofitUtils.getApiService().getRequiredOrderInfo(jsonField(orderLinesJson))
                .compose(RxHelper.handleMyResult())
                .compose(RxHelper.rxSchedulerHelper())
                .subscribe(new Consumer<ConfirmBean>() {
                    @Override
                    public void accept(ConfirmBean data) throws Exception {
                        mView.dismissLoading();
                        mView.showRequiredOrderInfo(data);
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
    public void generateOrder(String orderLinesJson) {
        mView.showLoading();
        addSubscribe(RetrofitUtils.getApiService().generateOrder(jsonField(orderLinesJson))
                .compose(RxHelper.handleMyResult())
                .compose(RxHelper.rxSchedulerHelper())
                .subscribe(new Consumer<GenerateOrderBean>() {
                    @Override
                    public void accept(GenerateOrderBean data) throws Exception {
                        mView.dismissLoading();
                        mView.showGenerateOrder(data);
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
    public void paymentOrder(Map<String, String> map) {
        mView.showLoading();
        // Unlike the other two calls, the map goes to the api service exactly as the caller built
        // it, with no json wrapping.
        addSubscribe(RetrofitUtils.getApiService().paymentOrder(map)
                .compose(RxHelper.handleMyResult())
                .compose(RxHelper.rxSchedulerHelper())
                .subscribe(new Consumer<String>() {
                    @Override
                    public void accept(String data) throws Exception {
                        mView.dismissLoading();
                        mView.showPaymentOrder(data);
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
     * Builds a new single-entry HashMap on every call; a null json would be stored as a null value
     * rather than rejected, since HashMap allows null values.
     */
    private static Map<String, String> jsonField(String json) {
        Map<String, String> map = new HashMap<>();
        map.put("json", json);
        return map;
    }
}
