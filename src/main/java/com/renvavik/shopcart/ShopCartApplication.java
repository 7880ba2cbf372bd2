package com.renvavik.shopcart;

import android.app.Application;

import com.blankj.utilcode.util.Utils;

/**
 * Gives utilcode (toasts, preferences, the base URL) its application.
 */
public class ShopCartApplication extends Application {
    @Override
    public void onCreate() {
        super.onCreate();
        Utils.init(this);
    }
}
