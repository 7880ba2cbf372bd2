/*
 * Binds QuanyiActivity's title bar, bar layout, code input and commit text from a root view, and
 * sends debounced clicks on the commit text to the no-argument onViewClicked. The commit view is
 * also kept in view7f090339 so unbind can detach its listener after nulling the fields. unbind
 * throws if the binding was already cleared.
 */
package com.renvavik.shopcart.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.hjq.bar.TitleBar;
import com.renvavik.shopcart.R;

public class QuanyiActivity_ViewBinding implements Unbinder {
    private QuanyiActivity target;

    private View view7f090339;

    public QuanyiActivity_ViewBinding(QuanyiActivity target) {
        // The lookup root defaults to the window's decor view, so the content layout must already
        // be set.
        this(target, target.getWindow().getDecorView());
    }

    public QuanyiActivity_ViewBinding(final QuanyiActivity target, View source) {
        this.target = target;

        View view;
        target.mTitlebar = Utils.findRequiredViewAsType(source, R.id.titlebar, "field 'mTitlebar'", TitleBar.class);
        target.mLlBar = Utils.findRequiredViewAsType(source, R.id.ll_bar, "field 'mLlBar'", LinearLayout.class);
        target.mEtCode = Utils.findRequiredViewAsType(source, R.id.et_code, "field 'mEtCode'", EditText.class);
        // The commit view is fetched once as a View and then used for the field, the stored
        // reference and the listener.
        view = Utils.findRequiredView(source, R.id.tv_commit, "field 'mTvCommit' and method 'onViewClicked'");
        target.mTvCommit = Utils.castView(view, R.id.tv_commit, "field 'mTvCommit'", TextView.class);
        view7f090339 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // The handler takes no View argument because this is the only view wired to it.
                target.onViewClicked();
            }
        });
    }

    @Override
    public void unbind() {
        QuanyiActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mTitlebar = null;
        target.mLlBar = null;
        target.mEtCode = null;
        target.mTvCommit = null;

        // Removing the listener drops the view's reference, through the anonymous class, to this
        // activity.
        view7f090339.setOnClickListener(null);
        view7f090339 = null;
    }
}
