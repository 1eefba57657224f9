/*
 * Keeps the owner fragment's scrollY as the negated sum of vertical scroll deltas; for example,
 * scrolling down 30 and then up 10 leaves -20.
 */
package com.pelrotia.matchmaker.hongniang.fragment;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

public class ScrollOffsetListener extends RecyclerView.OnScrollListener {
    final LoverRoomFragment owner;

    ScrollOffsetListener(LoverRoomFragment owner) {
        this.owner = owner;
    }

    @Override
    public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
        super.onScrolled(recyclerView, dx, dy);
        owner.scrollY -= dy;
    }
}
