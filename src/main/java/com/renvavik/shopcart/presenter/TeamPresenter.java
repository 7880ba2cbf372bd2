/*
 * Fetches a user's team profit figures. getUserTeamProfit sends the caller's map to the API,
 * unwraps the reply to a TeamBean with RxHelper.handleMyResult and applies
 * RxHelper.rxSchedulerHelper. It then passes the bean to showUserTeamProfit, or the throwable to
 * showError.
 */
package com.renvavik.shopcart.presenter;

import com.renvavik.commonlibrary.base.RxPresenter;
import com.renvavik.commonlibrary.http.RxHelper;
import com.renvavik.shopcart.RetrofitUtils;
import com.renvavik.shopcart.bean.TeamBean;
import com.renvavik.shopcart.contract.TeamContract;

import io.reactivex.functions.Consumer;

import java.util.Map;

public class TeamPresenter extends RxPresenter<TeamContract.View> implements TeamContract.Presenter {
    @Override
    public void getUserTeamProfit(Map<String, String> map) {
        // No loading indicator is raised or dismissed around this request, and the map is
        // forwarded without any keys being added or checked.
        addSubscribe(RetrofitUtils.getApiService().getUserTeamProfit(map)
                .compose(RxHelper.handleMyResult())
                .compose(RxHelper.rxSchedulerHelper())
                .subscribe(new Consumer<TeamBean>() {
                    @Override
                    public void accept(TeamBean teamBean) throws Exception {
                        mView.showUserTeamProfit(teamBean);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        mView.showError(throwable);
                    }
                }));
    }
}
