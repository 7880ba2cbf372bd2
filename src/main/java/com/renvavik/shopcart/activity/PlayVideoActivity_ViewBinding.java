/*
 * Fills PlayVideoActivity's sampleCoverVideo field from the view with id video_item_player under a
 * root view, which defaults to the window's decor view. unbind clears the field and throws if it
 * runs a second time. No listeners are set, so there is nothing else to undo.
 */
package com.renvavik.shopcart.activity;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renvavik.shopcart.R;
import com.renvavik.shopcart.video.SampleCoverVideo;

public class PlayVideoActivity_ViewBinding implements Unbinder {
    private PlayVideoActivity target;

    public PlayVideoActivity_ViewBinding(PlayVideoActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public PlayVideoActivity_ViewBinding(PlayVideoActivity target, View source) {
        this.target = target;

        target.sampleCoverVideo = Utils.findRequiredViewAsType(source, R.id.video_item_player, "field 'sampleCoverVideo'", SampleCoverVideo.class);
    }

    @Override
    public void unbind() {
        PlayVideoActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.sampleCoverVideo = null;
    }
}
