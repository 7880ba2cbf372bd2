/*
 * Wires the login-bind screen's views into its activity's fields and sends clicks on the code
 * button and on the close area to one onViewClicked handler; unbind undoes this once. The
 * one-argument constructor searches the window's decor view, so the activity's content must
 * already be set when it runs.
 */
package com.renvavik.shopcart.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.renvavik.shopcart.R;

public class LoginBindActivity_ViewBinding implements Unbinder {
  private LoginBindActivity target;

  private View btnCodeView;

  private View llCloseView;

  public LoginBindActivity_ViewBinding(LoginBindActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public LoginBindActivity_ViewBinding(final LoginBindActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.btn_code, "field 'btn_code' and method 'onViewClicked'");
    target.btn_code = Utils.castView(view, R.id.btn_code, "field 'btn_code'", Button.class);
    // The view is also kept here so unbind can still detach its click listener after the field on
    // the target has been nulled.
    btnCodeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.et_invitation_code = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'et_invitation_code'", EditText.class);
    view = Utils.findRequiredView(source, R.id.ll_close, "field 'mLlClose' and method 'onViewClicked'");
    target.mLlClose = Utils.castView(view, R.id.ll_close, "field 'mLlClose'", LinearLayout.class);
    llCloseView = view;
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
    LoginBindActivity target = this.target;
    // Calling unbind a second time throws here instead of doing nothing, because the first call
    // set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btn_code = null;
    target.et_invitation_code = null;
    target.mLlClose = null;

    // The listeners are removed so these views no longer hold anonymous listeners that reference
    // the activity.
    btnCodeView.setOnClickListener(null);
    btnCodeView = null;
    llCloseView.setOnClickListener(null);
    llCloseView = null;
  }
}
