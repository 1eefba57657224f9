/*
 * Runs two timers for a video call on the Looper of the thread that creates the handler. HAS_START
 * asks the model for room info, then schedules itself again until HAS_STOP clears it.
 * HAS_START_COUNT_DOWN fires the listener's enter-room timeout once, and HAS_STOP_COUNT_DOWN
 * cancels it while it is still pending.
 */
package com.pelrotia.matchmaker.widget.widgetimpl.model

import android.annotation.SuppressLint
import android.os.Handler
import android.os.Message

@SuppressLint("HandlerLeak")
class VideoCallHandler(private var videoCallModel: VideoCallModel) : Handler() {

    override fun handleMessage(msg: Message) {
        when (msg.what) {
            HAS_START -> {
                removeMessages(HAS_START)
                videoCallModel.handleRequestRoomInfo()
                // Sending HAS_START again makes the poll repeat: one room-info request every 20000
                // ms (20 s) until a HAS_STOP message arrives.
                sendEmptyMessageDelayed(HAS_START, 20000L)
            }
            HAS_STOP -> {
                removeMessages(HAS_START)
            }
            HAS_START_COUNT_DOWN -> {
                removeMessages(HAS_START_COUNT_DOWN)
                videoCallModel.listener.waitEnterRoomTimeOutFinish()

            }
            HAS_STOP_COUNT_DOWN -> {
                removeMessages(HAS_START_COUNT_DOWN)
            }
        }
    }


    companion object {
        /**检查通话信息*/
        const val HAS_START = 0

        const val HAS_STOP = 1

        /**接听倒计时*/
        const val HAS_START_COUNT_DOWN = 2

        const val HAS_STOP_COUNT_DOWN = 3
    }

}
