/*
 * Links a HomeFragment to the views in its inflated layout and routes clicks back to it. The
 * constructor looks up each view by id, stores it in the fragment's fields and attaches a click
 * listener to three of them (iv_gif, rl_msg and ll_search), all calling onViewClicked. unbind
 * reverses this by nulling those fields and detaching the listeners. It may be called only once
 * per binding.
 */
package com.renvavik.shopcart.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.flyco.tablayout.SlidingTabLayout;
import com.renvavik.commonlibrary.view.MultipleStatusView;
import com.renvavik.shopcart.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.stx.xhb.androidx.XBanner;
import com.youth.banner.Banner;

public class HomeFragment_ViewBinding implements Unbinder {
  /**
   * Non-null until unbind runs, so unbind uses it to detect a second call.
   */
  private HomeFragment target;

  /**
   * The three clickable views are kept here so unbind can detach their listeners, even though
   * ll_search has no field on the fragment.
   */
  private View ivGifClickable;

  private View rlMsgClickable;

  private View llSearchClickable;

  /**
   * Each findRequired… lookup throws IllegalStateException naming the field when the id is missing
   * from source, so a layout without one of these views fails here rather than later.
   */
  public HomeFragment_ViewBinding(final HomeFragment target, View source) {
    this.target = target;

    View view;
    target.mIvMsg = Utils.findRequiredViewAsType(source, R.id.iv_msg, "field 'mIvMsg'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.iv_gif, "field 'iv_gif' and method 'onViewClicked'");
    target.iv_gif = Utils.castView(view, R.id.iv_gif, "field 'iv_gif'", ImageView.class);
    ivGifClickable = view;
    // The debouncing listener drops repeat clicks that arrive before the main thread has handled
    // the first one, so a double tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mIvPoint = Utils.findRequiredView(source, R.id.iv_point, "field 'mIvPoint'");
    view = Utils.findRequiredView(source, R.id.rl_msg, "field 'mRlMsg' and method 'onViewClicked'");
    target.mRlMsg = Utils.castView(view, R.id.rl_msg, "field 'mRlMsg'", RelativeLayout.class);
    rlMsgClickable = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mBanner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'mBanner'", XBanner.class);
    target.mBanner2 = Utils.findRequiredViewAsType(source, R.id.banner2, "field 'mBanner2'", Banner.class);
    target.mTablayout = Utils.findRequiredViewAsType(source, R.id.tablayout, "field 'mTablayout'", SlidingTabLayout.class);
    target.mStatusView = Utils.findRequiredViewAsType(source, R.id.statusView, "field 'mStatusView'", MultipleStatusView.class);
    target.mViewpager1 = Utils.findRequiredViewAsType(source, R.id.viewpager1, "field 'mViewpager1'", ViewPager.class);
    target.mViewpager2 = Utils.findRequiredViewAsType(source, R.id.viewpager2, "field 'mViewpager2'", ViewPager.class);
    target.mSwiperefreshlayout = Utils.findRequiredViewAsType(source, R.id.swiperefreshlayout, "field 'mSwiperefreshlayout'", SmartRefreshLayout.class);
    // ll_search gets only a listener and no fragment field, which is why the description names
    // just the method.
    view = Utils.findRequiredView(source, R.id.ll_search, "method 'onViewClicked'");
    llSearchClickable = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    HomeFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the cleanup means any later unbind call hits the check above and
    // throws.
    this.target = null;

    target.mIvMsg = null;
    target.iv_gif = null;
    target.mIvPoint = null;
    target.mRlMsg = null;
    target.mBanner = null;
    target.mBanner2 = null;
    target.mTablayout = null;
    target.mStatusView = null;
    target.mViewpager1 = null;
    target.mViewpager2 = null;
    target.mSwiperefreshlayout = null;

    // Detaching the listeners drops the anonymous classes that capture the fragment, so the views
    // no longer keep it reachable.
    ivGifClickable.setOnClickListener(null);
    ivGifClickable = null;
    rlMsgClickable.setOnClickListener(null);
    rlMsgClickable = null;
    llSearchClickable.setOnClickListener(null);
    llSearchClickable = null;
  }
}
