/*
 * Runs the paid-message gate of a chat screen before a message goes out, as a chain of
 * asynchronous requests that each hand off to the next. sendGift4 picks a path from the shared
 * ChatParameter: a pre-send check when verify is 1, an immediate onSuccess(null) in some cases, or
 * a first-pick-up lookup followed by an IM chat type query. A type of 1, 2, 4 or 6 ends with
 * onSuccess and that type; any other type leads to a gift send, fetching a gift list first if no
 * fallback gift id is stored. Companion handlers write results back into ChatParameter (sourceTag,
 * flagTwo, avatarUrl), and most paths end in onSuccess or onGiftSent on the callback.
 */
package com.pelrotia.matchmaker.hongniang.activity.chat

import android.annotation.SuppressLint
import com.cosmos.mdlog.MDLog
import com.google.gson.Gson
import com.pelrotia.matchmaker.bean.GiftListResponse
import com.pelrotia.matchmaker.bean.GiftSendResponse
import com.pelrotia.matchmaker.hongniang.HiGameKit
import com.pelrotia.matchmaker.hongniang.activity.chat.v1.GiftSendCallback
import com.pelrotia.matchmaker.hongniang.bean.ImChatTypeBean
import com.pelrotia.matchmaker.hongniang.bean.MsgBeforeCheckBean
import com.pelrotia.matchmaker.hongniang.config.AutoPollingInstance
import com.pelrotia.matchmaker.hongniang.db.distribute.DistributeDAO
import com.pelrotia.matchmaker.hongniang.utils.PathGiftUtil
import com.pelrotia.matchmaker.hongniang.utils.UserOptionUtils
import com.pelrotia.matchmaker.net.ApiHelper
import com.pelrotia.matchmaker.net.Exception.ApiException
import com.pelrotia.matchmaker.net.response.BaseResponse
import com.pelrotia.matchmaker.net.response.ResponseTransformer
import com.pelrotia.matchmaker.net.schedulers.TheadHelper
import com.pelrotia.matchmaker.util.RechargeUtil
import com.pelrotia.matchmaker.util.SpUtil
import com.pelrotia.matchmaker.util.StatisticsHelper
import com.pelrotia.matchmaker.util.StringUtils
import com.pelrotia.matchmaker.widget.widgetimpl.model.YoungModeUtil
import com.talvetra.mmutil.toast.ToastUtil
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import java.util.HashMap
import java.util.Random
import org.json.JSONObject

/**
 * Keeps no state of its own besides a Random; every decision reads or writes the ChatParameter
 * passed in, so later steps on the same instance see values that earlier responses stored there.
 */
class ChatGiftSender(private val chatParameter: ChatParameter) {
    /**
     * Supplies the generate_id put into each send's ext JSON, drawn from 0 up to 999999999.
     */
    private val random: Random

    @SuppressLint("CheckResult")
    fun sendGift4(callBack: GiftSendCallback, giftId: String? = "", integer: Int? = 0) {
        if (chatParameter.verify != 0) {
        } else {
            // Logs only when verify equals 0; any other value logs nothing here.
            StatisticsHelper.logEventWithInner("serveSendGift", "verify 0")
        }
        if (chatParameter.verify == 1) {
            // The server-side check decides the outcome; its result handlers, not this method,
            // call the callback.
            checkBeforeSendIm(giftId, integer.toString(), callBack)
        } else if (chatParameter.flagOne) {
            callBack.onSuccess(null)
        } else {
            // A thirdId that parses to zero skips every request and reports success with no type;
            // thirdId is also sent as num by sendGiftRequest.
            if (StringUtils.isNotEmpty(chatParameter.thirdId) && Integer.parseInt(chatParameter.thirdId!!) == 0) {
                callBack.onSuccess(null)
            } else {
                // When no first-pick-up user is known yet, it is queried first and the reply fills
                // sourceTag before fetchImChatType runs; otherwise the stored sourceTag is used
                // directly.
                if (StringUtils.isEmpty(chatParameter.sourceTag)) {
                    val map: HashMap<String, Any?> = hashMapOf("action" to "queryFirstPickUpUser", "remoteId" to chatParameter.userProfileId)
                    // choicenessGreat is added only when extraTag is exactly "1".
                    if (StringUtils.isEqual(chatParameter.extraTag, "1")) {
                        map["choicenessGreat"] = chatParameter.extraTag!!
                    }
                    // The reply arrives as a raw string and is parsed by
                    // handleFirstPickUpResponse, which always continues to fetchImChatType.
                    ApiHelper.getApiService().queryFirstPickUpUser(map)
                        .compose(TheadHelper.applySchedulers())
                        .subscribe(
                            { response -> handleFirstPickUpResponse(this, callBack, giftId, integer, response) },
                            { e -> handleFirstPickUpError(callBack, e) }
                        )
                } else {
                    fetchImChatType(callBack, giftId, integer)
                }
            }
        }
    }

