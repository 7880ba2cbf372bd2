// Stand-in for GSYVideoPlayer's GSYVideoManager: only the members this app calls. The stand-in players never play,
// so no position is playing (-1), no window is full screen, and pause/resume/release have nothing to do.
package com.shuyu.gsyvideoplayer;

import android.content.Context;

public class GSYVideoManager {
    private static final GSYVideoManager INSTANCE = new GSYVideoManager();

    public static GSYVideoManager instance() {
        return INSTANCE;
    }

    public int getPlayPosition() {
        return -1;
    }

    public String getPlayTag() {
        return "";
    }

    public static boolean isFullState(Context context) {
        return false;
    }

    public static boolean backFromWindowFull(Context context) {
        return false;
    }

    public static void releaseAllVideos() {
    }

    public static void onPause() {
    }

    public static void onResume(boolean seek) {
    }
}
