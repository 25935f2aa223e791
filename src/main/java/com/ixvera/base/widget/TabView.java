/*
 * Implements Checkable by storing a flag and restyling the text whenever it changes: bold at full
 * opacity when checked, normal at 60% opacity otherwise. The selected state follows the flag, so
 * selector drawables or colour lists keyed on selection switch with it.
 */
package com.ixvera.base.widget;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.widget.Checkable;

import androidx.appcompat.widget.AppCompatTextView;

/** A tab title: bold and fully opaque when checked, plain and dimmed otherwise. */
public class TabView extends AppCompatTextView implements Checkable {
    private boolean checked;

    public TabView(Context context) {
        this(context, null);
    }

    public TabView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Applies the unchecked style from the start.
        update();
    }

    @Override
    public void setChecked(boolean checked) {
        this.checked = checked;
        update();
    }

    @Override
    public boolean isChecked() {
        return checked;
    }

    @Override
    public void toggle() {
        setChecked(!checked);
    }

    private void update() {
        setTypeface(Typeface.defaultFromStyle(checked ? Typeface.BOLD : Typeface.NORMAL));
        setAlpha(checked ? 1f : 0.6f);
        setSelected(checked);
    }
}
