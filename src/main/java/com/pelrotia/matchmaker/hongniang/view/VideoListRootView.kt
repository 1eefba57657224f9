/*
 * A RelativeLayout that can block new touches: while the scrolling flag is set, each ACTION_DOWN
 * is consumed before any child sees it. It also caches child views by id.
 */
package com.pelrotia.matchmaker.hongniang.view

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.widget.RelativeLayout

class VideoListRootView : RelativeLayout {

    /**
     * Changed only through setScrolling. Nothing here resets it, so a caller that leaves it true
     * blocks every new gesture.
     */
    private var scrolling = false

    constructor(context: Context) : super(context)

    constructor(context: Context, attributeSet: AttributeSet) : super(context, attributeSet)

    constructor(context: Context, attributeSet: AttributeSet, defStyleAttr: Int) : super(
        context,
        attributeSet,
        defStyleAttr
    )

    fun isScrolling(): Boolean = scrolling

    override fun dispatchTouchEvent(event: MotionEvent?): Boolean {
        // Only ACTION_DOWN is checked, so a gesture that began before scrolling was set still gets
        // its move and up events.
        if (event?.action == MotionEvent.ACTION_DOWN) {
            // Swallow new touches while the list is scrolling
            if(scrolling){
                return true
            }
            return super.dispatchTouchEvent(event)
        } else {
            return super.dispatchTouchEvent(event)
        }
    }

    fun setScrolling(b: Boolean) {
        this.scrolling = b
    }

    var cachedViews: MutableMap<Int, View> = mutableMapOf()

    fun clearViews() = cachedViews.clear()

    fun findCachedView(id : Int): View? =
        cachedViews[id] ?: findViewById<View>(id)?.also { cachedViews[id] = it }

}
