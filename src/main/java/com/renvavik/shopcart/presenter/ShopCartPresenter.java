/*
 * Manages the shopping cart: it loads the whole cart, changes a goods quantity and removes goods.
 * Each method makes an API call, unwraps the result with RxHelper.handleMyResult, applies
 * RxHelper.rxSchedulerHelper and registers the subscription with addSubscribe. All three show
 * loading first and dismiss it in both callbacks before notifying the view. The two write methods
 * ignore the response body and only signal success, so nothing from those responses reaches the
 * view.
 */
package com.renvavik.shopcart.presenter;

import com.renvavik.commonlibrary.base.RxPresenter;
import com.renvavik.commonlibrary.http.RxHelper;
import com.renvavik.shopcart.RetrofitUtils;
import com.renvavik.shopcart.bean.ShopCartBean;
import com.renvavik.shopcart.contract.ShopCartContract;

import io.reactivex.functions.Consumer;

import java.util.Map;

public class ShopCartPresenter extends RxPresenter<ShopCartContract.View> implements ShopCartContract.Presenter {

    @Override
    public void getAllShoppingCars() {
        mView.showLoading();
        // Takes no parameters and hands the whole parsed ShopCartBean to showAllShoppingCars.
        addSubscribe(RetrofitUtils.getApiService().getAllShoppingCars()
                .compose(RxHelper.handleMyResult())
                .compose(RxHelper.rxSchedulerHelper())
                .subscribe(new Consumer<ShopCartBean>() {
                    @Override
                    public void accept(ShopCartBean shopCartBean) throws Exception {
                        mView.dismissLoading();
                        mView.showAllShoppingCars(shopCartBean);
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
    public void upShoppingGoodsNum(Map<String, String> map) {
        mView.showLoading();
        // Posts the caller's map to change a goods quantity. The response body arrives as an
        // untyped Object.
        addSubscribe(RetrofitUtils.getApiService().upShoppingGoodsNum(map)
                .compose(RxHelper.handleMyResult())
                .compose(RxHelper.rxSchedulerHelper())
                .subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(Object o) throws Exception {
                        mView.dismissLoading();
                        // Success is reported through showAddCart with no argument. The view
                        // learns only that the update succeeded, not the resulting quantity.
                        mView.showAddCart();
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
    public void delShoppingGoods(Map<String, String> map) {
        mView.showLoading();
        addSubscribe(RetrofitUtils.getApiService().delShoppingGoods(map)
                .compose(RxHelper.handleMyResult())
                .compose(RxHelper.rxSchedulerHelper())
                .subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(Object o) throws Exception {
                        mView.dismissLoading();
                        // As with the quantity update, the deletion result is dropped, and
                        // showDelShoppingGoods carries no data.
                        mView.showDelShoppingGoods();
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
