package com.pelrotia.matchmaker.util;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

public class ScrollListener extends RecyclerView.OnScrollListener {
    final DisplayRecordUtil owner;

    ScrollListener(DisplayRecordUtil owner) {
        this.owner = owner;
    }

    @Override
    public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
        super.onScrollStateChanged(recyclerView, newState);
        if (newState != RecyclerView.SCROLL_STATE_IDLE) {
            return;
        }
        owner.reportExposure();
    }

    @Override
    public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
        super.onScrolled(recyclerView, dx, dy);
        // The offset is zero only when net vertical scroll is back at the start. A layout pass
        // reports dy of 0, so this can fire before any scrolling.
        owner.scrollOffset -= dy;
        if (owner.scrollOffset != 0) {//偏移回到0时才上报
            return;
        }

        if (!owner.reportEnabled) {
            return;
        }
        // Only the constructor sets this true, so this path reports at most once per owner.
        owner.reportEnabled = false;

        owner.reportExposure();
    }
}