    @SuppressLint("CheckResult")
    fun fetchImChatType(callBack: GiftSendCallback, giftId: String? = "", integer: Int? = 0) {
        // When no check is needed, nothing is requested and the callback gets success with no
        // type.
        if (!shouldCheckImChat()) {
            callBack.onSuccess(null)
            return
        }
        ApiHelper.getApiService().getImChatType(
            chatParameter.userProfileId,
            if (StringUtils.isEmpty(giftId)) "" else giftId!!,
            if (integer == null) "0" else (integer.toString() ?: "0"),
            chatParameter.looksFlag)
            .compose(TheadHelper.applySchedulers())
            .compose(ResponseTransformer.handleResult<ImChatTypeBean>())
            .subscribe(
                { bean -> handleImChatTypeSuccess(callBack, this, giftId, bean) },
                { e -> handleImChatTypeError(callBack, e) }
            )
    }

    /**
     * Tests run in order: a VIP code for the remote user or flagOne means no check; otherwise a
     * check is needed unless sourceTag equals userProfileId. Example: sourceTag "42" with
     * userProfileId "42" gives false, sourceTag "7" gives true, an empty sourceTag gives true.
     */
    fun shouldCheckImChat(): Boolean {
        if (UserOptionUtils.isVipCode(chatParameter.userProfileId)) {
            return false
        } else if (chatParameter.flagOne) {
            return false
        } else if (StringUtils.isEmpty(chatParameter.sourceTag)) {
            return true
        } else if (!StringUtils.isEqual(chatParameter.sourceTag, chatParameter.userProfileId)) {
            return true
        } else {
            return false
        }
    }

    @SuppressLint("CheckResult")
    fun fetchGiftListAndSend(callBack: GiftSendCallback, giftId: String? = "") {
        if (StringUtils.isEmpty(chatParameter.avatarUrl)) {
           val v2Service = ApiHelper.getGiftV2Service().getGiftList(11007)
            v2Service.compose(TheadHelper.applySchedulers())
               .subscribe(
                   { response -> handleGiftListSuccess(this, callBack, giftId, response) },
                   { e -> handleGiftListError(callBack, e) }
               )
        } else {
            // Passing null as giftId makes sendGiftRequest use avatarUrl as the gift.
            sendGiftRequest(null, callBack, giftId)
        }
    }

