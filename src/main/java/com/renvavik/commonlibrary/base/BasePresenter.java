package com.renvavik.commonlibrary.base;

/**
 * Presenter side of a contract. The base screens attach their view after initView and detach it
 * when they go away.
 */
public interface BasePresenter<V> {
    void attachView(V view);

    void detachView();
}
