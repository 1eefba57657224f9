package com.pelrotia.matchmaker.hongniang.fragment

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.talvetra.framework.utils.DensityUtils

class SpacingItemDecoration : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(
        outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State
    ) {
        super.getItemOffsets(outRect, view, parent, state)
        if (parent.adapter != null) {
            // Gap below every item but the last: 16 dp under the first, 32 dp under the rest. With
            // 3 items, positions 0 and 1 get 16 and 32, position 2 none.
            val pos = parent.getChildAdapterPosition(view) + 1
            if (pos != parent.adapter!!.itemCount) {
                if (parent.getChildAdapterPosition(view) != 0) {
                    outRect.bottom = DensityUtils.dp2px(32f)
                } else {
                    outRect.bottom = DensityUtils.dp2px(16f)
                }
            }
        }
    }
}
