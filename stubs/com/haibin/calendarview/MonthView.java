// Stand-in for CalendarView's MonthView (com.haibin.calendarview): the base of a month grid that an app draws.
package com.haibin.calendarview;

import android.content.Context;
import android.graphics.Canvas;

public abstract class MonthView extends BaseView {
    public MonthView(Context context) {
        super(context);
    }

    @Override
    final void drawDay(Canvas canvas, Calendar day, int x, int y, boolean hasScheme, boolean isSelected) {
        boolean drawScheme = !isSelected || onDrawSelected(canvas, day, x, y, hasScheme);
        if (hasScheme && drawScheme) onDrawScheme(canvas, day, x, y);
        onDrawText(canvas, day, x, y, hasScheme, isSelected);
    }

    /** Draws the selection under a day; returns whether its scheme is drawn too. */
    protected abstract boolean onDrawSelected(Canvas canvas, Calendar calendar, int x, int y, boolean hasScheme);

    protected abstract void onDrawScheme(Canvas canvas, Calendar calendar, int x, int y);

    protected abstract void onDrawText(Canvas canvas, Calendar calendar, int x, int y, boolean hasScheme, boolean isSelected);
}
