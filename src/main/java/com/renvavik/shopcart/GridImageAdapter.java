/*
 * Adapter over a caller-given list of LocalMedia: positions 0 to size-1 are pictures, and position
 * size is an add cell shown only while fewer than selectMax are picked. The delete mark,
 * remove(path) and the caller all work on that same list, so a delete here changes the caller's
 * list too. Clicks on a picture and on a delete mark are passed on to the optional listeners.
 */
package com.renvavik.shopcart;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.luck.picture.lib.entity.LocalMedia;

import java.util.ArrayList;
import java.util.List;

/**
 * Grid of picked files with a delete mark on each, followed by an "add" cell while fewer than
 * selectMax are picked. Delete removes the file from the list it was given.
 */
public class GridImageAdapter extends RecyclerView.Adapter<GridImageAdapter.ViewHolder> {
    private static final int TYPE_ADD = 1;
    private static final int TYPE_PICTURE = 2;

    private LayoutInflater mInflater;
    private List<LocalMedia> list = new ArrayList<>();
    /**
     * Default limit of 9 pictures; at the limit the add cell disappears.
     */
    private int selectMax = 9;
    private onAddPicClickListener mOnAddPicClickListener;
    private OnItemClickListener mItemClickListener;
    private OnItemDeleteClickListener mItemDeleteClickListener;

    public interface onAddPicClickListener {
        void onAddPicClick();
    }

    public interface OnItemClickListener {
        void onItemClick(int position, View v);
    }

    public interface OnItemDeleteClickListener {
        void onItemDeleteClick(int position);
    }

    public GridImageAdapter(Context context, onAddPicClickListener onAddPicClickListener) {
        mInflater = LayoutInflater.from(context);
        mOnAddPicClickListener = onAddPicClickListener;
    }

    public void setSelectMax(int selectMax) {
        this.selectMax = selectMax;
    }

    public void setList(List<LocalMedia> list) {
        // Keeps the reference, not a copy; after changing the list outside the adapter the grid
        // only redraws once notified.
        this.list = list;
    }

    /** Takes the file with that path off the grid. */
    public void remove(String path) {
        // Searches from the end and removes only the last file with that path; no match leaves the
        // list and the grid unchanged.
        for (int i = list.size() - 1; i >= 0; i--) {
            if (list.get(i).getPath().equals(path)) {
                list.remove(i);
                notifyDataSetChanged();
                return;
            }
        }
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        mItemClickListener = listener;
    }

    public void setOnItemDeleteClickListener(OnItemDeleteClickListener listener) {
        mItemDeleteClickListener = listener;
    }

    @Override
    public int getItemCount() {
        // With selectMax 9: 3 picked gives 4 cells, 9 picked gives 9 cells and no add cell.
        return list.size() < selectMax ? list.size() + 1 : list.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Only the add cell can sit at index list.size(), since that index exists only while the
        // add cell is counted.
        return position == list.size() ? TYPE_ADD : TYPE_PICTURE;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(mInflater.inflate(R.layout.item_grid_image, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        if (getItemViewType(position) == TYPE_ADD) {
            holder.mImg.setImageResource(R.drawable.icon_add_image);
            holder.mDel.setVisibility(View.GONE);
            // The add cell has no delete mark, and its click asks the owner to pick more.
            holder.itemView.setOnClickListener(v -> mOnAddPicClickListener.onAddPicClick());
            return;
        }
        holder.mDel.setVisibility(View.VISIBLE);
        holder.mDel.setOnClickListener(v -> {
            // Position is read at click time, not bind time, because earlier deletes shift the
            // items; NO_POSITION during a pending layout and an index past the list are ignored.
            int index = holder.getAdapterPosition();
            if (index != RecyclerView.NO_POSITION && index < list.size()) {
                list.remove(index);
                notifyItemRemoved(index);
                // Rebinds the cells from the removed index on so they pick up their shifted
                // positions.
                notifyItemRangeChanged(index, list.size());
                if (mItemDeleteClickListener != null) {
                    // The listener gets the index the file had before it was removed.
                    mItemDeleteClickListener.onItemDeleteClick(index);
                }
            }
        });
        GlideEngine.createGlideEngine().loadImage(holder.itemView.getContext(), list.get(position).getPath(), holder.mImg);
        holder.itemView.setOnClickListener(v -> {
            if (mItemClickListener != null) {
                // The position may be NO_POSITION (-1) while the cell is being laid out.
                mItemClickListener.onItemClick(holder.getAdapterPosition(), v);
            }
        });
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        ImageView mImg;
        View mDel;

        ViewHolder(View view) {
            super(view);
            mImg = view.findViewById(R.id.iv_img);
            mDel = view.findViewById(R.id.tv_del);
        }
    }
}
