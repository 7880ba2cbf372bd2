/*
 * Process-wide single loading dialog: showLoading first closes the dialog it is still tracking,
 * then opens a fresh ProgressDialog that a touch outside cannot close, and hideLoading dismisses
 * it and forgets it.
 */
package com.renvavik.commonlibrary.utils;

import android.app.ProgressDialog;
import android.content.Context;

/**
 * One shared loading dialog: showLoading replaces any dialog still showing, hideLoading closes it.
 */
public class DialogUtils {
    private static final DialogUtils INSTANCE = new DialogUtils();
    private ProgressDialog mDialog;

    public static DialogUtils getInstance() {
        return INSTANCE;
    }

    public void showLoading(Context context) {
        // Closing first keeps an earlier dialog from staying on screen untracked after a second
        // showLoading.
        hideLoading();
        mDialog = new ProgressDialog(context);
        mDialog.setMessage("加载中...");
        mDialog.setCanceledOnTouchOutside(false);
        mDialog.show();
    }

    public void hideLoading() {
        if (mDialog != null && mDialog.isShowing()) {
            mDialog.dismiss();
        }
        // Cleared even when the dialog was not showing, so a repeated hideLoading does nothing.
        mDialog = null;
    }
}
