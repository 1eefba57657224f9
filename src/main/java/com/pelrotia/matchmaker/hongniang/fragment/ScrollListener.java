/*
 * Keeps the fragment's scrollOffset in step with vertical scrolling by subtracting each dy. A
 * listener built with the TabRoomFragment constructor leaves fragment null, so it updates no
 * offset.
 */
package com.pelrotia.matchmaker.hongniang.fragment;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

/**
 * Tracks the list's vertical scroll in the fragment's scrollOffset.
 * This keeps a reference to the fragment it is attached to.
 */
public class ScrollListener extends RecyclerView.OnScrollListener {

    public static ChangeQuickRedirect changeQuickRedirect;

    final FollowRoomFragment fragment;
    final TabRoomFragment tabRoomFragment;

    ScrollListener(FollowRoomFragment fragment) {
        this.fragment = fragment;
        this.tabRoomFragment = null;
    }

    ScrollListener(TabRoomFragment fragment) {
        this.fragment = null;
        this.tabRoomFragment = fragment;
    }

    @Override
    public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
        // When PatchProxy reports the call as supported, the method returns early and the offset
        // is not changed.
        if (PatchProxy.proxy(new Object[]{recyclerView, dx, dy}, this, changeQuickRedirect, false, 21963, new Class[]{RecyclerView.class, Integer.TYPE, Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        super.onScrolled(recyclerView, dx, dy);
        // Only the FollowRoomFragment constructor sets fragment, so only that listener changes
        // scrollOffset.
        if (fragment != null) {
            fragment.scrollOffset -= dy;
        }
    }
}
