// Stand-in for PictureSelector 2.x's GridSpacingItemNotBothDecoration: even spacing between grid cells, the outer
// left/right edges when includeEdge, and above the first row only when includeTop.
package com.luck.picture.lib.decoration;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class GridSpacingItemNotBothDecoration extends RecyclerView.ItemDecoration {

    private final int spanCount;
    private final int spacing;
    private final boolean includeEdge;
    private final boolean includeTop;

    public GridSpacingItemNotBothDecoration(int spanCount, int spacing, boolean includeEdge, boolean includeTop) {
        this.spanCount = spanCount;
        this.spacing = spacing;
        this.includeEdge = includeEdge;
        this.includeTop = includeTop;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        int column = position % spanCount;
        if (includeEdge) {
            outRect.left = spacing - column * spacing / spanCount;
            outRect.right = (column + 1) * spacing / spanCount;
        } else {
            outRect.left = column * spacing / spanCount;
            outRect.right = spacing - (column + 1) * spacing / spanCount;
        }
        outRect.top = includeTop && position < spanCount ? spacing : 0;
        outRect.bottom = spacing;
    }
}
