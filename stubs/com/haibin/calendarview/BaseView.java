// Stand-in for CalendarView's BaseView (com.haibin.calendarview): paints, cell sizes and the draw loop that MonthView and WeekView share.
package com.haibin.calendarview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

/** Lays its days out 7 to a row; a tap on a day hands it to the CalendarView. */
public abstract class BaseView extends View {
    /**
     * Shares the paints, cell sizes and tap lookup that MonthView and WeekView draw with; its text
     * and selection colors below are fixed, whereas the library's CalendarView sets these paints
     * from its XML attributes, such as the current-month text color and the selected theme color.
     */
    protected Paint mCurMonthTextPaint = new Paint();
    protected Paint mOtherMonthTextPaint = new Paint();
    protected Paint mSchemeTextPaint = new Paint();
    protected Paint mSelectTextPaint = new Paint();
    protected Paint mCurDayTextPaint = new Paint();
    protected Paint mSelectedPaint = new Paint();
    protected int mItemWidth;
    protected int mItemHeight;
    protected float mTextBaseLine;
    List<Calendar> days = new ArrayList<>();
    CalendarView owner;

    public BaseView(Context context) {
        super(context);
        initPaint();
    }

    /** Sets the library's default paints; subclasses change them after calling super. */
    protected void initPaint() {
        for (Paint p : new Paint[]{mCurMonthTextPaint, mOtherMonthTextPaint, mSchemeTextPaint, mSelectTextPaint, mCurDayTextPaint}) {
            p.setAntiAlias(true);
            p.setTextAlign(Paint.Align.CENTER);
            p.setTextSize(dp(getContext(), 14));
        }
        mCurMonthTextPaint.setColor(0xFF111111);
        mOtherMonthTextPaint.setColor(0xFFBBBBBB);
        mSchemeTextPaint.setColor(0xFF111111);
        mSelectTextPaint.setColor(0xFFFFFFFF);
        mCurDayTextPaint.setColor(0xFFE53935);
        mSelectedPaint.setAntiAlias(true);
        mSelectedPaint.setStyle(Paint.Style.FILL);
        mSelectedPaint.setColor(0xFF1E88E5);
    }

    private static int dp(Context context, float dpValue) {
        return (int) (dpValue * context.getResources().getDisplayMetrics().density + 0.5f);
    }

    /** Whether the day lies in the range the calendar may select. */
    protected boolean isInRange(Calendar calendar) {
        return owner == null || owner.inRange(calendar);
    }

    int rows() {
        return (days.size() + 6) / 7;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        int itemHeight = dp(getContext(), 56);
        setMeasuredDimension(width, resolveSize(itemHeight * Math.max(1, rows()), heightMeasureSpec));
    }

    /** The cells' size from the view's: taken at each layout, so a tap finds its day before any drawing. */
    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        mItemWidth = getWidth() / 7;
        mItemHeight = rows() == 0 ? getHeight() : getHeight() / rows();
        Paint.FontMetrics metrics = mCurMonthTextPaint.getFontMetrics();
        mTextBaseLine = mItemHeight / 2f - metrics.descent + (metrics.bottom - metrics.top) / 2;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        for (int i = 0; i < days.size(); i++) {
            Calendar day = days.get(i);
            int x = (i % 7) * mItemWidth, y = (i / 7) * mItemHeight;
            boolean selected = owner != null && day.equals(owner.getSelectedCalendar());
            drawDay(canvas, day, x, y, day.hasScheme(), selected);
        }
    }

    abstract void drawDay(Canvas canvas, Calendar day, int x, int y, boolean hasScheme, boolean isSelected);

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getActionMasked() == MotionEvent.ACTION_DOWN) return true;
        if (event.getActionMasked() == MotionEvent.ACTION_UP && mItemWidth > 0 && mItemHeight > 0) {
            int index = (int) (event.getY() / mItemHeight) * 7 + (int) (event.getX() / mItemWidth);
            if (index >= 0 && index < days.size() && owner != null) owner.onDayClicked(days.get(index));
            return true;
        }
        return super.onTouchEvent(event);
    }
}
