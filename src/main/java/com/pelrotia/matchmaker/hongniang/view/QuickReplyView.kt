/*
 * Tracks each gesture from its down point. Once the finger has travelled vertically past the
 * system touch slop, FrameLayout's own click handling is sent a synthetic cancel so no tap fires,
 * and the move listener is told once for that gesture. Every other event goes on to FrameLayout,
 * and each event is consumed so the view keeps receiving the whole gesture.
 */
package com.pelrotia.matchmaker.hongniang.view

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.ViewConfiguration
import android.widget.FrameLayout
import kotlin.math.abs

/**
 * The body of the quick-reply popup: a tap opens the chat (its click listener), a vertical drag
 * beyond the touch slop tells the move listener, which slides the popup away.
 */
class QuickReplyView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    FrameLayout(context, attrs) {

    interface QuickReplyMoveListener {
        fun onQuickReplyMove()
    }

    private val touchSlop = ViewConfiguration.get(context).scaledTouchSlop
    private var downY = 0f
    private var moved = false
    private var moveListener: QuickReplyMoveListener? = null

    fun setMoveListener(listener: QuickReplyMoveListener?) {
        moveListener = listener
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent): Boolean {
        when (event.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                // rawY is in screen coordinates, so the distance stays correct while the popup
                // itself slides under the finger.
                downY = event.rawY
                moved = false
            }
            MotionEvent.ACTION_MOVE -> if (!moved && abs(event.rawY - downY) > touchSlop) {
                moved = true
                // A cancelled copy clears the pressed state, so the later UP cannot count as a
                // click. The copy is recycled once used.
                val cancel = MotionEvent.obtain(event)
                cancel.action = MotionEvent.ACTION_CANCEL
                super.onTouchEvent(cancel)
                cancel.recycle()
                moveListener?.onQuickReplyMove()
            }
            // After a drag the UP never reaches super, so the click listener stays silent.
            MotionEvent.ACTION_UP -> if (moved) return true
        }
        super.onTouchEvent(event)
        return true
    }
}
