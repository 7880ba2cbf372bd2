/*
 * Wraps a single public, mutable int code set by the constructor.
 */
package com.renvavik.shopcart.bean;

public class EventBean {

    public int code;

    public EventBean(int code) {
        this.code = code;
    }
}
