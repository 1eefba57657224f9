/*
 * Drives the caller and callee sides of a one-to-one video call through server requests and IM
 * event messages. sendCallRequest posts the call. On ec 0, handleSendCallResponse stores the
 * returned callTraceId in Constants, and sendCallEvent then pushes an event message carrying that
 * id to the remote user. Other ec values show a toast, a real-person check or a recharge dialog,
 * and several of them also end the call. confirmCall and answerCall2 send the follow-up requests.
 * cancelCall ends whatever call Constants.callTraceId names at that moment, so it acts on the
 * trace id that was stored last.
 */
package com.pelrotia.matchmaker.util

import androidx.appcompat.app.AppCompatActivity
import com.cosmos.mdlog.MDLog
import com.cosmos.photon.im.messagebody.PhotonIMTextBody
import com.google.gson.Gson
import com.talvetra.mmutil.toast.ToastUtil
import com.pelrotia.matchmaker.bean.ConfirmCallV2Bean
import com.pelrotia.matchmaker.hongniang.Constants
import com.pelrotia.matchmaker.hongniang.HiGameKit
import com.pelrotia.matchmaker.hongniang.config.AutoPollingInstance
import com.pelrotia.matchmaker.hongniang.dialogfragment.RealPersonAuthDialog
import com.pelrotia.matchmaker.hongniang.dialogfragment.RechargeNewDialog
import com.pelrotia.matchmaker.hongniang.socket.room.HnSendMessageInstance
import com.pelrotia.matchmaker.hongniang.socket.room.ImEvent
import com.pelrotia.matchmaker.hongniang.socket.room.ImMessageBuilder
import com.pelrotia.matchmaker.net.ApiHelper
import com.pelrotia.matchmaker.net.Exception.ApiException
import com.pelrotia.matchmaker.net.response.ResponseTransformer
import com.pelrotia.matchmaker.net.schedulers.TheadHelper
import com.pelrotia.matchmaker.widget.widgetimpl.IRequestCallBack
import com.pelrotia.matchmaker.widget.widgetimpl.model.YoungModeUtil
import io.reactivex.functions.Consumer
import org.json.JSONObject
import java.util.HashMap

object VideoCallSendCall {

    /**
     * Parses the confirm response and picks a branch by ec. Only ec 0 reports success to back, and
     * every other branch reports failure. For a body of
     * {"ec":0,"data":{"freeCount":1,"count":2,"sender":"a"}}, back gets ConfirmCallV2Bean(1, 2,
     * "a"). tmp here is the value shown to the recharge dialog, not the one sent to the server.
     */
    private fun handleConfirmCallResult(
        back: IRequestCallBack<ConfirmCallV2Bean?>?,
        tmp: String?,
        remoteId: String,
        body: String,
    ) {
        MDLog.i("---------->", "confirmcall success")
        val jsonObject = JSONObject(body)
        val ec = jsonObject.optInt("ec")
        val data = jsonObject.optJSONObject("data")
        val em = jsonObject.optString("em")
        when (ec) {
            0 -> {
                // The sender field of data becomes the bean's trace id, and Constants.callTraceId
                // is not updated here.
                val callTraceId = data.optString("sender")
                val pastTimes = data.optInt("count")
                back?.onSuccess(ConfirmCallV2Bean(data.optInt("freeCount"), pastTimes, callTraceId))
            }
            50150 -> {
                back?.onFailed()
                ToastUtil.show(em)
                // The call is ended after back hears of the failure, using the trace id already
                // stored in Constants.
                cancelCall()
            }
            50146 -> {
                AutoPollingInstance.getInstance().startRewardTimer()
                LogEventUtils.logEventWithInner("c_videochat_request_fail", "5")
                LogEventUtils.logEventInner("c_match_video_recharge")
                // The reward check and both log events run before this check. On this early
                // return, back is notified of the failure.
                if (YoungModeUtil.isHideRechargeEnter()){
                    ToastUtil.show("余额不足")
                    back?.onFailed()
                    return
                }
                // For a count of 30, the %s substitution below gives the dialog text 当前余额不足30爱心.
                val remainGold = data.optInt("count")
                //余额不足，弹出充值弹窗
                val topActivity = HiGameKit.getTopActivity()
                val dialogContent = String.format("当前余额不足%s爱心", remainGold)
                // Paying from the dialog ends the pending call instead of retrying it, and closing
                // the dialog does nothing.
                RechargeNewDialog( topActivity, dialogContent, "p_quickmatch_videochat", tmp, "3", remoteId, RechargeNewDialog.RechargeType.VideoBefor, object : RechargeNewDialog.RechargeListener {
                    override fun close(closeType: Int) {
                    }

                    override fun paySuccess() {
                        cancelCall()
                    }
                }).show()
                // back is told of the failure as soon as show() returns, without waiting for the
                // user to act on the dialog.
                back?.onFailed()
            }
            50164 -> {
                LogEventUtils.logEventWithInner("c_videochat_request_fail", "2")
                back?.onFailed()
                ToastUtil.show(em)
            }
            else -> {
                LogEventUtils.logEventWithInner("c_videochat_request_fail", "0")
                back?.onFailed()
                ToastUtil.show(em)
            }
        }
    }


