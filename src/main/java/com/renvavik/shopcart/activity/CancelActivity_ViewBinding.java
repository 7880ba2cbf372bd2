/*
 * Looks up CancelActivity's five annotated views in a layout tree and stores them in its fields.
 * It attaches no listeners, because the activity wires its own in initListener.
 */
package com.renvavik.shopcart.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.hjq.bar.TitleBar;
import com.renvavik.shopcart.R;

public class CancelActivity_ViewBinding implements Unbinder {
  private CancelActivity target;

  public CancelActivity_ViewBinding(CancelActivity target) {
    // Searches from the window's decor view, so the content view must be set before this
    // constructor runs.
    this(target, target.getWindow().getDecorView());
  }

  public CancelActivity_ViewBinding(CancelActivity target, View source) {
    this.target = target;

    target.mTitlebar = Utils.findRequiredViewAsType(source, R.id.titlebar, "field 'mTitlebar'", TitleBar.class);
    target.tv_phone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tv_phone'", TextView.class);
    target.tv_code = Utils.findRequiredViewAsType(source, R.id.tv_code, "field 'tv_code'", EditText.class);
    target.tv_get_code = Utils.findRequiredViewAsType(source, R.id.tv_get_code, "field 'tv_get_code'", Button.class);
    target.tv_submit = Utils.findRequiredViewAsType(source, R.id.tv_submit, "field 'tv_submit'", TextView.class);
  }

  @Override
  public void unbind() {
    CancelActivity target = this.target;
    // Clearing target before the fields means a repeated unbind throws IllegalStateException
    // rather than running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitlebar = null;
    target.tv_phone = null;
    target.tv_code = null;
    target.tv_get_code = null;
    target.tv_submit = null;
  }
}
