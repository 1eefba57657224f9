package com.pelrotia.matchmaker.util.statics

import android.app.Activity
import android.os.HandlerThread

/**
 * Reports the device's state periodically while a room is open: startRoomStatics starts the
 * report loop of RoomStaticsThreadHandler on its own thread for the room's screen, and
 * stopRoomStatics ends it.
 */
object RoomStatics {
    /** Pause between two reports, in ms. */
    var workRepeatInterval: Long = 60_000L
    var currentActivity: Activity? = null
    var roomId: String? = null
    private var thread: HandlerThread? = null
    private var handler: RoomStaticsThreadHandler? = null

    fun startRoomStatics(activity: Activity, roomId: String?) {
        stopRoomStatics()
        currentActivity = activity
        this.roomId = roomId
        val worker = HandlerThread("RoomStatics").apply { start() }
        thread = worker
        handler = RoomStaticsThreadHandler(worker.looper).apply { sendEmptyMessage(0) }
    }

    fun stopRoomStatics() {
        handler?.removeMessages(0)
        thread?.quitSafely()
        handler = null
        thread = null
        currentActivity = null
        roomId = null
    }
}
