/*
 * Sends voice-call requests to the server and call-event IM messages to the other user, turning
 * the server's JSON replies into callbacks, toasts, statistics events and a recharge dialog.
 * sendCall stores the callTraceId the server returns in Constants.callTraceId. sendEventMessage,
 * sendVideoCallEvent and twiceConfirmCall2 read that field, so it holds whatever the last
 * successful sendCall stored. Each IM message is a text body whose content is the Gson JSON of a
 * parameter map, and send results are only logged.
 */
package com.pelrotia.matchmaker.util

import android.text.TextUtils
import com.cosmos.mdlog.MDLog
import com.cosmos.photon.im.messagebody.PhotonIMTextBody
import com.google.gson.Gson
import com.talvetra.mmutil.toast.ToastUtil
import com.pelrotia.matchmaker.bean.ConfirmCallV2Bean
import com.pelrotia.matchmaker.hongniang.Constants
import com.pelrotia.matchmaker.hongniang.HiGameKit
import com.pelrotia.matchmaker.hongniang.config.AutoPollingInstance
import com.pelrotia.matchmaker.hongniang.dialogfragment.RechargeNewDialog
import com.pelrotia.matchmaker.hongniang.socket.room.HnSendMessageInstance
import com.pelrotia.matchmaker.hongniang.socket.room.ImMessageBuilder
import com.pelrotia.matchmaker.net.ApiHelper
import com.pelrotia.matchmaker.net.Exception.ApiException
import com.pelrotia.matchmaker.net.response.ResponseTransformer
import com.pelrotia.matchmaker.net.schedulers.TheadHelper
import com.pelrotia.matchmaker.widget.widgetimpl.IRequestCallBack
import com.pelrotia.matchmaker.widget.widgetimpl.IRequestCallBackV2
import com.pelrotia.matchmaker.widget.widgetimpl.model.YoungModeUtil
import io.reactivex.functions.Consumer
import org.json.JSONObject

/**
 * 语音来电相关请求工具类。
 */
object VoiceCallRequest {

    /**
     * Confirms a call with remoteUid and reports the parsed result through confirmBack. Network
     * errors are logged and reported through confirmBack's onFailed.
     */
    fun confirmCall(
        remoteUid: String,
        api: String?,
        senderID: String?,
        confirmBack: IRequestCallBack<ConfirmCallV2Bean?>?
    ) {
        // The flag is set before the request goes out and is not cleared here when the request
        // fails.
        HiGameKit.isCallStart = true

        val observable = ApiHelper.getApiService().confirmCallV2(remoteUid, 3, api)

        // RxJava's lambda observer routes an exception thrown inside the success consumer, such as
        // a failed non-null assertion, to the error consumer. confirmBack then receives onFailed.
        observable.compose(TheadHelper.applySchedulers())
            .subscribe(
                Consumer { s -> handleConfirmCallResult(confirmBack, senderID, remoteUid, s) },
                Consumer { e ->
                    logConfirmCallError(e)
                    confirmBack?.onFailed()
                }
            )
    }

    /**
     * A null throwable prints nothing and is logged as "null".
     */
    private fun logConfirmCallError(e: Throwable?) {
        e?.printStackTrace()
        MDLog.i("---------->", "confirmcall faild $e")
    }

    private fun handleConfirmCallResult(
        confirmBack: IRequestCallBack<ConfirmCallV2Bean?>?,
        senderId: String?,
        remoteUid: String,
        responseString: String?
    ) {
        MDLog.i("---------->", "confirmcall success")
        // A null response throws here, which ends in the error consumer of confirmCall.
        val jsonObject = JSONObject(responseString!!)
        // A reply without "ec" defaults to 0, so it is handled as a success.
        val ec = jsonObject.optInt("ec", 0)
        val data = jsonObject.optJSONObject("data")
        val em = jsonObject.optString("em")
        when (ec) {
            0 -> {
                val sender = data?.optString("sender")
                val reviewInfo = data?.optInt("count")
                // A missing "data" object makes this assertion throw even when confirmBack is
                // null. A missing "count" gives 0 instead.
                val reviewInfoNonNull = reviewInfo!!
                if (confirmBack != null) {
                    val freeCount = data!!.optInt("freeCount")
                    val senderNonNull = sender!!
                    // For example, data {"count":2,"freeCount":1,"sender":"a"} produces
                    // ConfirmCallV2Bean(1, 2, "a"). optString returns an empty string rather than
                    // null for a missing sender.
                    confirmBack.onSuccess(ConfirmCallV2Bean(freeCount, reviewInfoNonNull, senderNonNull))
                }
            }

            50164 -> {
                // The second argument is the failure reason recorded for this ec value. Other
                // branches record "5" and "0".
                StatisticsHelper.logEventWithInner("c_videochat_request_fail", "2")
                confirmBack?.onFailed()
                ToastUtil.show(em)
            }

            50150 -> {
                confirmBack?.onFailed()
                ToastUtil.show(em)
                // The recharge hook runs after the caller has already been told the confirmation
                // failed.
                onRechargeSuccess()
            }

            50146 -> {
                AutoPollingInstance.getInstance().startRewardTimer()
                StatisticsHelper.logEventWithInner("c_videochat_request_fail", "5")
                StatisticsHelper.logEventInner("c_match_video_recharge")
                // When the recharge entry is hidden, the user sees only a toast, and no dialog is
                // shown.
                if (YoungModeUtil.isHideRechargeEnter()) {
                    ToastUtil.show("余额不足")
                    confirmBack?.onFailed()
                    return
                }
                // The dialog text uses "count" from data, for example 20 gives "当前余额不足20爱心". A
                // missing data object throws here.
                val count = data!!.optInt("count", 0)
                val content = String.format("当前余额不足%s爱心", count)
                val dialog = RechargeNewDialog(
                    HiGameKit.getTopActivity(), content,
                    "p_quickmatch_videochat", senderId, "3",
                    remoteUid, RechargeNewDialog.RechargeType.VideoBefor,
                    object : RechargeNewDialog.RechargeListener {
                        override fun paySuccess() {
                            // A payment made in the dialog runs the same hook as ec 50150.
                            onRechargeSuccess()
                        }

                        override fun close(interval: Int) {}
                    }
                )
                dialog.show()
                // Failure is reported as soon as the dialog opens, without waiting for payment.
                confirmBack?.onFailed()
            }

            else -> {
                StatisticsHelper.logEventWithInner("c_videochat_request_fail", "0")
                confirmBack?.onFailed()
                ToastUtil.show(em)
            }
        }
    }

