/*
 * Binds a PersonalDataActivity's fields to the views in its layout and wires click handling, then
 * undoes both in unbind. The constructor looks up each required view by id under a root view,
 * casts it to the field's type and stores it on the target. Three of those views, the personal
 * row, the day row and the submit text, also get a debouncing click listener that calls
 * target.onViewClicked with the clicked view, so the activity must tell them apart by id. Those
 * three views are also kept in the view7f fields so unbind can detach their listeners, and unbind
 * may run only once.
 */
package com.renvavik.shopcart.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.hjq.bar.TitleBar;
import com.renvavik.shopcart.R;

public class PersonalDataActivity_ViewBinding implements Unbinder {
    /**
     * The activity whose fields get filled. unbind sets it to null, and that null is also the only
     * record that the binding was cleared.
     */
    private PersonalDataActivity target;

    /**
     * These keep the clicked views so unbind can remove their listeners after the target's own
     * fields have been nulled.
     */
    private View view7f0901ad;
    private View view7f090199;
    private View view7f090382;

    public PersonalDataActivity_ViewBinding(PersonalDataActivity target) {
        // With no root given, lookups search the whole window's decor view, so the activity's
        // content layout must already be in place when this runs.
        this(target, target.getWindow().getDecorView());
    }

    public PersonalDataActivity_ViewBinding(final PersonalDataActivity target, View source) {
        this.target = target;

        View view;
        // The quoted description is the text a required-view lookup reports when the id is not
        // found or has the wrong type.
        target.mTitlebar = Utils.findRequiredViewAsType(source, R.id.titlebar, "field 'mTitlebar'", TitleBar.class);
        // The view is fetched as a plain View first because the same reference feeds the field,
        // the stored view7f0901ad and the listener.
        view = Utils.findRequiredView(source, R.id.ll_personal, "field 'mLlPersonal' and method 'onViewClicked'");
        target.mLlPersonal = Utils.castView(view, R.id.ll_personal, "field 'mLlPersonal'", LinearLayout.class);
        view7f0901ad = view;
        // DebouncingOnClickListener ignores a repeat click that arrives before its reset is posted
        // back, so a quick double tap calls doClick once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.mEtNickName = Utils.findRequiredViewAsType(source, R.id.et_nick_name, "field 'mEtNickName'", EditText.class);
        target.mEtWechat = Utils.findRequiredViewAsType(source, R.id.et_wechat, "field 'mEtWechat'", EditText.class);
        target.mRgMan = Utils.findRequiredViewAsType(source, R.id.rg_man, "field 'mRgMan'", RadioButton.class);
        target.mRgLady = Utils.findRequiredViewAsType(source, R.id.rg_lady, "field 'mRgLady'", RadioButton.class);
        target.mRgSex = Utils.findRequiredViewAsType(source, R.id.rg_sex, "field 'mRgSex'", RadioGroup.class);
        target.mTvDay = Utils.findRequiredViewAsType(source, R.id.tv_day, "field 'mTvDay'", TextView.class);
        // The day row uses the same onViewClicked(View) handler as the personal row and submit, so
        // adding a clickable view here means adding a branch on its id there.
        view = Utils.findRequiredView(source, R.id.ll_day, "field 'mLlDay' and method 'onViewClicked'");
        target.mLlDay = Utils.castView(view, R.id.ll_day, "field 'mLlDay'", LinearLayout.class);
        view7f090199 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_submit, "field 'mTvSubmit' and method 'onViewClicked'");
        target.mTvSubmit = Utils.castView(view, R.id.tv_submit, "field 'mTvSubmit'", TextView.class);
        view7f090382 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.iv_head = Utils.findRequiredViewAsType(source, R.id.iv_head, "field 'iv_head'", ImageView.class);
    }

    @Override
    public void unbind() {
        PersonalDataActivity target = this.target;
        // A second unbind fails here instead of running against fields that are already cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mTitlebar = null;
        target.mLlPersonal = null;
        target.mEtNickName = null;
        target.mEtWechat = null;
        target.mRgMan = null;
        target.mRgLady = null;
        target.mRgSex = null;
        target.mTvDay = null;
        target.mLlDay = null;
        target.mTvSubmit = null;
        target.iv_head = null;

        // Listeners are removed through the stored views, because the target fields that pointed
        // at them were nulled just above.
        view7f0901ad.setOnClickListener(null);
        view7f0901ad = null;
        view7f090199.setOnClickListener(null);
        view7f090199 = null;
        view7f090382.setOnClickListener(null);
        view7f090382 = null;
    }
}
