/*
 * Draws a rounded thumb whose position follows the vertical scroll of the attached RecyclerView. A
 * touch's height on the view is turned into an item position for the list to jump to.
 */
package com.seltavex.pdfview.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * A thumb beside the pages that shows how far the list is scrolled; dragging along it moves the
 * list to the page at that point.
 */
public class ScrollSlider extends View {

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private RecyclerView list;
    private float fraction;

    public ScrollSlider(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setColor(0x99666666);
    }

    public void attach(RecyclerView list) {
        this.list = list;
        list.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                int range = recyclerView.computeVerticalScrollRange() - recyclerView.computeVerticalScrollExtent();
                // Example: range 5000, extent 1000 and offset 2000 give 2000 / 4000 = 0.5. When
                // the content fits, range is 0 and the thumb stays at the top.
                fraction = range > 0 ? (float) recyclerView.computeVerticalScrollOffset() / range : 0;
                invalidate();
            }
        });
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // The thumb is three widths tall: a 20-pixel-wide slider 600 high at fraction 0.5 puts its
        // top at 0.5 * (600 - 60) = 270.
        float thumb = getWidth() * 3f;
        float top = fraction * (getHeight() - thumb);
        canvas.drawRoundRect(0, top, getWidth(), top + thumb, getWidth() / 2f, getWidth() / 2f, paint);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Without a list or items there is nothing to move to, so the touch is left unconsumed.
        if (list == null || list.getAdapter() == null || list.getAdapter().getItemCount() == 0) {
            return false;
        }
        // Example: a touch at y 300 of 600 gives 0.5, and with 11 items round(0.5 * 10) selects
        // item 5.
        float at = Math.max(0f, Math.min(1f, event.getY() / getHeight()));
        list.scrollToPosition(Math.round(at * (list.getAdapter().getItemCount() - 1)));
        return true;
    }
}
