/*
 * Keeps a voice call running in a floating overlay while the full call screen is hidden. The
 * constructor registers for EventBus events, starts a room-info poll every 10 seconds and starts a
 * self-rescheduling one-second handler tick. The tick keeps the SVGA animation playing and, once
 * near the end of each call minute, asks the server whether a timed gift is due. Poll errors, IM
 * messages, hang-up events and room-mode events all lead to hangUpCall. Its room callback runs
 * handleHangUp, which releases media, stops the poll, records the call length as a text message
 * and hides the float. Call state is read from and written to VoiceHandler's shared fields.
 */
package com.pelrotia.matchmaker.hongniang.view.floatview

import android.annotation.SuppressLint
import android.content.Context
import android.os.Handler
import android.os.Message
import android.text.TextUtils
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import com.cosmos.mdlog.MDLog
import com.google.gson.Gson
import com.talvetra.baseroom.api.RoomCallback
import com.talvetra.baseroom.utils.NumberUtil
import com.talvetra.mmutil.toast.ToastUtil
import com.talvetra.svgaplayer.view.MomoSVGAImageView
import com.pelrotia.matchmaker.R
import com.pelrotia.matchmaker.bean.CheckCallGiftBean
import com.pelrotia.matchmaker.bean.GiftSendResponse
import com.pelrotia.matchmaker.bean.HangUpBean
import com.pelrotia.matchmaker.bean.eventbean.CheckRoomMode
import com.pelrotia.matchmaker.bean.eventbean.RoomMessageEvent
import com.pelrotia.matchmaker.hongniang.Constants
import com.pelrotia.matchmaker.hongniang.HiGameKit
import com.pelrotia.matchmaker.hongniang.activity.voice.VoiceChatActivity
import com.pelrotia.matchmaker.hongniang.activity.voice.VoiceHandler
import com.pelrotia.matchmaker.hongniang.config.AutoPollingInstance
import com.pelrotia.matchmaker.hongniang.im.MessageUtils
import com.pelrotia.matchmaker.hongniang.socket.room.ImEvent
import com.pelrotia.matchmaker.hongniang.socket.room.ImHeartbeatManager
import com.pelrotia.matchmaker.net.ApiHelper
import com.pelrotia.matchmaker.net.Exception.ApiException
import com.pelrotia.matchmaker.net.response.ResponseTransformer
import com.pelrotia.matchmaker.net.schedulers.TheadHelper
import com.pelrotia.matchmaker.util.HnObserver
import com.pelrotia.matchmaker.util.MULog
import com.pelrotia.matchmaker.util.StatisticsHelper
import com.pelrotia.matchmaker.util.StringUtils
import com.pelrotia.matchmaker.util.TimeUtil
import io.reactivex.Observable
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Consumer
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.json.JSONObject
import java.util.Random
import java.util.concurrent.TimeUnit

class VoiceCallFloatView(context: Context) : BaseFloatView(context, R.layout.layout_voicecall_suspend) {
    /**
     * Set by RoomInfoPoller.onSubscribe and disposed by disposeTimer; null until the first
     * subscription.
     */
    private var pollDisposable: Disposable? = null
    /**
     * Counts room-info failures that are ApiExceptions of any code, and is reset to 0 when a Map
     * response arrives; only code 103 consults it.
     */
    private var retryCount = 0
    /**
     * Counts consecutive CheckRoomMode events whose mode is not "callVoice"; a matching mode
     * resets it.
     */
    private var modeMismatchCount = 0
    /**
     * Index of the call minute in which checkCallGift last ran; -1 lets minute 0 qualify.
     */
    private var lastGiftCheckMinute = -1L

    /**
     * Filled lazily by findViewCached and emptied by clearViews.
     */
    val viewCache: MutableMap<Int, View> = mutableMapOf()

    // Drives the once-per-second animation tick
    private val animationHandler = Handler { msg -> handleMessage(msg) }
    /**
     * Nullable because findViewById may find no view with that id; the tick checks it before
     * animating.
     */
    private var svgaImageView: MomoSVGAImageView? = null

    /**
     * The first animation tick fires one second after construction, so svgaImageView is already
     * set by then.
     */
    init {
        EventBus.getDefault().register(this)
        setStickyEdge(false)
        startRoomInfoPolling()
        svgaImageView = findViewById(R.id.svg_voicecall)
        scheduleAnimationTick()
        StatisticsHelper.logEventInner("voice_float_event")
    }

