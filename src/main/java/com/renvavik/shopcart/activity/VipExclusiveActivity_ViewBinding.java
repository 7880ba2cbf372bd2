/*
 * Connects a VipExclusiveActivity to its title bar, grid, refresh layout and status view by id,
 * storing each on the activity's matching field. It sets no listeners, so unbind only nulls those
 * fields. unbind is allowed once; a second call throws IllegalStateException.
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

public class VipExclusiveActivity_ViewBinding implements Unbinder {
  private VipExclusiveActivity target;

  public VipExclusiveActivity_ViewBinding(VipExclusiveActivity target) {
    // The decor view is the lookup root, so the layout must be set before binding.
    this(target, target.getWindow().getDecorView());
  }

  public VipExclusiveActivity_ViewBinding(VipExclusiveActivity target, View source) {
    this.target = target;

    target.mTitlebar = Utils.findRequiredViewAsType(source, R.id.titlebar, "field 'mTitlebar'", TitleBar.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecyclerView'", RecyclerView.class);
    target.mSwiperefreshlayout = Utils.findRequiredViewAsType(source, R.id.swiperefreshlayout, "field 'mSwiperefreshlayout'", SmartRefreshLayout.class);
    // Each lookup fails if the id is absent or the view is of another type.
    target.mStatusView = Utils.findRequiredViewAsType(source, R.id.statusView, "field 'mStatusView'", MultipleStatusView.class);
  }

  @Override
  public void unbind() {
    VipExclusiveActivity target = this.target;
    // A null target means unbind already ran, so a second call stops here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitlebar = null;
    target.mRecyclerView = null;
    target.mSwiperefreshlayout = null;
    target.mStatusView = null;
  }
}
