package com.pelrotia.matchmaker.util;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

public class ScrollListener extends RecyclerView.OnScrollListener {
    final DisplayRecordUtilNew owner;

    ScrollListener(DisplayRecordUtilNew owner) {
        this.owner = owner;
    }

    @Override
    public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
        super.onScrollStateChanged(recyclerView, newState);
        if (newState == RecyclerView.SCROLL_STATE_IDLE) {
            owner.checkExposure();
        }
    }

    @Override
    public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
        super.onScrolled(recyclerView, dx, dy);
        // Net vertical scroll since creation. The check below runs only when it is back at exactly
        // 0.
        owner.scrollOffset = owner.scrollOffset - dy;
        if (owner.scrollOffset != 0) {
            return;
        } else if (owner.pendingLoad) {
            owner.pendingLoad = false;
            owner.checkExposure();
        }
    }
}
