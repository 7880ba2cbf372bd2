/*
 * Serves the goods category screen: it loads top-level goods types, the goods under a given level,
 * and the brands for a category. Each request is unwrapped to its list by RxHelper.handleMyResult
 * and passed through RxHelper.rxSchedulerHelper. getLevelGoodsClassifiedBrand chains two requests:
 * it reads the first goods type's id and sends it as superiorId to fetch that type's brands, all
 * in one subscription. That method and getClassifiedBrand both report to showClassifiedBrand, so
 * the view receives brand lists the same way whichever path produced them.
 */
package com.renvavik.shopcart.presenter;

import com.renvavik.commonlibrary.base.BaseResponse;
import com.renvavik.commonlibrary.base.RxPresenter;
import com.renvavik.commonlibrary.http.RxHelper;
import com.renvavik.shopcart.RetrofitUtils;
import com.renvavik.shopcart.bean.ClassifiedBrandBean;
import com.renvavik.shopcart.bean.HomeIconBean;
import com.renvavik.shopcart.contract.ShopTypeContract;

import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.reactivestreams.Publisher;

public class ShopTypePresenter extends RxPresenter<ShopTypeContract.View> implements ShopTypeContract.Presenter {
    @Override
    public void getGoodstypes() {
        mView.showLoading();
        // Requests the type list with no parameters. The view gets the unwrapped
        // List<HomeIconBean> after loading is dismissed.
        addSubscribe(RetrofitUtils.getApiService().getGoodstypes()
                .compose(RxHelper.handleMyResult())
                .compose(RxHelper.rxSchedulerHelper())
                .subscribe(new Consumer<List<HomeIconBean>>() {
                    @Override
                    public void accept(List<HomeIconBean> homeIconBeanList) throws Exception {
                        mView.dismissLoading();
                        mView.showGoodstypes(homeIconBeanList);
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
    public void getLevelGoods(Map<String, String> map) {
        mView.showLoading();
        // Returns the same element type as getGoodstypes, but filtered by the caller's map and
        // delivered to showLevelGoods instead.
        addSubscribe(RetrofitUtils.getApiService().getLevelGoods(map)
                .compose(RxHelper.handleMyResult())
                .compose(RxHelper.rxSchedulerHelper())
                .subscribe(new Consumer<List<HomeIconBean>>() {
                    @Override
                    public void accept(List<HomeIconBean> homeIconBeanList) throws Exception {
                        mView.dismissLoading();
                        mView.showLevelGoods(homeIconBeanList);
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
    public void getLevelGoodsClassifiedBrand() {
        // Unlike the other three methods here, this one shows no loading indicator. Its first
        // request is the same getGoodstypes call used above.
        addSubscribe(RetrofitUtils.getApiService().getGoodstypes()
                .flatMap(new Function<BaseResponse<List<HomeIconBean>>, Publisher<BaseResponse<List<ClassifiedBrandBean>>>>() {
                    @Override
                    public Publisher<BaseResponse<List<ClassifiedBrandBean>>> apply(BaseResponse<List<HomeIconBean>> listBaseResponse) throws Exception {
                        Map<String, String> map = new HashMap<String, String>();
                        // Reads the first element of the raw response data directly, without
                        // RxHelper.handleMyResult. An empty list throws IndexOutOfBoundsException
                        // and a null list throws NullPointerException; RxJava routes either one to
                        // the error consumer below. For example, if the data is [A, B], only A's
                        // id becomes superiorId.
                        map.put("superiorId", listBaseResponse.getData().get(0).getId());
                        // The brand request becomes the stream that the subscriber below sees.
                        // handleMyResult therefore unwraps the brand response, not the type list.
                        return RetrofitUtils.getApiService().getClassifiedBrand(map);
                    }
                })
                .compose(RxHelper.handleMyResult())
                .compose(RxHelper.rxSchedulerHelper())
                .subscribe(new Consumer<List<ClassifiedBrandBean>>() {
                    @Override
                    public void accept(List<ClassifiedBrandBean> classifiedBrandBeanList) throws Exception {
                        mView.showClassifiedBrand(classifiedBrandBeanList);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        mView.showError(throwable);
                    }
                }));
    }

    @Override
    public void getClassifiedBrand(Map<String, String> map) {
        mView.showLoading();
        // Fetches brands for a category map supplied by the caller, with loading shown and
        // dismissed around the request. Like the chained request above, it reports to
        // showClassifiedBrand.
        addSubscribe(RetrofitUtils.getApiService().getClassifiedBrand(map)
                .compose(RxHelper.handleMyResult())
                .compose(RxHelper.rxSchedulerHelper())
                .subscribe(new Consumer<List<ClassifiedBrandBean>>() {
                    @Override
                    public void accept(List<ClassifiedBrandBean> classifiedBrandBeanList) throws Exception {
                        mView.dismissLoading();
                        mView.showClassifiedBrand(classifiedBrandBeanList);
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
