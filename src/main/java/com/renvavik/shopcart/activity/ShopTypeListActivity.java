/*
 * Shows the layout activity_shop_type_list in a BaseActivity with no presenter type. Every hook it
 * overrides is empty, and getTitleBar returns 0.
 */
package com.renvavik.shopcart.activity;

import android.view.View;

import com.renvavik.shopcart.R;

public class ShopTypeListActivity extends BaseActivity {

    @Override
    public int getLayoutId() {
        return R.layout.activity_shop_type_list;
    }

    @Override
    public void initView() {
        
    }

    @Override
    public void initData() {

    }

    @Override
    public void initListener() {

    }

    @Override
    protected int getTitleBar() {
        return 0;
    }

    @Override
    protected void retryStart() {

    }

    @Override
    public void showError(Throwable e) {

    }

    @Override
    protected void onRightClickListener(View view) {

    }
}
