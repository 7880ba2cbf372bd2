/*
 * Declares four presenter loads for a type screen. Brands and level goods take string maps, while
 * the other two take no parameters. Level goods and goods types both reach the view as a List of
 * HomeIconBean.
 */
package com.renvavik.shopcart.contract;

import com.renvavik.commonlibrary.base.BasePresenter;
import com.renvavik.commonlibrary.base.BaseView;
import com.renvavik.shopcart.bean.ClassifiedBrandBean;
import com.renvavik.shopcart.bean.HomeIconBean;

import java.util.List;
import java.util.Map;

public interface ShopTypeContract {
    interface View extends BaseView {
        void showClassifiedBrand(List<ClassifiedBrandBean> classifiedBrandBeans);

        void showLevelGoods(List<HomeIconBean> homeIcons);

        void showGoodstypes(List<HomeIconBean> homeIcons);
    }

    interface Presenter extends BasePresenter<View> {
        void getClassifiedBrand(Map<String, String> brand);

        void getLevelGoods(Map<String, String> map);

        /**
         * Unlike getClassifiedBrand and getLevelGoods, this method takes no map. Any parameters it
         * needs must come from the implementation itself.
         */
        void getLevelGoodsClassifiedBrand();

        void getGoodstypes();
    }
}
