/*
 * Pairs a presenter request that takes no parameters with a view callback that receives the result
 * as a List of QuestionBean.
 */
package com.renvavik.shopcart.contract;

import com.renvavik.commonlibrary.base.BasePresenter;
import com.renvavik.commonlibrary.base.BaseView;
import com.renvavik.shopcart.bean.QuestionBean;

import java.util.List;

public interface HelpContract {
    interface View extends BaseView {
        void showProblem(List<QuestionBean> questionBeans);
    }

    interface Presenter extends BasePresenter<View> {
        void getProblem();
    }
}
