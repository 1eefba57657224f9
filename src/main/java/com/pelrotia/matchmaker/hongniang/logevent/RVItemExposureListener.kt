/*
 * Reports RecyclerView items that are more than half visible to an ExposureCallback, once per
 * adapter position until reset. A one-time layout hook and a scroll listener both run
 * checkVisibleItems. Each new position is reported at once through onItemExposed and also queued.
 * The queue is passed to onBatchExposed only while scrolling is idle.
 */
package com.pelrotia.matchmaker.hongniang.logevent

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import kotlin.math.abs

/**
 * 列表项曝光监听器
 *
 * 监听RecyclerView，自动追踪Item曝光
 */
class RVItemExposureListener(
    private val mRecyclerView: RecyclerView,
    private val listener: ExposureCallback?
) {
    /**
     * Returning true from onBatchExposed clears the batch. Returning false keeps the positions
     * queued, so the next idle flush offers them again.
     */
    interface ExposureCallback {
        fun onItemExposed(position: Int)
        fun onBatchExposed(positions: List<Int>?): Boolean
    }

    private val visiblePositions = mutableListOf<Int>() // 已曝光的位置
    private val pendingPositions = mutableListOf<Int>() // 等待上报的位置
    private var scrollState = RecyclerView.SCROLL_STATE_IDLE
    private var enabled = true
    private var firstLayout = true

    init {
        // 监听布局完成
        mRecyclerView.viewTreeObserver.addOnGlobalLayoutListener {
            onLayoutChanged()
        }

        // 监听滚动
        mRecyclerView.addOnScrollListener(ScrollListener(this))
    }

    private fun onLayoutChanged() {
        if (mRecyclerView.childCount == 0) return

        // The layout listener is never removed, so this flag limits the scan and flush to the
        // first layout that has children. Later layouts do nothing here.
        if (firstLayout) {
            checkVisibleItems()
            // 首屏也上报一次
            flushPendingExposures()
            firstLayout = false
        }
    }

    /**
     * 滚动监听器
     */
    private class ScrollListener(private val owner: RVItemExposureListener) : RecyclerView.OnScrollListener() {
        override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
            super.onScrollStateChanged(recyclerView, newState)
            owner.scrollState = newState

            // 滚动停止时上报曝光
            if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                owner.checkVisibleItems()
                owner.flushPendingExposures()
            }
        }

        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
            super.onScrolled(recyclerView, dx, dy)
            if (!owner.enabled) return

            // 惯性滚动过快时跳过检测
            if (owner.scrollState == RecyclerView.SCROLL_STATE_SETTLING
                && abs(dy) > 50 // 滚动速度太快
            ) return

            owner.checkVisibleItems()
        }
    }

    /**
     * 检测可见的Item
     */
    fun checkVisibleItems() {
        if (!enabled) return

        val childCount = mRecyclerView.childCount
        if (childCount == 0) return

        for (i in 0 until childCount) {
            val view = mRecyclerView.getChildAt(i) ?: continue

            view.getLocalVisibleRect(visibleRect)

            // Item 至少一半可见才触发
            if (visibleRect.height() <= view.height / 2) continue

            // 检查是否在底部
            if (visibleRect.top >= mRecyclerView.bottom) continue

            tryExpose(view)
        }
    }

    /**
     * One Rect is overwritten for every child. It holds a valid value only right after
     * getLocalVisibleRect.
     */
    private val visibleRect = Rect()

    /**
     * 尝试曝光Item
     */
    private fun tryExpose(view: View): Boolean {
        val position = mRecyclerView.getChildAdapterPosition(view)
        // A negative position means the view has no current adapter position. Such a view is
        // skipped without being recorded.
        if (position < 0 || visiblePositions.contains(position)) return false

        visiblePositions.add(position)
        pendingPositions.add(position)
        listener?.onItemExposed(position)

        return true
    }

    /**
     * 滚动空闲时上报所有待上报的曝光
     */
    private fun flushPendingExposures() {
        if (scrollState != RecyclerView.SCROLL_STATE_IDLE) return
        if (pendingPositions.isEmpty()) return

        // 发送批量曝光事件
        listener?.let {
            // The callback receives the queue list itself, which is cleared once the callback
            // returns true. A callback that keeps the positions must copy them.
            if (it.onBatchExposed(pendingPositions)) {
                pendingPositions.clear()
            }
        }
    }

    /**
     * 重置曝光状态
     */
    fun reset() {
        // Clearing both lists lets every position be reported again. The first-layout flag and the
        // scroll state stay as they are.
        visiblePositions.clear()
        pendingPositions.clear()
    }

    /**
     * 设置是否启用曝光追踪
     */
    fun setEnabled(enabled: Boolean) {
        this.enabled = enabled
    }

    fun isEnabled() = enabled
}
