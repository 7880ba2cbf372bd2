// Stand-in for BRVAH 2.x BaseMultiItemQuickAdapter: only the members this app calls. Each item's getItemType() picks the
// layout given to addItemType; expand/collapse insert or remove an AbstractExpandableItem's sub items below it.
package com.chad.library.adapter.base;

import com.chad.library.adapter.base.entity.AbstractExpandableItem;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.chad.library.adapter.base.util.MultiTypeDelegate;

import java.util.List;

public abstract class BaseMultiItemQuickAdapter<T extends MultiItemEntity, K extends BaseViewHolder> extends BaseQuickAdapter<T, K> {
    public BaseMultiItemQuickAdapter(List<T> data) {
        super(data);
        setMultiTypeDelegate(new MultiTypeDelegate<T>() {
            @Override
            protected int getItemType(T item) {
                return item.getItemType();
            }
        });
    }

    protected void addItemType(int type, int layoutResId) {
        getMultiTypeDelegate().registerItemType(type, layoutResId);
    }

    /** position: adapter position of an AbstractExpandableItem. */
    @SuppressWarnings("unchecked")
    public void expand(int position) {
        int index = position - getHeaderLayoutCount();
        AbstractExpandableItem<T> item = (AbstractExpandableItem<T>) mData.get(index);
        if (item.isExpanded()) {
            return;
        }
        item.setExpanded(true);
        List<T> subItems = item.getSubItems();
        mData.addAll(index + 1, subItems);
        notifyItemChanged(position);
        notifyItemRangeInserted(position + 1, subItems.size());
    }

    /** position: adapter position of an AbstractExpandableItem. */
    public void collapse(int position) {
        int index = position - getHeaderLayoutCount();
        AbstractExpandableItem<?> item = (AbstractExpandableItem<?>) mData.get(index);
        if (!item.isExpanded()) {
            return;
        }
        item.setExpanded(false);
        int count = item.getSubItems().size();
        mData.subList(index + 1, index + 1 + count).clear();
        notifyItemChanged(position);
        notifyItemRangeRemoved(position + 1, count);
    }
}
