/*
 * Keeps the fragment's scrollOffset in step with vertical scrolling by subtracting each dy, so
 * scrolling down 120 pixels in total lowers it by 120.
 */
package com.pelrotia.matchmaker.hongniang.fragment;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

public class HotRoomScrollListener extends RecyclerView.OnScrollListener {
    final HotRoomFragment fragment;

    HotRoomScrollListener(HotRoomFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
        super.onScrolled(recyclerView, dx, dy);
        // 垂直偏移
        fragment.scrollOffset -= dy;
    }
}
