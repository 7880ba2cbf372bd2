/*
 * Wires AddAddressActivity's annotated fields and click handler to views in a given root. The
 * constructor looks up each required view by id, casts it and assigns it to the matching activity
 * field. The address, submit and default-checkbox views also get debounced click listeners, and
 * each listener forwards the tapped view to onViewClicked. unbind reverses this: it nulls the
 * fields, detaches the listeners and rejects a second call.
 */
package com.renvavik.shopcart.activity;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.hjq.bar.TitleBar;
import com.renvavik.shopcart.R;

public class AddAddressActivity_ViewBinding implements Unbinder {
  private AddAddressActivity target;

  /**
   * Kept so that unbind can remove the click listeners set on these views.
   */
  private View tvAddressView;

  private View tvSubmitView;

  private View cbShopView;

  @UiThread
  public AddAddressActivity_ViewBinding(AddAddressActivity target) {
    // Uses the window's decor view as the lookup root.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AddAddressActivity_ViewBinding(final AddAddressActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing or the view has another type, and its
    // message names the quoted field.
    target.mTitlebar = Utils.findRequiredViewAsType(source, R.id.titlebar, "field 'mTitlebar'", TitleBar.class);
    View view;
    view = Utils.findRequiredView(source, R.id.tv_address, "field 'tv_address' and method 'onViewClicked'");
    target.tv_address = Utils.castView(view, R.id.tv_address, "field 'tv_address'", TextView.class);
    tvAddressView = view;
    // The debounced listener drops rapid repeat taps and routes the click to onViewClicked, which
    // switches on the view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_submit, "field 'tv_submit' and method 'onViewClicked'");
    target.tv_submit = Utils.castView(view, R.id.tv_submit, "field 'tv_submit'", TextView.class);
    tvSubmitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tv_address_details = Utils.findRequiredViewAsType(source, R.id.tv_address_details, "field 'tv_address_details'", EditText.class);
    target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", EditText.class);
    target.tv_phone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tv_phone'", EditText.class);
    target.rg_sex = Utils.findRequiredViewAsType(source, R.id.rg_sex, "field 'rg_sex'", RadioGroup.class);
    target.rg_man = Utils.findRequiredViewAsType(source, R.id.rg_man, "field 'rg_man'", RadioButton.class);
    target.rg_lady = Utils.findRequiredViewAsType(source, R.id.rg_lady, "field 'rg_lady'", RadioButton.class);
    view = Utils.findRequiredView(source, R.id.cb_shop, "field 'cb_shop' and method 'onViewClicked'");
    target.cb_shop = Utils.castView(view, R.id.cb_shop, "field 'cb_shop'", CheckBox.class);
    cbShopView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    AddAddressActivity target = this.target;
    // A second unbind fails at once instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitlebar = null;
    target.tv_address = null;
    target.tv_submit = null;
    target.tv_address_details = null;
    target.tv_name = null;
    target.tv_phone = null;
    target.rg_sex = null;
    target.rg_man = null;
    target.rg_lady = null;
    target.cb_shop = null;

    // Removing the listeners drops their references to the activity.
    tvAddressView.setOnClickListener(null);
    tvAddressView = null;
    tvSubmitView.setOnClickListener(null);
    tvSubmitView = null;
    cbShopView.setOnClickListener(null);
    cbShopView = null;
  }
}
