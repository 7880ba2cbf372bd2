package com.renvavik.shopcart.video;

import android.content.Context;
import android.util.AttributeSet;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;

/**
 * Video player whose cover is a frame of the video itself.
 */
public class SampleCoverVideo extends StandardGSYVideoPlayer {

    public SampleCoverVideo(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Shows the frame at 1 s of url as the cover; res (0 for none) stands in while it loads or if it fails.
     */
    public void loadCoverImage(String url, int res) {
        Glide.with(getContext())
                .load(url)
                .apply(new RequestOptions().frame(1000000).centerCrop().placeholder(res).error(res))
                .into(mThumbImageView);
    }
}
