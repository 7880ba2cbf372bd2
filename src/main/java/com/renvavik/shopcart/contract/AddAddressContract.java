/*
 * Declares the view and presenter for saving, updating and loading an address. Each presenter call
 * takes a map of string keys to string values, and the view gets either a no-argument callback or
 * an AddressBean.
 */
package com.renvavik.shopcart.contract;

import com.renvavik.commonlibrary.base.BasePresenter;
import com.renvavik.commonlibrary.base.BaseView;
import com.renvavik.shopcart.bean.AddressBean;

import java.util.Map;

public interface AddAddressContract {
    interface View extends BaseView {
        void showAddAddress();

        void showUpAddress();

         void showAddressInfo(AddressBean addressBean);

    }


    interface Presenter extends BasePresenter<View> {
        void saveAddress(Map<String, String> addressInfo);

        void upAddress(Map<String, String> addressInfo);

        void getAddressInfo(Map<String, String> addressInfo);

    }
}
