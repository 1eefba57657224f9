/*
 * Handles the stages of sending a picture. onStart shows a dialog through the presenter. onSuccess
 * builds an image message with the uploaded URL and sends it through HnSendMessageInstance.
 * onGiftSent reacts to a response code by marking the message, resetting the title or opening an
 * auth dialog. All three share the constructor values, and a non-empty messageId means an existing
 * message is being resent, so its stored record is updated. Each overridden method first lets a
 * Robust patch replace it.
 */
package com.pelrotia.matchmaker.hongniang.activity.chat.messagepresenter

import com.cosmos.photon.im.PhotonIMMessage
import com.google.gson.Gson
import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.pelrotia.matchmaker.bean.GiftSendResponse
import com.pelrotia.matchmaker.hongniang.HiGameKit
import com.pelrotia.matchmaker.hongniang.activity.chat.v1.GiftSendCallback
import com.pelrotia.matchmaker.hongniang.config.AutoPollingInstance
import com.pelrotia.matchmaker.hongniang.db.distribute.DistributeDAO
import com.pelrotia.matchmaker.hongniang.dialogfragment.AudioAuthDialog
import com.pelrotia.matchmaker.hongniang.dialogfragment.AuthTotalDialog
import com.pelrotia.matchmaker.hongniang.dialogfragment.RealNameAuthDialog
import com.pelrotia.matchmaker.hongniang.dialogfragment.RealPersonAuthDialog
import com.pelrotia.matchmaker.hongniang.socket.room.HnSendMessageInstance
import com.pelrotia.matchmaker.net.response.BaseResponse
import com.pelrotia.matchmaker.util.StatisticsHelper
import com.pelrotia.matchmaker.util.StringUtils

/**
 * Holds the parameters of one send; messageId is empty for a first send and set for a resend.
 */
