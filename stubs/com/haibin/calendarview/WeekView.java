// Stand-in for CalendarView's WeekView (com.haibin.calendarview): the base of a one-week row that an app draws.
package com.haibin.calendarview;

import android.content.Context;
import android.graphics.Canvas;

public abstract class WeekView extends BaseView {
    public WeekView(Context context) {
        super(context);
    }

    @Override
    final void drawDay(Canvas canvas, Calendar day, int x, int y, boolean hasScheme, boolean isSelected) {
        boolean drawScheme = !isSelected || onDrawSelected(canvas, day, x, hasScheme);
        if (hasScheme && drawScheme) onDrawScheme(canvas, day, x);
        onDrawText(canvas, day, x, hasScheme, isSelected);
    }

    /** Draws the selection under a day; returns whether its scheme is drawn too. */
    protected abstract boolean onDrawSelected(Canvas canvas, Calendar calendar, int x, boolean hasScheme);

    protected abstract void onDrawScheme(Canvas canvas, Calendar calendar, int x);

    protected abstract void onDrawText(Canvas canvas, Calendar calendar, int x, boolean hasScheme, boolean isSelected);
}
