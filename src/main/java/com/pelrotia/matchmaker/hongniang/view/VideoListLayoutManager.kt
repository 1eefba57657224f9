/*
 * A LinearLayoutManager that makes a RecyclerView page one item at a time. A PagerSnapHelper snaps
 * each scroll onto a single child, and an OnViewPagerListener is told when a page settles, when a
 * page leaves the window, and when layout finishes. The scroll overrides store the latest offset,
 * and the child-detach listener reads its sign to report whether the released page went forward or
 * back. onAttachedToWindow wires up the snap helper and the detach listener and sets recyclerView,
 * so no page events arrive before it runs.
 */
package com.pelrotia.matchmaker.hongniang.view

import android.content.Context
import android.util.DisplayMetrics
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.LinearSmoothScroller
import androidx.recyclerview.widget.PagerSnapHelper
import androidx.recyclerview.widget.RecyclerView

class VideoListLayoutManager : LinearLayoutManager {

    private lateinit var recyclerView: RecyclerView
    private var listener: OnViewPagerListener? = null
    // Last scroll offset; its sign tells the direction when a page is released
    private var scrollDelta = 0
    private var snapHelper = PagerSnapHelper()
    private var cacheEnable = true

    constructor(context: Context) : this(context, RecyclerView.VERTICAL, false)

    constructor(context: Context, orientation: Int) : this(context, orientation, false)

    constructor(context: Context, orientation: Int, reverseLayout: Boolean) : super(
        context,
        orientation,
        reverseLayout
    ) {
    }

    /**
     * While caching is on, this asks for only 2 extra pixels of layout beyond the visible area;
     * turning caching off falls back to the default computation.
     */
    override fun getExtraLayoutSpace(state: RecyclerView.State?): Int {
        return if (cacheEnable) {
            2
        } else {
            super.getExtraLayoutSpace(state)
        }
    }

    fun setCacheEnable(enable: Boolean) {
        this.cacheEnable = enable
    }

    fun setOnViewPagerListener(listener: OnViewPagerListener) {
        this.listener = listener
    }

    override fun onAttachedToWindow(view: RecyclerView) {
        super.onAttachedToWindow(view)
        snapHelper.attachToRecyclerView(view)
        recyclerView = view
        // Removing the listener before adding it keeps a repeated attach from registering it
        // twice.
        recyclerView.removeOnChildAttachStateChangeListener(childAttachListener)
        recyclerView.addOnChildAttachStateChangeListener(childAttachListener)
    }

    override fun onLayoutCompleted(state: RecyclerView.State?) {
        super.onLayoutCompleted(state)
        listener?.onLayoutDone()
    }

    override fun onScrollStateChanged(state: Int) {
        when (state) {
            RecyclerView.SCROLL_STATE_IDLE -> {
                // If nothing can be snapped, as with an empty adapter, the idle state is ignored.
                val view = snapHelper.findSnapView(this) ?: return
                val position = getPosition(view)
                listener ?: return
                // A page counts as selected only when the snapped view is the only child laid out,
                // so no neighbour is partly visible. isBottom is true for the last adapter item,
                // e.g. position 9 of 10 items.
                if (childCount == 1) {
                    listener!!.onPageSelected(position, position == itemCount - 1)
                }
            }
        }
    }

    override fun scrollHorizontallyBy(
        dx: Int,
        recycler: RecyclerView.Recycler?,
        state: RecyclerView.State?
    ): Int {
        scrollDelta = dx
        return super.scrollHorizontallyBy(dx, recycler, state)
    }

    override fun scrollVerticallyBy(
        dy: Int,
        recycler: RecyclerView.Recycler?,
        state: RecyclerView.State?
    ): Int {
        scrollDelta = dy
        return super.scrollVerticallyBy(dy, recycler, state)
    }

    override fun smoothScrollToPosition(
        recyclerView: RecyclerView,
        state: RecyclerView.State?,
        position: Int
    ) {
        val smoothScroller = object : LinearSmoothScroller(recyclerView.context) {
            override fun calculateSpeedPerPixel(displayMetrics: DisplayMetrics): Float {
                // Multiplying the time per pixel by 20 makes this smooth scroll twenty times
                // slower than the default.
                return super.calculateSpeedPerPixel(displayMetrics) * 20
            }
        }
        smoothScroller.targetPosition = position
        startSmoothScroll(smoothScroller)
    }

    private val childAttachListener = object : RecyclerView.OnChildAttachStateChangeListener {
        override fun onChildViewAttachedToWindow(view: View) {

        }

        override fun onChildViewDetachedFromWindow(view: View) {
            // An offset of zero counts as forward. After a backward scroll such as dy = -35, the
            // detached page is reported with isNext false.
            if (scrollDelta >= 0) {
                listener?.onPageReleased(true, getPosition(view))
            } else {
                listener?.onPageReleased(false, getPosition(view))
            }
        }
    }

    interface OnViewPagerListener {

        fun onPageSelected(position: Int, isBottom: Boolean)

        fun onPageReleased(isNext: Boolean, position: Int)

        fun onLayoutDone()
    }
}
