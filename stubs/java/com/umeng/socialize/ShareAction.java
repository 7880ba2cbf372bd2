// Stand-in for Umeng share's ShareAction: a share SDK. The board is a plain dialog listing the platforms, and a share
// answers as a device without that platform's app would: started, then failed. Nothing is sent anywhere.
package com.umeng.socialize;

import android.app.Activity;
import android.app.AlertDialog;

import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMWeb;
import com.umeng.socialize.shareboard.SnsPlatform;
import com.umeng.socialize.utils.ShareBoardlistener;

public class ShareAction {

    private final Activity activity;
    private SHARE_MEDIA[] displayList;
    private ShareBoardlistener shareBoardlistener;
    private UMWeb media;
    private SHARE_MEDIA platform;
    private UMShareListener callback;
    private AlertDialog board;

    public ShareAction(Activity activity) {
        this.activity = activity;
    }

    public ShareAction setDisplayList(SHARE_MEDIA... displayList) {
        this.displayList = displayList;
        return this;
    }

    public ShareAction setShareboardclickCallback(ShareBoardlistener shareBoardlistener) {
        this.shareBoardlistener = shareBoardlistener;
        return this;
    }

    public ShareAction withMedia(UMWeb media) {
        this.media = media;
        return this;
    }

    public ShareAction setPlatform(SHARE_MEDIA platform) {
        this.platform = platform;
        return this;
    }

    public ShareAction setCallback(UMShareListener callback) {
        this.callback = callback;
        return this;
    }

    public void open() {
        String[] names = new String[displayList.length];
        for (int i = 0; i < names.length; i++) {
            names[i] = displayList[i].name();
        }
        // Entries are labelled with the enum constant names, such as WEIXIN_CIRCLE, and each click
        // passes a new empty SnsPlatform, while Umeng shows localized names with icons and fills
        // SnsPlatform with the clicked entry's keyword, label and icon.
        board = new AlertDialog.Builder(activity)
                .setItems(names, (dialog, which) -> shareBoardlistener.onclick(new SnsPlatform(), displayList[which]))
                .show();
    }

    public void close() {
        if (board != null) {
            board.dismiss();
        }
    }

    public void share() {
        callback.onStart(platform);
        callback.onError(platform, new IllegalStateException(platform + " app is not installed"));
    }
}
