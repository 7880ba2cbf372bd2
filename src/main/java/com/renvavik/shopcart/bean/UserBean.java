/*
 * Holds the profile and counters of the Mine tab as plain fields with getters and setters. Display
 * counters are Strings, while the order badges and isMember are ints. Unlike LoginBean.UserBean,
 * this class does not implement Serializable.
 */
package com.renvavik.shopcart.bean;

/**
 * The logged-in user with the Mine tab's counters. The counters shown as they come are Strings; the
 * order badges are ints.
 */
public class UserBean {
    private String avatar;
    private String username;
    private String birthday;
    private String invitationCode;
    /**
     * ssex is text, and nothing here restricts its values.
     */
    private String ssex;
    /**
     * commissionBalance is a double; String.format("%.2f", value) turns 12.5 into 12.50 for
     * display.
     */
    private double commissionBalance;
    private String wechatNumber;
    private String mobile;
    /**
     * collectionNum, couponNum and teamSize are Strings, so any sum or comparison needs
     * Integer.parseInt, which throws NumberFormatException on empty or non-numeric text.
     */
    private String collectionNum;
    private String couponNum;
    private String teamSize;
    /**
     * isBinding repeats LoginBean.UserBean.isBinding as a String; nothing here keeps the two
     * copies in step.
     */
    private String isBinding;
    /**
     * isMember is an int and is 0 when never set.
     */
    private int isMember;
    /**
     * The four order badge counters default to 0 when never set, so a missing value and a real
     * zero look the same.
     */
    private int stayPaymentNum;
    private int stayDeliverNum;
    private int stayReceivingNum;
    private int stayEvaluateNum;

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public String getUsername() {
        return username;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public String getBirthday() {
        return birthday;
    }

    public void setBirthday(String birthday) {
        this.birthday = birthday;
    }

    public String getInvitationCode() {
        return invitationCode;
    }

    public void setInvitationCode(String invitationCode) {
        this.invitationCode = invitationCode;
    }

    public String getSsex() {
        return ssex;
    }

    public void setSsex(String ssex) {
        this.ssex = ssex;
    }

    public double getCommissionBalance() {
        return commissionBalance;
    }

    public void setCommissionBalance(double commissionBalance) {
        this.commissionBalance = commissionBalance;
    }

    public String getWechatNumber() {
        return wechatNumber;
    }

    public void setWechatNumber(String wechatNumber) {
        this.wechatNumber = wechatNumber;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public String getCollectionNum() {
        return collectionNum;
    }

    public void setCollectionNum(String collectionNum) {
        this.collectionNum = collectionNum;
    }

    public String getCouponNum() {
        return couponNum;
    }

    public void setCouponNum(String couponNum) {
        this.couponNum = couponNum;
    }

    public String getTeamSize() {
        return teamSize;
    }

    public void setTeamSize(String teamSize) {
        this.teamSize = teamSize;
    }

    public String getIsBinding() {
        return isBinding;
    }

    public void setIsBinding(String isBinding) {
        this.isBinding = isBinding;
    }

    public int getIsMember() {
        return isMember;
    }

    public void setIsMember(int isMember) {
        this.isMember = isMember;
    }

    public int getStayPaymentNum() {
        return stayPaymentNum;
    }

    public void setStayPaymentNum(int stayPaymentNum) {
        this.stayPaymentNum = stayPaymentNum;
    }

    public int getStayDeliverNum() {
        return stayDeliverNum;
    }

    public void setStayDeliverNum(int stayDeliverNum) {
        this.stayDeliverNum = stayDeliverNum;
    }

    public int getStayReceivingNum() {
        return stayReceivingNum;
    }

    public void setStayReceivingNum(int stayReceivingNum) {
        this.stayReceivingNum = stayReceivingNum;
    }

    public int getStayEvaluateNum() {
        return stayEvaluateNum;
    }

    public void setStayEvaluateNum(int stayEvaluateNum) {
        this.stayEvaluateNum = stayEvaluateNum;
    }
}
