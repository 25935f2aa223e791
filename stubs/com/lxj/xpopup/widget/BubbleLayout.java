// Stand-in for XPopup's BubbleLayout (com.lxj.xpopup.widget): a rounded box with an arrow toward the anchor.
package com.lxj.xpopup.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.widget.FrameLayout;

/** Draws its colour as a rounded rectangle under an arrow of arrowWidth x arrowHeight at arrowOffset from the left. */
public class BubbleLayout extends FrameLayout {
    public int arrowOffset;
    int color = 0xFFFFFFFF;
    int radius;
    int arrowWidth;
    int arrowHeight;
    boolean arrowUp = true;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path path = new Path();

    public BubbleLayout(Context context) {
        super(context);
        setWillNotDraw(false);
    }

    public void setBubbleColor(int color) {
        this.color = color;
        invalidate();
    }

    public void setBubbleRadius(int radius) {
        this.radius = radius;
        invalidate();
    }

    public void setArrowWidth(int arrowWidth) {
        this.arrowWidth = arrowWidth;
        applyPadding();
    }

    public void setArrowHeight(int arrowHeight) {
        this.arrowHeight = arrowHeight;
        applyPadding();
    }

    /** Points the arrow up (popup below the anchor) or down (popup above it). */
    public void setLook(boolean up) {
        arrowUp = up;
        applyPadding();
    }

    private void applyPadding() {
        setPadding(0, arrowUp ? arrowHeight : 0, 0, arrowUp ? 0 : arrowHeight);
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        paint.setColor(color);
        float w = getWidth(), h = getHeight();
        RectF body = new RectF(0, arrowUp ? arrowHeight : 0, w, arrowUp ? h : h - arrowHeight);
        canvas.drawRoundRect(body, radius, radius, paint);
        if (arrowHeight > 0 && arrowWidth > 0) {
            float x = Math.max(0, Math.min(arrowOffset, w - arrowWidth));
            path.reset();
            if (arrowUp) {
                path.moveTo(x, arrowHeight);
                path.lineTo(x + arrowWidth / 2f, 0);
                path.lineTo(x + arrowWidth, arrowHeight);
            } else {
                path.moveTo(x, h - arrowHeight);
                path.lineTo(x + arrowWidth / 2f, h);
                path.lineTo(x + arrowWidth, h - arrowHeight);
            }
            path.close();
            canvas.drawPath(path, paint);
        }
        super.onDraw(canvas);
    }
}
