/*
 * Holds two callbacks that connect chat events to the chat screen, which is reached through the
 * presenter's activity field. AudioSendCallback starts with presenter.payMessage. In onGiftSent it
 * maps a server error code to one of two outcomes: a stored and displayed placeholder message, or
 * an authentication dialog. In onSuccess it sends the uploaded audio through HnSendMessageInstance
 * and keeps a local copy. InputCallback turns input-panel actions into calls on the presenter, its
 * activity and chatParameter, and drops rapid repeat taps on some actions.
 */
package com.pelrotia.matchmaker.hongniang.activity.chat.messagepresenter

import com.pelrotia.matchmaker.bean.GiftSendResponse
import com.pelrotia.matchmaker.bean.Photo
import com.pelrotia.matchmaker.hongniang.HiGameKit
import com.pelrotia.matchmaker.hongniang.activity.chat.v1.GiftSendCallback
import com.pelrotia.matchmaker.hongniang.bean.HotWeshineBean
import com.pelrotia.matchmaker.hongniang.db.distribute.DistributeDAO
import com.pelrotia.matchmaker.hongniang.dialogfragment.AudioAuthDialog
import com.pelrotia.matchmaker.hongniang.dialogfragment.AuthTotalDialog
import com.pelrotia.matchmaker.hongniang.dialogfragment.GuardHeForChatFragment
import com.pelrotia.matchmaker.hongniang.dialogfragment.RealNameAuthDialog
import com.pelrotia.matchmaker.hongniang.dialogfragment.RealPersonAuthDialog
import com.pelrotia.matchmaker.hongniang.crypto.ImUtilsPhotoMessage
import com.pelrotia.matchmaker.hongniang.socket.room.HnSendMessageInstance
import com.pelrotia.matchmaker.hongniang.view.inputpanel.adapter.InputCallBackAdapter
import com.pelrotia.matchmaker.net.response.BaseResponse
import com.pelrotia.matchmaker.util.SingleClickUtil
import com.pelrotia.matchmaker.util.StatisticsHelper
import com.pelrotia.matchmaker.util.StringUtils

/**
 * 聊天消息的 Presenter
 */
class MessagePresenterImpl {

