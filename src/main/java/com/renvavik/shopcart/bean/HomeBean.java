/*
 * Holds the lists that make up one home page response. Each list is filled and read through its
 * own getter and setter, with no logic between them.
 */
package com.renvavik.shopcart.bean;

import java.util.List;

/**
 * 首页请求的数据bean
 */
public class HomeBean {
    /**
     * capsuleList and lunboList share the BannerBean element type, and labelList and typeList
     * share HomeIconBean, so code written for one list of a pair accepts the other.
     */
    private List<BannerBean> capsuleList;//浮动的胶囊
    private List<BannerBean> lunboList;//轮播图
    private List<GoodsBean> goodsList;// 所有商品
    private List<HomeIconBean> labelList;//首页icon
    private List<HomeIconBean> typeList;//首页icon

    public List<BannerBean> getCapsuleList() {
        return capsuleList;
    }

    public void setCapsuleList(List<BannerBean> capsuleList) {
        this.capsuleList = capsuleList;
    }

    public List<BannerBean> getLunboList() {
        return lunboList;
    }

    public void setLunboList(List<BannerBean> lunboList) {
        this.lunboList = lunboList;
    }

    public List<GoodsBean> getGoodsList() {
        return goodsList;
    }

    public void setGoodsList(List<GoodsBean> goodsList) {
        this.goodsList = goodsList;
    }

    public List<HomeIconBean> getLabelList() {
        return labelList;
    }

    public void setLabelList(List<HomeIconBean> labelList) {
        this.labelList = labelList;
    }

    public List<HomeIconBean> getTypeList() {
        return typeList;
    }

    public void setTypeList(List<HomeIconBean> typeList) {
        this.typeList = typeList;
    }

}
