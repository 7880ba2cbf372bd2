/*
 * The presenter requests team profit with parameters in a string-to-string map, and the view
 * receives the result as a single TeamBean.
 */
package com.renvavik.shopcart.contract;

import com.renvavik.commonlibrary.base.BasePresenter;
import com.renvavik.commonlibrary.base.BaseView;
import com.renvavik.shopcart.bean.TeamBean;

import java.util.Map;

public interface TeamContract {
    interface View extends BaseView {
        void showUserTeamProfit(TeamBean teamBean);
    }

    interface Presenter extends BasePresenter<View> {
        void getUserTeamProfit(Map<String, String> stringMap);

    }
}
