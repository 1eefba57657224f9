/*
 * Adapts a Kotlin lambda to the PhotonIM send callback: each onSent runs the lambda stored by
 * setSendCallback, and results are dropped if none was set.
 */
package com.pelrotia.matchmaker.hongniang.socket.room

import com.cosmos.photon.im.PhotonIMClient

class PhotonImSendCallbackDsl : PhotonIMClient.PhotonIMSendCallback {
    private var sendCallback: ((code: Int, msg: String?, msgId: Long) -> Unit)? =
        null

    fun setSendCallback(send: (code: Int, msg: String?, msgId: Long) -> Unit) {
        sendCallback = send
    }

    override fun onSent(code: Int, msg: String?, msgId: Long) {
        sendCallback?.invoke(code, msg, msgId)
    }
}
