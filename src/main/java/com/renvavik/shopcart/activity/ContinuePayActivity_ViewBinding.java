/*
 * Binds ContinuePayActivity's three view fields. unbind clears them and detaches the submit
 * listener, and it may run only once.
 */
package com.renvavik.shopcart.activity;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.hjq.bar.TitleBar;
import com.renvavik.shopcart.R;

/**
 * Binds ContinuePayActivity's views; tv_submit reopens the pay popup.
 */
public class ContinuePayActivity_ViewBinding implements Unbinder {
  private ContinuePayActivity target;

  /**
   * tv_submit has no field in the activity, so this class keeps the view so that unbind can remove
   * its listener.
   */
  private View tvSubmitView;

  public ContinuePayActivity_ViewBinding(ContinuePayActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ContinuePayActivity_ViewBinding(final ContinuePayActivity target, View source) {
    this.target = target;

    target.mTitlebar = Utils.findRequiredViewAsType(source, R.id.titlebar, "field 'mTitlebar'", TitleBar.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecyclerView'", RecyclerView.class);
    target.mTvMoney = Utils.findRequiredViewAsType(source, R.id.tv_money, "field 'mTvMoney'", TextView.class);
    // The quoted text names the method in the error thrown when tv_submit is missing.
    tvSubmitView = Utils.findRequiredView(source, R.id.tv_submit, "method 'showPopPay'");
    tvSubmitView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.showPopPay();
      }
    });
  }

  @Override
  public void unbind() {
    ContinuePayActivity target = this.target;
    // Throws on a second call, because target is cleared right after this check.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitlebar = null;
    target.mRecyclerView = null;
    target.mTvMoney = null;

    tvSubmitView.setOnClickListener(null);
    tvSubmitView = null;
  }
}
