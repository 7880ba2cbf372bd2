/*
 * Shared helper whose three methods each start a Glide request tied to the given Context's
 * lifecycle: one loads the image as it is, one rounds its corners by a pixel radius, one crops it
 * to a circle.
 */
package com.renvavik.commonlibrary.utils;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;

/**
 * Loads image URLs into ImageViews with Glide: plain, with rounded corners (radius in px) or
 * cropped to a circle.
 */
public class ImageLoaderHelper {
    private static final ImageLoaderHelper INSTANCE = new ImageLoaderHelper();

    public static ImageLoaderHelper getInstance() {
        return INSTANCE;
    }

    public void load(Context context, String url, ImageView imageView) {
        Glide.with(context).load(url).into(imageView);
    }

    public void loadRadius(Context context, String url, ImageView imageView, int radius) {
        // Because a transformation is set, Glide skips the crop it would otherwise derive from the
        // ImageView's scale type; only the corner rounding is applied.
        Glide.with(context).load(url).apply(RequestOptions.bitmapTransform(new RoundedCorners(radius))).into(imageView);
    }

    public void loadCircleCrop(Context context, String url, ImageView imageView) {
        // The circle crop likewise replaces any scale-type crop Glide would add for the ImageView.
        Glide.with(context).load(url).apply(RequestOptions.circleCropTransform()).into(imageView);
    }
}
