/*
 * Wires a VipActivity's views and click handling. The constructor looks up each required view in
 * the source hierarchy, stores it on the activity's fields, and attaches debounced click listeners
 * that all forward to the activity's single onViewClicked. It also keeps its own references to the
 * four clickable views, so unbind can later detach their listeners. unbind clears the activity's
 * fields and those listeners, and it may run only once per binding; a second call throws.
 */
package com.renvavik.shopcart.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.renvavik.commonlibrary.view.MultipleStatusView;
import com.renvavik.shopcart.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class VipActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and nulled by unbind; a null value is how unbind detects that it has
   * already run.
   */
  private VipActivity target;

  /**
   * Kept only so unbind can remove the click listener; the same view is also stored on the
   * activity's tv_details field.
   */
  private View tvDetailsView;

  private View tvChoiceView;

  private View llBackView;

  private View tvMoreView;

  public VipActivity_ViewBinding(VipActivity target) {
    // Uses the window's decor view as the search root, so the activity's content view must already
    // be set when this constructor runs.
    this(target, target.getWindow().getDecorView());
  }

  public VipActivity_ViewBinding(final VipActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType fails when the id is missing or the view has the wrong type; the
    // quoted text names the field in that failure message.
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecyclerView'", RecyclerView.class);
    target.mSwiperefreshlayout = Utils.findRequiredViewAsType(source, R.id.swiperefreshlayout, "field 'mSwiperefreshlayout'", SmartRefreshLayout.class);
    target.mStatusView = Utils.findRequiredViewAsType(source, R.id.statusView, "field 'mStatusView'", MultipleStatusView.class);
    target.tv_price = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tv_price'", TextView.class);
    target.tv_time = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tv_time'", TextView.class);
    View view;
    // This one lookup serves three uses: the typed field on the activity, the reference kept for
    // unbind, and the click listener.
    view = Utils.findRequiredView(source, R.id.tv_details, "field 'tv_details' and method 'onViewClicked'");
    target.tv_details = Utils.castView(view, R.id.tv_details, "field 'tv_details'", TextView.class);
    tvDetailsView = view;
    // DebouncingOnClickListener drops clicks that arrive in quick succession, so a double tap
    // reaches onViewClicked once; every clickable view shares that handler, which tells them apart
    // by the view it receives.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_choice, "field 'tv_choice' and method 'onViewClicked'");
    target.tv_choice = Utils.castView(view, R.id.tv_choice, "field 'tv_choice'", TextView.class);
    tvChoiceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_back, "field 'll_back' and method 'onViewClicked'");
    target.ll_back = Utils.castView(view, R.id.ll_back, "field 'll_back'", LinearLayout.class);
    llBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // tv_more has no field on the activity; it is looked up only to receive the click listener, so
    // unbind nulls no target field for it.
    view = Utils.findRequiredView(source, R.id.tv_more, "method 'onViewClicked'");
    tvMoreView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    VipActivity target = this.target;
    // The target is read into a local and the field is nulled first, so a repeat call fails here
    // instead of clearing state that is already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
    target.mSwiperefreshlayout = null;
    target.mStatusView = null;
    target.tv_price = null;
    target.tv_time = null;
    target.tv_details = null;
    target.tv_choice = null;
    target.ll_back = null;

    // Each listener is removed before its reference is dropped, so the anonymous listeners, which
    // capture the activity, are no longer held by the views.
    tvDetailsView.setOnClickListener(null);
    tvDetailsView = null;
    tvChoiceView.setOnClickListener(null);
    tvChoiceView = null;
    llBackView.setOnClickListener(null);
    llBackView = null;
    tvMoreView.setOnClickListener(null);
    tvMoreView = null;
  }
}
