/*
 * Snaps the feed to one page per fling and reports page changes to an OnPageSlideListener. On
 * attach it hooks the snap helper and child attach events: the first child attached gives
 * onFirstSelected, each detached child gives onPageRelease with a direction taken from the last
 * scroll delta, and each settle on a new snapped page gives onPageSelected. mLastPosition, shared
 * by these paths, keeps a page from being reported twice in a row and is reset when the data set
 * changes.
 */
package com.ixvera.lib.tiktok.util;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.ixvera.lib.tiktok.listener.OnPageSlideListener;

/**
 * A LinearLayoutManager that pages one full-screen item at a time (PagerSnapHelper) and tells its
 * OnPageSlideListener which page is shown.
 */
public class CustomLayoutManager extends LinearLayoutManager implements RecyclerView.OnChildAttachStateChangeListener {
    /**
     * Besides snapping, it is asked at each idle state for the view it would snap to, which is
     * taken as the page shown.
     */
    private final PagerSnapHelper mSnapHelper = new PagerSnapHelper();
    private OnPageSlideListener mOnPageSlideListener;
    private RecyclerView mRecyclerView;
    /**
     * Last dy given to scrollVerticallyBy; a page detached while it is zero or positive is
     * reported as released toward the next one.
     */
    private int mDrift;
    /**
     * -1 until a page has been reported.
     */
    private int mLastPosition = -1;

    public CustomLayoutManager(Context context, int orientation, boolean reverseLayout) {
        super(context, orientation, reverseLayout);
    }

    public void setOnPageSlideListener(OnPageSlideListener listener) {
        this.mOnPageSlideListener = listener;
    }

    @Override
    public void onAttachedToWindow(RecyclerView view) {
        super.onAttachedToWindow(view);
        mRecyclerView = view;
        // PagerSnapHelper throws if the RecyclerView already has a fling listener, as it does when
        // this helper is still attached from an earlier attach.
        if (view.getOnFlingListener() == null) {
            mSnapHelper.attachToRecyclerView(view);
        }
        view.addOnChildAttachStateChangeListener(this);
    }

    @Override
    public void onDetachedFromWindow(RecyclerView view, RecyclerView.Recycler recycler) {
        super.onDetachedFromWindow(view, recycler);
        view.removeOnChildAttachStateChangeListener(this);
    }

    @Override
    public void onChildViewAttachedToWindow(View view) {
        // The first page laid out is the first one shown.
        if (mOnPageSlideListener != null && getChildCount() == 1 && mLastPosition == -1) {
            mLastPosition = getPosition(view);
            mOnPageSlideListener.onFirstSelected(mLastPosition, false);
        }
    }

    @Override
    public void onChildViewDetachedFromWindow(View view) {
        if (mOnPageSlideListener != null) {
            mOnPageSlideListener.onPageRelease(mDrift >= 0, getPosition(view));
        }
    }

    @Override
    public void onScrollStateChanged(int state) {
        super.onScrollStateChanged(state);
        if (state == RecyclerView.SCROLL_STATE_IDLE && mOnPageSlideListener != null) {
            View snap = mSnapHelper.findSnapView(this);
            if (snap == null) {
                return;
            }
            int position = getPosition(snap);
            // Settling on position 9 of 10 items reports onPageSelected(9, true); settling on 9
            // again reports nothing.
            if (position != mLastPosition) {
                mLastPosition = position;
                mOnPageSlideListener.onPageSelected(position, position == getItemCount() - 1);
            }
        }
    }

    @Override
    public int scrollVerticallyBy(int dy, RecyclerView.Recycler recycler, RecyclerView.State state) {
        mDrift = dy;
        return super.scrollVerticallyBy(dy, recycler, state);
    }

    @Override
    public void onItemsChanged(RecyclerView recyclerView) {
        super.onItemsChanged(recyclerView);
        // A new list starts over: its first page is told as the first one again.
        mLastPosition = -1;
    }
}
