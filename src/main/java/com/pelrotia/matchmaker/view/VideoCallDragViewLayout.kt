/*
 * Sits under the video call screen and first hands every touch to the callback. It then intercepts
 * any press that lands on the small video window and takes that gesture over. A movement past the
 * system touch slop turns the gesture into a drag, which moves the window by translation. A
 * release without such movement counts as a tap. dragView holds the window only for the gesture in
 * progress and is cleared on up or cancel.
 */
package com.pelrotia.matchmaker.view

import android.content.Context
import android.graphics.Rect
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.LinearLayout
import com.pelrotia.matchmaker.R
import com.pelrotia.matchmaker.widget.widgetimpl.listener.TouchEventCallBack

/**
 * The video call's surface layout: hands every touch to its callback (the swipe that clears the
 * screen), and lets the small video window (R.id.frame_surface) be dragged and tapped.
 */
class VideoCallDragViewLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : LinearLayout(context, attrs) {
    private var callBack: TouchEventCallBack? = null
    /**
     * The distance in px a finger may wander before a press becomes a drag.
     */
    private val touchSlop = ViewConfiguration.get(context).scaledTouchSlop
    private var dragView: View? = null
    private var downX = 0f
    private var downY = 0f
    private var dragging = false

    fun setCallBack(callBack: TouchEventCallBack?) {
        this.callBack = callBack
    }

    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        // Runs before normal dispatch, so the callback sees every event, including events that a
        // child consumes.
        callBack?.onCallBack(ev)
        return super.dispatchTouchEvent(ev)
    }

    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {
        if (ev.action == MotionEvent.ACTION_DOWN) {
            val view = findViewById<View>(R.id.frame_surface)
            val rect = Rect()
            // A press outside the window leaves dragView null, so onTouchEvent falls back to the
            // plain LinearLayout behaviour.
            dragView = if (view != null && view.getHitRect(rect).let { rect.contains(ev.x.toInt(), ev.y.toInt()) }) view else null
            if (dragView != null) {
                downX = ev.rawX
                downY = ev.rawY
                dragging = false
                callBack?.onTouchDragView()
                // Returning true on the down event sends the later events of this gesture to this
                // layout's onTouchEvent instead of to the children.
                return true
            }
        }
        return super.onInterceptTouchEvent(ev)
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        val view = dragView ?: return super.onTouchEvent(event)
        when (event.action) {
            MotionEvent.ACTION_MOVE -> {
                val dx = event.rawX - downX
                val dy = event.rawY - downY
                // The anchor does not move until the slop is passed, so movement builds up.
                // Example: with a slop of 8, a 5 px move does nothing, then a move to 10 px from
                // the press starts the drag and shifts the window the full 10 px.
                if (dragging || Math.abs(dx) > touchSlop || Math.abs(dy) > touchSlop) {
                    dragging = true
                    view.translationX += dx
                    view.translationY += dy
                    // Resetting the anchor means each later move adds only the step since the
                    // previous event.
                    downX = event.rawX
                    downY = event.rawY
                }
            }
            MotionEvent.ACTION_UP -> {
                if (!dragging) {
                    callBack?.onClickDragView()
                }
                dragView = null
            }
            MotionEvent.ACTION_CANCEL -> dragView = null
        }
        return true
    }
}
