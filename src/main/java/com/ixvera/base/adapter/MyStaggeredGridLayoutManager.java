package com.ixvera.base.adapter;

import android.content.Context;

import androidx.recyclerview.widget.StaggeredGridLayoutManager;

/** A staggered grid made with a Context, as the screens make it. */
public class MyStaggeredGridLayoutManager extends StaggeredGridLayoutManager {

    public MyStaggeredGridLayoutManager(int spanCount, int orientation, Context context) {
        super(spanCount, orientation);
    }
}
