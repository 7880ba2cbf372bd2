/*
 * Base class for this app's MVP activities. Each activity's creation starts a Bugly upgrade check,
 * and handleThrowable is the shared error handler that the activities' showError methods call.
 */
package com.renvavik.shopcart.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.renvavik.commonlibrary.base.BaseCommonMvpActivity;
import com.renvavik.commonlibrary.base.BasePresenter;
import com.renvavik.commonlibrary.http.ApiException;
import com.renvavik.shopcart.utils.LoginStateUtils;
import com.tencent.bugly.beta.Beta;

public abstract class BaseActivity<T extends BasePresenter> extends BaseCommonMvpActivity<T> {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs on every activity creation, so a check is made each time any subclass screen opens.
        Beta.checkUpgrade(false, false);
    }

    /**
     * Prints every error. Anything other than an ApiException goes no further.
     */
    public void handleThrowable(Throwable e) {
        e.printStackTrace();
        if (e instanceof ApiException) {
            String errMsg = ((ApiException) e).getDisplayMessage();
            int errCode = ((ApiException) e).getCode();
            LogUtils.d("err_code===",errCode);
            // Codes 103 and 102 both log out and open LoginActivity, but this activity stays open,
            // and the message below is still shown.
            if (errCode == 103) {
                LoginStateUtils.loginOut();
                startActivity(new Intent(this, LoginActivity.class));
            } else if (errCode == 102) {
                LoginStateUtils.loginOut();
                startActivity(new Intent(this, LoginActivity.class));
            }
            if (!TextUtils.isEmpty(errMsg)) {
                ToastUtils.showShort(errMsg);
            }
        }

    }
}
