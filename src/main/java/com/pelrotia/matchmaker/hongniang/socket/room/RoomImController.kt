/*
 * Implements a room transport on top of the IM send helper. open stores the room id, sends a join
 * request and starts the room heartbeat, while stop sends a quit for the stored id and leaves the
 * heartbeat. release only leaves the heartbeat. Send results are only logged, so a failed join or
 * quit changes no state here.
 */
package com.pelrotia.matchmaker.hongniang.socket.room

import com.cosmos.mdlog.MDLog
import com.talvetra.baseroom.transport.Transport
import com.talvetra.baseroom.transport.TransportListener
import com.pelrotia.matchmaker.util.LogEventUtils
import com.pelrotia.matchmaker.util.StringUtils

class RoomImController : Transport {

    /**
     * Starts empty and is set only by open, so stop does nothing until open has run with a
     * non-empty id. It is never cleared, so a second stop sends another quit for the same room.
     */
    private var roomId: String? = ""

    override fun setListener(listener: TransportListener?) {
        // The listener is not used.
    }

    override fun connect(roomId: String?) {
        // Uses the passed id, not the stored roomId, and returns without touching the heartbeat
        // when that id is empty.
        if (StringUtils.isEmpty(roomId))
            return
        HnSendMessageInstance.getInstance().sendQuitRoom(roomId!!) { code,
                                                            msg,
                                                            msgId ->
            logQuitRoomResult(code, msg, msgId)
        }
        ImHeartbeatManager.getInstance().leaveRoom()
    }

    override fun open(
        token: String?,
        serverType: Int,
        roomId: String?,
        heartbeatUrl: String?,
        heartbeatInterval: Int
    ) {
        // A null or empty id skips the join and the heartbeat and only logs an event, and roomId
        // keeps any earlier value.
        if (StringUtils.isNotEmpty(roomId)) {
            this.roomId = roomId
            HnSendMessageInstance.getInstance().sendJoinRoom(roomId!!) { code,
                                                                        msg,
                                                                        msgId ->
                logJoinRoomResult(code, msg, msgId)
            }
            // heartbeatInterval is passed through unchanged, and token, serverType and
            // heartbeatUrl are not used.
            ImHeartbeatManager.getInstance().startRoomHeartbeat(roomId, heartbeatInterval)
        } else {
            LogEventUtils.logEventWithInner("heart_start", "roomid null")
        }
    }

    override fun release() {
        ImHeartbeatManager.getInstance().leaveRoom()
    }

    override fun stop() {
        // Also covers the initial empty value, so stop before a successful open sends nothing and
        // leaves the heartbeat alone.
        if (StringUtils.isEmpty(roomId))
            return
        HnSendMessageInstance.getInstance().sendQuitRoom(roomId!!) { code,
                                                                   msg,
                                                                   msgId ->
            logSendResult(code, msg, msgId)
        }
        ImHeartbeatManager.getInstance().leaveRoom()
        MDLog.i("xxxx", "stop")
    }

    private fun logJoinRoomResult(code: Int, msg: String?, msgId: Long) {
        MDLog.i("match_maker_im", "joinRoom:" + "code:" + code + " msg:" + msg + " ")
    }

    private fun logQuitRoomResult(code: Int, msg: String?, msgId: Long) {
        MDLog.i("match_maker_im", "quitRoom:" + "code:" + code + " msg:" + msg + " ")
    }

    private fun logSendResult(code: Int, msg: String?, msgId: Long) {
        MDLog.i("match_maker_im", "code:" + code + " msg:" + msg + " ")
    }

}
