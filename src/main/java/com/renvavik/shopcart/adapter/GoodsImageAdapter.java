/*
 * Lists goods detail images, stretching each one to the screen width and scaling its height to
 * keep the bitmap's aspect ratio.
 */
package com.renvavik.shopcart.adapter;

import android.graphics.Bitmap;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.blankj.utilcode.util.ScreenUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.BitmapImageViewTarget;
import com.bumptech.glide.request.transition.Transition;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.renvavik.shopcart.R;
import com.renvavik.shopcart.bean.NewGoodsBean;

import java.util.List;

public class GoodsImageAdapter extends BaseQuickAdapter<NewGoodsBean.DetailsListBean, BaseViewHolder> {
    public GoodsImageAdapter(@Nullable List<NewGoodsBean.DetailsListBean> data) {
        super(R.layout.item_goods_image, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, NewGoodsBean.DetailsListBean item) {
        ImageView imageView = helper.getView(R.id.iv_goods);
        // The image is loaded as a bitmap so its real pixel size is known before the view is
        // sized. The target is the row's view, so a recycled row drops the load it started before.
        Glide.with(mContext).asBitmap().load(item.getFileAddress()).into(new BitmapImageViewTarget(imageView) {
            @Override
            public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                imageView.setImageBitmap(resource);
                // Worked case: a 1080 px screen and a 540×900 bitmap give a scale of 2.0, so the
                // view becomes 1080×1800; the float cast keeps the scale from being truncated by
                // integer division.
                int window_w = ScreenUtils.getScreenWidth();
                float scale = window_w / (float) (resource.getWidth());
                // w comes back to the screen width, apart from float rounding in the int cast.
                int w = (int) (resource.getWidth() * scale);
                int h = (int) (resource.getHeight() * scale);
                // The size is written into the existing params, which are then reassigned so the
                // row is laid out again at the new size.
                ViewGroup.LayoutParams layoutParams = imageView.getLayoutParams();
                layoutParams.width = w;
                layoutParams.height = h;
                imageView.setLayoutParams(layoutParams);
            }
        });
    }
}
