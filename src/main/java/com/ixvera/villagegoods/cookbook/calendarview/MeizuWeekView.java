/*
 * Draws each day cell of a single-week row for the haibin CalendarView library, with the same look
 * as the month grid: a selected-day circle, today's ring and dot, and a top-right scheme badge.
 * The library passes only each cell's x, so every vertical position is measured from the row top
 * at 0. The constructor builds the badge paints and sizes from dp, and initPaint recolors the
 * library's paints. onDrawSelected, onDrawScheme and onDrawText are then called per cell.
 */
package com.ixvera.villagegoods.cookbook.calendarview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;

import com.ixvera.villagegoods.cookbook.R;
import com.blankj.utilcode.util.ConvertUtils;
import com.haibin.calendarview.Calendar;
import com.haibin.calendarview.WeekView;

public class MeizuWeekView extends WeekView {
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

    public MeizuWeekView(Context context) {
        super(context);
        setBackgroundResource(R.drawable.shape_white_5_bottom);

        mTextPaint.setTextSize(dipToPx(context, 8));
        mTextPaint.setColor(Color.WHITE);
        mTextPaint.setAntiAlias(true);
        mTextPaint.setFakeBoldText(true);

        mSchemeBasicPaint.setAntiAlias(true);
        mSchemeBasicPaint.setStyle(Paint.Style.FILL);
        mSchemeBasicPaint.setTextAlign(Paint.Align.CENTER);
        // onDrawScheme replaces this color with calendar.getSchemeColor() on every call, so it
        // only stands until the first badge is drawn.
        mSchemeBasicPaint.setColor(0xffed5353);
        mSchemeBasicPaint.setFakeBoldText(true);

        mRadio = dipToPx(getContext(), 7);
        mPadding = dipToPx(getContext(), 8);

        Paint.FontMetrics metrics = mSchemeBasicPaint.getFontMetrics();
        // Badge text baseline: the radius, minus the descent, plus half the font's full height,
        // plus 1 dp, from mSchemeBasicPaint's current metrics.
        mSchemeBaseLine = mRadio - metrics.descent + (metrics.bottom - metrics.top) / 2 + dipToPx(getContext(), 1);
    }

    @Override
    protected void initPaint() {
        super.initPaint();

        // Set after super.initPaint so these colors override the library defaults for the shared
        // paints.
        mSelectedPaint.setColor(getResources().getColor(R.color.theme_color));//选中背景颜色
        mSelectedPaint.setFakeBoldText(false);
        mSelectTextPaint.setColor(getResources().getColor(R.color.white));//选中文字颜色
        mSelectTextPaint.setFakeBoldText(false);
        mCurDayTextPaint.setColor(getResources().getColor(R.color.theme_color));//今天文字颜色
        mCurDayTextPaint.setFakeBoldText(false);
    }

    @Override
    protected boolean onDrawSelected(Canvas canvas, Calendar calendar, int x, boolean isSelected) {
        // The paint is reset to FILL because today's ring in onDrawText leaves it in
        // FILL_AND_STROKE.
        mSelectedPaint.setStyle(Paint.Style.FILL);
        // Moves the circle up by a sixth of the cell height and down 2 dp, matching top in
        // onDrawText. For example, h=120 and 2 dp = 6 px give top = -14 and a center at 46.
        int top = -mItemHeight / 6 + ConvertUtils.dp2px(2);
        canvas.drawCircle(x + mItemWidth / 2, top + mItemHeight / 2, mItemWidth / 2 - mPadding, mSelectedPaint);
        return true;
    }

    @Override
    protected void onDrawScheme(Canvas canvas, Calendar calendar, int x) {
        mSchemeBasicPaint.setColor(calendar.getSchemeColor());//圆点颜色
        // The badge's vertical position counts from the row top (0), because the week view gets no
        // y.
        canvas.drawCircle(x + mItemWidth - mPadding - mRadio / 2, mPadding + mRadio, mRadio, mSchemeBasicPaint);
        canvas.drawText(calendar.getScheme(), x + mItemWidth - mPadding - mRadio / 2 - getTextWidth(calendar.getScheme()) / 2, mPadding + mSchemeBaseLine, mTextPaint);
    }

    private float getTextWidth(String text) {
        return mTextPaint.measureText(text);
    }

    @Override
    protected void onDrawText(Canvas canvas, Calendar calendar, int x, boolean hasScheme, boolean isSelected) {
        final int centerX = x + mItemWidth / 2;
        final int top = -mItemHeight / 6 + ConvertUtils.dp2px(2);
        final boolean isInRange = isInRange(calendar);

        // Selection takes precedence over scheme, and scheme over today, so a selected or marked
        // today gets no ring.
        if (isSelected) {
            canvas.drawText(String.valueOf(calendar.getDay()), centerX, top + mTextBaseLine, mSelectTextPaint);
        } else if (hasScheme) {
            //标记的日期不需要画出农历
            canvas.drawText(String.valueOf(calendar.getDay()), centerX, top + mTextBaseLine,calendar.isCurrentMonth() && isInRange ? mSchemeTextPaint : mOtherMonthTextPaint);
        } else {

            // Here today's text paint is used only when the day is also in range; otherwise it
            // falls back to the current-month or other-month paint. The ring below depends only on
            // isCurrentDay.
            canvas.drawText(String.valueOf(calendar.getDay()), centerX, top + mTextBaseLine, calendar.isCurrentDay() && isInRange ? mCurDayTextPaint : calendar.isCurrentMonth() && isInRange ? mCurMonthTextPaint : mOtherMonthTextPaint);
            if (calendar.isCurrentDay()){
                // The ring shares the selection circle's center and uses its radius less 1 dp with
                // a 1 dp stroke. The dot sits that radius plus 6 dp lower with a 2 dp radius.
                mSelectedPaint.setStyle(Paint.Style.STROKE);
                mSelectedPaint.setStrokeWidth(ConvertUtils.dp2px(1));
                //小圆圈
                canvas.drawCircle(x + mItemWidth / 2, (mItemHeight / 2) + top, (mItemWidth / 2 - mPadding)-ConvertUtils.dp2px(1), mSelectedPaint);
                // The paint is left in FILL_AND_STROKE; onDrawSelected sets FILL again before
                // filling.
                mSelectedPaint.setStyle(Paint.Style.FILL_AND_STROKE);
                //下方的点
                canvas.drawCircle(x + mItemWidth / 2, (mItemHeight / 2) + top + (mItemWidth / 2 - mPadding)+ConvertUtils.dp2px(6), ConvertUtils.dp2px(2), mSelectedPaint);
            }

        }
    }

    /**
     * dp转px
     */
    private static int dipToPx(Context context, float dpValue) {
        // Adds 0.5 before truncating, so 8 dp at density 2.75 gives (int)(22.5) = 22 px.
        final float scale = context.getResources().getDisplayMetrics().density;
        return (int) (dpValue * scale + 0.5f);
    }
}
