package com.renvavik.shopcart;

import android.os.CountDownTimer;
import android.widget.TextView;

/**
 * 60-second resend countdown on a TextView, disabled while it runs.
 */
public class CountTimer extends CountDownTimer {
    private TextView textView;

    public CountTimer(TextView textView) {
        super(60000, 1000);
        this.textView = textView;
    }

    @Override
    public void onTick(long millisUntilFinished) {
        textView.setEnabled(false);
        textView.setText(millisUntilFinished / 1000 + "s");
    }

    @Override
    public void onFinish() {
        textView.setEnabled(true);
        textView.setText("");
    }
}
