/*
 * Issues the same two requests as the brand and classify presenters, brand goods and type goods,
 * but forwards results and errors without any loading state.
 */
package com.renvavik.shopcart.presenter;

import com.renvavik.commonlibrary.base.RxPresenter;
import com.renvavik.commonlibrary.http.RxHelper;
import com.renvavik.shopcart.RetrofitUtils;
import com.renvavik.shopcart.bean.BrandGoodsBean;
import com.renvavik.shopcart.bean.ClassifyBean;
import com.renvavik.shopcart.contract.ClassifyTypeContract;

import io.reactivex.functions.Consumer;

import java.util.Map;

/**
 * Pages are loaded by the fragment's refresh layout, so no loading dialog is shown.
 */
public class ClassifyTypePresenter extends RxPresenter<ClassifyTypeContract.View> implements ClassifyTypeContract.Presenter {

    /**
     * Shares no state with getTypeGoodss; each call subscribes on its own, and neither cancels a
     * request still running from an earlier call.
     */
    @Override
    public void getBrandGoods(Map<String, String> map) {
        // The transformers are applied in the same order as in every presenter here:
        // handleMyResult first, then rxSchedulerHelper.
        addSubscribe(RetrofitUtils.getApiService().getBrandGoods(map)
                .compose(RxHelper.handleMyResult())
                .compose(RxHelper.rxSchedulerHelper())
                .subscribe(new Consumer<BrandGoodsBean>() {
                    @Override
                    public void accept(BrandGoodsBean brandGoodsBean) throws Exception {
                        mView.showBrandGoods(brandGoodsBean);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        mView.showError(throwable);
                    }
                }));
    }

    @Override
    public void getTypeGoodss(Map<String, String> map) {
        addSubscribe(RetrofitUtils.getApiService().getTypeGoodss(map)
                .compose(RxHelper.handleMyResult())
                .compose(RxHelper.rxSchedulerHelper())
                .subscribe(new Consumer<ClassifyBean>() {
                    @Override
                    public void accept(ClassifyBean classifyBean) throws Exception {
                        mView.showTypeGoods(classifyBean);
                    }
                }, new Consumer<Throwable>() {
                    // Failures of either request reach the one showError with the throwable
                    // unchanged, and nothing else is reset.
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        mView.showError(throwable);
                    }
                }));
    }
}
