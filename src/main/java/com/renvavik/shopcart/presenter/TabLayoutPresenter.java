/*
 * Loads the goods list for the home tab. getHomeGoodsList shows loading, sends the caller's map to
 * the API, unwraps the reply to a GoodsBean with RxHelper.handleMyResult and applies
 * RxHelper.rxSchedulerHelper. It then dismisses loading in either callback before reporting the
 * records or the error.
 */
package com.renvavik.shopcart.presenter;

import com.renvavik.commonlibrary.base.RxPresenter;
import com.renvavik.commonlibrary.http.RxHelper;
import com.renvavik.shopcart.RetrofitUtils;
import com.renvavik.shopcart.bean.GoodsBean;
import com.renvavik.shopcart.contract.TabLayoutContract;

import io.reactivex.functions.Consumer;

import java.util.Map;

public class TabLayoutPresenter extends RxPresenter<TabLayoutContract.View> implements TabLayoutContract.Presenter {

    @Override
    public void getHomeGoodsList(Map<String, String> map) {
        mView.showLoading();
        addSubscribe(RetrofitUtils.getApiService().getHomeGoodsList(map)
                .compose(RxHelper.handleMyResult())
                .compose(RxHelper.rxSchedulerHelper())
                .subscribe(new Consumer<GoodsBean>() {
                    @Override
                    public void accept(GoodsBean goodsBean) throws Exception {
                        mView.dismissLoading();
                        // Only the records list from the GoodsBean is passed to showGoodsList; the
                        // bean's other fields are not used here.
                        mView.showGoodsList(goodsBean.getRecords());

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