    /**
     * Only logs; the caller reports the failure to back separately.
     */
    private fun onConfirmCallError(t: Throwable?) {
        t?.printStackTrace()
        MDLog.i("---------->", "confirmcall faild $t")
    }


    /**
     * The server receives remoteUid, a fixed 3 and tmp, while p goes only to the response handler,
     * where the recharge dialog uses it. Transport errors are logged and reported to back as a
     * failure.
     */
    fun confirmCall(
        remoteUid: String,
        tmp: String?,
        p: String?,
        back: IRequestCallBack<ConfirmCallV2Bean?>?,
    ) {
        // The flag is set before the request and stays set whatever the outcome.
        HiGameKit.isCallStart = true
        ApiHelper.getApiService().confirmCallV2(remoteUid, 3, tmp)
            .compose(TheadHelper.applySchedulers())
            .subscribe({ t ->
                handleConfirmCallResult(back, p, remoteUid, t)
            }) { t -> onConfirmCallError(t); back?.onFailed() }
    }


    /**
     * Ignores the result and only logs and shows a connecting toast.
     */
    private fun onAnswerMatchSuccess(result: Any?) {
        MDLog.i("---------->", "answerMatch success")
        ToastUtil.show("通话连接中")
    }

    /**
     * Only an ApiException gets a toast and an analytics event: code 11073 gets a fixed message,
     * and any other code shows its displayMessage. Any other error is just logged.
     */
    private fun onAnswerMatchError(e: Throwable) {
        MDLog.i("---------->", "answerMatch fail")
        e.printStackTrace()
        if (e is ApiException) {
            val apiException = e
            if (apiException.code == 11073) {
                LogEventUtils.logGuildInnerEvent("c_intive_video", "1")
                ToastUtil.show("手慢了，下次要快一些哦")
            } else {
                LogEventUtils.logGuildInnerEvent("c_intive_video", "2")
                ToastUtil.show(apiException.displayMessage)
            }
        }
    }


    /**
     * Answers an incoming call with a fixed type of 2 and answerType of 1. A null remoteUid throws
     * at the !! before any request is made. The response passes through
     * ResponseTransformer.handleResult before it reaches the success or error handler.
     */
    fun answerCall2(remoteUid: String?) {
        val sendParams: MutableMap<String, String?> = HashMap()
        sendParams["remoteUid"] = remoteUid!!
        sendParams["type"] = "2"
        sendParams["answerType"] = "1"
        ApiHelper.getApiService().answerCall(sendParams)
            .compose(TheadHelper.applySchedulers())
            .compose(ResponseTransformer.handleResult())
            .subscribe(Consumer { result -> onAnswerMatchSuccess(result) }) { e ->
                onAnswerMatchError(e)
            }
    }

    /** Ends the call that has not been answered (cancelled, refused or failed) on the server. */
    fun cancelCall(){
        // The request is fire-and-forget: success is ignored and errors only print a stack trace,
        // so callers cannot tell whether the call was ended.
        ApiHelper.getApiService().refuseCall(hashMapOf("action" to "refuseCall", "callTraceId" to Constants.callTraceId))
            .compose(TheadHelper.applySchedulers()).subscribe({ }, { it.printStackTrace() })
    }


    /**
     * Logs the IM send callback for call events sent by sendCallEvent.
     */
    private fun logImSendResult(retCode: Int, strReason: String?, recordId: Long) {
        MDLog.i("match_maker_im", "code->$retCode:msg->$strReason:retTime->$recordId")
    }