    @SuppressLint("CheckResult")
    private fun sendGift6(category: String, giftId: String, num: Int) {
        val request: MutableMap<String, Any> = HashMap()
        val extMap: MutableMap<String, Any> = HashMap()
        extMap["callTraceId"] = Constants.callTraceId
        extMap["sceneType"] = 1
        extMap["innerSource"] = "from_voicce"
        // A fresh random id on each call, so two identical gifts still carry different ids.
        extMap["generate_id"] = Random().nextInt(1000000000)
        extMap["channelKey"] = ApiHelper.channel_key
        // The A/B strategy is copied only when the config has it as a non-empty String; otherwise
        // the key is left out of ext.
        val abConfig = AutoPollingInstance.getInstance().abConfig
        if (abConfig != null) {
            val abStrategyValue = abConfig["ab_strategy"]
            if (abStrategyValue is String && StringUtils.isNotEmpty(abStrategyValue)) {
                extMap["_ab_strategy_"] = abStrategyValue
            }
        }
        request["scene_id"] = VoiceHandler.channelId!!
        request["remote_id"] = VoiceHandler.matchTag!!
        request["category"] = category
        request["gift_id"] = giftId
        request["num"] = num
        // ext is sent as a JSON string inside the request map, not as a nested map.
        request["ext"] = Gson().toJson(extMap)

        // Captured before the request so the success log can show the start and end times of the
        // round trip.
        val startTime = TimeUtil.getCurrentTimeString()
        ApiHelper.getGiftService()
                .sendGift(request)
                .compose(TheadHelper.applySchedulers())
                .compose(ResponseTransformer.handleNoToast())
                .subscribe({ giftSendResponse: GiftSendResponse? ->
                    MULog.i("---------->", "sendVoiceGift success start: $startTime end: " + TimeUtil.getCurrentTimeString(), "imCost", true)
                    // Shows the low-balance toast when the returned balance, parsed as a Long, is
                    // below VoiceHandler.balance.
                    if (NumberUtil.safeParseLong(giftSendResponse?.balance) < VoiceHandler.balance) {
                        ToastUtil.show("余额不足，请及时充值")
                    }
                }) { throwable: Throwable ->
                    MDLog.i("---------->", "sendRealGift failed")
                    ToastUtil.show(throwable.message)
                    throwable.printStackTrace()
                }
    }

    /**
     * Disposes only a live subscription, so it can be called again after the poll has stopped.
     */
    private fun disposeTimer() {
        if (pollDisposable != null && !pollDisposable!!.isDisposed) {
            pollDisposable!!.dispose()
        }
    }

    /**
     * Asks the server whether a timed gift is due, and sends it only when sendStatus is 1. Returns
     * early when there is no matchTag. It also returns when the user's sex equals
     * VoiceHandler.gender and isMuted is set, when the sexes differ and the user's sex is "2", or
     * when isCallable is false.
     */
    private fun checkCallGift() {
        if (StringUtils.isEmpty(VoiceHandler.matchTag)) return
        if (HiGameKit.getInstance().currentUserSex == VoiceHandler.gender) {
            if (VoiceHandler.isMuted) return
        } else if (HiGameKit.getInstance().currentUserSex == "2") {
            return
        }
        if (!VoiceHandler.isCallable) return
        ApiHelper.getApiService()
                .checkCallTimeGift(VoiceHandler.matchTag, Constants.callTraceId, 0)
                .compose(TheadHelper.applySchedulers())
                .compose(ResponseTransformer.handleResult())
                .subscribe({ checkCallGiftBean: CheckCallGiftBean ->
                    if (checkCallGiftBean.sendStatus == 1) sendGift6(checkCallGiftBean.category, checkCallGiftBean.productId, checkCallGiftBean.count)
                }) { throwable -> throwable.printStackTrace() }
    }

    /**
     * Re-enables preview, sets speaker volume to 0, releases room media and then leaves the room
     * through the heartbeat manager.
     */
    fun releaseCallState() {
        VoiceHandler.room?.setPreviewEnabled(true)
        VoiceHandler.room?.setSpeakerVolume(0f)
        VoiceHandler.room?.releaseMedia()
        ImHeartbeatManager.getInstance().leaveRoom()
    }

