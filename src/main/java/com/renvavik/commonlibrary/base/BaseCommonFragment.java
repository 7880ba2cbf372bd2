package com.renvavik.commonlibrary.base;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import butterknife.ButterKnife;

/**
 * Base fragment. onCreateView inflates the layout, binds the views, runs initView (which creates
 * mPresenter), attaches the presenter, and runs initData and initListener. lazyLoad runs once per
 * view, when the view exists and the fragment is visible: user-visible in a pager
 * (setUserVisibleHint) and not hidden (show/hide).
 */
public abstract class BaseCommonFragment<T extends BasePresenter> extends Fragment implements BaseView {
    protected T mPresenter;
    protected Context mContext;
    protected Activity activity;
    private boolean viewCreated;
    private boolean loaded;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        activity = getActivity();
        mContext = activity;
    }

    @SuppressWarnings("unchecked")
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(getLayoutId(), container, false);
        ButterKnife.bind(this, view);
        initView();
        if (mPresenter != null) {
            mPresenter.attachView(this);
        }
        initData();
        initListener();
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        viewCreated = true;
        tryLazyLoad();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        tryLazyLoad();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        tryLazyLoad();
    }

    private void tryLazyLoad() {
        if (viewCreated && !loaded && getUserVisibleHint() && !isHidden()) {
            loaded = true;
            lazyLoad();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        viewCreated = false;
        loaded = false;
        if (mPresenter != null) {
            mPresenter.detachView();
        }
    }

    public abstract int getLayoutId();

    public abstract void initView();

    public abstract void initData();

    public abstract void initListener();

    public abstract void lazyLoad();

    protected abstract int getTitleBar();

    protected abstract void onRightClickListener(View v);

    /**
     * Called by the screens' showError; the app's BaseFragment decides what an error does.
     */
    public void handleThrowable(Throwable e) {
    }

    @Override
    public void showLoading() {
    }

    @Override
    public void dismissLoading() {
    }
}