    /**
     * Gives the same log output, for the plain event messages sent by sendEventMessage.
     */
    private fun logImSendResultFallback(retCode: Int, strReason: String?, recordId: Long) {
        MDLog.i("match_maker_im", "code->$retCode:msg->$strReason:retTime->$recordId")
    }


    /**
     * Sends an event message to targetUid outside the call request flow. A null or empty targetUid
     * returns before anything is built or sent. The payload is the common params plus the event
     * id, the stored callTraceId and the sender's profile, serialized to JSON as the text body.
     */
    fun sendEventMessage(eventid: Int, targetUid: String?) {
        // This takes the uid from userAccount, while sendCallEvent uses currentUserHiID.
        val uid = HiGameKit.getInstance().user.userAccount.uid
        if (targetUid == null || targetUid.isEmpty()) {
            return
        }

        val message = ImMessageBuilder.createTextMessage(uid, targetUid)
        val body = PhotonIMTextBody()


        val map = ImMessageBuilder.buildCommonParams(uid,
            targetUid,
            "",
            1, "",
            "",
            "2",
            false,
            "",
            "")
        // These puts replace any same keys that buildCommonParams may have set, since a later put
        // on a map overwrites an earlier one.
        map["_"] = "event"
        map["eventid"] = eventid
        map["callTraceId"] = Constants.callTraceId

        map["avatar"] = HiGameKit.getInstance().currentUserAvatar
        map["sex"] = HiGameKit.getInstance().user.userProfile.sex
        map["name"] = HiGameKit.getInstance().user.userProfile.userName
        map["age"] = HiGameKit.getInstance().user.userProfile.age
        // clientTime is stored as a string of epoch milliseconds, not as a number.
        map["clientTime"] = "${System.currentTimeMillis()}"

        body.content = Gson().toJson(map)
        message.body = body

        // The send result is only logged; nothing is retried or reported to a caller.
        HnSendMessageInstance.getInstance().sendMessage(message) { retCode, strReason, recordId ->
            logImSendResultFallback(retCode, strReason, recordId)

        }


    }


    /**
     * Builds and sends the call event that carries the server's call data to targetUid. back gets
     * jsonObject as a success as soon as the message is handed to the sender, before the send
     * callback reports.
     */
    fun sendCallEvent(
        eventid: Int,
        targetUid: String?,
        jsonObject: JSONObject?,
        back: IRequestCallBack<JSONObject?>?
    ) {
        // When jsonObject is null, all four values are null. When a key is missing, optString
        // gives "" and a missing price is left out.
        val sender = jsonObject?.optString("sender")
        val price = jsonObject?.optDouble("price")?.takeIf { !it.isNaN() }
        val newbieText = jsonObject?.optString("newbieText")
        val wealthLv = jsonObject?.optString("wealthLv")

        // targetUid is not checked for null or empty here, unlike in sendEventMessage.
        val uid = HiGameKit.getInstance().currentUserHiID
        val message = ImMessageBuilder.createTextMessage(uid, targetUid)
        val body = PhotonIMTextBody()


        val map = ImMessageBuilder.buildCommonParams(uid,
            targetUid,
            "",
            1, "",
            "",
            "2",
            false,
            "",
            "")
        map["_"] = "event"
        map["eventid"] = eventid
        // This reads Constants.callTraceId, so in the ec 0 path it must run after
        // handleSendCallResponse stores the new id, which it does.
        map["callTraceId"] = Constants.callTraceId

        map["avatar"] = HiGameKit.getInstance().currentUserAvatar
        map["sex"] = HiGameKit.getInstance().user.userProfile.sex
        map["name"] = HiGameKit.getInstance().user.userProfile.userName
        map["age"] = HiGameKit.getInstance().user.userProfile.age
        map["clientTime"] = "${System.currentTimeMillis()}"
        map["price"] = price

        // entranceType 2 and fromSource "3" are fixed for every call event, while senderID,
        // newbieText and wealthLv come from the server data.
        map["entranceType"] = 2
        map["senderID"] = sender
        map["newbieText"] = newbieText
        map["wealthLv"] = wealthLv

        map["fromSource"] = "3"

        body.content = Gson().toJson(map)
        message.body = body

        MDLog.i("---------->", "send IM success $eventid")
        HnSendMessageInstance.getInstance().sendMessage(message) { retCode, strReason, recordId ->
            logImSendResult(retCode, strReason, recordId)

        }




        back?.onSuccess(jsonObject)

    }


