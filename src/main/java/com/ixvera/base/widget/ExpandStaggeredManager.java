/*
 * Builds a staggered grid with the given span count and orientation and adds nothing to the
 * parent's behaviour.
 */
package com.ixvera.base.widget;

import androidx.recyclerview.widget.StaggeredGridLayoutManager;

/** The product grid's staggered layout. */
public class ExpandStaggeredManager extends StaggeredGridLayoutManager {

    public ExpandStaggeredManager(int spanCount, int orientation) {
        super(spanCount, orientation);
    }
}
