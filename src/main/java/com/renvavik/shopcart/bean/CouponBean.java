/*
 * Holds the records list of a coupon page, reusing NewGoodsBean.CouponListBean so coupon rows
 * share one shape with the goods details page.
 */
package com.renvavik.shopcart.bean;

import java.util.List;

/**
 * One page of my coupons.
 */
public class CouponBean {
    private List<NewGoodsBean.CouponListBean> records;

    public List<NewGoodsBean.CouponListBean> getRecords() {
        return records;
    }

    public void setRecords(List<NewGoodsBean.CouponListBean> records) {
        this.records = records;
    }
}