    /**
     * Reopens the full call screen with the current VoiceHandler state. This happens only when the
     * top activity is an AppCompatActivity, and only then is the poll stopped.
     */
    override fun dismiss() {
        super.dismiss()
        val topActivity = HiGameKit.getTopActivity()
        if (topActivity is AppCompatActivity) {
            VoiceCallFloatManager.hide(topActivity, false)
            VoiceChatActivity.launch(topActivity, VoiceHandler.isMuted, VoiceHandler.matchTag!!,
                    VoiceHandler.sessionId, VoiceHandler.statusText,
                    VoiceHandler.gender, VoiceHandler.hint, VoiceHandler.balance,
                    VoiceHandler.rate, "", true)
            disposeTimer()
        }
    }

    /**
     * Removing message 1 ends the tick loop, because each tick schedules the next one. The
     * room-info poll is not disposed here.
     */
    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        animationHandler.removeMessages(1)
        EventBus.getDefault().unregister(this)
    }

    /**
     * Any HangUpBean event ends the call with reason "4".
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: HangUpBean) {
        hangUpCall("4")
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onModeChanged(event: CheckRoomMode) {
        if (!StringUtils.equals(event.roomMode, "callVoice")) {
            modeMismatchCount++
            if (modeMismatchCount > 5) {
                hangUpCall("4")
                //自动挂断
            }
        } else {
            modeMismatchCount = 0
        }
    }

    /**
     * Asks the room to end the call with the given reason, mapping "-1" to "4". Both callback
     * paths run handleHangUp whatever the code. The map-based path passes "", so its recorded
     * duration is 0.
     */
    fun hangUpCall(reason: String) {
        var reason = reason
        if (reason == "-1") {
            reason = "4"
        }
        val request = HashMap<String, String>()
        request["reason"] = reason
        request["callTraceId"] = Constants.callTraceId
        request["roomId"] = VoiceHandler.channelId!!
        VoiceHandler.room?.requestMicApply(request, object : RoomCallback {
            override fun callback(code: Int, msg: String?, data: Map<String, Any>?) {
                handleHangUp("")
            }

            override fun callbackOb(code: Int, msg: String?, rawJson: String?) {
                handleHangUp(rawJson)
            }
        })
    }

    /**
     * Each interval emission triggers one userRoomInfo request for the current channel. An empty
     * channelId stops polling without a request.
     */
    private inner class RoomInfoPoller : HnObserver() {
        override fun onHnNext(value: Any) {
            if (TextUtils.isEmpty(VoiceHandler.channelId)) {
                disposeTimer()
                return
            }
            val ext: MutableMap<String, Any> = HashMap()
            ext["roomId"] = VoiceHandler.channelId!!
            ApiHelper.getApiService().userRoomInfo(ext)
                    .compose(TheadHelper.applySchedulers())
                    .compose(ResponseTransformer.handleResult<Any>())
                    .subscribe(Consumer { data: Any? -> if (data is Map<*, *>) retryCount = 0 }, Consumer { error: Throwable ->
                        if (error is ApiException) {
                            // 404 and 408 end the call at once with reason "2".
                            if (error.code == 404 || error.code == 408) {
                                disposeTimer()
                                hangUpCall("2")
                            } else if (error.code == 103) {
                                // The count is checked before it is incremented. If three
                                // ApiExceptions in a row are all 103, the third one hangs up
                                // (counts 0, 1, then 2).
                                if (retryCount >= 2) {
                                    disposeTimer()
                                    hangUpCall("2")
                                }
                            }
                            // Increments for every ApiException, including 404 and 408 after they
                            // have already hung up.
                            retryCount++
                        }
                    })
        }

        override fun onSubscribe(d: Disposable) {
            super.onSubscribe(d)
            pollDisposable = d
        }
    }

    @SuppressLint("CheckResult")
    fun startRoomInfoPolling() {
        val interval = 10 * 1000
        Observable.interval(interval.toLong(), TimeUnit.MILLISECONDS).compose(TheadHelper.applySchedulers()).subscribe(RoomInfoPoller())
    }

    // im消息
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(eventBean: RoomMessageEvent) {
        // 收到用户送礼消息
        if (Integer.parseInt(eventBean.getEventid()) == ImEvent.VIDEO_SEND_GIFT.getEventId() || Integer.parseInt(eventBean.getEventid()) == ImEvent.VOICCE_VOICE_SEND_GIFT.getEventId()) {
            // A gift event from the other side makes this client call sendGift6 with the category,
            // productId and count from the event data.
            MDLog.i("---------->", "receive sendgift event")
            // JSONObject throws if dataString is not valid JSON; optString and optInt fall back to
            // defaults for missing keys.
            val object_ = JSONObject(eventBean.dataString)
            val category = object_.optString("category")
            val giftId = object_.optString("productId")
            sendGift6(category, giftId, object_.optInt("count"))
        } else if (Integer.parseInt(eventBean.getEventid()) == 1514) {
            // Event 1514 and event 50000008 both end the call with reason "2".
            MDLog.i("---------->", "receive exitroom event")
            hangUpCall("2")
        } else if (Integer.parseInt(eventBean.getEventid()) == 50000008) {
            hangUpCall("2")
        } else if (Integer.parseInt(eventBean.getEventid()) == ImEvent.CALL_REMOTE_CLOSE_MIC.getEventId()) {
            // The remote mic events only toggle VoiceHandler.isChargeAllowed; nothing else here
            // reads it.
            VoiceHandler.isChargeAllowed = false
        } else if (Integer.parseInt(eventBean.getEventid()) == ImEvent.CALL_REMOTE_OPEN_MIC.getEventId()) {
            VoiceHandler.isChargeAllowed = true
        }
    }

    fun clearViews() {
        viewCache.clear()
    }

    /**
     * Only found views are cached, so an id with no view is looked up again on each call.
     */
    fun findViewCached(id: Int): View? {
        var view = viewCache[id]
        if (view == null) {
            view = findViewById(id)
            if (view != null) {
                viewCache[id] = view
            }
        }
        return view
    }

    /**
     * Runs after any hang-up reply. It releases the call and stops polling before parsing, so
     * cleanup happens even when the reply cannot be read.
     */
    private fun handleHangUp(rawJson: String?) {
        releaseCallState()
        disposeTimer()
        ToastUtil.show("对方已挂断,通话结束")
        var duration = 0L
        try {
            // An empty rawJson or a parse failure leaves duration at 0, which is shown as "00:00".
            if (StringUtils.isNotEmpty(rawJson)) {
                val result = JSONObject(rawJson)
                duration = NumberUtil.safeParseLong(result.optString("callTime"))
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        // duration is in seconds; for example, 125 gives min 2 and second 5, formatted as "02:05",
        // with each part zero-padded below 10.
        val min = duration / 60
        val second = duration % 60
        // isMuted picks the direction: when true the message is recorded from matchTag to the
        // current user, otherwise from the current user to matchTag.
        if (VoiceHandler.isMuted) MessageUtils.recordTextMessage(VoiceHandler.matchTag, HiGameKit.getInstance().currentUserHiID, "语音通话：" + "" + (if (min < 10) "0$min" else "" + min) + ":" + if (second < 10) "0$second" else "" + second) else MessageUtils.recordTextMessage(HiGameKit.getInstance().currentUserHiID, VoiceHandler.matchTag, "语音通话：" + "" + (if (min < 10) "0$min" else "" + min) + ":" + if (second < 10) "0$second" else "" + second)
        VoiceCallFloatManager.hide(context, true)
    }

    /**
     * Only what == 1 is handled, yet true is returned for every message.
     */
    private fun handleMessage(msg: Message): Boolean {
        if (msg.what == 1) {
            if (svgaImageView != null && !svgaImageView!!.isAnimating) {
                // The animation is restarted only when it is not already running, so it is not
                // reset on every tick.
                svgaImageView!!.startSVGAAnim("voice_call_float.svga", -1)
            }
            // callTime is whole seconds since VoiceHandler.startTime. At 175 s, 175 % 60 = 55 and
            // 175 / 60 = 2, so the check runs once for minute 2, and ticks at 176–179 s are
            // skipped by lastGiftCheckMinute.
            val callTime = (System.currentTimeMillis() - VoiceHandler.startTime) / 1000
            if (callTime % 60 >= 55L && callTime / 60 != lastGiftCheckMinute) {
                lastGiftCheckMinute = callTime / 60
                checkCallGift()
            }
            scheduleAnimationTick()
        }
        return true
    }

    /**
     * Schedules the next tick one second ahead as message 1, the id onDetachedFromWindow removes.
     */
    private fun scheduleAnimationTick() {
        animationHandler.sendEmptyMessageDelayed(1, 1000)
    }
}
