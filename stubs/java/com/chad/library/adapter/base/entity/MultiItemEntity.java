// Stand-in for BRVAH 2.x MultiItemEntity: the view type of an item in a BaseMultiItemQuickAdapter.
package com.chad.library.adapter.base.entity;

public interface MultiItemEntity {
    int getItemType();
}
