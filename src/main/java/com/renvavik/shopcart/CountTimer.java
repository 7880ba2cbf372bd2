/*
 * CountDownTimer running 60 seconds with a tick each second: every tick disables the TextView and
 * shows the whole seconds left, and the finish re-enables it with empty text.
 */
package com.renvavik.shopcart;

import android.os.CountDownTimer;
import android.text.format.DateUtils;
import android.widget.TextView;

/**
 * 60-second resend countdown on a TextView, disabled while it runs.
 */
public class CountTimer extends CountDownTimer {
    private TextView textView;

    public CountTimer(TextView textView) {
        super(DateUtils.MINUTE_IN_MILLIS, DateUtils.SECOND_IN_MILLIS);
        this.textView = textView;
    }

    @Override
    public void onTick(long millisUntilFinished) {
        // Disabled on each tick rather than at construction, so the view stays enabled until the
        // first tick after start().
        textView.setEnabled(false);
        // Whole seconds left, rounded down: 59400 ms shows "59s".
        textView.setText(millisUntilFinished / DateUtils.SECOND_IN_MILLIS + "s");
    }

    @Override
    public void onFinish() {
        textView.setEnabled(true);
        textView.setText("");
    }
}