    fun onRechargeSuccess() {
    }

    /**
     * Builds an event message to origin from the current user's profile and the fields of item,
     * then sends it over IM. The send result is only logged.
     */
    fun sendEventMessage(
        eventId: Int, origin: String?,
        item: JSONObject?,
        responseBack: IRequestCallBack<JSONObject?>?
    ) {
        val senderId = item?.optString("sender")
        // optDouble returns NaN for a missing or non-numeric price, which becomes null here.
        // Gson's default settings then leave the key out of the JSON.
        val price = item?.optDouble("price")?.takeIf { !it.isNaN() }
        val newbieText = item?.optString("newbieText")
        val wealthLv = item?.optString("wealthLv")
        val uid = HiGameKit.getInstance().currentUserHiID
        val photonIMMessage = ImMessageBuilder.createTextMessage(uid, origin)
        val photonIMTextBody = PhotonIMTextBody()
        val params = ImMessageBuilder.buildCommonParams(
            uid, origin, "",
            1, "", "",
            "2", false, "", ""
        )
        // These keys are written after buildCommonParams, so they replace any entries with the
        // same name that it created.
        params["_"] = "event"
        params["eventid"] = eventId
        params["callTraceId"] = Constants.callTraceId
        params["avatar"] = HiGameKit.getInstance().currentUserAvatar
        params["sex"] = HiGameKit.getInstance().getUser().userProfile.sex
        params["name"] = HiGameKit.getInstance().getUser().userProfile.userName
        params["age"] = HiGameKit.getInstance().getUser().userProfile.age
        params["clientTime"] = "" + System.currentTimeMillis()
        params["price"] = price
        params["entranceType"] = 2
        params["senderID"] = senderId
        params["newbieText"] = newbieText
        params["wealthLv"] = wealthLv
        params["fromSource"] = "3"
        photonIMTextBody.content = Gson().toJson(params)
        photonIMMessage.body = photonIMTextBody
        MDLog.i("---------->", "send IM success $eventId")
        HnSendMessageInstance.getInstance()
            .sendMessage(photonIMMessage) { code, retMsg, retTime ->
                logSendResult(code, retMsg, retTime)
            }
        // item is handed back at once, before the IM send completes and whatever its result.
        responseBack?.onSuccess(item)
    }

    private fun logSendResult(code: Int, retMsg: String?, retTime: Long) {
        MDLog.i("match_maker_im", "code->$code:msg->$retMsg:retTime->$retTime")
    }

