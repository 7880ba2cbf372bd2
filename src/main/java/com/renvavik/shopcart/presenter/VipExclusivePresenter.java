/*
 * Loads the required goods for the VIP exclusive view. getRequiredGoods sends the caller's map to
 * the API, unwraps the reply to a RequiredGoodsBean with RxHelper.handleMyResult and applies
 * RxHelper.rxSchedulerHelper. It then gives the bean to showRequiredGoods, or the throwable to
 * showError.
 */
package com.renvavik.shopcart.presenter;

import com.renvavik.commonlibrary.base.RxPresenter;
import com.renvavik.commonlibrary.http.RxHelper;
import com.renvavik.shopcart.RetrofitUtils;
import com.renvavik.shopcart.bean.RequiredGoodsBean;
import com.renvavik.shopcart.contract.VipExclusiveContract;

import io.reactivex.functions.Consumer;

import java.util.Map;

public class VipExclusivePresenter extends RxPresenter<VipExclusiveContract.View> implements VipExclusiveContract.Presenter {

    @Override
    public void getRequiredGoods(Map<String, String> map) {
        // Calls the same getRequiredGoods endpoint as VipPresenter through an identical pipeline;
        // the two differ only in the view contract they report to. No loading indicator is used.
        addSubscribe(RetrofitUtils.getApiService().getRequiredGoods(map)
                .compose(RxHelper.handleMyResult())
                .compose(RxHelper.rxSchedulerHelper())
                .subscribe(new Consumer<RequiredGoodsBean>() {
                    @Override
                    public void accept(RequiredGoodsBean requiredGoodsBean) throws Exception {
                        mView.showRequiredGoods(requiredGoodsBean);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        mView.showError(throwable);
                    }
                }));
    }
}
