package com.renvavik.commonlibrary.base;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

/**
 * Presenter that keeps its requests, so detaching the view stops the ones still running.
 */
public class RxPresenter<V> implements BasePresenter<V> {
    protected V mView;
    private final CompositeDisposable mCompositeDisposable = new CompositeDisposable();

    protected void addSubscribe(Disposable disposable) {
        mCompositeDisposable.add(disposable);
    }

    @Override
    public void attachView(V view) {
        mView = view;
    }

    @Override
    public void detachView() {
        mCompositeDisposable.clear();
    }
}
