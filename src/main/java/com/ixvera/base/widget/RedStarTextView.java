/*
 * Every text that passes through setText gets an asterisk prefix unless it already starts with
 * one, and that first character is coloured red.
 */
package com.ixvera.base.widget;

import android.content.Context;
import android.graphics.Color;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/** A form label marked as required: its text follows a red star. */
public class RedStarTextView extends AppCompatTextView {

    public RedStarTextView(Context context) {
        super(context);
    }

    public RedStarTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void setText(CharSequence text, BufferType type) {
        SpannableStringBuilder builder = new SpannableStringBuilder();
        // Null or empty text becomes just "*"; text that already starts with '*' is kept as it is,
        // so setting the view's own text again does not add a second star.
        if (text == null || text.length() == 0 || text.charAt(0) != '*') {
            builder.append("*");
        }
        builder.append(text == null ? "" : text);
        // The span always covers index 0, which holds the star in both branches.
        builder.setSpan(new ForegroundColorSpan(Color.RED), 0, 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        super.setText(builder, BufferType.SPANNABLE);
    }
}
