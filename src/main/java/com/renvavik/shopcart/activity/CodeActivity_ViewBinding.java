/*
 * Butter Knife view binding for CodeActivity. The constructor finds each required view under the
 * source view, assigns it to the activity's package-visible field, and sends clicks on ll_close to
 * onViewClicked through a debouncing listener. unbind clears the fields and that listener, and may
 * run only once.
 */
package com.renvavik.shopcart.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.kenny.separatededittext.SeparatedEditText;
import com.renvavik.shopcart.R;

public class CodeActivity_ViewBinding implements Unbinder {
  private CodeActivity target;

  private View llCloseView;

  @UiThread
  public CodeActivity_ViewBinding(CodeActivity target) {
    // With no explicit root, the window's decor view is searched, so every bound id must exist in
    // the activity's content.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CodeActivity_ViewBinding(final CodeActivity target, View source) {
    this.target = target;

    View view;
    target.et_code = Utils.findRequiredViewAsType(source, R.id.et_code, "field 'et_code'", SeparatedEditText.class);
    target.tv_phone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tv_phone'", TextView.class);
    target.tv_time = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tv_time'", TextView.class);
    target.tv_again = Utils.findRequiredViewAsType(source, R.id.tv_again, "field 'tv_again'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_close, "field 'mLlClose' and method 'onViewClicked'");
    target.mLlClose = Utils.castView(view, R.id.ll_close, "field 'mLlClose'", LinearLayout.class);
    // The close view is kept so that unbind can detach its click listener later.
    llCloseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    CodeActivity target = this.target;
    // A second unbind throws because target has already been set to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.et_code = null;
    target.tv_phone = null;
    target.tv_time = null;
    target.tv_again = null;
    target.mLlClose = null;

    llCloseView.setOnClickListener(null);
    llCloseView = null;
  }
}
