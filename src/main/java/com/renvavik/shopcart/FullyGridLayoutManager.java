package com.renvavik.shopcart;

import android.content.Context;

import androidx.recyclerview.widget.GridLayoutManager;

/**
 * Grid for the picked-picture list; the list wraps its content, so every row is measured and shown.
 */
public class FullyGridLayoutManager extends GridLayoutManager {

    public FullyGridLayoutManager(Context context, int spanCount, int orientation, boolean reverseLayout) {
        super(context, spanCount, orientation, reverseLayout);
    }
}
