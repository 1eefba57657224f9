package com.pelrotia.matchmaker.hongniang.fragment;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.meituan.robust.ChangeQuickRedirect;

/**
 * Tracks the list's vertical scroll in the fragment's scrollOffset.
 */
public class ScrollListener extends RecyclerView.OnScrollListener {

    public static ChangeQuickRedirect changeQuickRedirect;

    final FollowRoomFragment fragment;

    ScrollListener(FollowRoomFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
        super.onScrolled(recyclerView, dx, dy);
        // The offset moves opposite to dy, so scrolling down 120 then up 20 leaves -100.
        fragment.scrollOffset -= dy;
    }
}
