package com.ixvera.tuikit.webang.common.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * A RecyclerView whose height is limited to 40% of the screen, so a long list scrolls inside it.
 */
public class MaxLimitRecyclerView extends RecyclerView {

    public MaxLimitRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onMeasure(int widthSpec, int heightSpec) {
        int max = getResources().getDisplayMetrics().heightPixels * 2 / 5;
        super.onMeasure(widthSpec, View.MeasureSpec.makeMeasureSpec(max, View.MeasureSpec.AT_MOST));
    }
}