    @SuppressLint("CheckResult")
    fun sendGiftRequest(giftId: String?, callBack: GiftSendCallback, message: String? = "") {
        val map: MutableMap<String, Any?> = HashMap()
        val extraMap: HashMap<String, Any?> = HashMap()
        extraMap["innerSource"] = "from_chat"
        extraMap["channelKey"] = ApiHelper.channel_key
        extraMap["sceneType"] = 2
        PathGiftUtil.collectSimpleNames(extraMap)

        // _ab_strategy_ is added only when the AB config holds a non-empty String under
        // ab_strategy; values of other types are ignored.
        if (AutoPollingInstance.getInstance().abConfig != null) {
            val `object` = AutoPollingInstance.getInstance().abConfig["ab_strategy"]
            if (`object` is String) {
                if (StringUtils.isNotEmpty(`object` as String?)) {
                    extraMap["_ab_strategy_"] = `object`
                }
            }
        }
        // A new random id per request, so two sends of the same gift still carry different ext
        // values.
        extraMap["generate_id"] = random.nextInt(1000000000)
        map["remote_id"] = chatParameter.userProfileId
        map["category"] = 11007
        if (StringUtils.isNotEmpty(giftId)) {
            map["gift_id"] = giftId!!
            map["is_package"] = "1"
        } else {
            map["gift_id"] = chatParameter.avatarUrl!!
            map["is_package"] = "0"
        }
        map["num"] = chatParameter.thirdId!!
        // extraMap is serialised with Gson, so all its entries reach the server as one ext string
        // field.
        val ext = Gson().toJson(extraMap)
        map["ext"] = ext

        // The cost toast appears only until the chat_consume_toast flag is stored, and the flag is
        // stored only after the toast was shown, which needs a non-empty thirdId.
        val toast = SpUtil.getBoolean(HiGameKit.getTopActivity(), "chat_consume_toast", false)
        if (!toast) {
            if (StringUtils.isNotEmpty(chatParameter.thirdId)) {
                ToastUtil.show("此功能为付费功能，每条消息将消耗" + chatParameter.thirdId + "爱心。")
                SpUtil.putBoolean(HiGameKit.getTopActivity(), "chat_consume_toast", true)
            }
        }
        // A null or empty message is logged as is; a longer one is cut to its first 10 characters,
        // e.g. a 15-character message logs characters 0 to 9 only.
        if (!StringUtils.isNotEmpty(message)) {
            StatisticsHelper.logEventWithInner("msg_send_gift", "start send $message")
        } else if (message?.length!! > 10) {
            StatisticsHelper.logEventWithInner("msg_send_gift", "start send " + message.subSequence(0, 10))
        } else {
            StatisticsHelper.logEventWithInner("msg_send_gift", "start send $message")
        }
        // Both the reply and any failure go to companion handlers that receive the same message
        // for their end-of-send log.
        ApiHelper.getGiftService().sendGift(map)
            .compose(TheadHelper.applySchedulers())
            .subscribe(
                { response -> handleSendGiftSuccess(message, callBack, this, response) },
                { e -> handleSendGiftFailure(message, callBack, e) })

    }

    /**
     * message here is the amount that sendGift4 turned into a string; the fixed "2" and extraTag
     * go along with the remote user id.
     */
    private fun checkBeforeSendIm(giftId: String?, message: String?, callBack: GiftSendCallback) {
        ApiHelper.getApiService().beforeSendImCheck(chatParameter.userProfileId, giftId, message, "2",chatParameter.extraTag)
            .compose(TheadHelper.applySchedulers())
            .compose(ResponseTransformer.handleResult<MsgBeforeCheckBean>())
            .subscribe({ bean -> handleGiftSendOnBeforeCheck(this, callBack, bean) },
                { e -> handleBeforeCheckError(giftId, callBack, this, e) })
    }

