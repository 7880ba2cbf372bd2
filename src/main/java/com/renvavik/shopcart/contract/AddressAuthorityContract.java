/*
 * Pairs a parameterless address-list load with a map-based delete. The view receives a List of
 * AddressBean for the load and a no-argument callback for the delete.
 */
package com.renvavik.shopcart.contract;

import com.renvavik.commonlibrary.base.BasePresenter;
import com.renvavik.commonlibrary.base.BaseView;
import com.renvavik.shopcart.bean.AddressBean;

import java.util.List;
import java.util.Map;

public interface AddressAuthorityContract {
    interface View extends BaseView {
        void showAddress(List<AddressBean> addressBeanList);

        void showDelete();
    }

    interface Presenter extends BasePresenter<View> {
        void getAddress();
        void deleteAddress(Map<String, String> map);
    }
}
