/*
 * Assigns CouponActivity's four view fields from views found by id, and clears them again on
 * unbind. The one-argument constructor searches the activity window's decor view. Each lookup
 * fails with an exception naming the field when the view is missing or has the wrong type.
 */
package com.renvavik.shopcart.activity;

import android.view.View;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.hjq.bar.TitleBar;
import com.renvavik.commonlibrary.view.MultipleStatusView;
import com.renvavik.shopcart.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class CouponActivity_ViewBinding implements Unbinder {
  private CouponActivity target;

  @UiThread
  public CouponActivity_ViewBinding(CouponActivity target) {
    // Uses the whole window as the search root.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CouponActivity_ViewBinding(CouponActivity target, View source) {
    this.target = target;

    target.mTitlebar = Utils.findRequiredViewAsType(source, R.id.titlebar, "field 'mTitlebar'", TitleBar.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecyclerView'", RecyclerView.class);
    target.mSwiperefreshlayout = Utils.findRequiredViewAsType(source, R.id.swiperefreshlayout, "field 'mSwiperefreshlayout'", SmartRefreshLayout.class);
    target.mStatusView = Utils.findRequiredViewAsType(source, R.id.statusView, "field 'mStatusView'", MultipleStatusView.class);
  }

  @Override
  public void unbind() {
    CouponActivity target = this.target;
    // A second unbind call throws instead of clearing the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is dropped before the fields are nulled, so the guard above catches any later
    // call.
    this.target = null;

    target.mTitlebar = null;
    target.mRecyclerView = null;
    target.mSwiperefreshlayout = null;
    target.mStatusView = null;
  }
}
