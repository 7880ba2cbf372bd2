package com.renvavik.shopcart.bean;

/**
 * One promotion poster of the invitation screen.
 */
public class ExtensionBean {
    private String image;

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }
}
