/*
 * Keeps a copy of up to nine URLs, creates one image child per URL and starts loading it, then
 * measures square cells and places them three to a row in reading order. A single image gets a
 * larger cell, two thirds of the width. Several images share the width in three columns. A tap
 * reports the tapped index and a fresh copy of the list.
 */
package com.ixvera.base.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.ixvera.base.imageload.ImageLoader;

import java.util.ArrayList;
import java.util.List;

/**
 * Up to nine images in a grid of three columns (one image alone is larger); a tap on one tells the
 * listener its index and the whole list.
 */
public class NineGridTestLayout extends ViewGroup {
    private static final int MAX = 9;
    private static final int COLUMNS = 3;
    /**
     * The spacing between cells: 4 dp converted to pixels.
     */
    private final int gap;
    private final List<String> urls = new ArrayList<>();
    private ImageLoaderListener listener;

    public interface ImageLoaderListener {
        void onLoadImgList(int position, List<String> lists);
    }

    public NineGridTestLayout(Context context) {
        this(context, null);
    }

    public NineGridTestLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        gap = (int) (4 * getResources().getDisplayMetrics().density);
    }

    public void setOnImageLoaderListener(ImageLoaderListener listener) {
        this.listener = listener;
    }

    public void setUrlList(List<String> urlList) {
        urls.clear();
        if (urlList != null) {
            // Only the first nine entries are kept; a null list clears the grid.
            urls.addAll(urlList.subList(0, Math.min(MAX, urlList.size())));
        }
        removeAllViews();
        for (int i = 0; i < urls.size(); i++) {
            RadiusImageView imageView = new RadiusImageView(getContext());
            imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
            final int position = i;
            imageView.setOnClickListener(v -> {
                if (listener != null) {
                    // The listener gets a new list, so any changes it makes do not reach urls.
                    listener.onLoadImgList(position, new ArrayList<>(urls));
                }
            });
            addView(imageView);
            ImageLoader.loadNetImage(getContext(), urls.get(i), imageView);
        }
        requestLayout();
    }

    /**
     * With width 300 and gap 12, a single image gets a 192-pixel cell and several images get
     * 92-pixel cells.
     */
    private int cellSize(int width) {
        return urls.size() == 1 ? (width - gap) * 2 / 3 : (width - gap * (COLUMNS - 1)) / COLUMNS;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec) - getPaddingLeft() - getPaddingRight();
        int cell = cellSize(width);
        // Rounds up: four images need two rows, so with the numbers above the height is 2 × 92 +
        // 12 = 196.
        int rows = (urls.size() + COLUMNS - 1) / COLUMNS;
        int spec = MeasureSpec.makeMeasureSpec(cell, MeasureSpec.EXACTLY);
        for (int i = 0; i < getChildCount(); i++) {
            getChildAt(i).measure(spec, spec);
        }
        int height = rows == 0 ? 0 : rows * cell + (rows - 1) * gap;
        // Takes all the width offered and only the height the rows need, each with its padding.
        setMeasuredDimension(MeasureSpec.getSize(widthMeasureSpec), height + getPaddingTop() + getPaddingBottom());
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        // The cell size is recomputed from the laid-out width, so it matches onMeasure when the
        // width is the same.
        int cell = cellSize(r - l - getPaddingLeft() - getPaddingRight());
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            int left = getPaddingLeft() + i % COLUMNS * (cell + gap);
            int top = getPaddingTop() + i / COLUMNS * (cell + gap);
            child.layout(left, top, left + cell, top + cell);
        }
    }
}