class PictureMessageCallback(
        private val presenter: MessagePresenterImpl,
        private val from: String,
        private val to: String,
        private val filePath:String,
        private val imageUrl:String,
        private val messageId:String
) : GiftSendCallback {
    override fun onStart() {
        // If a Robust patch supports this method, the patch runs and the original body is skipped.
        if (PatchProxy.proxy(emptyArray<Any>(), this, changeQuickRedirect, false, 10773, emptyArray<Class<*>>(), Void.TYPE).isSupported) {
            return
        }
        presenter.showDialog(messageId, from, to, filePath, imageUrl)
    }

    override fun onGiftSent(response: BaseResponse<GiftSendResponse?>?) {
        if (PatchProxy.proxy(arrayOf<Any?>(response), this, changeQuickRedirect, false, 10774, arrayOf<Class<*>>(BaseResponse::class.java), Void.TYPE).isSupported) {
            return
        }
        // Every non-null response is logged as pic_send_fail with its code, plus the file path
        // when there is one, before the code is matched below.
        if (response != null) {
            if (StringUtils.isNotEmpty(filePath)) {
                StatisticsHelper.logEventWithInner("pic_send_fail", "${response.code} $filePath")
            } else {
                StatisticsHelper.logEventWithInner("pic_send_fail", response.code.toString())
            }
        }
        // For code 10505, the resent message gets send state 3 and extra1 110104, both written to
        // the database before the list item is updated. Nothing changes if messageId is empty or
        // the activity has no such message.
        if (response?.code == 10505) {
            if (StringUtils.isNotEmpty(messageId)) {
                val message = presenter.activity.getMessageById(messageId) ?: return
                message.sendState = 3
                message.extra1 = 110104
                DistributeDAO.getInstance()
                        .updateExtra(messageId, message.action, message.to, arrayOf("state", "extra1"),
                                arrayOf("" + message.sendState, "" + message.extra1))
                presenter.activity.updateMessage(messageId, message)
            }
        } else if (response?.code == 508) {
            // Code 508 also schedules a reward check before the title is reset.
            AutoPollingInstance.getInstance().scheduleRewardCheck()
            presenter.setTitle(messageId)
        } else if (response?.code == -100001) {
            presenter.setTitle(messageId)
        } else if (response?.code == 100406) {
            presenter.setTitle(messageId)
        } else if (response?.code == 14000) {
            // Dialogs are shown only while the activity is alive, so nothing is added to a
            // finishing activity's fragment manager.
            if (presenter.activity.isDestroyed || presenter.activity.isFinishing) return
            // For codes 14000, 14002 and 14007, men get a person or name auth dialog created with
            // argument 2, and everyone else gets the combined auth dialog.
            if (HiGameKit.isMan()) {
                RealPersonAuthDialog.newInstance(2)
                        .show(presenter.activity.supportFragmentManager)
            } else {
                AuthTotalDialog().show(presenter.activity.supportFragmentManager)
            }
        } else if (response?.code == 14001) {
            if (presenter.activity.isDestroyed || presenter.activity.isFinishing) return

            //录音
            AudioAuthDialog.show(presenter.activity, 2)
        } else if (response?.code == 14002) {
            if (presenter.activity.isDestroyed || presenter.activity.isFinishing) return
            if (HiGameKit.isMan()) {
                RealPersonAuthDialog.newInstance(2)
                        .show(presenter.activity.supportFragmentManager)
            } else {
                AuthTotalDialog().show(presenter.activity.supportFragmentManager)
            }
        } else if (response?.code == 14007) {
            if (presenter.activity.isDestroyed || presenter.activity.isFinishing) return
            if (HiGameKit.isMan()) {
                RealNameAuthDialog.newInstance(2)
                        .show(presenter.activity.supportFragmentManager)
            } else {
                AuthTotalDialog().show(presenter.activity.supportFragmentManager)
            }
        }
    }

    override fun onSuccess(uploadUrl: String?) {
        if (PatchProxy.proxy(arrayOf<Any?>(uploadUrl), this, changeQuickRedirect, false, 10772, arrayOf<Class<*>>(String::class.java), Void.TYPE).isSupported) {
            return
        }
        // The send count is raised as soon as the upload succeeds, before the message is built or
        // sent.
        presenter.incrementSendCount()
        val message = presenter.createImageMessage(from, to, filePath, imageUrl, uploadUrl)
        // Reusing messageId keeps a resent picture under its existing id.
        if (StringUtils.isNotEmpty(messageId)) { //这里是进行重发图片操作
            message.id = messageId
        }
        HnSendMessageInstance.getInstance()
                .sendMessage(message) { errorCode, msg, msgId -> sendPictureMessage(presenter, filePath, uploadUrl, message, errorCode, msg, msgId) }
        if (StringUtils.isNotEmpty(messageId)) {
            val imageMessage = presenter.activity.getMessageById(messageId)
            if (imageMessage != null) {
                // Rebuilds the ext JSON from the stored message: imageHeight comes from position,
                // imageWidth from unreadCount, together with both image fields and imageUrl.
                val map: MutableMap<String, Any?> = HashMap()
                map["imageHeight"] = imageMessage.position
                map["imageWidth"] = imageMessage.unreadCount
                map["imageSmall"] = imageMessage.imageSmall
                map["imageBig"] = imageMessage.imageBig
                map["imageUrl"] = imageUrl
                // Only a non-null uploadUrl is stored as imChatType and cardUrlBackup and pushed
                // to the list item. The ext write below happens either way.
                if (uploadUrl != null) {
                    map["imChatType"] = uploadUrl
                    imageMessage.cardUrlBackup = uploadUrl
                    presenter.activity.updateMessage(messageId, imageMessage)
                }
                DistributeDAO.getInstance()
                        .updateExtra(
                                messageId,
                                "msg",
                                message.to,
                                arrayOf("ext"),
                                arrayOf(Gson().toJson(map))
                        )
            }
        }
        presenter.activity.refreshList()
    }

    /**
     * Completion handler for the IM send, where a nonzero i is counted as a client-side failure
     * and logged.
     */
    private fun sendPictureMessage(
            presenter: MessagePresenterImpl,
            filePath:String,
            uploadUrl:String?,
            message: PhotonIMMessage,
            i: Int,
            errorMessage: String?,
            timestamp: Long
    ) {
        if (PatchProxy.proxy(arrayOf<Any?>(presenter, filePath, uploadUrl, message, i, errorMessage, timestamp), null, changeQuickRedirect, true, 10775, arrayOf(MessagePresenterImpl::class.java, String::class.java, String::class.java, PhotonIMMessage::class.java, Int::class.javaPrimitiveType, String::class.java, Long::class.javaPrimitiveType), Void.TYPE).isSupported) {
            return
        }
        if (i != 0) {
            if (StringUtils.isNotEmpty(errorMessage)) {
                StatisticsHelper.logEventWithInner("msg_send_fail", "pic Client $i $errorMessage")
            } else {
                StatisticsHelper.logEventWithInner("msg_send_fail", "pic Client $i")
            }
        }
        // The image info and the sent state reach the activity on every outcome, with the error
        // code and text passed through.
        presenter.activity.updateImageInfo(filePath, uploadUrl)
        presenter.activity.onImageSent(i, errorMessage, timestamp, message)
    }

    companion object {
        /**
         * Robust sets this field when a patch is loaded; while it is null, the original method
         * bodies run.
         */
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }
}
