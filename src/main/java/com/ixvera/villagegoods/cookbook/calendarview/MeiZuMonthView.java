/*
 * Draws each day cell of a month grid for the haibin CalendarView library. A cell can show the day
 * number, a filled circle behind the selected day, a ring with a small dot under today, and a
 * colored badge with scheme text in its top-right corner. The constructor sizes the badge paints,
 * radius and padding from dp, and initPaint restyles the library's own paints. The library then
 * calls onDrawSelected, onDrawScheme and onDrawText for each cell with the cell's top-left x and
 * y. The number, the selection circle and today's ring all move up by a sixth of the cell height
 * less 2 dp, so they stay aligned.
 */
package com.ixvera.villagegoods.cookbook.calendarview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;

import com.ixvera.villagegoods.cookbook.R;
import com.blankj.utilcode.util.ConvertUtils;
import com.haibin.calendarview.Calendar;
import com.haibin.calendarview.MonthView;

/**
 * 高仿魅族日历布局
 */

public class MeiZuMonthView extends MonthView {

    /**
     * 标记文本的画笔
     */
    private Paint mTextPaint = new Paint();
    /**
     * 标记的圆形背景画笔
     */
    private Paint mSchemeBasicPaint = new Paint();

    /**
     * 标记圆形半径
     */
    private float mRadio;
    /**
     * 内边距
     */
    private int mPadding;
    /**
     * 标记文本基线
     */
    private float mSchemeBaseLine;

    public MeiZuMonthView(Context context) {
        super(context);
        setBackgroundResource(R.drawable.shape_white_5_bottom);
        mTextPaint.setTextSize(dipToPx(context, 8));
        mTextPaint.setColor(Color.WHITE);
        mTextPaint.setAntiAlias(true);
        mTextPaint.setFakeBoldText(true);

        mSchemeBasicPaint.setAntiAlias(true);
        mSchemeBasicPaint.setStyle(Paint.Style.FILL);
        mSchemeBasicPaint.setTextAlign(Paint.Align.CENTER);
        mSchemeBasicPaint.setFakeBoldText(true);

        // Converted once with the context's display density; for example, at density 3, 8 dp gives
        // (int)(24.5) = 24 px.
        mRadio = dipToPx(getContext(), 7);
        mPadding = dipToPx(getContext(), 8);

        Paint.FontMetrics metrics = mSchemeBasicPaint.getFontMetrics();
        // Badge text baseline: the radius, minus the descent, plus half the font's full height,
        // plus 1 dp. It uses mSchemeBasicPaint's metrics as they stand at this point.
        mSchemeBaseLine = mRadio - metrics.descent + (metrics.bottom - metrics.top) / 2 + dipToPx(getContext(), 1);
    }

    @Override
    protected void initPaint() {
        super.initPaint();

        // These paints belong to the library. Recoloring them after super.initPaint makes these
        // values override the library defaults.
        mSelectedPaint.setColor(getResources().getColor(R.color.theme_color));//选中背景
        mSelectedPaint.setFakeBoldText(false);
        mSelectTextPaint.setColor(getResources().getColor(R.color.white));//选中文字
        mSelectTextPaint.setFakeBoldText(false);
        mCurDayTextPaint.setColor(getResources().getColor(R.color.theme_color));//今天文字
        mCurDayTextPaint.setFakeBoldText(false);
    }

    @Override
    protected boolean onDrawSelected(Canvas canvas, Calendar calendar, int x, int y, boolean isSelected) {
        // mSelectedPaint is shared with today's ring, which leaves it in FILL_AND_STROKE, so the
        // style is reset to FILL here. The center is y + h/2 - h/6 + 2 dp, the same shift
        // onDrawText uses, and the radius is half the width minus mPadding. For example, a 100 px
        // wide cell with 24 px padding gives 26 px.
        mSelectedPaint.setStyle(Paint.Style.FILL);
        //在上方
        canvas.drawCircle(x + mItemWidth / 2, y + mItemHeight / 2 - mItemHeight / 6 + ConvertUtils.dp2px(2), mItemWidth / 2 - mPadding, mSelectedPaint);
        return true;
    }

