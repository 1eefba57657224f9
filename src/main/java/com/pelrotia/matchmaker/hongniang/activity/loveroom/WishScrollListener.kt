/*
 * Fades in the activity's title text and background over the first 50 dp of list scrolling. It
 * keeps a running total of vertical scroll in scrollY.
 */
package com.pelrotia.matchmaker.hongniang.activity.loveroom

import androidx.recyclerview.widget.RecyclerView

import com.pelrotia.matchmaker.util.ViewUtils

class WishScrollListener(private val activity: WishListActivity) : RecyclerView.OnScrollListener() {
    var scrollY = 0

    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        super.onScrolled(recyclerView, dx, dy)
        //判断标题栏背景色透明的区间
        scrollY += dy
        if (scrollY > ViewUtils.dpToPx(50f)) {
            activity.mTvTitle?.alpha = 1f
            activity.mViewTitle?.alpha = 1f
        } else {
            // Alpha is scrollY divided by 50 dp, never below 0; for example, 25 dp gives 0.5.
            activity.mTvTitle?.alpha = (0f.coerceAtLeast(scrollY.toFloat() / ViewUtils.dpToPx(50f)))
            activity.mViewTitle?.alpha = (0f.coerceAtLeast(scrollY.toFloat() / ViewUtils.dpToPx(50f)))
        }
    }
}
