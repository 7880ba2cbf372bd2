// Stand-in for the setters Android-PickerView's two builders share: texts and outside-cancel are used; colours are accepted only.
package com.bigkoo.pickerview.builder;

import com.bigkoo.pickerview.configure.PickerOptions;

public abstract class BasePickerBuilder<B extends BasePickerBuilder<B>> {

    protected final PickerOptions mPickerOptions = new PickerOptions();

    @SuppressWarnings("unchecked")
    private B self() {
        return (B) this;
    }

    public B setCancelText(String textContentCancel) {
        mPickerOptions.textContentCancel = textContentCancel;
        return self();
    }

    public B setSubmitText(String textContentConfirm) {
        mPickerOptions.textContentConfirm = textContentConfirm;
        return self();
    }

    public B setTitleText(String textContentTitle) {
        mPickerOptions.textContentTitle = textContentTitle;
        return self();
    }

    public B setOutSideCancelable(boolean cancelable) {
        mPickerOptions.cancelable = cancelable;
        return self();
    }

    /**
     * Android-PickerView applies these to the title bar, background and button colours; this stub
     * drops each argument and just returns the builder.
     */
    public B setTitleBgColor(int color) { return self(); }
    public B setBackgroundId(int color) { return self(); }
    public B setTitleColor(int color) { return self(); }
    public B setCancelColor(int color) { return self(); }
    public B setSubmitColor(int color) { return self(); }
    public B setBgColor(int color) { return self(); }
}
