package com.renvavik.shopcart.utils;

import com.blankj.utilcode.util.SPUtils;
import com.renvavik.shopcart.bean.LoginBean;

/**
 * The login state kept in SharedPreferences: token, login status, bind flag and invitation code.
 */
public class LoginStateUtils {
    private static SPUtils sp() {
        return SPUtils.getInstance("login_state");
    }

    public static void saveToken(LoginBean bean) {
        sp().put("token", bean.getToken());
        saveBind(bean.getUser().getIsBinding());
        setLoginStatus(true);
    }

    public static String getToken() {
        return sp().getString("token", "");
    }

    public static void setLoginStatus(boolean login) {
        sp().put("login", login);
    }

    public static boolean isLogin() {
        return sp().getBoolean("login", false);
    }

    public static void saveBind(String bind) {
        sp().put("bind", bind);
    }

    public static String getBind() {
        return sp().getString("bind", "0");
    }

    public static void saveCode(String code) {
        sp().put("code", code);
    }

    public static String getCode() {
        return sp().getString("code", "");
    }

    public static void loginOut() {
        sp().clear();
    }
}
