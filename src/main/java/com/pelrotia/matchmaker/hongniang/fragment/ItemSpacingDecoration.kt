/*
 * Sets bottom spacing under RecyclerView items by adapter position: the first item gets 16dp, the
 * middle items 32dp and the last none. With no adapter, the offsets stay as the superclass left
 * them.
 */
package com.pelrotia.matchmaker.hongniang.fragment

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.talvetra.framework.utils.DensityUtils

internal class ItemSpacingDecoration() : RecyclerView.ItemDecoration() {
    override fun getItemOffsets(
        outRect: Rect,
        view: View,
        parent: RecyclerView,
        state: RecyclerView.State
    ) {
        super.getItemOffsets(outRect, view, parent, state)
        if (parent.adapter != null)
            // In a one-item list the first item is also the last, so this branch wins and that
            // item gets no spacing.
            if (parent.getChildAdapterPosition(view) + 1 == parent.adapter!!.itemCount) {
                // the last item gets no bottom spacing
            } else if (parent.getChildAdapterPosition(view) != 0) {
                outRect.bottom = DensityUtils.dpToPx(32f)
            } else {
                outRect.bottom = DensityUtils.dpToPx(16f)
            }

    }
}
