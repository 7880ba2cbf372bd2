package com.renvavik.shopcart.bean;

/**
 * Answer of getTypeGoodss; the screens read none of it.
 */
public class ClassifyBean {
}
