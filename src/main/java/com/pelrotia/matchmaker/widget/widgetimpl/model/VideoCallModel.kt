package com.pelrotia.matchmaker.widget.widgetimpl.model

import android.annotation.SuppressLint
import android.text.TextUtils
import com.pelrotia.matchmaker.hongniang.Constants
import com.pelrotia.matchmaker.hongniang.config.VChatRoomHandlerInstance
import com.pelrotia.matchmaker.net.ApiHelper
import com.pelrotia.matchmaker.net.response.ResponseTransformer
import com.pelrotia.matchmaker.net.schedulers.TheadHelper
import com.pelrotia.matchmaker.widget.widgetimpl.manager.FaceDetectManager
import com.talvetra.baseroom.api.RoomCallback

/**
 * The call's link to the server and the room: polls the call room while it lasts (VideoCallHandler),
 * leaves it, and sends call events to the other side. What ends the call goes back to the listener
 * (the call's view model).
 */
class VideoCallModel(val listener: VideoCallListener) {

    interface VideoCallListener {
        fun onCallTimeOut()
        fun onRefuse()
        fun getEntranceType(): Int
        fun waitEnterRoomTimeOutFinish()
    }

    var roomId: String? = null
    var remoteId: String? = null
    val handler = VideoCallHandler(this)
    private var exiting = false

    fun startRoomPolling() = handler.sendEmptyMessage(VideoCallHandler.HAS_START)

    fun stopRoomPolling() = handler.sendEmptyMessage(VideoCallHandler.HAS_STOP)

    /** Asks for the call room; a room that the server no longer has ends the call. */
    @SuppressLint("CheckResult")
    fun handleRequestRoomInfo() {
        val id = roomId
        if (TextUtils.isEmpty(id)) {
            stopRoomPolling()
            return
        }
        ApiHelper.getApiService().userRoomInfo(hashMapOf<String, Any>("roomId" to id!!))
            .compose(TheadHelper.applySchedulers())
            .compose(ResponseTransformer.handleResult())
            .subscribe({}, {
                stopRoomPolling()
                listener.onRefuse()
            })
    }

    /** Leaves the call room with the reason code; the call ends whether the room answers or not. */
    fun exitCallRoom(reason: String) {
        if (exiting) return
        exiting = true
        stopRoomPolling()
        val room = VChatRoomHandlerInstance.instance.view
        if (room == null || TextUtils.isEmpty(roomId)) {
            listener.onRefuse()
            return
        }
        val params = hashMapOf("reason" to reason, "callTraceId" to Constants.callTraceId, "roomId" to roomId!!)
        room.exitCallRoom(params, object : RoomCallback {
            override fun callback(code: Int, msg: String?, data: MutableMap<String, Any>?) = listener.onRefuse()

            override fun callbackOb(code: Int, msg: String?, data: String?) {}
        })
    }

    /** Sends a call event (ImEvent id) to the other side. */
    fun sendMsg(eventId: Int) = FaceDetectManager.sendMsg(eventId, remoteId)
}
