// Stand-in for wx WheelView (com.wx.wheelview): a wheel over a list of items, built on the Android-PickerView wheel stand-in.
package com.wx.wheelview.widget;

import android.content.Context;
import android.util.AttributeSet;

import com.wx.wheelview.adapter.ArrayWheelAdapter;

import java.util.ArrayList;
import java.util.List;

/** The chosen item is the one in the middle row; it starts at the first. */
public class WheelView extends com.contrarywind.view.WheelView {
    public enum Skin {
        Common, Holo, None
    }

    /** Text sizes in sp; colours; the alpha of the rows that are not chosen. */
    public static class WheelViewStyle {
        public int textSize = 16;
        public int selectedTextSize = 16;
        public int textColor = 0xFF999999;
        public int selectedTextColor = 0xFF000000;
        public float textAlpha = 0.7f;
    }

    private ArrayWheelAdapter adapter;
    private List<?> data = new ArrayList<>();

    public WheelView(Context context) {
        super(context);
    }

    public WheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setWheelAdapter(ArrayWheelAdapter adapter) {
        this.adapter = adapter;
    }

    public void setSkin(Skin skin) {
    }

    public void setStyle(WheelViewStyle style) {
        textSize = sp(style.textSize);
        selectedTextSize = sp(style.selectedTextSize);
        textColorOut = style.textColor;
        textColorCenter = style.selectedTextColor;
        textAlphaOut = style.textAlpha;
        requestLayout();
        invalidate();
    }

    public void setWheelData(List<?> data) {
        this.data = data;
        List<String> texts = new ArrayList<>();
        for (Object item : data) texts.add(adapter != null ? adapter.getText(item) : String.valueOf(item));
        setItems(texts);
    }

    public int getCurrentPosition() {
        return getCurrentItem();
    }

    public Object getSelectionItem() {
        return data.isEmpty() ? null : data.get(getCurrentItem());
    }
}
