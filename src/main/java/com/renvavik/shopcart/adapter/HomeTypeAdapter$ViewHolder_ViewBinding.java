/*
 * Binds a HomeTypeAdapter row holder's image and name fields to the row's views by id, and clears
 * them again on unbind.
 */
package com.renvavik.shopcart.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renvavik.shopcart.R;

public class HomeTypeAdapter$ViewHolder_ViewBinding implements Unbinder {
    private HomeTypeAdapter.ViewHolder target;

    @UiThread
    public HomeTypeAdapter$ViewHolder_ViewBinding(HomeTypeAdapter.ViewHolder target, View source) {
        this.target = target;

        // Each lookup throws if the view is missing or has another type, and names the field in
        // the message.
        target.mIvImg = Utils.findRequiredViewAsType(source, R.id.iv_img, "field 'mIvImg'", ImageView.class);
        target.mTvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'mTvName'", TextView.class);
    }

    @Override
    public void unbind() {
        HomeTypeAdapter.ViewHolder target = this.target;
        // A second unbind fails here because the target was already set to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mIvImg = null;
        target.mTvName = null;
    }
}
