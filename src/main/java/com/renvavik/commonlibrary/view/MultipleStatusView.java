/*
 * FrameLayout that switches between its own children and an empty-state TextView it creates on
 * demand, by setting each child VISIBLE or GONE.
 */
package com.renvavik.commonlibrary.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

/**
 * Shows either its content (the children from the layout) or an empty view saying "暂无数据".
 */
public class MultipleStatusView extends FrameLayout {
    private TextView mEmptyView;

    public MultipleStatusView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void showContent() {
        show(false);
    }

    public void showEmpty() {
        // Built on the first showEmpty and kept; later calls reuse it.
        if (mEmptyView == null) {
            mEmptyView = new TextView(getContext());
            mEmptyView.setText("暂无数据");
            mEmptyView.setGravity(Gravity.CENTER);
            addView(mEmptyView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        }
        show(true);
    }

    private void show(boolean empty) {
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            // A child is shown when "is the empty view" matches the requested state: showEmpty
            // shows only the empty view, showContent shows every other child. Before any
            // showEmpty, mEmptyView is null and showContent makes all children visible.
            child.setVisibility((child == mEmptyView) == empty ? VISIBLE : GONE);
        }
    }
}
