/*
 * Holds an order's code, its total as a double and its item rows, reusing
 * OrderListBean.OrderRecordsBean so that items match the rows of the order list.
 */
package com.renvavik.shopcart.bean;

import java.util.List;

/**
 * One order as ContinuePayActivity shows it before paying: its code, total and goods.
 */
public class OrderDetailsBean {

    private String orderCode;
    /**
     * totalSum defaults to 0.0 when never set, which reads the same as an order that costs
     * nothing.
     */
    private double totalSum;
    /**
     * orderItemList is null until set, so iterating it needs a null check first.
     */
    private List<OrderListBean.OrderRecordsBean> orderItemList;

    public String getOrderCode() {
        return orderCode;
    }

    public void setOrderCode(String orderCode) {
        this.orderCode = orderCode;
    }

    public double getTotalSum() {
        return totalSum;
    }

    public void setTotalSum(double totalSum) {
        this.totalSum = totalSum;
    }

    public List<OrderListBean.OrderRecordsBean> getOrderItemList() {
        return orderItemList;
    }

    public void setOrderItemList(List<OrderListBean.OrderRecordsBean> orderItemList) {
        this.orderItemList = orderItemList;
    }
}
