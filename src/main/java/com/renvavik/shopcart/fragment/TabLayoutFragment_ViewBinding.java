/*
 * Binds TabLayoutFragment's recyclerView field to the view with that id in the given source view,
 * and unbind clears it again, throwing if called a second time.
 */
package com.renvavik.shopcart.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renvavik.shopcart.R;

public class TabLayoutFragment_ViewBinding implements Unbinder {
  private TabLayoutFragment target;

  public TabLayoutFragment_ViewBinding(TabLayoutFragment target, View source) {
    this.target = target;

    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    TabLayoutFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
  }
}
