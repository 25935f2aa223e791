/*
 * Shows a countdown in a weakly held TextView, as prefix, hh:mm:ss and suffix once a second, then
 * endText when it finishes. The overloads fill in empty prefix or suffix and plain text. Each
 * timer is started at once and returned. The latest one is also kept in a static field so
 * cancelTimer can stop it.
 */
package com.ixvera.villagegoods.base.utils;

import android.os.CountDownTimer;
import android.text.Html;
import android.view.View;
import android.widget.TextView;

import java.lang.ref.WeakReference;
import java.util.Locale;

/**
 * Counts seconds down into a TextView as prefix + "hh:mm:ss" + suffix, then shows endText. The
 * view is held weakly; cancelTimer stops the latest timer.
 */
public class CountDownTimerUtils {
    /**
     * Only the most recent timer is tracked; earlier ones keep running unless stopped through
     * their returned handle.
     */
    private static CountDownTimer lastTimer;

    public static CountDownTimer getTimeStr(long seconds, WeakReference<View> view, String endText) {
        return getTimeStr(seconds, "", "", false, view, endText);
    }

    public static CountDownTimer getTimeStr(long seconds, String prefix, WeakReference<View> view, String endText) {
        return getTimeStr(seconds, prefix, "", false, view, endText);
    }

    /**
     * With html, prefix and suffix may hold markup such as font colours.
     */
    public static CountDownTimer getTimeStr(long seconds, String prefix, String suffix, boolean html,
                                            WeakReference<View> view, String endText) {
        // Negative seconds become zero, so the timer finishes straight away and shows endText.
        CountDownTimer timer = new CountDownTimer(Math.max(seconds, 0) * 1000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                // Integer division truncates; 3724990 ms gives s = 3724, shown as 01:02:04. Hours
                // are not wrapped, so 100 hours shows 100:00:00.
                long s = millisUntilFinished / 1000;
                String time = String.format(Locale.ROOT, "%02d:%02d:%02d", s / 3600, s / 60 % 60, s % 60);
                String text = prefix + time + suffix;
                show(html ? Html.fromHtml(text) : text);
            }

            @Override
            public void onFinish() {
                show(endText);
            }

            private void show(CharSequence text) {
                View v = view.get();
                // A view that is not a TextView is left unchanged. Once the view has been
                // collected, the timer cancels itself.
                if (v instanceof TextView) {
                    ((TextView) v).setText(text);
                } else if (v == null) {
                    cancel();
                }
            }
        };
        lastTimer = timer;
        timer.start();
        return timer;
    }

    public static void cancelTimer() {
        if (lastTimer != null) {
            lastTimer.cancel();
            // Cleared so a second call does nothing.
            lastTimer = null;
        }
    }
}
