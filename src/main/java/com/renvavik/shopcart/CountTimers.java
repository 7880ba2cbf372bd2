package com.renvavik.shopcart;

import android.widget.Button;

/**
 * CountTimer's 60-second countdown on a "get code" Button, which then offers to send again.
 */
public class CountTimers extends CountTimer {
    private Button button;

    public CountTimers(Button button) {
        super(button);
        this.button = button;
    }

    @Override
    public void onFinish() {
        super.onFinish();
        button.setText("重新获取");
    }
}
