/*
 * Lets the user reorder photos in a RecyclerView by dragging. ItemTouchHelper asks
 * getMovementFlags which directions are allowed, calls onMove for each step over another item, and
 * calls onSelectedChanged and clearView when a drag starts and ends. onMove swaps entries in place
 * in the list passed to the constructor and tells the adapter which item moved. Swiping has no
 * effect because the swipe flags are zero and onSwiped does nothing.
 */
package com.pelrotia.matchmaker.hongniang.adapter;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.pelrotia.matchmaker.bean.PersonPhotoBean;
import com.pelrotia.matchmaker.hongniang.utils.AnimUtils;
import com.pelrotia.matchmaker.util.StringUtils;
import com.pelrotia.matchmaker.util.ListUtil;

import java.util.Collections;
import java.util.List;

public class PhotoOrderTouchCallback extends ItemTouchHelper.Callback {


    public static ChangeQuickRedirect changeQuickRedirect;
    private PhotoPublishAdapter adapter;

    /**
     * These are fields rather than locals. They start at 0 and are only set for a
     * StaggeredGridLayoutManager, so any other layout gets no movement.
     */
    private int dragFlags;

    private List<PersonPhotoBean> photos;
    private int swipeFlags;

    public PhotoOrderTouchCallback(List<PersonPhotoBean> photos, PhotoPublishAdapter adapter) {
        this.adapter = adapter;
        this.photos = photos;
    }



    @Override
    public void clearView(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder viewHolder) {
        if (PatchProxy.proxy(new Object[]{recyclerView, viewHolder}, this, changeQuickRedirect, false, 13828, new Class[]{RecyclerView.class, RecyclerView.ViewHolder.class}, Void.TYPE).isSupported) {
            return;
        }
        // Reverses the shrink from onSelectedChanged once the user releases the item.
        AnimUtils.scaleView(viewHolder.itemView, 0.95f, 1.0f, 0.95f, 1.0f, 50L, true);
        super.clearView(recyclerView, viewHolder);
    }

    @Override
    public int getMovementFlags(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder viewHolder) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{recyclerView, viewHolder}, this, changeQuickRedirect, false, 13824, new Class[]{RecyclerView.class, RecyclerView.ViewHolder.class}, Integer.TYPE);
        if (proxy.isSupported) {
            return ((Integer) proxy.result).intValue();
        }
        if (recyclerView.getLayoutManager() instanceof StaggeredGridLayoutManager) {
            // 15 is UP, DOWN, LEFT and RIGHT combined (1, 2, 4 and 8), so items can be dragged in
            // every direction across the grid.
            this.dragFlags = 15;
            this.swipeFlags = 0;
        }
        return makeMovementFlags(this.dragFlags, this.swipeFlags);
    }

    @Override
    public boolean isItemViewSwipeEnabled() {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 13830, new Class[0], Boolean.TYPE);
        // Returns true, but with swipeFlags at 0 no swipe is ever started.
        return proxy.isSupported ? ((Boolean) proxy.result).booleanValue() : true;
    }

    @Override
    public boolean isLongPressDragEnabled() {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 13829, new Class[0], Boolean.TYPE);
        // Long press does not start a drag, so a drag begins only when startDrag is called on the
        // ItemTouchHelper.
        return proxy.isSupported ? ((Boolean) proxy.result).booleanValue() : false;
    }

    @Override
    public boolean onMove(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder viewHolder, @NonNull RecyclerView.ViewHolder viewHolder2) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{recyclerView, viewHolder, viewHolder2}, this, changeQuickRedirect, false, 13825, new Class[]{RecyclerView.class, RecyclerView.ViewHolder.class, RecyclerView.ViewHolder.class}, Boolean.TYPE);
        if (proxy.isSupported) {
            return ((Boolean) proxy.result).booleanValue();
        }
        if (ListUtil.isEmpty(this.photos)) {
            return false;
        }
        int fromPosition = viewHolder.getAdapterPosition();
        int toPosition = viewHolder2.getAdapterPosition();
        // Rejects NO_POSITION (-1), which a holder reports while it is being removed or rebound,
        // and positions outside the list, so the swaps below stay in range.
        if (fromPosition >= 0 && toPosition >= 0 && fromPosition < this.photos.size() && toPosition < this.photos.size()) {
            // items without an image cannot be a drop target
            if (!StringUtils.isEmptyText(this.photos.get(toPosition).getImgUrl())) {
                // Moving one position at a time shifts the items in between. For example, moving
                // from 1 to 3 swaps (1,2) then (2,3), so the dragged photo lands at index 3 and
                // the photos at 2 and 3 move to 1 and 2, matching notifyItemMoved(1, 3).
                if (fromPosition < toPosition) {
                    for (int i = fromPosition; i < toPosition; i++) {
                        Collections.swap(this.photos, i, i + 1);
                    }
                } else {
                    for (int i = fromPosition; i > toPosition; i--) {
                        Collections.swap(this.photos, i, i - 1);
                    }
                }
                PhotoPublishAdapter photoPublishAdapter = this.adapter;
                if (photoPublishAdapter != null) {
                    photoPublishAdapter.notifyItemMoved(fromPosition, toPosition);
                }
                // Returning true lets ItemTouchHelper treat the move as done and keep dragging
                // from the new position.
                return true;
            }
        }
        return false;
    }

    @Override
    public void onSelectedChanged(RecyclerView.ViewHolder viewHolder, int i2) {
        if (PatchProxy.proxy(new Object[]{viewHolder, new Integer(i2)}, this, changeQuickRedirect, false, 13827, new Class[]{RecyclerView.ViewHolder.class, Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        // The holder is null when a drag or swipe ends, and nothing is done here then; clearView
        // handles the end.
        if (viewHolder != null) {
            // 2 is ItemTouchHelper.ACTION_STATE_DRAG: the item shrinks slightly while it is
            // dragged, and clearView scales it back.
            if (i2 == 2) {
                AnimUtils.scaleView(viewHolder.itemView, 1.0f, 0.95f, 1.0f, 0.95f, 50L, true);
            }
            super.onSelectedChanged(viewHolder, i2);
        }
    }

    @Override
    public void onSwiped(@NonNull RecyclerView.ViewHolder viewHolder, int i2) {
        if (PatchProxy.proxy(new Object[]{viewHolder, new Integer(i2)}, this, changeQuickRedirect, false, 13826, new Class[]{RecyclerView.ViewHolder.class, Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
    }
}
