/*
 * Caps how far a vertical grid can scroll in one scrollVerticallyBy call, which limits fling
 * speed: each step is clamped to scrollLimit pixels before the grid scrolls. A limit of zero or
 * less, which is the default, leaves scrolling unchanged.
 */
package com.pelrotia.matchmaker.imagefactory.imagewall;

import android.content.Context;
import android.util.AttributeSet;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public class VelocityLimitGridLayoutManager extends GridLayoutManager {
    private int scrollLimit = -1;

    /**
     * 设置单次滚动距离阈值
     * @param scrollLimit 最大滚动距离绝对值，设0或负数表示无限制滚动。
     */
    public void setScrollLimit(int scrollLimit) {
        this.scrollLimit = scrollLimit;
    }

    public VelocityLimitGridLayoutManager(Context context, int spanCount) {
        super(context, spanCount);
    }

    public VelocityLimitGridLayoutManager(Context context, int spanCount, int orientation, boolean reverseLayout) {
        super(context, spanCount, orientation, reverseLayout);
    }

    public VelocityLimitGridLayoutManager(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    @Override
    public int scrollVerticallyBy(int dy, RecyclerView.Recycler recycler, RecyclerView.State state) {
        if (scrollLimit <= 0) { // 无限制
            return super.scrollVerticallyBy(dy, recycler, state);
        }

        int limitDy = 0;
        // With a limit of 50, a dy of 120 becomes 50 and a dy of -120 becomes -50; smaller steps
        // pass through unchanged.
        if (Math.abs(dy) > scrollLimit) { // 大于速度阈值，强制将dy限制到阈值内。
            limitDy = (dy > 0) ? scrollLimit : -scrollLimit;
        } else {
            limitDy = dy;
        }

        int scrolledBy = super.scrollVerticallyBy(limitDy, recycler, state); // 实际被滚动距离。
        // When the clamped step is fully used, the original dy is returned so the caller sees no
        // leftover distance; if the grid stopped short at an edge, the real, shorter distance is
        // returned instead.
        if (scrolledBy == limitDy) { // 完整消费了本次移动输入。
            return dy;
        } else { // 未能完整消费本次移动输入。
            return scrolledBy; // 真实返回移动距离。
        }
    }

}
