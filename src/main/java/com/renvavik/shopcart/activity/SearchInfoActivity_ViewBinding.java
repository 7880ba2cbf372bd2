/*
 * Binds SearchInfoActivity's keyword field, search button, three sort tabs, result grid, refresh
 * layout, status view and two sort icons onto the activity's fields. Four views, the search button
 * plus the comprehensive, sales and price tabs, are wired to the single onViewClicked(View), which
 * switches on the clicked view's id. Those four are kept in fields so unbind can detach their
 * listeners after nulling the activity's fields, and a second unbind throws.
 */
package com.renvavik.shopcart.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.renvavik.commonlibrary.view.MultipleStatusView;
import com.renvavik.shopcart.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class SearchInfoActivity_ViewBinding implements Unbinder {
  private SearchInfoActivity target;

  /**
   * One reference per clickable view, held only so unbind can clear its listener.
   */
  private View tvSearchClick;

  private View llZongheClick;

  private View llSaleClick;

  private View llPriceClick;

  /**
   * Searches from the window's decor view, so each required id must be in the activity's content.
   */
  public SearchInfoActivity_ViewBinding(SearchInfoActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public SearchInfoActivity_ViewBinding(final SearchInfoActivity target, View source) {
    this.target = target;

    target.mEtName = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'mEtName'", EditText.class);
    View view;
    // Looking the view up once serves both the typed field and the listener. The description
    // string only appears in the exception raised when the id is absent.
    view = Utils.findRequiredView(source, R.id.tv_search, "field 'mTvSearch' and method 'onViewClicked'");
    target.mTvSearch = Utils.castView(view, R.id.tv_search, "field 'mTvSearch'", TextView.class);
    tvSearchClick = view;
    // Passing p0 on gives onViewClicked the view whose id selects the branch.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_zonghe, "field 'mLlZonghe' and method 'onViewClicked'");
    target.mLlZonghe = Utils.castView(view, R.id.ll_zonghe, "field 'mLlZonghe'", LinearLayout.class);
    llZongheClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_sale, "field 'mLlSale' and method 'onViewClicked'");
    target.mLlSale = Utils.castView(view, R.id.ll_sale, "field 'mLlSale'", LinearLayout.class);
    llSaleClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_price, "field 'mLlPrice' and method 'onViewClicked'");
    target.mLlPrice = Utils.castView(view, R.id.ll_price, "field 'mLlPrice'", LinearLayout.class);
    llPriceClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // These views have no click handling, so each is looked up and cast in one step.
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecyclerView'", RecyclerView.class);
    target.mSwiperefreshlayout = Utils.findRequiredViewAsType(source, R.id.swiperefreshlayout, "field 'mSwiperefreshlayout'", SmartRefreshLayout.class);
    target.mStatusView = Utils.findRequiredViewAsType(source, R.id.statusView, "field 'mStatusView'", MultipleStatusView.class);
    target.mIvSale = Utils.findRequiredViewAsType(source, R.id.iv_sale, "field 'mIvSale'", ImageView.class);
    target.mIvPrice = Utils.findRequiredViewAsType(source, R.id.iv_price, "field 'mIvPrice'", ImageView.class);
  }

  @Override
  public void unbind() {
    SearchInfoActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first is what makes a repeated unbind fail here.
    this.target = null;

    target.mEtName = null;
    target.mTvSearch = null;
    target.mLlZonghe = null;
    target.mLlSale = null;
    target.mLlPrice = null;
    target.mRecyclerView = null;
    target.mSwiperefreshlayout = null;
    target.mStatusView = null;
    target.mIvSale = null;
    target.mIvPrice = null;

    // Listeners are detached after the fields are nulled, using the references kept in this class
    // rather than the activity's fields.
    tvSearchClick.setOnClickListener(null);
    tvSearchClick = null;
    llZongheClick.setOnClickListener(null);
    llZongheClick = null;
    llSaleClick.setOnClickListener(null);
    llSaleClick = null;
    llPriceClick.setOnClickListener(null);
    llPriceClick = null;
  }
}
