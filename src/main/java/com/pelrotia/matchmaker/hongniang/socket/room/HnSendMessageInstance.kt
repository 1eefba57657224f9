/*
 * Wraps PhotonIMClient's message, join-room and quit-room sends behind one shared instance,
 * adapting each caller's PhotonIMSendCallback into a PhotonImSendCallbackDsl whose send callback
 * forwards code, message and argument unchanged. Message sends pass 15000L to the client while
 * room join and quit pass 1500L. Only the three-argument sendMessage can move the result onto the
 * main thread through TaskUtils.
 */
package com.pelrotia.matchmaker.hongniang.socket.room

import com.cosmos.photon.im.PhotonIMClient
import com.cosmos.photon.im.PhotonIMMessage
import com.talvetra.mmutil.task.TaskUtils

class HnSendMessageInstance {
    /**
     * Nested holder object whose instance is built when the holder is first touched;
     * sharedInstance reads it, so all getInstance callers share one object.
     */
    object SingletonHolder {
        val instance = HnSendMessageInstance()
    }


    companion object {
        val sharedInstance = SingletonHolder.instance

        @JvmStatic
        fun getInstance(): HnSendMessageInstance = sharedInstance
    }

    fun sendMessage(
        photonIMMessage: PhotonIMMessage, callBack: PhotonIMClient.PhotonIMSendCallback
    ) {
        // Passing false runs the callback on the DSL's calling thread instead of posting it.
        sendMessage(false, photonIMMessage, callBack)
    }

    fun sendJoinRoom(
        roomId: String, callBack: PhotonIMClient.PhotonIMSendCallback
    ) {
        PhotonIMClient.getInstance().sendJoinRoom(roomId, 1500L,
            PhotonImSendCallbackDsl().apply {
                setSendCallback { code, message, arg ->
                    callBack.onSent(code, message, arg)
                }
            })
    }

    fun sendQuitRoom(
        roomId: String, callBack: PhotonIMClient.PhotonIMSendCallback
    ) {
        PhotonIMClient.getInstance().sendQuitRoom(roomId, 1500L,
            PhotonImSendCallbackDsl().apply {
                setSendCallback { code, message, arg ->
                    callBack.onSent(code, message, arg)
                }
            })
    }

    fun sendMessage(
        isCallBackMainThread: Boolean,
        photonIMMessage: PhotonIMMessage,
        callBack: PhotonIMClient.PhotonIMSendCallback
    ) {
        PhotonIMClient.getInstance().sendMessage(photonIMMessage,
            15000L,
            PhotonImSendCallbackDsl().apply {
                setSendCallback { code, message, arg1 ->
                    if (isCallBackMainThread) {
                        // deliver the send result on the main thread
                        TaskUtils.postToMainThread {
                            // The posted lambda captures code, message and arg1, so the later
                            // main-thread call reports the same result values.
                            callBack.onSent(code, message, arg1)
                        }
                    } else {
                        callBack.onSent(code, message, arg1)
                    }

                }
            })
    }

}
