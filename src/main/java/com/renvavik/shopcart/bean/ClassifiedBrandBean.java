/*
 * Holds the id, name and picture of one brand as plain fields with getters and setters.
 */
package com.renvavik.shopcart.bean;

/**
 * A brand under a category.
 */
public class ClassifiedBrandBean {
    /**
     * Starts at 0 until it is set.
     */
    private int id;
    private String name;
    private String picture;

    public int getId() {
        return id;
    }

    public void setId(int id) {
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
}
