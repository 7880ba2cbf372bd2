package com.renvavik.commonlibrary.base;

/**
 * View side of a contract: presenters raise and clear the loading state and hand over errors.
 */
public interface BaseView {
    void showLoading();

    void dismissLoading();

    void showError(Throwable e);
}
