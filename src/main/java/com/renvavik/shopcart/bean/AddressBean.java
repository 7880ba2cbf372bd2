/*
 * Holds one saved delivery address as plain fields with getters and setters. It is Serializable,
 * so it can be put into an Intent extra and passed between screens.
 */
package com.renvavik.shopcart.bean;

import java.io.Serializable;

/**
 * A saved delivery address. status 1 is the default address; ssex "1" man, "0" lady.
 */
public class AddressBean implements Serializable {
    /**
     * The id is a String here, while ConfirmBean's nested AddressBean carries its id as an int.
     */
    private String id;
    private String userName;
    private String mobile;
    private String receivingAddress;
    private String detailedAddress;
    /**
     * Stored as a String, so compare it with equals, not ==.
     */
    private String ssex;
    /**
     * An int here, compared as a number, while ConfirmBean.AddressBean holds the same flag as the
     * String "1" or "0".
     */
    private int status;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public String getReceivingAddress() {
        return receivingAddress;
    }

    public void setReceivingAddress(String receivingAddress) {
        this.receivingAddress = receivingAddress;
    }

    public String getDetailedAddress() {
        return detailedAddress;
    }

    public void setDetailedAddress(String detailedAddress) {
        this.detailedAddress = detailedAddress;
    }

    public String getSsex() {
        return ssex;
    }

    public void setSsex(String ssex) {
        this.ssex = ssex;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }
}
