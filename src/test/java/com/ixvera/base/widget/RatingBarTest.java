/*
 * Taps a RatingBar that has been laid out at its own measured size. The listener must get the star
 * count as mark and the zero-based index as position.
 */
package com.ixvera.base.widget;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class RatingBarTest {

    @Test
    public void reportsTheStarTapped() {
        RatingBar bar = new RatingBar(RuntimeEnvironment.getApplication());
        // Unspecified measure specs let the bar choose its own width, which the tap position below
        // is based on.
        bar.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
        bar.layout(0, 0, bar.getMeasuredWidth(), bar.getMeasuredHeight());
        float[] got = new float[2];
        bar.setListener((mark, position) -> {
            got[0] = mark;
            got[1] = position;
        });
        // the third of five equal stars
        float x = bar.getMeasuredWidth() * 2.5f / 5;
        long now = SystemClock.uptimeMillis();
        bar.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, 5, 0));
        // Sends a full down and up pair, so the result holds whichever of the two events the bar
        // reports on.
        bar.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, x, 5, 0));
        assertEquals(3f, got[0], 0);
        // The third star gives mark 3 and position 2.
        assertEquals(2f, got[1], 0);
    }
}
