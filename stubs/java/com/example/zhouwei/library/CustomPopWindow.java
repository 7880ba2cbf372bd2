// Stand-in for CustomPopWindow (com.example.zhouwei.library): only the members this app calls. Wraps a focusable
// PopupWindow that a tap outside closes; with enableBackgroundDark the activity's window is dimmed to bgDarkAlpha
// while it shows.
package com.example.zhouwei.library;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.PopupWindow;

public class CustomPopWindow {
    private final Context mContext;
    private final PopupWindow mPopupWindow;
    private final boolean mBackgroundDark;
    private final float mBgDarkAlpha;

    private CustomPopWindow(PopupWindowBuilder builder) {
        mContext = builder.mContext;
        mBackgroundDark = builder.mBackgroundDark;
        mBgDarkAlpha = builder.mBgDarkAlpha;
        mPopupWindow = new PopupWindow(builder.mContentView, builder.mWidth, builder.mHeight, true);
        mPopupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        mPopupWindow.setOutsideTouchable(true);
        final PopupWindow.OnDismissListener listener = builder.mOnDismissListener;
        mPopupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                setWindowAlpha(1f);
                if (listener != null) {
                    listener.onDismiss();
                }
            }
        });
    }

    /** parent only gives the window to show in; a view not yet in a window (e.g. the popup's own content) stands for the activity's. */
    public void showAtLocation(View parent, int gravity, int x, int y) {
        // Unlike the library's showAtLocation, which passes parent straight to
        // PopupWindow.showAtLocation and returns the CustomPopWindow, this stub swaps in the
        // activity's decor view when parent has no window token, and it returns nothing.
        if (parent.getWindowToken() == null && mContext instanceof Activity) {
            parent = ((Activity) mContext).getWindow().getDecorView();
        }
        setWindowAlpha(mBgDarkAlpha);
        mPopupWindow.showAtLocation(parent, gravity, x, y);
    }

    public void dissmiss() {
        mPopupWindow.dismiss();
    }

    private void setWindowAlpha(float alpha) {
        if (mBackgroundDark && mContext instanceof Activity) {
            Window window = ((Activity) mContext).getWindow();
            WindowManager.LayoutParams params = window.getAttributes();
            params.alpha = alpha;
            window.setAttributes(params);
        }
    }

    public static class PopupWindowBuilder {
        private final Context mContext;
        private View mContentView;
        private int mWidth;
        private int mHeight;
        private boolean mBackgroundDark;
        private float mBgDarkAlpha = 1f;
        private PopupWindow.OnDismissListener mOnDismissListener;

        public PopupWindowBuilder(Context context) {
            mContext = context;
        }

        public PopupWindowBuilder setView(View contentView) {
            mContentView = contentView;
            return this;
        }

        public PopupWindowBuilder size(int width, int height) {
            mWidth = width;
            mHeight = height;
            return this;
        }

        public PopupWindowBuilder enableBackgroundDark(boolean dark) {
            mBackgroundDark = dark;
            return this;
        }

        public PopupWindowBuilder setBgDarkAlpha(float alpha) {
            mBgDarkAlpha = alpha;
            return this;
        }

        public PopupWindowBuilder setOnDissmissListener(PopupWindow.OnDismissListener listener) {
            mOnDismissListener = listener;
            return this;
        }

        public CustomPopWindow create() {
            return new CustomPopWindow(this);
        }
    }
}