    /**
     * 发送音频消息回调
     */
    class AudioSendCallback(private val presenter: MessagePresenterImpl, private val sessionId: String?,
                            private val fromUid: String?, private val toUid: String?,
                            private val audioPath: String?) : GiftSendCallback {

        /**
         * Passes the local audio path and the three ids given at construction to
         * presenter.payMessage. The class keeps no other state between its callbacks.
         */
        override fun onStart() {
            presenter.payMessage(audioPath, sessionId, fromUid, toUid)
        }

        /**
         * 根据返回的错误码插入发送失败的消息或弹出认证弹窗
         */
        override fun onGiftSent(response: BaseResponse<GiftSendResponse>?) {
            // A null response ends here, with nothing logged, stored or shown.
            if (response == null) {
                return
            }

            val errorCode = response.code

            // Every non-null response is logged, even when its code matches no branch below. For
            // example, code 508 with session "s1" logs "508 s1", and an empty session id logs just
            // "508".
            if (StringUtils.isNotEmpty(sessionId)) {
                StatisticsHelper.logEventWithInner("audio_send_fail", "$errorCode $sessionId")
            } else {
                StatisticsHelper.logEventWithInner("audio_send_fail", errorCode.toString())
            }

            // 以下错误码在本地插入一条发送失败的消息
            if (errorCode == 10505){
                // Each of the four message branches builds a placeholder from
                // presenter.createMessage, converts it with toMomMessage(…, 0, 1, 0), and saves it
                // through DistributeDAO before adding it to the activity, so the entry is both
                // stored and shown. Code 10505 differs from 100406 only in the value written to
                // extra1.
                val message = ImUtilsPhotoMessage.toMomMessage(presenter.createMessage(sessionId, fromUid, toUid), 0,1,0)
                message.extra1 = 110104
                message.sendState = 3
                DistributeDAO.getInstance().insertMessage(message)
                presenter.activity.addMessage(message)
                return
            }

            // Codes 508 and -100001 take the same steps: sendState is set to 7 and extra1 is left
            // unset.
            if (errorCode == 508){
                val message = ImUtilsPhotoMessage.toMomMessage(presenter.createMessage(sessionId, fromUid, toUid), 0,1,0)
                message.sendState = 7
                DistributeDAO.getInstance().insertMessage(message)
                presenter.activity.addMessage(message)
                return
            }
            if (errorCode == -100001){
                val message = ImUtilsPhotoMessage.toMomMessage(presenter.createMessage(sessionId, fromUid, toUid), 0,1,0)
                message.sendState = 7
                DistributeDAO.getInstance().insertMessage(message)
                presenter.activity.addMessage(message)
                return
            }

            // For 100406 the code itself is copied into extra1, with sendState 3 as in the 10505
            // branch.
            if (errorCode == 100406){
                val message = ImUtilsPhotoMessage.toMomMessage(presenter.createMessage(sessionId, fromUid, toUid), 0,1,0)
                message.extra1 = 100406
                message.sendState = 3
                DistributeDAO.getInstance().insertMessage(message)
                presenter.activity.addMessage(message)
                return
            }

            // 以下错误码弹出对应的认证弹窗
            if (errorCode == 14000) {
                if(presenter.activity.isDestroyed || presenter.activity.isFinishing) return
                if (HiGameKit.isMan()) {
                    RealPersonAuthDialog.newInstance(2).show(presenter.activity.supportFragmentManager)
                } else {
                    val authTotalDialog = AuthTotalDialog()
                    authTotalDialog.show(presenter.activity.supportFragmentManager)
                }
                return
            }
            if (errorCode == 14001) {
                if(presenter.activity.isDestroyed || presenter.activity.isFinishing) return
                // Code 14001 shows the audio dialog whatever HiGameKit.isMan() returns.
                AudioAuthDialog.showDialog(
                    presenter.activity,
                    2
                )
                return
            }
            if (errorCode == 14002) {
                if(presenter.activity.isDestroyed || presenter.activity.isFinishing) return
                if (HiGameKit.isMan()) {
                    RealPersonAuthDialog.newInstance(2).show(presenter.activity.supportFragmentManager)
                } else {
                    val authTotalDialog = AuthTotalDialog()
                    authTotalDialog.show(presenter.activity.supportFragmentManager)
                }
                return
            }
            // This matches 14000 except that RealNameAuthDialog is shown in the isMan case. Any
            // code not handled above falls through after logging and changes nothing.
            if (errorCode == 14007) {
                if(presenter.activity.isDestroyed || presenter.activity.isFinishing) return
                if (HiGameKit.isMan()) {
                    RealNameAuthDialog.newInstance(2).show(presenter.activity.supportFragmentManager)
                } else {
                    val authTotalDialog = AuthTotalDialog()
                    authTotalDialog.show(presenter.activity.supportFragmentManager)
                }
                return
            }
        }

        /**
         * 音频上传成功后发送音频消息
         */
        override fun onSuccess(realFileNetPath: String?) {
            // The send count is increased before the message is built. realFileNetPath goes into
            // both the outgoing message and the local copy below.
            presenter.invokeIncrementSendCount()
            val photonIMMessage = presenter.createAudioMessage(sessionId, fromUid, toUid, realFileNetPath)
            // The lambda runs when sending completes. A non-zero code is logged as "audio Client
            // <code> <errorMessage>", or without the message when it is empty. Both activity
            // callbacks run on success and on failure, with onAudioMessageSent called before
            // onMessageSendResult.
            HnSendMessageInstance.getInstance().sendMessage(
                photonIMMessage
            ) { code, errorMessage, timeout ->
                if (code != 0) {
                    if (StringUtils.isNotEmpty(errorMessage)) {
                        StatisticsHelper.logEventWithInner("msg_send_fail", "audio Client $code $errorMessage")
                    } else {
                        StatisticsHelper.logEventWithInner("msg_send_fail", "audio Client $code")
                    }
                }
                presenter.activity.onAudioMessageSent(sessionId, realFileNetPath)
                presenter.activity.onMessageSendResult(code, errorMessage, timeout, photonIMMessage)
            }
            // The local copy is built straight after sendMessage is called, without waiting for
            // its result. Its type is forced to 107 and audioUrl is set to the uploaded path.
            val mayUseMessage = ImUtilsPhotoMessage.toMomMessage(photonIMMessage, 0, 1, 0)
            mayUseMessage.type = 107
            mayUseMessage.audioUrl = realFileNetPath
            // The copy is stored and shown only when the local audioPath is not blank. Otherwise
            // the message is still sent but nothing is added locally.
            if (StringUtils.isNotBlank(audioPath)) {
                DistributeDAO.getInstance().insertMessage(mayUseMessage)
                presenter.activity.addMessage(mayUseMessage)
            }
        }
    }

