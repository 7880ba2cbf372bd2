// Stand-in for BRVAH 2.x AbstractExpandableItem: a level-0 row holding the sub items that
// BaseMultiItemQuickAdapter.expand/collapse show and hide below it.
package com.chad.library.adapter.base.entity;

import java.util.ArrayList;
import java.util.List;

public abstract class AbstractExpandableItem<T> {
    private boolean mExpandable = false;
    private List<T> mSubItems;

    public boolean isExpanded() {
        return mExpandable;
    }

    public void setExpanded(boolean expanded) {
        mExpandable = expanded;
    }

    public List<T> getSubItems() {
        if (mSubItems == null) {
            mSubItems = new ArrayList<>();
        }
        return mSubItems;
    }

    public void addSubItem(T subItem) {
        getSubItems().add(subItem);
    }
}
