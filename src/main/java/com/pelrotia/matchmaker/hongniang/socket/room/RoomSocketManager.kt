package com.pelrotia.matchmaker.hongniang.socket.room

import com.cosmos.photon.im.PhotonIMClient
import com.cosmos.photon.im.PhotonIMMessage

/**
 * The room and chat socket: messages go out over the IM client (HnSendMessageInstance), which
 * carries room, group and single-chat messages alike.
 */
class RoomSocketManager private constructor() {

    companion object {
        @JvmField
        val instance = RoomSocketManager()

        fun getInstance(): RoomSocketManager = instance
    }

    /** The IM client that the socket sends through. */
    fun getClient(): PhotonIMClient = PhotonIMClient.getInstance()

    /** The socket itself; send and sendMessage are the same. */
    fun getSocket(): RoomSocketManager = this

    fun sendMessage(message: PhotonIMMessage, callBack: PhotonIMClient.PhotonIMSendCallback) {
        HnSendMessageInstance.getInstance().sendMessage(message, callBack)
    }

    fun send(message: PhotonIMMessage, callBack: PhotonIMClient.PhotonIMSendCallback) {
        sendMessage(message, callBack)
    }
}
