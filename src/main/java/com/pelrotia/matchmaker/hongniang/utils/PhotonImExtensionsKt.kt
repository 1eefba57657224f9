/*
 * Wraps three PhotonIMClient sends so callers set the result handler in a builder block. Each call
 * makes a fresh PhotonImSendCallbackDsl, applies the block to it, then passes it as the callback.
 * Message sends use a timeout of 15 * 1000 = 15000, and room join and quit use 1500.
 */
package com.pelrotia.matchmaker.hongniang.utils

import com.cosmos.photon.im.PhotonIMClient
import com.cosmos.photon.im.PhotonIMMessage
import com.pelrotia.matchmaker.hongniang.socket.room.PhotonImSendCallbackDsl

fun PhotonIMClient.sendMessage(
    photonIMMessage: PhotonIMMessage,
    map: Map<String, String>? = null,
    photonImSendCallBackDsl: PhotonImSendCallbackDsl.() -> Unit
) {
    PhotonImSendCallbackDsl().apply(photonImSendCallBackDsl).run {
        sendMessage(photonIMMessage, 15 * 1000, this)
    }
}

fun PhotonIMClient.quitRoom(roomId: String, photonImSendCallBackDsl: PhotonImSendCallbackDsl.() -> Unit) {
    PhotonImSendCallbackDsl().apply(photonImSendCallBackDsl).run {
        sendQuitRoom(roomId, 1500, this)
    }
}

fun PhotonIMClient.joinRoom(roomId: String, photonImSendCallBackDsl: PhotonImSendCallbackDsl.() -> Unit) {
    PhotonImSendCallbackDsl().apply(photonImSendCallBackDsl).run {
        sendJoinRoom(roomId, 1500, this)
    }
}
