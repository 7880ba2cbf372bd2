/*
 * Shows a goods-detail header list that mixes images and videos: each item's status string, parsed
 * as an int, picks both the row layout and how convert fills it. Status 0 loads the file address
 * into an image, while status 1 sets up a lazily prepared video player whose cover comes from that
 * same address, tagged so its playback can be tied to this list and row.
 */
package com.renvavik.shopcart.adapter;

import android.view.View;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.util.MultiTypeDelegate;
import com.renvavik.commonlibrary.utils.ImageLoaderHelper;
import com.renvavik.shopcart.R;
import com.renvavik.shopcart.bean.NewGoodsBean;
import com.renvavik.shopcart.video.SampleCoverVideo;

import java.util.List;

public class GoodsDetailTopAdapter extends BaseQuickAdapter<NewGoodsBean.PlantingListBean, BaseViewHolder> {
    /**
     * The play tag shared by every video row, so player state can be matched to this adapter's
     * rows.
     */
    public static String TAG = GoodsDetailTopAdapter.class.getSimpleName();

    public GoodsDetailTopAdapter(@Nullable List<NewGoodsBean.PlantingListBean> data) {
        super(data);
        setMultiTypeDelegate(new MultiTypeDelegate<NewGoodsBean.PlantingListBean>() {
            @Override
            protected int getItemType(NewGoodsBean.PlantingListBean entity) {
                // A non-numeric status throws NumberFormatException here and again in convert.
                return Integer.valueOf(entity.getStatus());
            }
        });
        getMultiTypeDelegate()
                .registerItemType(0, R.layout.layout_goodsdetail_img)
                .registerItemType(1, R.layout.layout_goos_details_video);
    }

    @Override
    protected void convert(BaseViewHolder helper, NewGoodsBean.PlantingListBean item) {
        int status = Integer.valueOf(item.getStatus());
        // Any status other than 0 or 1 leaves the row unbound.
        switch (status) {
            case 0:
                ImageLoaderHelper.getInstance().load(mContext, item.getFileAddress(), helper.getView(R.id.iv_img));
                break;
            case 1:
                SampleCoverVideo videoPlayer = helper.getView(R.id.video_item_player);
                // Lazy setup stores the URL with the true flag and prepares nothing until playback
                // starts; the other three arguments are null.
                videoPlayer.setUpLazy(item.getFileAddress(), true, null, null, null);
                videoPlayer.loadCoverImage(item.getFileAddress(), 0);
                videoPlayer.getTitleTextView().setVisibility(View.GONE);
                videoPlayer.getBackButton().setVisibility(View.GONE);
                videoPlayer.setPlayTag(TAG);
                // The tag and the adapter position together identify this row's player among all
                // rows that share the tag.
                videoPlayer.setPlayPosition(helper.getAdapterPosition());
                break;
        }
    }
}
