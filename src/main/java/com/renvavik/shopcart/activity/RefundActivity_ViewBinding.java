/*
 * Binds RefundActivity's views and click handling onto the activity's fields through ButterKnife's
 * Unbinder contract. The constructor looks up each required view under a source view, casts it and
 * stores it on the target. It wires the submit text and the choice layout to the activity's single
 * onViewClicked(View), and unbind reverses all of this. The two click views are kept in fields
 * here so unbind can detach their listeners after the activity's fields are nulled.
 */
package com.renvavik.shopcart.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.hjq.bar.TitleBar;
import com.qmuiteam.qmui.layout.QMUILinearLayout;
import com.renvavik.shopcart.R;

public class RefundActivity_ViewBinding implements Unbinder {
  private RefundActivity target;

  private View tvSubmitClick;

  private View llChoiceClick;

  /**
   * Uses the window's decor view as the search root, so every id must exist somewhere in the
   * activity's content.
   */
  public RefundActivity_ViewBinding(RefundActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public RefundActivity_ViewBinding(final RefundActivity target, View source) {
    this.target = target;

    target.mTitlebar = Utils.findRequiredViewAsType(source, R.id.titlebar, "field 'mTitlebar'", TitleBar.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecyclerView'", RecyclerView.class);
    View view;
    // The description string only feeds the exception that findRequiredView raises when the id is
    // absent. Both click views share onViewClicked, so the activity must tell them apart by the
    // passed view's id.
    view = Utils.findRequiredView(source, R.id.tv_submit, "field 'mTvSubmit' and method 'onViewClicked'");
    target.mTvSubmit = Utils.castView(view, R.id.tv_submit, "field 'mTvSubmit'", TextView.class);
    tvSubmitClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_Choice, "field 'll_Choice' and method 'onViewClicked'");
    target.ll_Choice = Utils.castView(view, R.id.ll_Choice, "field 'll_Choice'", QMUILinearLayout.class);
    llChoiceClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tv_content = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tv_content'", EditText.class);
    target.iv_cover = Utils.findRequiredViewAsType(source, R.id.iv_cover, "field 'iv_cover'", ImageView.class);
    target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
    target.tv_price = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tv_price'", TextView.class);
  }

  @Override
  public void unbind() {
    RefundActivity target = this.target;
    // Clearing target first makes a second unbind fail here instead of reaching the already nulled
    // click fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitlebar = null;
    target.mRecyclerView = null;
    target.mTvSubmit = null;
    target.ll_Choice = null;
    target.tv_content = null;
    target.iv_cover = null;
    target.tv_name = null;
    target.tv_price = null;

    // Detaching the listeners stops these views from keeping the anonymous listeners, and through
    // them the activity, reachable.
    tvSubmitClick.setOnClickListener(null);
    tvSubmitClick = null;
    llChoiceClick.setOnClickListener(null);
    llChoiceClick = null;
  }
}
