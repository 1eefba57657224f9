package com.pelrotia.matchmaker.util;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

/**
 * Starts a report when scrolling settles, plus one early report from onScrolled.
 */
class ScrollListener extends RecyclerView.OnScrollListener {
    public static ChangeQuickRedirect changeQuickRedirect;
    final DisplayInteractMessageUtil owner;

    ScrollListener(DisplayInteractMessageUtil displayInteractMessageUtil) {
        this.owner = displayInteractMessageUtil;
    }

    @Override // androidx.recyclerview.widget.RecyclerView.OnScrollListener
    public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
        if (PatchProxy.proxy(new Object[]{recyclerView, new Integer(newState)}, this, changeQuickRedirect, false, 28456, new Class[]{RecyclerView.class, Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        super.onScrollStateChanged(recyclerView, newState);
        // 0 is RecyclerView.SCROLL_STATE_IDLE, so each settled scroll reports newly visible rows.
        if (newState == 0) {
            this.owner.reportVisibleInteractions();
        }
    }

    @Override // androidx.recyclerview.widget.RecyclerView.OnScrollListener
    public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
        if (PatchProxy.proxy(new Object[]{recyclerView, new Integer(dx), new Integer(dy)}, this, changeQuickRedirect, false, 28457, new Class[]{RecyclerView.class, Integer.TYPE, Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        super.onScrolled(recyclerView, dx, dy);
        DisplayInteractMessageUtil displayInteractMessageUtil = this.owner;
        displayInteractMessageUtil.scrollOffset -= dy;
        // Only a zero net offset passes, e.g. a dy 0 callback before any scroll. reportEnabled
        // limits this to once per instance, and reset does not turn it back on.
        if (displayInteractMessageUtil.scrollOffset != 0) {
            return;
        }
        if (this.owner.reportEnabled) {
            this.owner.reportEnabled = false;
            this.owner.reportVisibleInteractions();
        }
    }
}
