/*
 * Runs a goods name search. findGoodsName forwards the caller's map to the API, unwraps the reply
 * to a SearchInfoBean with RxHelper.handleMyResult and applies RxHelper.rxSchedulerHelper. It then
 * reports the result to showFindGoodsName, or the throwable to showError.
 */
package com.renvavik.shopcart.presenter;

import com.renvavik.commonlibrary.base.RxPresenter;
import com.renvavik.commonlibrary.http.RxHelper;
import com.renvavik.shopcart.RetrofitUtils;
import com.renvavik.shopcart.bean.SearchInfoBean;
import com.renvavik.shopcart.contract.SearchInfoContract;

import io.reactivex.functions.Consumer;

import java.util.Map;

public class SearchInfoPresenter extends RxPresenter<SearchInfoContract.View> implements SearchInfoContract.Presenter {
    @Override
    public void findGoodsName(Map<String, String> map) {
        // The map is sent exactly as given: this presenter adds no keys and checks nothing, so an
        // empty map is sent as is. No loading indicator wraps this request.
        addSubscribe(RetrofitUtils.getApiService().findGoodsName(map)
                .compose(RxHelper.handleMyResult())
                .compose(RxHelper.rxSchedulerHelper())
                .subscribe(new Consumer<SearchInfoBean>() {
                    @Override
                    public void accept(SearchInfoBean searchInfoBean) throws Exception {
                        mView.showFindGoodsName(searchInfoBean);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        mView.showError(throwable);
                    }
                }));
    }
}
