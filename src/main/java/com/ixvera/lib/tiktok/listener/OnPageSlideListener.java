package com.ixvera.lib.tiktok.listener;

/** Told by CustomLayoutManager when a page leaves, when a page settles, and when the first page shows. */
public interface OnPageSlideListener {
    void onPageRelease(boolean isNext, int position);

    void onPageSelected(int position, boolean isBottom);

    void onFirstSelected(int position, boolean isBottom);
}
