/*
 * Looks up InvitationActivity's title bar, code label and poster container through ButterKnife
 * when bound, and nulls those fields on unbind.
 */
package com.renvavik.shopcart.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.hjq.bar.TitleBar;
import com.renvavik.shopcart.R;

public class InvitationActivity_ViewBinding implements Unbinder {
  private InvitationActivity target;

  public InvitationActivity_ViewBinding(InvitationActivity target) {
    // Uses the window's decor view as the root, so the activity's layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public InvitationActivity_ViewBinding(InvitationActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view is of another type, so a layout change
    // shows up at bind time rather than as a later null.
    target.mTitlebar = Utils.findRequiredViewAsType(source, R.id.titlebar, "field 'mTitlebar'", TitleBar.class);
    target.tv_code = Utils.findRequiredViewAsType(source, R.id.tv_code, "field 'tv_code'", TextView.class);
    target.ll_poster = Utils.findRequiredViewAsType(source, R.id.ll_poster, "field 'll_poster'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    InvitationActivity target = this.target;
    // Unbinding twice throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitlebar = null;
    target.tv_code = null;
    target.ll_poster = null;
  }
}
