// Stand-in for XPopup's BottomListPopupView (com.lxj.xpopup): a titled list of rows at the bottom of the screen.
package com.lxj.xpopup.impl;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.lxj.xpopup.core.BottomPopupView;
import com.lxj.xpopup.interfaces.OnSelectListener;

/** Built in code. A tapped row closes the popup and is passed with its position to the listener. */
public class BottomListPopupView extends BottomPopupView {
    CharSequence title;
    String[] data;
    OnSelectListener selectListener;

    public BottomListPopupView(@NonNull Context context) {
        super(context);
    }

    public BottomListPopupView setStringData(CharSequence title, String[] data) {
        this.title = title;
        this.data = data;
        return this;
    }

    public BottomListPopupView setOnSelectListener(OnSelectListener selectListener) {
        this.selectListener = selectListener;
        return this;
    }

    /**
     * XPopup inflates this list from its own layout; here the rows are plain TextViews built in
     * code, with no check mark on a chosen row and no cancel row.
     */
    @Override
    protected View createImplView() {
        Context c = getContext();
        LinearLayout root = new LinearLayout(c);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackgroundColor(Color.WHITE);
        if (!TextUtils.isEmpty(title)) root.addView(row(c, title, 0xFF999999));
        for (int i = 0; i < data.length; i++) {
            final int position = i;
            TextView row = row(c, data[i], Color.BLACK);
            row.setOnClickListener(v -> {
                dismiss();
                if (selectListener != null) selectListener.onSelect(position, data[position]);
            });
            root.addView(row);
        }
        return root;
    }

    private TextView row(Context c, CharSequence text, int color) {
        TextView tv = new TextView(c);
        tv.setText(text);
        tv.setTextColor(color);
        tv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        tv.setGravity(Gravity.CENTER);
        int pad = Math.round(14 * c.getResources().getDisplayMetrics().density);
        tv.setPadding(pad, pad, pad, pad);
        return tv;
    }
}
