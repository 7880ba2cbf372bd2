/*
 * Fetches a NewRecruitsExclusiveBean for one view: getNewRecruitsExclusive forwards the caller's
 * map unchanged to the api service, composes RxHelper's two transformers and registers the
 * subscription with addSubscribe.
 */
package com.renvavik.shopcart.presenter;

import com.renvavik.commonlibrary.base.RxPresenter;
import com.renvavik.commonlibrary.http.RxHelper;
import com.renvavik.shopcart.RetrofitUtils;
import com.renvavik.shopcart.bean.NewRecruitsExclusiveBean;
import com.renvavik.shopcart.contract.NewRecruitsExclusiveContract;

import io.reactivex.functions.Consumer;

import java.util.Map;

public class NewRecruitsExclusivePresenter extends RxPresenter<NewRecruitsExclusiveContract.View> implements NewRecruitsExclusiveContract.Presenter {

    @Override
    public void getNewRecruitsExclusive(Map<String, String> map) {
        // mView must be attached when this runs because it is used at once; the indicator raised
        // here is cleared in both callbacks, before the bean or the error reaches the view.
        mView.showLoading();
        addSubscribe(RetrofitUtils.getApiService().getNewRecruitsExclusive(map)
                .compose(RxHelper.handleMyResult())
                .compose(RxHelper.rxSchedulerHelper())
                .subscribe(new Consumer<NewRecruitsExclusiveBean>() {
                    @Override
                    public void accept(NewRecruitsExclusiveBean newRecruitsExclusiveBean) throws Exception {
                        mView.dismissLoading();
                        mView.showNewRecruitsExclusive(newRecruitsExclusiveBean);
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
