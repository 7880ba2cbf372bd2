/*
 * Pairs a map-based equity-code bind request with a view callback that carries no data. The
 * outer-name qualifier on View names the same nested type.
 */
package com.renvavik.shopcart.contract;

import com.renvavik.commonlibrary.base.BasePresenter;
import com.renvavik.commonlibrary.base.BaseView;

import java.util.Map;

public interface BindingEquityCodeContract {
    public interface View extends BaseView {

        void showBindingEquityCode();
    }

    public interface Presenter extends BasePresenter<BindingEquityCodeContract.View> {

        void bindingEquityCode(Map<String, String> code);
    }
}
