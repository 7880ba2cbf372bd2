/*
 * Runs two lookups for the classify screen, the classified-brand list and the type goods, each
 * sending the caller's map and showing loading until its reply or error reaches the view.
 */
package com.renvavik.shopcart.presenter;

import com.renvavik.commonlibrary.base.RxPresenter;
import com.renvavik.commonlibrary.http.RxHelper;
import com.renvavik.shopcart.RetrofitUtils;
import com.renvavik.shopcart.bean.ClassifiedBrandBean;
import com.renvavik.shopcart.bean.ClassifyBean;
import com.renvavik.shopcart.contract.ClassifyContract;

import io.reactivex.functions.Consumer;

import java.util.List;
import java.util.Map;

public class ClassifyPresenter extends RxPresenter<ClassifyContract.View> implements ClassifyContract.Presenter {

    /**
     * Each call pairs one showLoading with a dismissLoading on either outcome; if both run at
     * once, the view gets showLoading twice and dismissLoading after each reply, so its own
     * handling of overlap decides what the user sees.
     */
    @Override
    public void getClassifiedBrand(Map<String, String> map) {
        mView.showLoading();
        addSubscribe(RetrofitUtils.getApiService().getClassifiedBrand(map)
                .compose(RxHelper.handleMyResult())
                .compose(RxHelper.rxSchedulerHelper())
                .subscribe(new Consumer<List<ClassifiedBrandBean>>() {
                    @Override
                    public void accept(List<ClassifiedBrandBean> classifiedBrandBeans) throws Exception {
                        mView.dismissLoading();
                        // The list is passed to showClassifiedBrand without filtering or sorting.
                        mView.showClassifiedBrand(classifiedBrandBeans);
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
     * getTypeGoodss keeps the API's spelling; ClassifyTypePresenter calls the same endpoint
     * without the loading state.
     */
    @Override
    public void getTypeGoodss(Map<String, String> map) {
        mView.showLoading();
        addSubscribe(RetrofitUtils.getApiService().getTypeGoodss(map)
                .compose(RxHelper.handleMyResult())
                .compose(RxHelper.rxSchedulerHelper())
                .subscribe(new Consumer<ClassifyBean>() {
                    @Override
                    public void accept(ClassifyBean classifyBean) throws Exception {
                        mView.dismissLoading();
                        mView.showTypeGoods(classifyBean);
                    }
                }, new Consumer<Throwable>() {
                    // Errors from both methods go to the same showError, so the view cannot tell
                    // from the call alone which lookup failed.
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        mView.dismissLoading();
                        mView.showError(throwable);
                    }
                }));
    }
}
