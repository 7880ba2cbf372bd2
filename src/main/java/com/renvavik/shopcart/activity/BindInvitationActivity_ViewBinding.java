/*
 * Connects BindInvitationActivity's annotated fields to views in a layout tree and routes taps on
 * the submit view to onViewClicked; unbind undoes both.
 */
package com.renvavik.shopcart.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.hjq.bar.TitleBar;
import com.renvavik.shopcart.R;

public class BindInvitationActivity_ViewBinding implements Unbinder {
  private BindInvitationActivity target;

  private View tvSubmitView;

  public BindInvitationActivity_ViewBinding(BindInvitationActivity target) {
    // Uses the window's decor view as the search root, so the activity's content view must already
    // be set.
    this(target, target.getWindow().getDecorView());
  }

  public BindInvitationActivity_ViewBinding(final BindInvitationActivity target, View source) {
    this.target = target;

    target.mTitlebar = Utils.findRequiredViewAsType(source, R.id.titlebar, "field 'mTitlebar'", TitleBar.class);
    View view;
    view = Utils.findRequiredView(source, R.id.tv_submit, "field 'tv_submit' and method 'onViewClicked'");
    target.tv_submit = Utils.castView(view, R.id.tv_submit, "field 'tv_submit'", TextView.class);
    // The submit view is kept in its own field so that unbind can still remove its click listener
    // after the target's fields are cleared.
    tvSubmitView = view;
    // Taps pass through ButterKnife's debouncing listener, which ignores repeated taps in quick
    // succession, before reaching onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tv_code = Utils.findRequiredViewAsType(source, R.id.tv_code, "field 'tv_code'", EditText.class);
  }

  @Override
  public void unbind() {
    BindInvitationActivity target = this.target;
    // Nulling target first makes a second unbind call fail with IllegalStateException instead of
    // clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitlebar = null;
    target.tv_submit = null;
    target.tv_code = null;

    tvSubmitView.setOnClickListener(null);
    tvSubmitView = null;
  }
}
