/*
 * Clips the image's own drawing to the largest circle centred in the view, then strokes the ring
 * on top of it.
 */
package com.ixvera.base.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

/** An ImageView cut to a circle, with an optional white ring of setBorderWidth pixels. */
public class CircleImageView extends AppCompatImageView {
    /**
     * Reused on every draw instead of allocating a new path each frame.
     */
    private final Path clip = new Path();
    private final Paint borderPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private int borderWidth;

    public CircleImageView(Context context) {
        this(context, null);
    }

    public CircleImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        borderPaint.setStyle(Paint.Style.STROKE);
        borderPaint.setColor(Color.WHITE);
        setScaleType(ScaleType.CENTER_CROP);
    }

    public void setBorderWidth(int borderWidth) {
        this.borderWidth = borderWidth;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // The radius is half the shorter side: a 100 by 80 view gets centre (50, 40) and radius
        // 40.
        float cx = getWidth() / 2f, cy = getHeight() / 2f, r = Math.min(cx, cy);
        clip.reset();
        clip.addCircle(cx, cy, r, Path.Direction.CW);
        canvas.save();
        canvas.clipPath(clip);
        super.onDraw(canvas);
        // The clip is undone before the ring is drawn, so only the image is cut to the circle.
        canvas.restore();
        if (borderWidth > 0) {
            borderPaint.setStrokeWidth(borderWidth);
            // The ring is inset by half its stroke so its outer edge meets the circle: width 4 at
            // radius 40 is drawn at radius 38 and covers 36 to 40.
            canvas.drawCircle(cx, cy, r - borderWidth / 2f, borderPaint);
        }
    }
}
