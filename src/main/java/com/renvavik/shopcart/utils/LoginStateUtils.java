/*
 * Keeps login data in the private "login_state" SharedPreferences file through static calls.
 * saveToken stores the token, the bind flag and the login status together. The getters fall back
 * to "" or false when a key is absent, and loginOut wipes the whole file.
 */
package com.renvavik.shopcart.utils;

import android.content.Context;
import android.content.SharedPreferences;

import com.blankj.utilcode.util.Utils;
import com.renvavik.shopcart.bean.LoginBean;

/**
 * The login state kept in SharedPreferences: token, login status, bind flag and invitation code.
 */
public class LoginStateUtils {
    private static SharedPreferences sp() {
        return Utils.getApp().getSharedPreferences("login_state", Context.MODE_PRIVATE);
    }

    /**
     * bean and its user must be non-null; each of the three values is written in its own edit with
     * apply, which saves asynchronously.
     */
    public static void saveToken(LoginBean bean) {
        sp().edit().putString("token", bean.getToken()).apply();
        saveBind(bean.getUser().getIsBinding());
        setLoginStatus(true);
    }

    public static String getToken() {
        return sp().getString("token", "");
    }

    public static void setLoginStatus(boolean login) {
        sp().edit().putBoolean("login", login).apply();
    }

    public static boolean isLogin() {
        return sp().getBoolean("login", false);
    }

    public static void saveBind(String bind) {
        sp().edit().putString("bind", bind).apply();
    }

    public static String getBind() {
        return sp().getString("bind", "");
    }

    public static void saveCode(String code) {
        sp().edit().putString("code", code).apply();
    }

    public static String getCode() {
        return sp().getString("code", "");
    }

    /**
     * Clearing the whole file also drops the invitation code saved by saveCode and the bind flag,
     * not just the token and status.
     */
    public static void loginOut() {
        sp().edit().clear().apply();
    }
}
