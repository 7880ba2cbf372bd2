/*
 * Base screen for the MVP pattern: onCreate registers the activity with JActivityManager, prepares
 * permissions, layout, view binding and the title bar, then hands over to the subclass hooks in a
 * fixed order, and onDestroy detaches the presenter and unregisters the activity. The subclass
 * creates mPresenter inside initView, so the presenter is attached before initData runs.
 */
package com.renvavik.commonlibrary.base;

import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.ButterKnife;

import com.hjq.bar.OnTitleBarListener;
import com.hjq.bar.TitleBar;
import com.renvavik.commonlibrary.utils.JActivityManager;
import com.tbruyelle.rxpermissions2.RxPermissions;

/**
 * Base screen. onCreate sets the layout, binds the views, wires the title bar, then runs
 * initView (which creates mPresenter), attaches the presenter, and runs initData, initListener
 * and retryStart.
 */
public abstract class BaseCommonMvpActivity<T extends BasePresenter> extends AppCompatActivity implements BaseView {
    protected T mPresenter;
    protected RxPermissions rxPermissions;

    @SuppressWarnings("unchecked")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registered first so JActivityManager.finishActivity can close this screen by class;
        // onDestroy removes it again.
        JActivityManager.getInstance().addActivity(this);
        // Created before any subclass hook, so initView and the later hooks can already request
        // permissions.
        rxPermissions = new RxPermissions(this);
        setContentView(getLayoutId());
        ButterKnife.bind(this);
        View titleBar = findViewById(getTitleBar());
        // The instanceof check also covers getTitleBar finding no view (null) or finding a view
        // that is not a TitleBar; in both cases no listener is set.
        if (titleBar instanceof TitleBar) {
            ((TitleBar) titleBar).setOnTitleBarListener(new OnTitleBarListener() {
                @Override
                public void onLeftClick(View v) {
                    finish();
                }

                @Override
                public void onTitleClick(View v) {
                }

                @Override
                public void onRightClick(View v) {
                    onRightClickListener(v);
                }
            });
        }
        initView();
        // Attaching after initView but before initData lets requests started in initData already
        // reach this view.
        if (mPresenter != null) {
            mPresenter.attachView(this);
        }
        initData();
        initListener();
        // Runs last, once views, presenter and listeners are all in place.
        retryStart();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (mPresenter != null) {
            mPresenter.detachView();
        }
        JActivityManager.getInstance().removeActivity(this);
    }

    public abstract int getLayoutId();

    public abstract void initView();

    public abstract void initData();

    public abstract void initListener();

    protected abstract void retryStart();

    protected abstract void onRightClickListener(View v);

    /**
     * Id of the TitleBar whose back arrow finishes the screen; 0 for none. By default the view
     * with id "titlebar".
     */
    protected int getTitleBar() {
        // Looks the id up by name at run time; a layout without a "titlebar" id yields 0.
        return getResources().getIdentifier("titlebar", "id", getPackageName());
    }

    @Override
    public void showLoading() {
    }

    @Override
    public void dismissLoading() {
    }
}
