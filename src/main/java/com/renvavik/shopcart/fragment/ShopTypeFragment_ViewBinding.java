/*
 * Connects ShopTypeFragment to its inflated layout. The constructor looks up each required view in
 * the source view, stores it in the matching fragment field, and sends clicks on iv_msg through a
 * debouncing listener to onViewClicked. unbind clears those fields and that listener, and may run
 * only once per binding.
 */
package com.renvavik.shopcart.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.renvavik.commonlibrary.view.MultipleStatusView;
import com.renvavik.shopcart.R;

public class ShopTypeFragment_ViewBinding implements Unbinder {
  private ShopTypeFragment target;

  private View msgClickView;

  public ShopTypeFragment_ViewBinding(final ShopTypeFragment target, View source) {
    this.target = target;

    View view;
    // The description names the field and method, so a missing view fails with a message saying
    // what needed it.
    view = Utils.findRequiredView(source, R.id.iv_msg, "field 'mIvMsg' and method 'onViewClicked'");
    target.mIvMsg = Utils.castView(view, R.id.iv_msg, "field 'mIvMsg'", ImageView.class);
    // Kept in its own field because unbind nulls target.mIvMsg before it removes this listener.
    msgClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.mIvPoint = Utils.findRequiredView(source, R.id.iv_point, "field 'mIvPoint'");
    target.mRlMsg = Utils.findRequiredViewAsType(source, R.id.rl_msg, "field 'mRlMsg'", RelativeLayout.class);
    target.mRecyclerViewLeft = Utils.findRequiredViewAsType(source, R.id.recyclerView_left, "field 'mRecyclerViewLeft'", RecyclerView.class);
    target.mRecyclerViewRight = Utils.findRequiredViewAsType(source, R.id.recyclerView_right, "field 'mRecyclerViewRight'", RecyclerView.class);
    target.mStatusView = Utils.findRequiredViewAsType(source, R.id.statusView, "field 'mStatusView'", MultipleStatusView.class);
  }

  @Override
  public void unbind() {
    ShopTypeFragment target = this.target;
    // A second call throws, because the first one clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIvMsg = null;
    target.mIvPoint = null;
    target.mRlMsg = null;
    target.mRecyclerViewLeft = null;
    target.mRecyclerViewRight = null;
    target.mStatusView = null;

    msgClickView.setOnClickListener(null);
    msgClickView = null;
  }
}
