/*
 * Drives a self-rescheduling loop on the given looper. On each message, if room monitor logging is
 * on and the current room activity is visible, it gathers CPU rate, app state, memory, network
 * type, transfer target and reason into a map and sends it as an extra log event tagged with the
 * room id. After every pass it re-posts message 0 after RoomStatics.workRepeatInterval, so a
 * single message starts a repeating tick. A null current activity ends the loop.
 */
package com.pelrotia.matchmaker.util.statics

import android.os.Handler
import android.os.Looper
import android.os.Message
import com.cosmos.mdlog.MDLog
import com.pelrotia.matchmaker.hongniang.HiGameKit
import com.pelrotia.matchmaker.util.LogEventUtils
import com.talvetra.framework.utils.AppContext
import com.talvetra.mmutil.NetUtils

class RoomStaticsThreadHandler(looper: Looper) : Handler(looper) {
    override fun handleMessage(msg: Message) {
        super.handleMessage(msg)
        // Returning here skips the re-post below, so ticking stops until some caller sends a new
        // message.
        val activity = RoomStatics.currentActivity ?: return
        if (HiGameKit.getInstance().isRoomMonitorLog) {
            try {
                if (activity.let { AppStatistics.isActivityVisible(it) }) {
                    var roomId = RoomStatics.roomId
                    if (roomId == null) {
                        roomId = ""
                    }
                    val map = HashMap<String, Any>()
                    map["model"] = PerformanceRecorder.getInstance(AppContext.getContext()).getCpuRate()
                    map["state"] = "${AppStatistics.getAppState()}"
                    map["content"] = "${AppStatistics.getMemoryUsage(AppContext.getContext())}"
                    map["inner_source"] =
                        NetUtils.getNetworkType()
                    map["to"] = "${AppStatistics.getTransferTarget(AppContext.getContext())}"
                    map["reason"] = "${AppStatistics.getReason(AppContext.getContext())}"
                    map["button_id"] = "hn_mio_room_core_key"
                    map["news_id"] = roomId
                    MDLog.d("RoomStatics", "RoomStaticsThreadHandler map:$map")
                    LogEventUtils.logExtEvent(map)
                }
            } catch (e: Exception) {
            }
            // Clearing any pending message 0 first keeps at most one tick queued, even when extra
            // messages arrive.
            removeMessages(0)
            sendEmptyMessageDelayed(0, RoomStatics.workRepeatInterval)
            return
        }
        removeMessages(0)
        sendEmptyMessageDelayed(0, RoomStatics.workRepeatInterval)
    }
}
