/*
 * Connects CommissionActivity to its layout. The constructor finds each required view under the
 * source root and stores it in the matching field. It wires ll_back, ll_detail, ll_code and
 * tv_submit to onViewClicked through debouncing listeners, and keeps those four views so unbind
 * can detach them. unbind nulls all ten fields and the four listeners, and it throws on a second
 * call.
 */
package com.renvavik.shopcart.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.renvavik.shopcart.R;

public class CommissionActivity_ViewBinding implements Unbinder {
  private CommissionActivity target;

  private View llBackView;

  private View llDetailView;

  private View llCodeView;

  private View tvSubmitView;

  /**
   * Searches from the window's decor view, so each id must be inside the activity's content.
   */
  public CommissionActivity_ViewBinding(CommissionActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public CommissionActivity_ViewBinding(final CommissionActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws with this description when ll_back is missing; castView then checks
    // that the view is a LinearLayout.
    view = Utils.findRequiredView(source, R.id.ll_back, "field 'mLlBack' and method 'onViewClicked'");
    target.mLlBack = Utils.castView(view, R.id.ll_back, "field 'mLlBack'", LinearLayout.class);
    llBackView = view;
    // Debounced so quick repeated taps are filtered before onViewClicked sees the view.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // tv_title is bound without a listener, like the five views bound at the end.
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_detail, "field 'mLlDetail' and method 'onViewClicked'");
    target.mLlDetail = Utils.castView(view, R.id.ll_detail, "field 'mLlDetail'", LinearLayout.class);
    llDetailView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_code, "field 'mLlCode' and method 'onViewClicked'");
    target.mLlCode = Utils.castView(view, R.id.ll_code, "field 'mLlCode'", LinearLayout.class);
    llCodeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_submit, "field 'mTvSubmit' and method 'onViewClicked'");
    target.mTvSubmit = Utils.castView(view, R.id.tv_submit, "field 'mTvSubmit'", TextView.class);
    tvSubmitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Display and input views; the activity reads et_money, et_name and et_ali in checkText.
    target.tv_money = Utils.findRequiredViewAsType(source, R.id.tv_money, "field 'tv_money'", TextView.class);
    target.tv_code = Utils.findRequiredViewAsType(source, R.id.tv_code, "field 'tv_code'", TextView.class);
    target.et_money = Utils.findRequiredViewAsType(source, R.id.et_money, "field 'et_money'", EditText.class);
    target.et_name = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'et_name'", EditText.class);
    target.et_ali = Utils.findRequiredViewAsType(source, R.id.et_ali, "field 'et_ali'", EditText.class);
  }

  @Override
  public void unbind() {
    CommissionActivity target = this.target;
    // The first call nulls target, which makes any later unbind throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mLlBack = null;
    target.mTvTitle = null;
    target.mLlDetail = null;
    target.mLlCode = null;
    target.mTvSubmit = null;
    target.tv_money = null;
    target.tv_code = null;
    target.et_money = null;
    target.et_name = null;
    target.et_ali = null;

    // Listeners come off before the view references are dropped, since these fields are the
    // binding's only handle on those views.
    llBackView.setOnClickListener(null);
    llBackView = null;
    llDetailView.setOnClickListener(null);
    llDetailView = null;
    llCodeView.setOnClickListener(null);
    llCodeView = null;
    tvSubmitView.setOnClickListener(null);
    tvSubmitView = null;
  }
}
