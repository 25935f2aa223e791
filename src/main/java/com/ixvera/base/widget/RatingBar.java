/*
 * Draws five fixed-size stars in a row and fills the first ones up to the rounded selection; it
 * measures itself to fit them plus padding. Touch is handled only while a listener is set: the x
 * of an up event picks a star, and that star becomes the new selection and is reported.
 */
package com.ixvera.base.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

/**
 * Five stars, the first setSelectedNumber of them filled. With a listener set, a tap fills the stars
 * up to the one tapped and reports the count and that star's index.
 */
public class RatingBar extends View {
    private static final int STARS = 5;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path star = new Path();
    private final float starSize;
    private final float spacing;
    /**
     * Current rating, clamped to 0..5 by setSelectedNumber; it may be fractional, but drawing
     * rounds it, so 2.5 fills three stars.
     */
    private float selected;
    private OnStarChangeListener listener;

    public interface OnStarChangeListener {
        void OnStarChanged(float mark, int position);
    }

    public RatingBar(Context context) {
        this(context, null);
    }

    public RatingBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = getResources().getDisplayMetrics().density;
        starSize = 16 * density;
        spacing = 4 * density;
    }

    public void setSelectedNumber(float number) {
        selected = Math.max(0, Math.min(STARS, number));
        invalidate();
    }

    public void setListener(OnStarChangeListener listener) {
        this.listener = listener;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Natural width is five stars and four gaps: at density 2 that is 5*32 + 4*8 = 192 px plus
        // horizontal padding, and resolveSize lets the parent's spec override it.
        int w = (int) (STARS * starSize + (STARS - 1) * spacing) + getPaddingLeft() + getPaddingRight();
        int h = (int) starSize + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(resolveSize(w, widthMeasureSpec), resolveSize(h, heightMeasureSpec));
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (listener == null) {
            return super.onTouchEvent(event);
        }
        // Down is consumed too, so the framework keeps delivering the gesture and the up event
        // arrives; only the up changes the rating.
        if (event.getAction() == MotionEvent.ACTION_UP || event.getAction() == MotionEvent.ACTION_DOWN) {
            // Each star spans its own width plus the gap after it, so at density 2 an x of 100
            // past the left padding gives 100/40 = 2, the third star; taps before the first star
            // or past the last are clamped to it.
            int index = (int) ((event.getX() - getPaddingLeft()) / (starSize + spacing));
            index = Math.max(0, Math.min(STARS - 1, index));
            if (event.getAction() == MotionEvent.ACTION_UP) {
                setSelectedNumber(index + 1);
                // Mark is the new count of filled stars and position the zero-based index, so they
                // differ by one.
                listener.OnStarChanged(index + 1, index);
                performClick();
            }
        }
        return true;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        for (int i = 0; i < STARS; i++) {
            float left = getPaddingLeft() + i * (starSize + spacing);
            buildStar(left, getPaddingTop());
            paint.setColor(i < Math.round(selected) ? Color.parseColor("#FFB400") : Color.parseColor("#DDDDDD"));
            canvas.drawPath(star, paint);
        }
    }

    /**
     * Traces a ten-point outline around the star's centre, alternating the outer radius (half the
     * star size) with an inner radius of 40% of it, each point 36 degrees on from the last,
     * starting straight up at -90 degrees.
     */
    private void buildStar(float left, float top) {
        star.reset();
        float cx = left + starSize / 2, cy = top + starSize / 2, outer = starSize / 2, inner = outer * 0.4f;
        for (int k = 0; k < 10; k++) {
            double angle = Math.PI / 5 * k - Math.PI / 2;
            float r = k % 2 == 0 ? outer : inner;
            float x = (float) (cx + r * Math.cos(angle)), y = (float) (cy + r * Math.sin(angle));
            if (k == 0) {
                star.moveTo(x, y);
            } else {
                star.lineTo(x, y);
            }
        }
        star.close();
    }
}
