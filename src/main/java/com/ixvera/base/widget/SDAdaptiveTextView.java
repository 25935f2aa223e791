/*
 * Keeps the raw text and, once the view has a width, rewraps it by inserting a newline wherever
 * breakText reports that the next character would overflow the content width. The rewrap is posted
 * so it runs after layout. It repeats from the stored raw text whenever the width changes, so
 * newlines from an earlier pass never pile up.
 */
package com.ixvera.base.widget;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * A TextView whose lines are filled to the edge: the text is broken by width, character by
 * character, instead of at word boundaries, which leave ragged gaps in mixed Chinese and Latin text.
 */
public class SDAdaptiveTextView extends AppCompatTextView {
    private String adaptiveText;

    public SDAdaptiveTextView(Context context) {
        super(context);
    }

    public SDAdaptiveTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setAdaptiveText(String text) {
        adaptiveText = text == null ? "" : text;
        setText(adaptiveText);
        // The plain text shows at once; the posted adapt runs after layout, when the width is
        // known.
        post(this::adapt);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        if (adaptiveText != null && w != oldw) {
            post(this::adapt);
        }
    }

    private void adapt() {
        int width = getWidth() - getPaddingLeft() - getPaddingRight();
        if (width <= 0 || TextUtils.isEmpty(adaptiveText)) {
            return;
        }
        StringBuilder out = new StringBuilder();
        // A limit of -1 keeps trailing empty paragraphs, so "a\n\n" still ends in two newlines;
        // carriage returns are dropped first.
        String[] paragraphs = adaptiveText.replace("\r", "").split("\n", -1);
        for (int p = 0; p < paragraphs.length; p++) {
            String rest = paragraphs[p];
            while (rest.length() > 0) {
                // breakText counts how many characters fit in the width; at least one is taken, so
                // a character wider than the line still advances and the loop ends.
                int count = Math.max(1, getPaint().breakText(rest, true, width, null));
                out.append(rest, 0, count);
                rest = rest.substring(count);
                if (rest.length() > 0) {
                    out.append('\n');
                }
            }
            if (p < paragraphs.length - 1) {
                out.append('\n');
            }
        }
        setText(out);
    }
}
