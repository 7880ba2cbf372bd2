/*
 * Wires AddressAuthorityActivity's fields to views in a given root, which defaults to the window's
 * decor view. Each required view is looked up by id and cast, and the add button gets a debounced
 * listener that calls onViewClicked. unbind nulls the fields, detaches that listener and throws if
 * it is called a second time.
 */
package com.renvavik.shopcart.activity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.hjq.bar.TitleBar;
import com.renvavik.commonlibrary.view.MultipleStatusView;
import com.renvavik.shopcart.R;

public class AddressAuthorityActivity_ViewBinding implements Unbinder {
  private AddressAuthorityActivity target;

  private View tvAddView;

  @UiThread
  public AddressAuthorityActivity_ViewBinding(AddressAuthorityActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AddressAuthorityActivity_ViewBinding(final AddressAuthorityActivity target, View source) {
    this.target = target;

    target.mTitlebar = Utils.findRequiredViewAsType(source, R.id.titlebar, "field 'mTitlebar'", TitleBar.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecyclerView'", RecyclerView.class);
    target.mStatusView = Utils.findRequiredViewAsType(source, R.id.statusView, "field 'mStatusView'", MultipleStatusView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.tv_add, "field 'mTvAdd' and method 'onViewClicked'");
    target.mTvAdd = Utils.castView(view, R.id.tv_add, "field 'mTvAdd'", TextView.class);
    tvAddView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // This handler takes no view argument, since only tv_add routes here.
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    AddressAuthorityActivity target = this.target;
    // A second unbind fails at once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitlebar = null;
    target.mRecyclerView = null;
    target.mStatusView = null;
    target.mTvAdd = null;

    tvAddView.setOnClickListener(null);
    tvAddView = null;
  }
}
