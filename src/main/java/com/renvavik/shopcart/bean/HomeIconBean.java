package com.renvavik.shopcart.bean;

/**
 * A goods category (home icon, category tab) or a home label; type 10 marks the new-user zone icon.
 */
public class HomeIconBean {

    private String id;
    private String name;
    private String picture;
    private int type;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getPicture() {
        return picture;
    }

    public void setPicture(String picture) {
        this.picture = picture;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }
}
