package com.ixvera.base.adapter;

import android.content.Context;

import androidx.recyclerview.widget.DividerItemDecoration;

/** A divider between list rows (the theme's list divider, or the one set with setDrawable). */
public class ListItemDecoration extends DividerItemDecoration {

    public ListItemDecoration(Context context, int orientation) {
        super(context, orientation);
    }
}
