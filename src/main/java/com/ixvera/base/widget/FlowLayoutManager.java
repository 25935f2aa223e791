/*
 * Places every adapter item in one pass, row by row. It measures each child and moves to a new row
 * when the child's width with margins would pass the right padding.
 */
package com.ixvera.base.widget;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/** Lays the items out left to right, starting a new row when one doesn't fit (tags, labels). */
public class FlowLayoutManager extends RecyclerView.LayoutManager {

    @Override
    public RecyclerView.LayoutParams generateDefaultLayoutParams() {
        return new RecyclerView.LayoutParams(RecyclerView.LayoutParams.WRAP_CONTENT, RecyclerView.LayoutParams.WRAP_CONTENT);
    }

    @Override
    public boolean isAutoMeasureEnabled() {
        // Lets RecyclerView measure itself by running this layout, so a wrap_content height
        // follows the rows.
        return true;
    }

    @Override
    public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
        // Each pass starts over: all attached children go to scrap and are laid out again.
        detachAndScrapAttachedViews(recycler);
        int left = getPaddingLeft(), top = getPaddingTop(), rowHeight = 0;
        int right = getWidth() - getPaddingRight();
        for (int i = 0; i < state.getItemCount(); i++) {
            View child = recycler.getViewForPosition(i);
            addView(child);
            measureChildWithMargins(child, 0, 0);
            RecyclerView.LayoutParams lp = (RecyclerView.LayoutParams) child.getLayoutParams();
            int w = getDecoratedMeasuredWidth(child) + lp.leftMargin + lp.rightMargin;
            int h = getDecoratedMeasuredHeight(child) + lp.topMargin + lp.bottomMargin;
            // A new row starts only when the current row already holds an item, so an item wider
            // than the row still gets a row of its own. At width 300 with items 120 wide, the
            // third item wraps and its top becomes the first row's height.
            if (left + w > right && left > getPaddingLeft()) {
                left = getPaddingLeft();
                top += rowHeight;
                rowHeight = 0;
            }
            layoutDecoratedWithMargins(child, left, top, left + w, top + h);
            left += w;
            rowHeight = Math.max(rowHeight, h);
        }
    }
}
