/*
 * Binds TeamMoneyActivity's views and wires the back and help containers to its onViewClicked
 * method. The two clickable views are also kept in fields, so that unbind can remove their
 * listeners after it has set the activity's fields to null.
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

public class TeamMoneyActivity_ViewBinding implements Unbinder {
  private TeamMoneyActivity target;

  /**
   * Kept only so that unbind can detach the click listener from this view.
   */
  private View llBackView;

  private View llBangzhuView;

  public TeamMoneyActivity_ViewBinding(TeamMoneyActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * target is final so that the anonymous listeners below can call it.
   */
  public TeamMoneyActivity_ViewBinding(final TeamMoneyActivity target, View source) {
    this.target = target;

    View view;
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecyclerView'", RecyclerView.class);
    target.mSwiperefreshlayout = Utils.findRequiredViewAsType(source, R.id.swiperefreshlayout, "field 'mSwiperefreshlayout'", SmartRefreshLayout.class);
    target.mStatusView = Utils.findRequiredViewAsType(source, R.id.statusView, "field 'mStatusView'", MultipleStatusView.class);
    // findRequiredView fetches the view without a cast because the view is needed both for the
    // field and for the listener. castView then checks that it is a LinearLayout.
    view = Utils.findRequiredView(source, R.id.ll_back, "field 'mLlBack' and method 'onViewClicked'");
    target.mLlBack = Utils.castView(view, R.id.ll_back, "field 'mLlBack'", LinearLayout.class);
    llBackView = view;
    // DebouncingOnClickListener forwards a click to doClick and drops further clicks until its
    // posted re-enable runs on the main thread.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_bangzhu, "field 'mLlBangzhu' and method 'onViewClicked'");
    target.mLlBangzhu = Utils.castView(view, R.id.ll_bangzhu, "field 'mLlBangzhu'", LinearLayout.class);
    llBangzhuView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tv_money = Utils.findRequiredViewAsType(source, R.id.tv_money, "field 'tv_money'", TextView.class);
    target.team_money = Utils.findRequiredViewAsType(source, R.id.team_money, "field 'team_money'", TextView.class);
    target.team_num = Utils.findRequiredViewAsType(source, R.id.team_num, "field 'team_num'", TextView.class);
    target.team_order = Utils.findRequiredViewAsType(source, R.id.team_order, "field 'team_order'", TextView.class);
  }

  @Override
  public void unbind() {
    TeamMoneyActivity target = this.target;
    // A second unbind throws here instead of reaching the listener views, which are already
    // cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
    target.mSwiperefreshlayout = null;
    target.mStatusView = null;
    target.mLlBack = null;
    target.mTvTitle = null;
    target.mLlBangzhu = null;
    target.tv_money = null;
    target.team_money = null;
    target.team_num = null;
    target.team_order = null;

    // Detaching the listeners drops the reference to the activity that they hold through target.
    llBackView.setOnClickListener(null);
    llBackView = null;
    llBangzhuView.setOnClickListener(null);
    llBangzhuView = null;
  }
}
