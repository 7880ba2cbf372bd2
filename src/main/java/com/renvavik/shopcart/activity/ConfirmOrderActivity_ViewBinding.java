/*
 * Connects ConfirmOrderActivity's fields to views from its layout, wires four clickable areas to
 * the activity, and undoes all of it in unbind. The constructor looks up each id under one source
 * view and stores the cast view in the activity's field. Clickable views are also kept in this
 * class, so unbind can clear the activity's fields and still detach their listeners. unbind may
 * run only once.
 */
package com.renvavik.shopcart.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.hjq.bar.TitleBar;
import com.renvavik.shopcart.R;

/**
 * Binds ConfirmOrderActivity's views and sends clicks on ll_select_address, ll_address, ll_youhui
 * and tv_submit to onViewClicked.
 */
public class ConfirmOrderActivity_ViewBinding implements Unbinder {
  private ConfirmOrderActivity target;

  /**
   * Clickable views are held here as well as in the activity, because unbind nulls the activity's
   * fields first and still needs these references to remove the listeners.
   */
  private View llSelectAddressView;

  private View llAddressView;

  private View llYouhuiView;

  private View tvSubmitView;

  @UiThread
  public ConfirmOrderActivity_ViewBinding(ConfirmOrderActivity target) {
    // Uses the window's decor view as the root, so each id is searched across the whole activity
    // layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ConfirmOrderActivity_ViewBinding(final ConfirmOrderActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws when the id is absent or the view is not of the given class.
    // The quoted text names the field in that error.
    target.mTvYouhui = Utils.findRequiredViewAsType(source, R.id.tv_youhui, "field 'mTvYouhui'", TextView.class);
    target.mTvMoney = Utils.findRequiredViewAsType(source, R.id.tv_money, "field 'mTvMoney'", TextView.class);
    target.mTitlebar = Utils.findRequiredViewAsType(source, R.id.titlebar, "field 'mTitlebar'", TitleBar.class);
    target.mTvGoodsTotalSum = Utils.findRequiredViewAsType(source, R.id.tv_goodsTotalSum, "field 'mTvGoodsTotalSum'", TextView.class);
    target.mTvFreight = Utils.findRequiredViewAsType(source, R.id.tv_freight, "field 'mTvFreight'", TextView.class);
    // Clickable views are fetched untyped first, so the same view can be cast into the field and
    // also given a listener.
    view = Utils.findRequiredView(source, R.id.ll_select_address, "field 'mLlSelectAddress' and method 'onViewClicked'");
    target.mLlSelectAddress = Utils.castView(view, R.id.ll_select_address, "field 'mLlSelectAddress'", LinearLayout.class);
    llSelectAddressView = view;
    // DebouncingOnClickListener ignores a click that arrives while an earlier one is still being
    // handled, so a fast double tap on submit calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All four clickable views share onViewClicked, which receives the clicked view to tell
        // them apart.
        target.onViewClicked(p0);
      }
    });
    target.mTvReceivingAddress = Utils.findRequiredViewAsType(source, R.id.tv_receivingAddress, "field 'mTvReceivingAddress'", TextView.class);
    target.mTvDetailedAddress = Utils.findRequiredViewAsType(source, R.id.tv_detailedAddress, "field 'mTvDetailedAddress'", TextView.class);
    target.mTvStatus = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'mTvStatus'", TextView.class);
    target.mTvMobile = Utils.findRequiredViewAsType(source, R.id.tv_mobile, "field 'mTvMobile'", TextView.class);
    target.mTvUserName = Utils.findRequiredViewAsType(source, R.id.tv_userName, "field 'mTvUserName'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_address, "field 'mLlAddress' and method 'onViewClicked'");
    target.mLlAddress = Utils.castView(view, R.id.ll_address, "field 'mLlAddress'", LinearLayout.class);
    llAddressView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mLayoutPayBar = Utils.findRequiredViewAsType(source, R.id.layout_pay_bar, "field 'mLayoutPayBar'", RelativeLayout.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.ll_youhui, "field 'mLlYouhui' and method 'onViewClicked'");
    target.mLlYouhui = Utils.castView(view, R.id.ll_youhui, "field 'mLlYouhui'", LinearLayout.class);
    llYouhuiView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mLlBar = Utils.findRequiredViewAsType(source, R.id.ll_bar, "field 'mLlBar'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_submit, "field 'mTvSubmit' and method 'onViewClicked'");
    target.mTvSubmit = Utils.castView(view, R.id.tv_submit, "field 'mTvSubmit'", TextView.class);
    tvSubmitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // tv_note must be an EditText at this id, or the typed lookup throws.
    target.tv_note = Utils.findRequiredViewAsType(source, R.id.tv_note, "field 'tv_note'", EditText.class);
    target.tv_num = Utils.findRequiredViewAsType(source, R.id.tv_num, "field 'tv_num'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ConfirmOrderActivity target = this.target;
    // A second unbind throws, because target is set to null on the first call just below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields means the activity no longer refers to its old views.
    target.mTvYouhui = null;
    target.mTvMoney = null;
    target.mTitlebar = null;
    target.mTvGoodsTotalSum = null;
    target.mTvFreight = null;
    target.mLlSelectAddress = null;
    target.mTvReceivingAddress = null;
    target.mTvDetailedAddress = null;
    target.mTvStatus = null;
    target.mTvMobile = null;
    target.mTvUserName = null;
    target.mLlAddress = null;
    target.mLayoutPayBar = null;
    target.mRecyclerView = null;
    target.mLlYouhui = null;
    target.mLlBar = null;
    target.mTvSubmit = null;
    target.tv_note = null;
    target.tv_num = null;

    // Removing each listener breaks the link from the view back to the activity through the
    // anonymous listener that holds target.
    llSelectAddressView.setOnClickListener(null);
    llSelectAddressView = null;
    llAddressView.setOnClickListener(null);
    llAddressView = null;
    llYouhuiView.setOnClickListener(null);
    llYouhuiView = null;
    tvSubmitView.setOnClickListener(null);
    tvSubmitView = null;
  }
}
