/*
 * Grid layout manager that builds a new LinearSmoothScroller on each smoothScrollToPosition call.
 * The scroller lines up the target item's start with the list's start and scales the time per
 * pixel by scrollTimeFactor.
 */
package com.talvetra.baseroom.gift.widget;

import android.content.Context;
import android.util.DisplayMetrics;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearSmoothScroller;
import androidx.recyclerview.widget.RecyclerView;

/**
 * A grid whose smoothScrollToPosition snaps the target to the start and takes scrollTimeFactor
 * times the usual time, so the gift pager turns its pages slowly.
 */
public class GridLayoutManagerWithSmoothScroller extends GridLayoutManager {
    /**
     * 1 keeps the default speed, and 3 makes each scroll take three times as long. It is read on
     * every scroll, so a change applies from the next call.
     */
    private float scrollTimeFactor = 1f;

    public GridLayoutManagerWithSmoothScroller(Context context, int spanCount, int orientation, boolean reverseLayout) {
        super(context, spanCount, orientation, reverseLayout);
    }

    public void setScrollTimeFactor(float scrollTimeFactor) {
        this.scrollTimeFactor = scrollTimeFactor;
    }

    @Override
    public void smoothScrollToPosition(RecyclerView recyclerView, RecyclerView.State state, int position) {
        LinearSmoothScroller scroller = new LinearSmoothScroller(recyclerView.getContext()) {
            @Override
            protected int getHorizontalSnapPreference() {
                return SNAP_TO_START;
            }

            @Override
            protected int getVerticalSnapPreference() {
                return SNAP_TO_START;
            }

            @Override
            protected float calculateSpeedPerPixel(DisplayMetrics displayMetrics) {
                // calculateSpeedPerPixel gives milliseconds per pixel, so multiplying it lengthens
                // the scroll.
                return super.calculateSpeedPerPixel(displayMetrics) * scrollTimeFactor;
            }
        };
        scroller.setTargetPosition(position);
        startSmoothScroll(scroller);
    }
}
