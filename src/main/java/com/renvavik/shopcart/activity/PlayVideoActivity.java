/*
 * Plays one video whose address comes in the launching intent's "videoUrl" extra. initView hands
 * that address to the bound SampleCoverVideo for lazy setup and also uses it to load the cover
 * image. The other BaseActivity hooks do nothing, and getTitleBar returns 0.
 */
package com.renvavik.shopcart.activity;

import android.view.View;

import butterknife.BindView;

import com.renvavik.shopcart.R;
import com.renvavik.shopcart.video.SampleCoverVideo;

public class PlayVideoActivity extends BaseActivity {

    @BindView(R.id.video_item_player)
    SampleCoverVideo sampleCoverVideo;

    private String videoUrl;

    @Override
    public void initView() {
        // getExtras() is used without a check, so the launching intent must carry an extras
        // bundle. A missing "videoUrl" key yields null.
        videoUrl = getIntent().getExtras().getString("videoUrl");
        sampleCoverVideo.setUpLazy(videoUrl, true, null, null, "");
        sampleCoverVideo.loadCoverImage(videoUrl, 0);
    }

    @Override
    protected void onRightClickListener(View view) {

    }

    @Override
    public void initData() {

    }

    @Override
    public void initListener() {

    }

    @Override
    protected void retryStart() {

    }

    @Override
    public void showError(Throwable throwable) {

    }

    @Override
    public int getLayoutId() {
        return R.layout.layout_goos_details_video;
    }

    @Override
    protected int getTitleBar() {
        return 0;
    }
}
