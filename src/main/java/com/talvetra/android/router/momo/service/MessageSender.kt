/*
 * Declares a message sender with per-file callbacks, progress updates, cancellation, removal by id
 * and a busy check. MessageParams carries one message's fields into sendMessage, and the companion
 * holds four status strings.
 */
package com.talvetra.android.router.momo.service

interface MessageSender {

    companion object {
        const val SEND_FINISH = "send_finish"
        const val SEND_FAIL = "send_fail"
        const val RESPONSE_FAIL = "response_fail"
        /**
         * The stored string differs from the constant's name, so comparisons should use CANCEL
         * itself, not a literal.
         */
        const val CANCEL = "cancle"
    }

    interface SendCallback {

        fun getMessageId(): Long

        fun onFinish()

        fun getErrorMessage(): String?
    }

    /**
     * Numeric fields default to 1 and version to "1", so a field left unset reads as 1, not 0,
     * while text fields default to empty.
     */
    class MessageParams {

        var url = ""
        var thumbUrl = ""
        var localPath = ""
        var type = 1
        var duration = 1L
        var width = 1
        var height = 1
        var fileSize = 1L
        var progress = 1f
        var content = ""
        var hint = ""
        var ratio = 1f
        var timestamp = 1L
        var status = 1
        var retries = 1
        var version = "1"
        var count = 1
        var extra = ""
        var text = ""
    }

    fun addCallback(callback: SendCallback)

    fun findCallback(fileUUID: String): SendCallback?

    fun cancelMessage(uuid: String?)

    fun sendMessage(type: String, params: MessageParams)

    fun removeMessage(id: Long)

    fun updateProgress(key: String, fileUUID: String, callbackType: String, current: Long, total: Long)

    fun isSending(): Boolean
}
