/*
 * Connects the shop cart fragment's annotated fields to views in the inflated layout and routes
 * four of those views' clicks to onViewClicked. The constructor requires every id to be present.
 * unbind can then clear the fields and detach the listeners, and it may be called only once.
 */
package com.renvavik.shopcart.fragment;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.renvavik.commonlibrary.view.MultipleStatusView;
import com.renvavik.shopcart.R;

public class ShopCartFragment_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, and the null check there turns a second unbind into an
   * IllegalStateException.
   */
  private ShopCartFragment target;

  /**
   * The four clickable views are kept here so unbind can remove their listeners after the fragment
   * fields are cleared.
   */
  private View mEditCartView;
  private View mDeleteView;
  private View mCountView;
  private View mVipView;

  public ShopCartFragment_ViewBinding(final ShopCartFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws with the quoted field name if the id is missing from the
    // layout or the view has a different type.
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecyclerView'", RecyclerView.class);
    target.mStatusView = Utils.findRequiredViewAsType(source, R.id.statusView, "field 'mStatusView'", MultipleStatusView.class);
    target.mCbShop = Utils.findRequiredViewAsType(source, R.id.cb_shop, "field 'mCbShop'", CheckBox.class);
    View view;
    // Views that are both a field and a click target are looked up once and then cast, so the
    // listener is set on the same view object the fragment holds.
    view = Utils.findRequiredView(source, R.id.tv_edit_cart, "field 'mTvEditCart' and method 'onViewClicked'");
    target.mTvEditCart = Utils.castView(view, R.id.tv_edit_cart, "field 'mTvEditCart'", TextView.class);
    mEditCartView = view;
    // The debouncing listener drops clicks that follow another click too closely. The fragment
    // then tells these views apart by switching on the view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.mLayoutPayBar = Utils.findRequiredViewAsType(source, R.id.layout_pay_bar, "field 'mLayoutPayBar'", LinearLayout.class);
    target.mBtnCheckAllDeit = Utils.findRequiredViewAsType(source, R.id.btn_check_all_deit, "field 'mBtnCheckAllDeit'", CheckBox.class);
    view = Utils.findRequiredView(source, R.id.btn_delete, "field 'mBtnDelete' and method 'onViewClicked'");
    target.mBtnDelete = Utils.castView(view, R.id.btn_delete, "field 'mBtnDelete'", Button.class);
    mDeleteView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.mLayoutEditBar = Utils.findRequiredViewAsType(source, R.id.layout_edit_bar, "field 'mLayoutEditBar'", LinearLayout.class);
    target.mTvMoney = Utils.findRequiredViewAsType(source, R.id.tv_money, "field 'mTvMoney'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_count, "field 'mTvCount' and method 'onViewClicked'");
    target.mTvCount = Utils.castView(view, R.id.tv_count, "field 'mTvCount'", TextView.class);
    mCountView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.tv_save = Utils.findRequiredViewAsType(source, R.id.tv_save, "field 'tv_save'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_vip, "field 'll_vip' and method 'onViewClicked'");
    target.ll_vip = Utils.castView(view, R.id.ll_vip, "field 'll_vip'", LinearLayout.class);
    mVipView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    ShopCartFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing every field stops the fragment from holding the destroyed view hierarchy.
    target.mRecyclerView = null;
    target.mStatusView = null;
    target.mCbShop = null;
    target.mTvEditCart = null;
    target.mLayoutPayBar = null;
    target.mBtnCheckAllDeit = null;
    target.mBtnDelete = null;
    target.mLayoutEditBar = null;
    target.mTvMoney = null;
    target.mTvCount = null;
    target.tv_save = null;
    target.ll_vip = null;

    // The listeners capture the fragment, so they are removed along with the stored view
    // references.
    mEditCartView.setOnClickListener(null);
    mEditCartView = null;
    mDeleteView.setOnClickListener(null);
    mDeleteView = null;
    mCountView.setOnClickListener(null);
    mCountView = null;
    mVipView.setOnClickListener(null);
    mVipView = null;
  }
}
