/*
 * Declares two separate request and display pairs. Both presenter methods take a string-to-string
 * map, while the view takes a List of ClassifiedBrandBean for brands and a ClassifyBean for type
 * goods.
 */
package com.renvavik.shopcart.contract;

import com.renvavik.commonlibrary.base.BasePresenter;
import com.renvavik.commonlibrary.base.BaseView;
import com.renvavik.shopcart.bean.ClassifiedBrandBean;
import com.renvavik.shopcart.bean.ClassifyBean;

import java.util.List;
import java.util.Map;

public interface ClassifyContract {
    interface View extends BaseView {
        void showClassifiedBrand(List<ClassifiedBrandBean> classifiedBrandBeans);

        void showTypeGoods(ClassifyBean classifyBean);

    }

    interface Presenter extends BasePresenter<View> {
        void getClassifiedBrand(Map<String, String> brand);

        void getTypeGoodss(Map<String, String> map);
    }
}
