/*
 * Carries one poster's title and picture as Strings with plain accessors; neither is checked, so
 * either may be null.
 */
package com.renvavik.shopcart.bean;

/**
 * One promotion poster of the invitation screen.
 */
public class ExtensionBean {
    private String title;
    private String picture;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getPicture() {
        return picture;
    }

    public void setPicture(String picture) {
        this.picture = picture;
    }
}
