/*
 * Feeds a list of home icon entries to an AdapterView, inflating item_home_type_list rows and
 * reusing them through a ViewHolder kept in the view tag. Each row shows its entry's name and
 * picture, except type 10, which gets a fixed label and a drawable. The list is held by reference,
 * so count and lookups read it directly.
 */
package com.renvavik.shopcart.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.renvavik.commonlibrary.utils.ImageLoaderHelper;
import com.renvavik.shopcart.R;
import com.renvavik.shopcart.bean.HomeIconBean;

import java.util.List;

public class HomeTypeAdapter extends BaseAdapter {

    private Context context;
    private List<HomeIconBean> homeTypeBeans;

    public HomeTypeAdapter(Context context, List<HomeIconBean> homeTypeBeans) {
        this.context = context;
        this.homeTypeBeans = homeTypeBeans;
    }

    @Override
    public int getCount() {
        return homeTypeBeans.size();
    }

    @Override
    public Object getItem(int position) {
        return homeTypeBeans.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Positions double as ids, so ids are not stable across list changes.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        HomeIconBean data = homeTypeBeans.get(position);
        ViewHolder holder = null;
        if (convertView == null) {
            // Inflated without a parent, so the root's XML layout params are not applied at
            // inflate time.
            convertView = View.inflate(context, R.layout.item_home_type_list, null);
            holder = new ViewHolder(convertView);
            // Keeping the holder in the tag lets recycled views skip the id lookups.
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        // Type 10 shows a fixed label and a local drawable as background instead of loading the
        // item's name and picture. Each clears what the other left on a reused view.
        if (data.getType() == 10) {
            holder.mTvName.setText("新人专享");
            // Cancels any pending picture load for this view so a late result cannot cover the
            // drawable.
            Glide.with(context).clear(holder.mIvImg);
            holder.mIvImg.setBackgroundResource(R.drawable.icon_new_persion);
        } else {
            holder.mTvName.setText(data.getName());
            holder.mIvImg.setBackgroundResource(0);
            ImageLoaderHelper.getInstance().load(context, data.getPicture(), holder.mIvImg);
        }


        return convertView;
    }

    class ViewHolder {
        @BindView(R.id.iv_img)
        ImageView mIvImg;
        @BindView(R.id.tv_name)
        TextView mTvName;

        ViewHolder(View itemView) {
            ButterKnife.bind(this, itemView);
        }
    }
}
