// Stand-in for Android-PickerView's WheelView (com.contrarywind.view): a wheel of text rows; the middle row is the chosen one.
package com.contrarywind.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

/** Dragging moves the rows; on release the wheel settles on the row in the middle and tells its listener. */
public class WheelView extends View {
    public interface OnItemSelectedListener {
        void onItemSelected(int index);
    }

    private static final int VISIBLE = 5;
    private final List<String> items = new ArrayList<>();
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint divider = new Paint();
    private int current;
    private float dragOffset;
    private float lastY;
    private String label = "";
    private OnItemSelectedListener listener;
    protected float textSize = sp(16), selectedTextSize = sp(18);
    protected int textColorOut = 0xFFA8A8A8, textColorCenter = 0xFF2A2A2A;
    protected float textAlphaOut = 1f;

    public WheelView(Context context) {
        this(context, null);
    }

    public WheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setTextAlign(Paint.Align.CENTER);
        divider.setColor(0xFFD5D5D5);
    }

    public void setItems(List<String> items) {
        this.items.clear();
        this.items.addAll(items);
        setCurrentItem(current);
    }

    public int getCurrentItem() {
        return current;
    }

    public void setCurrentItem(int index) {
        current = Math.max(0, Math.min(index, items.size() - 1));
        dragOffset = 0;
        invalidate();
    }

    public void setOnItemSelectedListener(OnItemSelectedListener listener) {
        this.listener = listener;
    }

    /** Text drawn after the middle row only. */
    public void setLabel(String label) {
        this.label = label == null ? "" : label;
        invalidate();
    }

    public void setTextColorOut(int color) {
        textColorOut = color;
        invalidate();
    }

    public void setDividerColor(int color) {
        divider.setColor(color);
        invalidate();
    }

    protected float itemHeight() {
        return Math.max(textSize, selectedTextSize) * 2.2f;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int h = (int) (itemHeight() * VISIBLE);
        int w = (int) (selectedTextSize * 6);
        setMeasuredDimension(resolveSize(w, widthMeasureSpec), resolveSize(h, heightMeasureSpec));
    }

    /**
     * Rows are drawn flat. The library's WheelView draws them curved, as on a turning drum.
     */
    @Override
    protected void onDraw(Canvas canvas) {
        float rowH = itemHeight();
        float centerY = getHeight() / 2f;
        float x = getWidth() / 2f;
        canvas.drawLine(0, centerY - rowH / 2, getWidth(), centerY - rowH / 2, divider);
        canvas.drawLine(0, centerY + rowH / 2, getWidth(), centerY + rowH / 2, divider);
        for (int i = 0; i < items.size(); i++) {
            float y = centerY + (i - current) * rowH + dragOffset;
            if (y < -rowH || y > getHeight() + rowH) continue;
            boolean middle = i == current;
            paint.setTextSize(middle ? selectedTextSize : textSize);
            paint.setColor(middle ? textColorCenter : textColorOut);
            if (!middle) paint.setAlpha((int) (255 * textAlphaOut));
            String text = middle ? items.get(i) + label : items.get(i);
            canvas.drawText(text, x, y - (paint.descent() + paint.ascent()) / 2, paint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (items.isEmpty()) return false;
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                lastY = event.getY();
                getParent().requestDisallowInterceptTouchEvent(true);
                return true;
            case MotionEvent.ACTION_MOVE:
                dragOffset += event.getY() - lastY;
                lastY = event.getY();
                invalidate();
                return true;
            // Release snaps to the nearest row at once, with no fling or scroll animation, unlike
            // the library's wheel. For example, a drag of -2.6 row heights rounds to -3 and moves
            // current up by 3, clamped to the list.
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                int moved = Math.round(dragOffset / itemHeight());
                setCurrentItem(current - moved);
                if (listener != null) listener.onItemSelected(current);
                return true;
            default:
                return true;
        }
    }

    protected float sp(float sp) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, sp, getResources().getDisplayMetrics());
    }
}