    companion object {
        /**
         * Stores the first pick-up user only when it is non-empty, so an empty reply keeps any
         * existing sourceTag; copies passSendGift into flagTwo and reports imChatType, which may
         * be null.
         */
        private fun handleGiftSendOnBeforeCheck(chatGiftSender: ChatGiftSender, callBack: GiftSendCallback, bean: MsgBeforeCheckBean) {
            if (StringUtils.isNotEmpty(bean.firstPickUpUser)) {
                chatGiftSender.chatParameter.sourceTag = bean.firstPickUpUser
            }
            chatGiftSender.chatParameter.flagTwo = bean.passSendGift
            callBack.onSuccess( bean.imChatType)
        }

        /**
         * A NullPointerException is handled like a network failure: toast, log and a bare response
         * with code -100001. For an ApiException the failure event is logged after whichever code
         * branch ran.
         */
        private fun handleBeforeCheckError(giftId: String?, callBack: GiftSendCallback, u: ChatGiftSender, e: Throwable) {
            StatisticsHelper.logEventWithInner("msg_send_gift", "end send fail $giftId")
            if (e is NullPointerException) {
                ToastUtil.show("当前无网络，请检查网络连接")
                MDLog.i("---------->", "sendgift fail")
                val baseResponse: BaseResponse<GiftSendResponse> = BaseResponse()
                baseResponse.code = -100001
                callBack.onGiftSent(baseResponse)
                return
            }
            if (e is UnknownHostException || e is SocketTimeoutException) {
                ToastUtil.show("当前无网络，请检查网络连接")
                MDLog.i("---------->", "sendgift fail")
                val baseResponse: BaseResponse<GiftSendResponse> = BaseResponse()
                baseResponse.code = -100001
                callBack.onGiftSent(baseResponse)

            } else if (e is ApiException) {
                // 10505, 100406 and 14000, 14001, 14002, 14007 go back as a bare response carrying
                // only the code; 10530 reloads remote info with the same callback instead of
                // reporting; any other code shows the server message and reports null.
                when (e.getCode()) {
                    10505 -> {
                        val baseResponse: BaseResponse<GiftSendResponse> = BaseResponse()
                        baseResponse.code = 10505
                        callBack.onGiftSent(baseResponse)
                    }

                    10530 -> {
                        u.chatParameter.activity?.loadRemoteInfo(true, callBack)
                        ToastUtil.show(e.getDisplayMessage())
                    }
                    100406 -> {
                        val baseResponse: BaseResponse<GiftSendResponse> = BaseResponse()
                        baseResponse.code = 100406
                        callBack.onGiftSent(baseResponse)
                    }
                    14000, 14001, 14002, 14007 -> {
                        val giftSendEntry: BaseResponse<GiftSendResponse> = BaseResponse()
                        giftSendEntry.setCode(e.getCode())
                        callBack.onGiftSent(giftSendEntry)
                    }

                    // Whichever of the toast or the balance dialog is shown, the callback still
                    // receives the 508 code, and sendTextMessage then runs for the remote user.
                    508 -> {
                        if (YoungModeUtil.isHideRechargeEnter()) {
                            ToastUtil.show("余额不足")
                        } else {
                            RechargeUtil.showInsufficientBalanceDialog(
                                u.chatParameter.activity,
                                u.chatParameter.userProfileId,
                                2,
                                11007,
                                null,
                                "paysource002")

                        }
                        val giftSendEntry: BaseResponse<GiftSendResponse> = BaseResponse()
                        giftSendEntry.setCode(e.getCode())
                        callBack.onGiftSent(giftSendEntry)
                        DistributeDAO.getInstance().sendTextMessage(u.chatParameter.userProfileId)
                    }
                    else -> {
                        ToastUtil.show(e.getDisplayMessage())
                        callBack.onGiftSent(null)
                    }
                }
                StatisticsHelper.logEventWithInner("msg_send_fail", "sendgift " + e.getDisplayMessage())

            } else if (e == null) {
                StatisticsHelper.logEventWithInner("msg_send_fail", "sendgift $e")
            } else if (StringUtils.isNotEmpty(e.message)) {
                StatisticsHelper.logEventWithInner("msg_send_fail", "sendgift " + e.message)

            } else {
                StatisticsHelper.logEventWithInner("msg_send_fail", "sendgift $e")
            }
        }

        /**
         * The raw string is parsed twice. sourceTag is set only when ec is 0, and an absent
         * pickUpFirst becomes an empty string, in which case shouldCheckImChat sees an empty
         * sourceTag and returns true unless the VIP or flagOne tests stop it first.
         */
        private fun handleFirstPickUpResponse(u: ChatGiftSender, callBack: GiftSendCallback, giftId: String?, integer: Int?, response: String?) {
            val data = JSONObject(response).optInt("ec")
            if (data == 0) {
                val data1 = JSONObject(response).optJSONObject("data")
                u.chatParameter.sourceTag = data1.optString("pickUpFirst")
            }
            u.fetchImChatType(callBack, giftId, integer)
        }

        /**
         * Network failures report code -100001; every other error shows a toast, logs under
         * FirstPickUp and reports null.
         */
        private fun handleFirstPickUpError(callBack: GiftSendCallback, e: Throwable) {
            if (e is UnknownHostException || e is SocketTimeoutException) {
                ToastUtil.show("当前无网络，请检查网络连接")
                val baseResponse: BaseResponse<GiftSendResponse> = BaseResponse()
                baseResponse.code = -100001
                callBack.onGiftSent(baseResponse)

            } else if (e is ApiException) {
                ToastUtil.show(e.getDisplayMessage())
                StatisticsHelper.logEventWithInner("msg_send_fail", "FirstPickUp " + e.getDisplayMessage())
                callBack.onGiftSent(null)
            } else if (StringUtils.isNotEmpty(e.message)) {
                ToastUtil.show(e.message)
                StatisticsHelper.logEventWithInner("msg_send_fail", "FirstPickUp " + e.message)
                callBack.onGiftSent(null)
            } else {
                ToastUtil.show(e.message)
                StatisticsHelper.logEventWithInner("msg_send_fail", "FirstPickUp $e")
                callBack.onGiftSent(null)
            }
        }

        /**
         * Types 1, 2, 4 and 6 finish with that type; any other value, null included, continues to
         * the gift send. Example: type "3" calls fetchGiftListAndSend with the original giftId.
         */
        private fun handleImChatTypeSuccess(callBack: GiftSendCallback, u: ChatGiftSender, giftId: String?, bean: ImChatTypeBean) {
            if ("1" == bean.type) {
                callBack.onSuccess(bean.type)
            } else if ("2" == bean.type) {
                callBack.onSuccess(bean.type)
            } else if ("4" == bean.type) {
                callBack.onSuccess(bean.type)
            } else if ("6" == bean.type) {
                callBack.onSuccess(bean.type)
            } else {
                u.fetchGiftListAndSend(callBack, giftId)
            }
        }

        /**
         * Like handleFirstPickUpError, except that ApiException code 100406 is reported as a bare
         * response without a toast.
         */
        private fun handleImChatTypeError(callBack: GiftSendCallback, e: Throwable) {
            if (e is UnknownHostException || e is SocketTimeoutException) {
                ToastUtil.show("当前无网络，请检查网络连接")
                val baseResponse: BaseResponse<GiftSendResponse> = BaseResponse()
                baseResponse.code = -100001
                callBack.onGiftSent(baseResponse)
            } else if (e is ApiException && e.getCode() == 100406) {
                val baseResponse: BaseResponse<GiftSendResponse> = BaseResponse()
                baseResponse.code = 100406
                callBack.onGiftSent(baseResponse)
            } else if (e is ApiException) {
                ToastUtil.show(e.getDisplayMessage())
                StatisticsHelper.logEventWithInner("msg_send_fail", "getImChatType " + e.getDisplayMessage())
                callBack.onGiftSent(null)
            } else if (StringUtils.isNotEmpty(e.message)) {
                ToastUtil.show(e.message)
                StatisticsHelper.logEventWithInner("msg_send_fail", "getImChatType " + e.message)
                callBack.onGiftSent(null)
            } else {
                StatisticsHelper.logEventWithInner("msg_send_fail", "getImChatType " + e)
                callBack.onGiftSent(null)
            }
        }

        /**
         * Unlike the other handlers, an ApiException here shows no toast, only a log and a null
         * report.
         */
        private fun handleGiftListError(callBack: GiftSendCallback, e: Throwable?) {
            if (e is NullPointerException) {
                ToastUtil.show("当前无网络，请检查网络连接")
                val baseResponse: BaseResponse<GiftSendResponse> = BaseResponse()
                baseResponse.code = -100001
                callBack.onGiftSent(baseResponse)

            } else if (e is UnknownHostException || e is SocketTimeoutException) {
                ToastUtil.show("当前无网络，请检查网络连接")
                val baseResponse: BaseResponse<GiftSendResponse> = BaseResponse()
                baseResponse.code = -100001
                callBack.onGiftSent(baseResponse)

            } else if (e is ApiException) {
                StatisticsHelper.logEventWithInner("msg_send_fail", "getGiftList " + e.getDisplayMessage())
                callBack.onGiftSent(null)

            } else if (e == null) {
                StatisticsHelper.logEventWithInner("msg_send_fail", "getGiftList $e")
                callBack.onGiftSent(null)
            } else if (StringUtils.isNotEmpty(e.message)) {
                StatisticsHelper.logEventWithInner("msg_send_fail", "getGiftList " + e.message)
                callBack.onGiftSent(null)
            } else {
                StatisticsHelper.logEventWithInner("msg_send_fail", "getGiftList $e")
                callBack.onGiftSent(null)
            }
        }

        private fun handleGiftListSuccess(u: ChatGiftSender, callBack: GiftSendCallback, giftId: String?, response: BaseResponse<*>) {
            // Takes the id of the first item in the first group as the gift and keeps it in
            // avatarUrl, so later sends through fetchGiftListAndSend skip the list request; giftId
            // continues as the message.
            u.chatParameter.avatarUrl = (response.data as GiftListResponse).gift_list[0].list[0].id
            u.sendGiftRequest(null, callBack, giftId)
        }

        /**
         * Logs with the same truncation rule as sendGiftRequest. Code 0 is the only outcome
         * reported through onSuccess.
         */
        private fun handleSendGiftSuccess(message: String?, callBack: GiftSendCallback, u: ChatGiftSender, response: BaseResponse<GiftSendResponse>) {
            if (!StringUtils.isNotEmpty(message)) {
                StatisticsHelper.logEventWithInner("msg_send_gift", "end send $message")
            } else if (message?.length!! > 10) {
                StatisticsHelper.logEventWithInner("msg_send_gift", "end send " + message.subSequence(0, 10))
            } else {
                StatisticsHelper.logEventWithInner("msg_send_gift", "end send $message")
            }
            // 508 shows either a plain toast or the recharge dialog, then reports the response and
            // calls sendTextMessage. Any code not listed shows the server message and reports the response.
            when(response.code){
                10505 -> {
                    callBack.onGiftSent(response)
                }
                // Reports nothing to the callback here; the callback is handed to loadRemoteInfo
                // instead.
                10530 -> {
                    val activity = u.chatParameter.activity
                    activity?.loadRemoteInfo(true, callBack)
                    ToastUtil.show(response.msg)
                }
                508 -> {
                    if ((YoungModeUtil.isHideRechargeEnter())) {
                        ToastUtil.show("余额不足")
                    } else {
                        RechargeUtil.showInsufficientBalanceDialog(
                            u.chatParameter.activity,
                            u.chatParameter.userProfileId,
                            2,
                            11007,
                            null,
                            "paysource002")
                    }
                    callBack.onGiftSent(response)
                    DistributeDAO.getInstance().sendTextMessage(u.chatParameter.userProfileId)
                }
                0 -> {
                    callBack.onSuccess(null)
                }
                else -> {
                    ToastUtil.show(response.msg)
                    callBack.onGiftSent(response)
                }
            }

        }

        /**
         * NullPointerException and network failures return early with code -100001; all other
         * failures log by kind and end with onGiftSent(null).
         */
        private fun handleSendGiftFailure(message: String?, callBack: GiftSendCallback, e: Throwable) {
            StatisticsHelper.logEventWithInner("msg_send_gift", "end send fail $message")
            if (e is NullPointerException) {
                ToastUtil.show("当前无网络，请检查网络连接")
                MDLog.i("---------->", "sendgift fail")
                val baseResponse: BaseResponse<GiftSendResponse> = BaseResponse()
                baseResponse.code = -100001
                callBack.onGiftSent(baseResponse)
                return

            } else if (e is UnknownHostException || e is SocketTimeoutException) {
                ToastUtil.show("当前无网络，请检查网络连接")
                MDLog.i("---------->", "sendgift fail")
                val baseResponse: BaseResponse<GiftSendResponse> = BaseResponse()
                baseResponse.code = -100001
                callBack.onGiftSent(baseResponse)
                return

            } else if (e == null) {
                StatisticsHelper.logEventWithInner("msg_send_fail", "sendgift $e")
            } else if (e is ApiException) {
                StatisticsHelper.logEventWithInner("msg_send_fail", "sendgift " + e.getDisplayMessage())

            } else if (StringUtils.isNotEmpty(e.message)) {
                StatisticsHelper.logEventWithInner("msg_send_fail", "sendgift " + e.message)
            } else {
                StatisticsHelper.logEventWithInner("msg_send_fail", "sendgift $e")
            }
            callBack.onGiftSent(null)

        }
    }

    /**
     * Created once per sender, so every generate_id this sender produces comes from one sequence.
     */
    init {
        random = Random()
    }
}