    /**
     * Parses the send-call response. Only ec 0 reaches back, through sendCallEvent. Every other
     * branch shows UI or logs, and leaves back without a callback.
     */
    private fun handleSendCallResponse(
        remoteId: String?,
        back: IRequestCallBack<JSONObject?>?,
        tmp: String?,
        body: String,
    ) {
        val jsonObject = JSONObject(body)
        val ec = jsonObject.optInt("ec")
        val data = jsonObject.optJSONObject("data")
        val em = jsonObject.optString("em")
        when (ec) {
            0 -> {
                // The trace id is stored before logging and sending, so both of them and any later
                // cancelCall use this call's id.
                Constants.callTraceId = data.optString("callTraceId")
                LogEventUtils.logEventWithState("video_match_innersource_result", "3", "", Constants.callTraceId, HiGameKit.getInstance().currentUserHiID, remoteId)
                sendCallEvent(ImEvent.VIDEO_MATCHING_RECIVE_CAL_ROOM_VIDEO.eventId, remoteId, data, back)
            }
            50150, 50211 -> {
                LogEventUtils.logEventWithInner("c_msg_videochat_fail", "0")
                ToastUtil.show(em)
                cancelCall()

            }
            50207 -> {
                LogEventUtils.logEventWithInner("c_msg_videochat_fail", "3")
                //需要完成身份验证

                val topActivity = HiGameKit.getTopActivity() as AppCompatActivity
                val supportFragmentManager = topActivity.supportFragmentManager
                val realPersonAuthDialog =
                    RealPersonAuthDialog.newInstance(6)
                realPersonAuthDialog.show(supportFragmentManager)
            }
            50146 -> {
                LogEventUtils.logEventWithInner("c_msg_videochat_fail", "5")
                val remainGold = data.optInt("count")
                //余额不足，弹出充值弹窗
                if (YoungModeUtil.isHideRechargeEnter()){
                    ToastUtil.show("余额不足")
                    return
                }
                val topActivity = HiGameKit.getTopActivity()
                val dialogContent = String.format("当前余额不足%s爱心", remainGold)
                // As in confirmCall, paying ends the pending call, and only closing the dialog
                // leaves the call in place.
                RechargeNewDialog( topActivity, dialogContent, "p_quickmatch_videochat", tmp, "3", remoteId, RechargeNewDialog.RechargeType.VideoBefor, object : RechargeNewDialog.RechargeListener {
                    override fun close(closeType: Int) {
                    }

                    override fun paySuccess() {
                        cancelCall()
                    }
                }).show()
            }
            50156, 50157 -> {
                ToastUtil.show(em)
                cancelCall()
                LogEventUtils.logEventWithInner("c_msg_videochat_fail", "1")

            }
            50164 -> {
                ToastUtil.show(em)
                cancelCall()
                LogEventUtils.logEventWithInner("c_msg_videochat_fail", "2")

            }
            else -> {
                LogEventUtils.logEventWithInner("c_msg_videochat_fail", "0")

                ToastUtil.show(em)
                cancelCall()
            }

        }
    }


    /**
     * Only logs: back is never called on a transport error, and the stack trace is printed only
     * for an ApiException.
     */
    private fun onSendCallError(t: Throwable) {
        MDLog.i("---------->", "sendcall faild")

        if (t !is ApiException) {
            return
        }
        t.printStackTrace()
    }


    fun sendCallRequest(
        remoteUserId: String?,
        value: String?,
        p: String?,
        back: IRequestCallBack<JSONObject?>?,
    ) {

        // Starts an outgoing video call with the fixed values "callVideo", 4 and 2 plus the given
        // value. The trace id storage and the event send that follow happen in
        // handleSendCallResponse.
        ApiHelper.getApiService().sendCallV2(remoteUserId, "callVideo", 4, 2, value)
            .compose(TheadHelper.applySchedulers())
            .subscribe({ t -> handleSendCallResponse(remoteUserId, back, p, t) }) { es ->
                onSendCallError(
                    es
                )
            }
    }


}
