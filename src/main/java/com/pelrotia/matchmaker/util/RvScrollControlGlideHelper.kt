/*
 * Pauses a Glide RequestManager while a RecyclerView flings quickly and resumes it once the fling
 * slows or scrolling stops. At construction, reflection pulls the OverScroller that the
 * RecyclerView uses internally for flings. Scroll handling starts only after attachScrollListener
 * is called. On each scroll callback, the listener compares that scroller's current velocity with
 * a density-scaled threshold. If reflection fails, onScrolled does nothing, and only the
 * idle-state resume remains.
 */
package com.pelrotia.matchmaker.util

import android.content.Context
import android.widget.OverScroller
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.RequestManager

class RvScrollControlGlideHelper(
    var context: Context,
    var recyclerView: RecyclerView,
    var requestManager: RequestManager?,
) {
    private var scroller: OverScroller? = null
    var density: Float = context.resources.displayMetrics.density
    /**
     * The threshold is in pixels per second and scales with screen density, so density 3 gives
     * 3600 px/s.
     */
    var velocityThreshold = 1200 * density // px/s 阈值，可自己实验调整

    init {
        if (scroller == null) {// 反射获取RecyclerView内部的OverScroller
            scroller = findScroller(recyclerView)
        }

    }


    private fun findScroller(recyclerView: RecyclerView): OverScroller? {
        return try {
            // The RecyclerView's mViewFlinger field holds the object that owns the fling scroller.
            val fieldRecyclerViewRef = recyclerView.javaClass.getDeclaredField("mViewFlinger")
            fieldRecyclerViewRef.isAccessible = true
            val fieldViewFlingerRef = fieldRecyclerViewRef[recyclerView].javaClass.getDeclaredField("mOverScroller")
            fieldViewFlingerRef.isAccessible = true
            val methodGetVelocity = OverScroller::class.java.getDeclaredMethod("getCurrVelocity")
            methodGetVelocity.isAccessible = true
            // A failure at any reflection step, such as a missing field, makes this return null.
            fieldViewFlingerRef[fieldRecyclerViewRef[recyclerView]] as OverScroller
        } catch (e: Exception) {
            null
        }
    }


    fun attachScrollListener() {
        recyclerView.addOnScrollListener(ScrollListener())
    }

    /**
     * This is an inner class so that it reads the helper's current requestManager and scroller on
     * each callback.
     */
    inner class ScrollListener : RecyclerView.OnScrollListener() {
        override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
            super.onScrollStateChanged(recyclerView, newState)
            try {
                requestManager ?: return
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    if (requestManager!!.isPaused()) { // 空闲状态恢复Glide请求，可以立刻恢复
                        requestManager!!.resumeRequests()
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }

        }

        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
            super.onScrolled(recyclerView, dx, dy)
            requestManager ?: return
            scroller?.let { scroller ->
                try {
                    val currentSpeed = scroller.currVelocity
                    // 快速惯性滑动过程，暂停glide请求
                    if (currentSpeed > velocityThreshold && recyclerView.scrollState == RecyclerView.SCROLL_STATE_SETTLING) { // 惯性滑动状态
                        if (!requestManager!!.isPaused()) { // 是否已经是暂停状态
                            requestManager!!.pauseRequests()
                        }
                    }else{ // 速度不超过阈值或非惯性滑动时，恢复Glide请求执行
                        if (requestManager!!.isPaused()) { // 是否处于暂停状态
                            requestManager!!.resumeRequests()
                        }
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                    // Requests are resumed so that images are not left paused when the velocity
                    // cannot be read.
                    if (requestManager!!.isPaused()) { // 发生异常，进行兼容性处理，恢复Glide请求
                        requestManager!!.resumeRequests()
                    }
                }
            }
        }
    }
}
