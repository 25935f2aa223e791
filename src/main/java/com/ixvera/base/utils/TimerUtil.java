/*
 * Disables the given text view and runs a 60-second countdown on it, showing the seconds left on
 * each one-second tick, then enables it again with its retry text.
 */
package com.ixvera.base.utils;

import android.os.CountDownTimer;
import android.widget.TextView;

/** The SMS code button's countdown: 60 s disabled showing the seconds left, then enabled again. */
public class TimerUtil {
    private final TextView textView;

    public TimerUtil(TextView textView) {
        this.textView = textView;
    }

    public void timers() {
        textView.setEnabled(false);
        new CountDownTimer(60 * 1000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                // Adding 999 rounds up, so 59,990 ms shows 60 and the last tick under a second
                // shows 1, never 0.
                textView.setText((millisUntilFinished + 999) / 1000 + "s后重新获取");
            }

            @Override
            public void onFinish() {
                textView.setEnabled(true);
                textView.setText("重新获取");
            }
        }.start();
    }
}
