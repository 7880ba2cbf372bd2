/*
 * Connects CommentOrderActivity to its layout. The constructor looks up each required view under
 * the source root and casts it into the matching activity field. It gives tv_submit and ll_Choice
 * debouncing click listeners that both call onViewClicked. unbind clears those fields and
 * listeners and can succeed once.
 */
package com.renvavik.shopcart.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.hjq.bar.TitleBar;
import com.qmuiteam.qmui.layout.QMUILinearLayout;
import com.renvavik.commonlibrary.view.RatingBar;
import com.renvavik.shopcart.R;

public class CommentOrderActivity_ViewBinding implements Unbinder {
  private CommentOrderActivity target;

  private View tvSubmitView;

  private View llChoiceView;

  /**
   * Uses the window's decor view as the search root, so every id must sit inside the activity's
   * content.
   */
  public CommentOrderActivity_ViewBinding(CommentOrderActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public CommentOrderActivity_ViewBinding(final CommentOrderActivity target, View source) {
    this.target = target;

    View view;
    target.mTitlebar = Utils.findRequiredViewAsType(source, R.id.titlebar, "field 'mTitlebar'", TitleBar.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecyclerView'", RecyclerView.class);
    // The description names the field and the method, and it appears in the exception thrown when
    // the id is not found.
    view = Utils.findRequiredView(source, R.id.tv_submit, "field 'mTvSubmit' and method 'onViewClicked'");
    target.mTvSubmit = Utils.castView(view, R.id.tv_submit, "field 'mTvSubmit'", TextView.class);
    tvSubmitView = view;
    // The debouncing listener filters rapid repeated clicks before forwarding the view to the
    // activity.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_Choice, "field 'll_Choice' and method 'onViewClicked'");
    target.ll_Choice = Utils.castView(view, R.id.ll_Choice, "field 'll_Choice'", QMUILinearLayout.class);
    llChoiceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.iv_cover = Utils.findRequiredViewAsType(source, R.id.iv_cover, "field 'iv_cover'", ImageView.class);
    target.rb_evaluate = Utils.findRequiredViewAsType(source, R.id.rb_evaluate, "field 'rb_evaluate'", RatingBar.class);
    target.tv_content = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tv_content'", EditText.class);
  }

  @Override
  public void unbind() {
    CommentOrderActivity target = this.target;
    // A second unbind throws, because the first call nulls target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitlebar = null;
    target.mRecyclerView = null;
    target.mTvSubmit = null;
    target.ll_Choice = null;
    target.iv_cover = null;
    target.rb_evaluate = null;
    target.tv_content = null;

    // Listeners are detached so the views stop holding the activity through them.
    tvSubmitView.setOnClickListener(null);
    tvSubmitView = null;
    llChoiceView.setOnClickListener(null);
    llChoiceView = null;
  }
}
