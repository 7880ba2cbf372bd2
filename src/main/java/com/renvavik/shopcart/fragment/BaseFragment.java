/*
 * Shared base for the app's fragments that turns request errors into user feedback. Every
 * throwable has its stack trace printed, but only an ApiException goes further: its code is
 * logged, code 102 clears the login state and opens the login screen, and a non-empty display
 * message is shown as a short toast.
 */
package com.renvavik.shopcart.fragment;

import android.content.Intent;
import android.text.TextUtils;

import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.renvavik.commonlibrary.base.BaseCommonFragment;
import com.renvavik.commonlibrary.base.BasePresenter;
import com.renvavik.commonlibrary.http.ApiException;
import com.renvavik.shopcart.activity.LoginActivity;
import com.renvavik.shopcart.utils.LoginStateUtils;

public abstract class BaseFragment<T extends BasePresenter> extends BaseCommonFragment<T> {

    @Override
    public void handleThrowable(Throwable e) {
        e.printStackTrace();
        if (e instanceof ApiException) {
            final ApiException apiException = (ApiException) e;
            String msg = apiException.getDisplayMessage();
            int err_code = apiException.getCode();
            LogUtils.d("err_code===",err_code);

            // The logout and the login screen come before the toast, so a 102 error still shows
            // its message when it has one.
            if (err_code == 102) {//未登录(token失效)
                LoginStateUtils.loginOut();
                startActivity(new Intent(mContext, LoginActivity.class));
            }
            if (!TextUtils.isEmpty(msg)) {
                ToastUtils.showShort(msg);
            }
        }
    }

}
