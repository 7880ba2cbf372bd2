/*
 * Assigns EquityCodeActivity's five view fields, including the ll_bar container, from views found
 * by id, and nulls them on unbind. The one-argument constructor uses the activity window's decor
 * view as the search root. A missing view or one of the wrong type makes the lookup throw an
 * exception that names the field.
 */
package com.renvavik.shopcart.activity;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.hjq.bar.TitleBar;
import com.renvavik.commonlibrary.view.MultipleStatusView;
import com.renvavik.shopcart.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class EquityCodeActivity_ViewBinding implements Unbinder {
  private EquityCodeActivity target;

  @UiThread
  public EquityCodeActivity_ViewBinding(EquityCodeActivity target) {
    // Searches the whole window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public EquityCodeActivity_ViewBinding(EquityCodeActivity target, View source) {
    this.target = target;

    target.mTitlebar = Utils.findRequiredViewAsType(source, R.id.titlebar, "field 'mTitlebar'", TitleBar.class);
    target.mLlBar = Utils.findRequiredViewAsType(source, R.id.ll_bar, "field 'mLlBar'", LinearLayout.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecyclerView'", RecyclerView.class);
    target.mSwiperefreshlayout = Utils.findRequiredViewAsType(source, R.id.swiperefreshlayout, "field 'mSwiperefreshlayout'", SmartRefreshLayout.class);
    target.mStatusView = Utils.findRequiredViewAsType(source, R.id.statusView, "field 'mStatusView'", MultipleStatusView.class);
  }

  @Override
  public void unbind() {
    EquityCodeActivity target = this.target;
    // A second unbind call throws rather than repeating the clearing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is dropped first, so any later call hits the guard above.
    this.target = null;

    target.mTitlebar = null;
    target.mLlBar = null;
    target.mRecyclerView = null;
    target.mSwiperefreshlayout = null;
    target.mStatusView = null;
  }
}
