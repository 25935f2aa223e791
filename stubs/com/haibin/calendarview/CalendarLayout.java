// Stand-in for CalendarView's CalendarLayout (com.haibin.calendarview): the box around a CalendarView and the list under it.
package com.haibin.calendarview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

/** The calendar always shows the whole month; expand() makes sure it is open. */
public class CalendarLayout extends LinearLayout {
    public CalendarLayout(Context context) {
        this(context, null);
    }

    public CalendarLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
    }

    public boolean expand() {
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child instanceof CalendarView) {
                for (int j = 0; j < ((CalendarView) child).getChildCount(); j++) ((CalendarView) child).getChildAt(j).setVisibility(VISIBLE);
            }
        }
        return true;
    }
}
