/*
 * Gives each cell offsets based on its column (position modulo spanCount), splitting
 * horizontalSpacing between neighbours so that every column ends up the same width. It assumes
 * each item takes exactly one span.
 */
package com.ixvera.base.widget;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Grid gaps, horizontalSpacing between columns and verticalSpacing between rows; with includeEdge
 * the grid's outer edges get them too.
 */
public class GridSpacingNotEqualItemDecoration extends RecyclerView.ItemDecoration {
    private final int spanCount;
    private final int horizontalSpacing;
    private final int verticalSpacing;
    private final boolean includeEdge;

    public GridSpacingNotEqualItemDecoration(int spanCount, int horizontalSpacing, int verticalSpacing, boolean includeEdge) {
        this.spanCount = spanCount;
        this.horizontalSpacing = horizontalSpacing;
        this.verticalSpacing = verticalSpacing;
        this.includeEdge = includeEdge;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        // A view with no adapter position, such as one being removed, keeps zero offsets.
        if (position < 0) {
            return;
        }
        int column = position % spanCount;
        if (includeEdge) {
            // With 3 columns and spacing 30, the left/right pairs are 30/10, 20/20 and 10/30. Each
            // inner gap adds up to 30, and each cell gives up 40 in total.
            outRect.left = horizontalSpacing - column * horizontalSpacing / spanCount;
            outRect.right = (column + 1) * horizontalSpacing / spanCount;
            if (position < spanCount) {
                outRect.top = verticalSpacing;
            }
            outRect.bottom = verticalSpacing;
        } else {
            // Without edges the same numbers give 0/20, 10/10 and 20/0, and the first row gets no
            // top offset.
            outRect.left = column * horizontalSpacing / spanCount;
            outRect.right = horizontalSpacing - (column + 1) * horizontalSpacing / spanCount;
            if (position >= spanCount) {
                outRect.top = verticalSpacing;
            }
        }
    }
}
