/*
 * Adds each scroll's distanceX to widget.xDistance and hands that total to the widget's manager as
 * an x offset.
 */
package com.pelrotia.matchmaker.widget.widgetimpl.widget

import android.view.GestureDetector
import android.view.MotionEvent

class SuspendWindowGestureListener(private val widget: SuspendWindowWidget) : GestureDetector.SimpleOnGestureListener() {

    override fun onScroll(
        e1: MotionEvent?,
        e2: MotionEvent,
        distanceX: Float,
        distanceY: Float
    ): Boolean {
        widget.xDistance = widget.xDistance + distanceX
        // Only a negative running total is passed on, and a total at or above zero resets to 0, so
        // 0 + (-10) = -10 is applied, then -10 + 15 = 5 becomes 0.
        if (widget.xDistance < 0) {
            widget.manager.dealWidgetXOffset(widget.xDistance)
        } else {
            widget.xDistance = 0f
        }
        return super.onScroll(e1, e2, distanceX, distanceY)
    }
}
