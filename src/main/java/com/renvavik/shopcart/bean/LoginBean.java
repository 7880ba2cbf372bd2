/*
 * Pairs a login token with a nested UserBean that holds the binding flag. Both classes implement
 * Serializable, so the whole result can be serialized as one object.
 */
package com.renvavik.shopcart.bean;

import java.io.Serializable;

public class LoginBean implements Serializable {
    private String token;
    private UserBean user;

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public UserBean getUser() {
        return user;
    }

    public void setUser(UserBean user) {
        this.user = user;
    }

    /**
     * This nested UserBean is a separate class from com.renvavik.shopcart.bean.UserBean, and it
     * must stay Serializable because serializing LoginBean also serializes its user field.
     */
    public static class UserBean implements Serializable {
        /**
         * "0": no invitation code bound yet.
         */
        private String isBinding;

        public String getIsBinding() {
            return isBinding;
        }

        public void setIsBinding(String isBinding) {
            this.isBinding = isBinding;
        }
    }
}
