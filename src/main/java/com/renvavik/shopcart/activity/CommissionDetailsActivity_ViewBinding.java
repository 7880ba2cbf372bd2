/*
 * Connects the activity's four @BindView fields to views looked up by id under a source view, and
 * clears them again in unbind.
 */
package com.renvavik.shopcart.activity;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.hjq.bar.TitleBar;
import com.renvavik.commonlibrary.view.MultipleStatusView;
import com.renvavik.shopcart.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class CommissionDetailsActivity_ViewBinding implements Unbinder {
    private CommissionDetailsActivity target;

    public CommissionDetailsActivity_ViewBinding(CommissionDetailsActivity target) {
        // The window's decor view is used as the root, so the search covers the whole activity
        // layout.
        this(target, target.getWindow().getDecorView());
    }

    public CommissionDetailsActivity_ViewBinding(CommissionDetailsActivity target, View source) {
        this.target = target;

        // findRequiredViewAsType throws if no view with this id exists or if it is not the given
        // type, and the field name in the message identifies which binding failed.
        target.mTitlebar = Utils.findRequiredViewAsType(source, R.id.titlebar, "field 'mTitlebar'", TitleBar.class);
        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecyclerView'", RecyclerView.class);
        target.mSwiperefreshlayout = Utils.findRequiredViewAsType(source, R.id.swiperefreshlayout, "field 'mSwiperefreshlayout'", SmartRefreshLayout.class);
        target.mStatusView = Utils.findRequiredViewAsType(source, R.id.statusView, "field 'mStatusView'", MultipleStatusView.class);
    }

    @Override
    public void unbind() {
        CommissionDetailsActivity target = this.target;
        // The target is set to null after the first unbind, so a second call fails here instead of
        // clearing fields twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mTitlebar = null;
        target.mRecyclerView = null;
        target.mSwiperefreshlayout = null;
        target.mStatusView = null;
    }
}
