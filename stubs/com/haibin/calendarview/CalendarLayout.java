// Stand-in for CalendarView's CalendarLayout (com.haibin.calendarview): the box around a CalendarView and the list under it.
package com.haibin.calendarview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.LinearLayout;

/**
 * Starts open, showing the whole month. A drag up over it shrinks the calendar to the selected
 * day's week row (when the CalendarView has a week view); a drag down, or expand(), opens the month
 * again. The list under the calendar keeps its own scrolling.
 */
public class CalendarLayout extends LinearLayout {
    private float downY;

    public CalendarLayout(Context context) {
        this(context, null);
    }

    public CalendarLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
    }

    public boolean expand() {
        show(true);
        return true;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
            downY = event.getY();
        } else if (event.getActionMasked() == MotionEvent.ACTION_MOVE
                && Math.abs(event.getY() - downY) > 3 * ViewConfiguration.get(getContext()).getScaledTouchSlop()) {
            show(event.getY() > downY);
        }
        return false;
    }

    private void show(boolean month) {
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child instanceof CalendarView && ((CalendarView) child).weekView != null) {
                ((CalendarView) child).monthView.setVisibility(month ? VISIBLE : GONE);
                ((CalendarView) child).weekView.setVisibility(month ? GONE : VISIBLE);
            }
        }
    }
}
