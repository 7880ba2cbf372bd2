package com.renvavik.shopcart.bean;

/**
 * The order generateOrder made: its id (for paymentOrder) and its code.
 */
public class GenerateOrderBean {
    private String orderId;
    private String orderCode;

    public String getOrderId() {
        return orderId;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public String getOrderCode() {
        return orderCode;
    }

    public void setOrderCode(String orderCode) {
        this.orderCode = orderCode;
    }
}