    /**
     * Sends a call-waiting event to origin with the caller's profile, city, province and
     * verification status. It does nothing when origin is null or empty.
     */
    fun sendVideoCallEvent(
        eventId: Int, origin: String?,
        freeExtAward: String?,
        freeCount: Int?,
        minIncome: String?
    ) {
        // The uid comes from userAccount, whereas sendEventMessage uses currentUserHiID.
        val uid = HiGameKit.getInstance().getUser().userAccount.uid
        if (origin.isNullOrEmpty()) {
            return
        }
        val photonIMMessage = ImMessageBuilder.createTextMessage(uid, origin)
        val photonIMTextBody = PhotonIMTextBody()
        val params = ImMessageBuilder.buildCommonParams(
            uid, origin, "",
            1, "", "",
            "2", false, "", ""
        )
        params["_"] = "event"
        params["eventid"] = eventId
        params["callTraceId"] = Constants.callTraceId
        // Optional award and income fields are added only when non-empty. freeCount is always put,
        // so a null value is dropped during Gson serialization.
        if (StringUtils.isNotEmpty(freeExtAward))
            params["freeExtAward"] = freeExtAward
        params["freeCount"] = freeCount
        if (StringUtils.isNotEmpty(minIncome))
            params["minIncome"] = minIncome
        params["frAvatar"] = HiGameKit.getInstance().currentUserAvatar
        params["frSex"] = HiGameKit.getInstance().getUser().userProfile.sex
        params["name"] = HiGameKit.getInstance().getUser().userProfile.userName
        params["frAge"] = HiGameKit.getInstance().getUser().userProfile.age
        params["title"] = "语音来电等待接听"
        params["frCity"] = HiGameKit.getInstance().getUser().userProfile.cityName
        params["frProvince"] = HiGameKit.getInstance().getUser().userProfile.provinceName
        params["frRealStatus"] = HiGameKit.getInstance().getUser().userApproveInfo.realStatus
        params["frRealPersonStatus"] =
            HiGameKit.getInstance().getUser().userApproveInfo.realPersonStatus
        params["answerTime"] = 8
        // clientTime is epoch milliseconds as a string, for example "1700000000000".
        params["clientTime"] = System.currentTimeMillis().toString()
        photonIMTextBody.content = Gson().toJson(params)
        photonIMMessage.body = photonIMTextBody
        HnSendMessageInstance.getInstance()
            .sendMessage(photonIMMessage) { code, retMsg, retTime ->
                logCallSendResult(code, retMsg, retTime)
            }
    }

    private fun logCallSendResult(code: Int, retMsg: String?, retTime: Long) {
        MDLog.i("match_maker_im", "code->$code:msg->$retMsg:retTime->$retTime")
    }

    /**
     * Posts the sendCall action for remoteUid with a voice call type. On success,
     * parseSendCallResponse stores the trace id that the later event and confirm requests read.
     */
    fun sendCall(
        remoteUid: String?,
        responseBack: IRequestCallBackV2<JSONObject?>
    ) {
        val apiService = ApiHelper.getApiService()
        val observable = apiService.sendCall(
            "sendCall",
            remoteUid,
            "callVoice",
            1
        )
        observable.compose(TheadHelper.applySchedulers())
            .subscribe(
                Consumer { s -> parseSendCallResponse(responseBack, s) },
                Consumer { e -> handleSendCallError(responseBack, e) }
            )
    }

    private fun parseSendCallResponse(responseBack: IRequestCallBackV2<JSONObject?>, response: String) {
        val jsonObject = JSONObject(response!!)
        val ec = jsonObject.optInt("ec", 0)
        val data = jsonObject.optJSONObject("data")
        val em = jsonObject.optString("em")
        // Success needs both ec 0 and a non-empty callTraceId. For example,
        // {"ec":0,"data":{"callTraceId":"t1"}} stores "t1" and passes data to onSuccess.
        if (ec == 0) {
            val callTraceId = data?.optString("callTraceId")
            if (!TextUtils.isEmpty(callTraceId)) {
                Constants.callTraceId = callTraceId!!
                responseBack.onSuccess(data)
            } else {
                ToastUtil.show(em)
                // ec is 0 here but there is no trace id, so the failure is reported with code 0
                // and the existing stored trace id is kept.
                responseBack.onFailed(0, data)
            }
        } else {
            ToastUtil.show(em)
            responseBack.onFailed(ec, data)
        }
    }

    private fun handleSendCallError(responseBack: IRequestCallBackV2<JSONObject?>, e: Throwable) {
        // Only ApiException carries a user-facing message and a code. Any other error is reported
        // as code 0 with no toast.
        if (e is ApiException) {
            ToastUtil.show(e.displayMessage)
            responseBack.onFailed(e.code, null)
        } else {
            e.printStackTrace()
            responseBack.onFailed(0, null)
        }
    }

    /**
     * Asks the server for a second confirmation of the current call, using the stored callTraceId.
     * Without remoteUid it returns before any request, and back is not called.
     */
    fun twiceConfirmCall2(remoteUid: String?, back: IRequestCallBack<JSONObject?>?) {
        if (remoteUid.isNullOrEmpty()) {
            return
        }

        val map = HashMap<String, String>()
        map["action"] = "twiceConfirmCall"
        map["callTraceId"] = Constants.callTraceId
        map["remoteUid"] = remoteUid!!
        map["callType"] = "1"
        map["twiceConfirmStatus"] = "0"

        ApiHelper.getApiService()
            .twiceConfirmCall(map)
            .compose(TheadHelper.applySchedulers())
            .compose(ResponseTransformer.handleResult())
            .subscribe(
                Consumer { result -> onTwiceConfirmSuccess(result) },
                Consumer { e -> handleTwiceConfirmError(back, e) }
            )
    }

    /**
     * The result is ignored, so back is notified only on failure.
     */
    private fun onTwiceConfirmSuccess(result: Any?) {
    }

    private fun handleTwiceConfirmError(back: IRequestCallBack<JSONObject?>?, e: Throwable) {
        if (e is ApiException) {
            ToastUtil.show(e.displayMessage)
        }
        // back is notified for every error, but only an ApiException also shows a toast.
        back?.onFailed()
    }
}
