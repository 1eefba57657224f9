package com.pelrotia.matchmaker.hongniang.fragment

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.talvetra.framework.utils.DensityUtils

class SpacingItemDecoration : RecyclerView.ItemDecoration() {
    override fun getItemOffsets(
        outRect: Rect,
        view: View,
        parent: RecyclerView,
        state: RecyclerView.State
    ) {
        super.getItemOffsets(outRect, view, parent, state)
        // The last item gets no bottom offset, so there is no trailing gap under the list.
        if (null != parent.adapter && parent.getChildAdapterPosition(view)+1 != parent.adapter!!.itemCount) {
            // The first item is spaced 16dp below it, and every later item 32dp. With 3 items,
            // positions 0 and 1 get 16 and 32, position 2 none.
            if (parent.getChildAdapterPosition(view) != 0) {
                outRect.bottom = DensityUtils.dpToPx(32f)
            } else {
                outRect.bottom = DensityUtils.dpToPx(16f)
            }
        }
    }
}
