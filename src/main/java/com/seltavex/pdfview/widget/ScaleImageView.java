/*
 * Scales the image view itself, between one and three times, about the midpoint of a two-finger
 * pinch.
 */
package com.seltavex.pdfview.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * A page picture that two fingers zoom, from its own size up to three times, about the point
 * between them.
 */
public class ScaleImageView extends AppCompatImageView {

    private final ScaleGestureDetector detector;

    public ScaleImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        detector = new ScaleGestureDetector(context, new ScaleGestureDetector.SimpleOnScaleGestureListener() {
            @Override
            public boolean onScale(ScaleGestureDetector gesture) {
                // Clamped to 1..3: at scale 2.5 a factor of 1.5 gives 3.75, which becomes 3.
                float scale = Math.max(1f, Math.min(3f, getScaleX() * gesture.getScaleFactor()));
                setPivotX(gesture.getFocusX());
                setPivotY(gesture.getFocusY());
                setScaleX(scale);
                setScaleY(scale);
                return true;
            }
        });
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        detector.onTouchEvent(event);
        // Consumes every event, including ACTION_DOWN, so the rest of the gesture keeps arriving
        // for the detector.
        return true;
    }
}
