/*
 * Routes RecyclerView scroll events to one of three owners. Each constructor stores its argument
 * in one owner field and sets the other two to null. onScrollStateChanged calls that owner's
 * report method when scrolling stops. onScrolled keeps the owner's scrollOffset as the running
 * total of -dy and reports only when that total is 0 and the owner's flag allows it.
 */
package com.pelrotia.matchmaker.util;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

/**
 * Starts a report when scrolling settles, plus one early report from onScrolled. One owner is
 * set: the interaction list, the record list or the new record list.
 */
public class ScrollListener extends RecyclerView.OnScrollListener {
    public static ChangeQuickRedirect changeQuickRedirect;
    final DisplayInteractMessageUtil owner;
    final DisplayRecordUtil recordOwner;
    final DisplayRecordUtilNew recordNewOwner;

    ScrollListener(DisplayInteractMessageUtil displayInteractMessageUtil) {
        this.owner = displayInteractMessageUtil;
        this.recordOwner = null;
        this.recordNewOwner = null;
    }

    ScrollListener(DisplayRecordUtil owner) {
        this.owner = null;
        this.recordOwner = owner;
        this.recordNewOwner = null;
    }

    ScrollListener(DisplayRecordUtilNew owner) {
        this.owner = null;
        this.recordOwner = null;
        this.recordNewOwner = owner;
    }

    @Override // androidx.recyclerview.widget.RecyclerView.OnScrollListener
    public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
        if (PatchProxy.proxy(new Object[]{recyclerView, new Integer(newState)}, this, changeQuickRedirect, false, 28456, new Class[]{RecyclerView.class, Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        super.onScrollStateChanged(recyclerView, newState);
        // State 0 is RecyclerView.SCROLL_STATE_IDLE; dragging and settling are ignored.
        if (newState != 0) {
            return;
        }
        // Checked in order record, new record, then interaction list, which is used when both
        // record fields are null.
        if (recordOwner != null) {
            recordOwner.reportExposure();
        } else if (recordNewOwner != null) {
            recordNewOwner.checkExposure();
        } else {
            this.owner.reportVisibleInteractions();
        }
    }

    @Override // androidx.recyclerview.widget.RecyclerView.OnScrollListener
    public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
        if (PatchProxy.proxy(new Object[]{recyclerView, new Integer(dx), new Integer(dy)}, this, changeQuickRedirect, false, 28457, new Class[]{RecyclerView.class, Integer.TYPE, Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        super.onScrolled(recyclerView, dx, dy);
        if (recordOwner != null) {
            // A dy of 0, which RecyclerView passes after a layout changes the visible range,
            // leaves the offset at 0 and allows the early report.
            recordOwner.scrollOffset -= dy;
            if (recordOwner.scrollOffset != 0 || !recordOwner.reportEnabled) {
                return;
            }
            // The flag is cleared before reporting, so this path reports at most once while the
            // flag stays false.
            recordOwner.reportEnabled = false;
            recordOwner.reportExposure();
            return;
        }
        if (recordNewOwner != null) {
            // Net vertical scroll since creation; the check runs only when it is back at exactly 0.
            recordNewOwner.scrollOffset = recordNewOwner.scrollOffset - dy;
            if (recordNewOwner.scrollOffset == 0 && recordNewOwner.pendingLoad) {
                recordNewOwner.pendingLoad = false;
                recordNewOwner.checkExposure();
            }
            return;
        }
        DisplayInteractMessageUtil displayInteractMessageUtil = this.owner;
        // Scrolling down 30 and back up 30 returns the offset to 0, which reports only if
        // reportEnabled is still true.
        displayInteractMessageUtil.scrollOffset -= dy;
        if (displayInteractMessageUtil.scrollOffset != 0) {
            return;
        }
        if (this.owner.reportEnabled) {
            // After this, later returns to 0 report only through the idle callback.
            this.owner.reportEnabled = false;
            this.owner.reportVisibleInteractions();
        }
    }
}