    @Override
    protected void onDrawScheme(Canvas canvas, Calendar calendar, int x, int y) {
        mSchemeBasicPaint.setColor(calendar.getSchemeColor());
        // The badge center sits mRadio/2 left of the right padding edge and mRadio below the top
        // padding. mTextPaint keeps left alignment, so half the measured text width is subtracted
        // to center the text on the badge.
        canvas.drawCircle(x + mItemWidth - mPadding - mRadio / 2, y + mPadding + mRadio, mRadio, mSchemeBasicPaint);
        canvas.drawText(calendar.getScheme(), x + mItemWidth - mPadding - mRadio / 2 - getTextWidth(calendar.getScheme()) / 2, y + mPadding + mSchemeBaseLine, mTextPaint);
    }

    private float getTextWidth(String text) {
        // Measured with mTextPaint's 8 dp size, the same paint that draws the badge text.
        return mTextPaint.measureText(text);
    }

    @Override
    protected void onDrawText(Canvas canvas, Calendar calendar, int x, int y, boolean hasScheme, boolean isSelected) {
        final int centerX = x + mItemWidth / 2;
        // baseTop is the cell top moved up by h/6 and back down 2 dp. For example, y=0, h=120 and
        // 2 dp = 6 px give -20 + 6 = -14.
        final int baseTop = y - mItemHeight / 6 + ConvertUtils.dp2px(2);
        final boolean isInRange = isInRange(calendar);

        // Selection takes precedence over scheme, and scheme over today, so a selected or marked
        // today gets no ring.
        if (isSelected) {
            canvas.drawText(String.valueOf(calendar.getDay()), centerX, baseTop + mTextBaseLine, mSelectTextPaint);
        } else if (hasScheme) {
            canvas.drawText(String.valueOf(calendar.getDay()), centerX,
                    baseTop + mTextBaseLine,
                    calendar.isCurrentMonth() && isInRange ? mSchemeTextPaint : mOtherMonthTextPaint);

        } else {
            // Today uses mCurDayTextPaint even outside the range. Other days outside the range or
            // month use mOtherMonthTextPaint.
            canvas.drawText(String.valueOf(calendar.getDay()), centerX, baseTop + mTextBaseLine,
                    calendar.isCurrentDay() ? mCurDayTextPaint :
                            calendar.isCurrentMonth() && isInRange ? mCurMonthTextPaint : mOtherMonthTextPaint);
            //今天
            if (calendar.isCurrentDay()) {
                // The ring shares the selection circle's center and uses its radius less 1 dp with
                // a 1 dp stroke, so it stays within the selection circle's outline. The dot sits
                // that radius plus 6 dp below the center with a 2 dp radius; for example, 26 px +
                // 18 px puts it 44 px below.
                mSelectedPaint.setStyle(Paint.Style.STROKE);
                mSelectedPaint.setStrokeWidth(ConvertUtils.dp2px(1));
                //小圆圈
                canvas.drawCircle(x + mItemWidth / 2, baseTop + mItemHeight / 2, (mItemWidth / 2 - mPadding) - ConvertUtils.dp2px(1), mSelectedPaint);
                // The paint is left in FILL_AND_STROKE after this; onDrawSelected resets it before
                // its next fill.
                mSelectedPaint.setStyle(Paint.Style.FILL_AND_STROKE);
                //下方的点
                canvas.drawCircle(x + mItemWidth / 2, baseTop + mItemHeight / 2 + (mItemWidth / 2 - mPadding) + ConvertUtils.dp2px(6), ConvertUtils.dp2px(2), mSelectedPaint);
            }
        }


    }

    /**
     * dp转px
     */
    private static int dipToPx(Context context, float dpValue) {
        // Adds 0.5 before truncating to round to the nearest pixel. For example, 7 dp at density
        // 2.75 is 19.25 + 0.5, which gives 19 px.
        final float scale = context.getResources().getDisplayMetrics().density;
        return (int) (dpValue * scale + 0.5f);
    }
}
