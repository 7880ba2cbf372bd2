/*
 * Fills the six view fields of the newcomer-exclusive activity from a source view and clears them
 * again in unbind. No click listeners are set here, so unbinding only nulls fields. The
 * one-argument constructor searches the window's decor view.
 */
package com.renvavik.shopcart.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.hjq.bar.TitleBar;
import com.renvavik.commonlibrary.view.MultipleStatusView;
import com.renvavik.shopcart.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class NewExclusiveActivity_ViewBinding implements Unbinder {
  private NewExclusiveActivity target;

  public NewExclusiveActivity_ViewBinding(NewExclusiveActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public NewExclusiveActivity_ViewBinding(NewExclusiveActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view has the wrong type, so the layout must
    // contain all six views.
    target.mTitlebar = Utils.findRequiredViewAsType(source, R.id.titlebar, "field 'mTitlebar'", TitleBar.class);
    target.mLlBar = Utils.findRequiredViewAsType(source, R.id.ll_bar, "field 'mLlBar'", LinearLayout.class);
    target.mInvitationNum = Utils.findRequiredViewAsType(source, R.id.invitation_num, "field 'mInvitationNum'", TextView.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecyclerView'", RecyclerView.class);
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'mRefreshLayout'", SmartRefreshLayout.class);
    target.mStatusView = Utils.findRequiredViewAsType(source, R.id.statusView, "field 'mStatusView'", MultipleStatusView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NewExclusiveActivity target = this.target;
    // Unbinding twice throws here, because the first call nulls target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Once these are nulled, the activity's view fields are null, so its callbacks must not touch
    // those views afterwards.
    target.mTitlebar = null;
    target.mLlBar = null;
    target.mInvitationNum = null;
    target.mRecyclerView = null;
    target.mRefreshLayout = null;
    target.mStatusView = null;
  }
}
