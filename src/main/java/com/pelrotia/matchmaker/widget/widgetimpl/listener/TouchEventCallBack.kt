package com.pelrotia.matchmaker.widget.widgetimpl.listener

import android.view.MotionEvent

/** What a VideoCallDragViewLayout reports: every touch on it, and touches and clicks on its small video window. */
interface TouchEventCallBack {
    fun onCallBack(event: MotionEvent?)

    fun onTouchDragView()

    fun onClickDragView()
}
