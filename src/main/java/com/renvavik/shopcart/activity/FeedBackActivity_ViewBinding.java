/*
 * Binds FeedBackActivity's title bar, choice row, list, submit text and content field, and routes
 * clicks on the choice row and submit to onViewClicked. unbind clears the fields and listeners and
 * may run only once.
 */
package com.renvavik.shopcart.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.hjq.bar.TitleBar;
import com.qmuiteam.qmui.layout.QMUILinearLayout;
import com.renvavik.shopcart.R;

/**
 * In ButterKnife's Unbinder, unbind is the single teardown step for everything the constructor
 * sets.
 */
public class FeedBackActivity_ViewBinding implements Unbinder {
  private FeedBackActivity target;

  /**
   * The two clickable views are kept here so unbind can detach their listeners after clearing the
   * activity's fields.
   */
  private View llChoiceView;

  private View tvSubmitView;

  public FeedBackActivity_ViewBinding(FeedBackActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public FeedBackActivity_ViewBinding(final FeedBackActivity target, View source) {
    this.target = target;

    View view;
    target.mTitlebar = Utils.findRequiredViewAsType(source, R.id.titlebar, "field 'mTitlebar'", TitleBar.class);
    view = Utils.findRequiredView(source, R.id.ll_Choice, "field 'll_Choice' and method 'onViewClicked'");
    // ll_Choice is cast to QMUILinearLayout, so the layout must use that class at this id or
    // binding throws.
    target.ll_Choice = Utils.castView(view, R.id.ll_Choice, "field 'll_Choice'", QMUILinearLayout.class);
    llChoiceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.tv_submit, "field 'mTvSubmit' and method 'onViewClicked'");
    target.mTvSubmit = Utils.castView(view, R.id.tv_submit, "field 'mTvSubmit'", TextView.class);
    tvSubmitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // tv_content must be an EditText in the layout, or the typed lookup throws.
    target.tv_content = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tv_content'", EditText.class);
  }

  @Override
  public void unbind() {
    FeedBackActivity target = this.target;
    // A second unbind throws, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitlebar = null;
    target.ll_Choice = null;
    target.mRecyclerView = null;
    target.mTvSubmit = null;
    target.tv_content = null;

    llChoiceView.setOnClickListener(null);
    llChoiceView = null;
    tvSubmitView.setOnClickListener(null);
    tvSubmitView = null;
  }
}
