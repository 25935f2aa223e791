// Stand-in for CalendarView (com.haibin.calendarview): a month grid to page through and pick a day from.
package com.haibin.calendarview;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * Shows one month, Sunday first, drawn by the MonthView class named in the layout's
 * app:month_view (a plain one if none), and the selected day's week row drawn by the WeekView class
 * named in app:week_view, shown instead of the month while the CalendarLayout is shrunk. Today
 * starts selected. Paging selects the 1st of the new month (today in today's month); a tap selects
 * the day tapped.
 */
public class CalendarView extends LinearLayout {
    public interface OnCalendarSelectListener {
        void onCalendarOutOfRange(Calendar calendar);

        void onCalendarSelect(Calendar calendar, boolean isClick);
    }

    public interface OnYearChangeListener {
        void onYearChange(int year);
    }

    public interface OnMonthChangeListener {
        void onMonthChange(int year, int month);
    }

    /**
     * The year range is fixed here, whereas the real CalendarView takes its bounds from the
     * layout's min_year and max_year attributes and uses these two values only as defaults.
     */
    private static final int MIN_YEAR = 1971, MAX_YEAR = 2055;
    final BaseView monthView;
    final BaseView weekView;
    private final Calendar today;
    private Calendar selected;
    private int shownYear, shownMonth;
    private OnCalendarSelectListener selectListener;
    private OnYearChangeListener yearListener;
    private OnMonthChangeListener monthListener;

    public CalendarView(Context context) {
        this(context, null);
    }

    public CalendarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        java.util.Calendar now = java.util.Calendar.getInstance();
        today = new Calendar(now.get(java.util.Calendar.YEAR), now.get(java.util.Calendar.MONTH) + 1, now.get(java.util.Calendar.DAY_OF_MONTH));
        selected = today;
        String viewClass = null, weekClass = null;
        for (int i = 0; attrs != null && i < attrs.getAttributeCount(); i++) {
            if ("month_view".equals(attrs.getAttributeName(i))) viewClass = attrs.getAttributeValue(i);
            if ("week_view".equals(attrs.getAttributeName(i))) weekClass = attrs.getAttributeValue(i);
        }
        monthView = viewClass == null || viewClass.isEmpty() ? new PlainMonthView(context) : create(context, viewClass);
        monthView.owner = this;
        addView(monthView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        weekView = weekClass == null || weekClass.isEmpty() ? null : create(context, weekClass);
        if (weekView != null) {
            weekView.owner = this;
            weekView.setVisibility(GONE);
            addView(weekView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        }
        fillMonth(today.getYear(), today.getMonth());
        fillWeek();
    }

    private static BaseView create(Context context, String name) {
        try {
            return (BaseView) Class.forName(name).getConstructor(Context.class).newInstance(context);
        } catch (ReflectiveOperationException e) {
            throw new IllegalArgumentException("month_view " + name, e);
        }
    }

    public int getCurYear() {
        return today.getYear();
    }

    public int getCurMonth() {
        return today.getMonth();
    }

    public Calendar getSelectedCalendar() {
        return selected;
    }

    public void setOnCalendarSelectListener(OnCalendarSelectListener listener) {
        selectListener = listener;
    }

    public void setOnYearChangeListener(OnYearChangeListener listener) {
        yearListener = listener;
    }

    public void setOnMonthChangeListener(OnMonthChangeListener listener) {
        monthListener = listener;
    }

    public void scrollToCalendar(int year, int month, int day) {
        Calendar target = new Calendar(year, month, day);
        if (inRange(target)) select(target, false);
    }

    /**
     * smoothScroll is ignored, so the new month replaces the old one at once; the real
     * CalendarView animates the page change when it is true.
     */
    public void scrollToPre(boolean smoothScroll) {
        page(shownMonth == 1 ? shownYear - 1 : shownYear, shownMonth == 1 ? 12 : shownMonth - 1);
    }

    public void scrollToNext(boolean smoothScroll) {
        page(shownMonth == 12 ? shownYear + 1 : shownYear, shownMonth == 12 ? 1 : shownMonth + 1);
    }

    private void page(int year, int month) {
        if (year < MIN_YEAR || year > MAX_YEAR) return;
        boolean todaysMonth = year == today.getYear() && month == today.getMonth();
        select(todaysMonth ? today : new Calendar(year, month, 1), false);
    }

    boolean inRange(Calendar day) {
        return day.getYear() >= MIN_YEAR && day.getYear() <= MAX_YEAR;
    }

    void onDayClicked(Calendar day) {
        if (!inRange(day)) {
            if (selectListener != null) selectListener.onCalendarOutOfRange(day);
            return;
        }
        select(day, true);
    }

    private void select(Calendar day, boolean isClick) {
        selected = day;
        if (day.getYear() != shownYear || day.getMonth() != shownMonth) {
            boolean newYear = day.getYear() != shownYear;
            fillMonth(day.getYear(), day.getMonth());
            if (newYear && yearListener != null) yearListener.onYearChange(shownYear);
            if (monthListener != null) monthListener.onMonthChange(shownYear, shownMonth);
        }
        monthView.invalidate();
        fillWeek();
        if (selectListener != null) selectListener.onCalendarSelect(selected, isClick);
    }

    /** The week view holds the month grid's row of the selected day. */
    private void fillWeek() {
        if (weekView == null) return;
        int row = monthView.days.indexOf(selected) / 7;
        weekView.days = new ArrayList<>(monthView.days.subList(row * 7, row * 7 + 7));
        weekView.requestLayout();
        weekView.invalidate();
    }

    private void fillMonth(int year, int month) {
        shownYear = year;
        shownMonth = month;
        java.util.Calendar c = java.util.Calendar.getInstance();
        c.clear();
        c.set(year, month - 1, 1);
        int length = c.getActualMaximum(java.util.Calendar.DAY_OF_MONTH);
        // This step backs up to the Sunday on or before the 1st, so every grid starts on Sunday;
        // the real CalendarView lets the layout's week_start attribute choose the first day of the
        // week.
        c.add(java.util.Calendar.DAY_OF_MONTH, -(c.get(java.util.Calendar.DAY_OF_WEEK) - 1));
        List<Calendar> days = new ArrayList<>();
        int lead = -1;
        while (days.size() % 7 != 0 || lead < 0 || days.size() < lead + length) {
            Calendar day = new Calendar(c.get(java.util.Calendar.YEAR), c.get(java.util.Calendar.MONTH) + 1, c.get(java.util.Calendar.DAY_OF_MONTH));
            day.setCurrentMonth(day.getMonth() == month);
            if (lead < 0 && day.isCurrentMonth()) lead = days.size();
            days.add(day);
            c.add(java.util.Calendar.DAY_OF_MONTH, 1);
        }
        monthView.days = days;
        monthView.requestLayout();
        monthView.invalidate();
    }

    /** Used when the layout names no month_view: a filled circle under the chosen day. */
    private static final class PlainMonthView extends MonthView {
        PlainMonthView(Context context) {
            super(context);
        }

        @Override
        protected boolean onDrawSelected(Canvas canvas, Calendar calendar, int x, int y, boolean hasScheme) {
            canvas.drawCircle(x + mItemWidth / 2f, y + mItemHeight / 2f, Math.min(mItemWidth, mItemHeight) / 2f - 4, mSelectedPaint);
            return true;
        }

        @Override
        protected void onDrawScheme(Canvas canvas, Calendar calendar, int x, int y) {
            canvas.drawText(calendar.getScheme(), x + mItemWidth / 2f, y + mItemHeight - 6, mSchemeTextPaint);
        }

        @Override
        protected void onDrawText(Canvas canvas, Calendar calendar, int x, int y, boolean hasScheme, boolean isSelected) {
            canvas.drawText(String.valueOf(calendar.getDay()), x + mItemWidth / 2f, y + mTextBaseLine,
                    isSelected ? mSelectTextPaint : calendar.isCurrentDay() ? mCurDayTextPaint
                            : calendar.isCurrentMonth() ? mCurMonthTextPaint : mOtherMonthTextPaint);
        }
    }
}