    /**
     * 输入更多模块回调
     */
    inner class InputCallback(private val presenter: MessagePresenterImpl) : InputCallBackAdapter() {
        /**
         * The rapid-click guard drops repeat taps. It covers the shortcut, gift board, change-wx,
         * game, guard and red packet actions, while video, voice, camera, photo and auth actions
         * run on every tap.
         */
        override fun onShortcutMessageClick(source: String?, paySource: String?, payReason: String?) {
            if (SingleClickUtil.isRapidClick()) return
            presenter.invokeSendShortCutMsg(source, paySource, payReason)
        }

        override fun onVideoCallClick() {
            // The video call is always started with the fixed values "3" and
            // "Im_msg_videocall_click".
            presenter.activity.startVideoCall("3", "Im_msg_videocall_click");
        }

        override fun onVoiceCallClick() {
            presenter.activity.startVoiceCall()
        }

        /**
         * Opening the gift board here only logs an event.
         */
        override fun onGiftBoardClick() {
            if (SingleClickUtil.isRapidClick()) return
            StatisticsHelper.logEventInner("c_giftboard_chat")
        }

        override fun onGiftSendSuccess(
            response: GiftSendResponse, response1: String?, response2: String?,
            responseStr: String?, paySource: String?, giftName: String?,
            giftNum: String?, giftDiamond: String?, payReason: String?,
            ruleId: String?, giftId: String?
        ) {
            // The arguments are passed in a different order from the parameters: giftName,
            // responseStr, response2, paySource, response1, giftId, giftNum, giftDiamond.
            showGiftMessage(giftName, responseStr, response2, paySource, response1, giftId, giftNum, giftDiamond)
        }

        override fun onPhotoSelected(type: Int, data:ArrayList<Photo>?) {
            // Only type 1 opens the photo picker, and the passed photo list is not read. Other
            // types do nothing.
            if (type == 1) {
                presenter.activity.selectPhoto(null, null, "-1")
            }
        }

        override fun onHotWeshineSelected(dataBean: HotWeshineBean.DataBean?) {
            if (dataBean == null) return
            // Height and width become strings by concatenation with "", so h = 240 gives "240".
            // The first argument is null, followed by the still and animated gif and webp URLs of
            // dataBean.
            presenter.showMessage(null, "" + dataBean.origin.h, "" + dataBean.origin.w, dataBean.thumb.gif_still, dataBean.origin.gif, dataBean.thumb.webp_still, dataBean.origin.webp)
        }

        override fun onCameraClick() {
            presenter.activity.openCamera()
        }

        override fun onChangeWxClick() {
            if (SingleClickUtil.isRapidClick()) return
            presenter.showChangeWxDialog()
        }

        override fun onGameClick() {
            if (SingleClickUtil.isRapidClick()) return
            presenter.activity.showGamePanel()
        }

        override fun onGuardClick() {
            if (SingleClickUtil.isRapidClick()) return
            StatisticsHelper.logEventInner(KB_ENTER_SVG_GUARD_CHAT)
            // The guard dialog takes its fields from presenter.chatParameter, with an empty string
            // as the fifth argument. Its callback ignores both values and only refreshes the guard
            // info on the activity.
            GuardHeForChatFragment.newInstance(presenter.chatParameter.guarder,
                    presenter.chatParameter.remoteUid,
                    presenter.chatParameter.remoteName,
                    presenter.chatParameter.remoteAvatar,
                    "",
                    presenter.chatParameter.source
            ) { _, _ -> presenter.activity.refreshGuardInfo() }
                    .show(presenter.activity.supportFragmentManager)
        }

        override fun onRealPersonAuthClick() {
            // Uses argument 5, where the send-failure branches above use 2.
            RealPersonAuthDialog.newInstance(5).show(presenter.activity.supportFragmentManager)

        }

        override fun onAuthGuideClick() {
            presenter.activity.showAuthGuide()
        }

        override fun onRedPacketClick() {
            if (SingleClickUtil.isRapidClick()) return
            presenter.activity.showRedPacketPanel()
        }
    }

}

/**
 * File-level event name that is logged when the guard entry is clicked.
 */
private const val KB_ENTER_SVG_GUARD_CHAT = "c_chat_guard"
