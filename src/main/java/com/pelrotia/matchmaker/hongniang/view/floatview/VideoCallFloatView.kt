/*
 * Shows an ongoing video call in a floating view and ends it when the call stops. On construction
 * it subscribes to EventBus, starts a one-second handler tick that checks call gifts near the end
 * of each call minute, polls room info every ten seconds, and wires media and face-detection
 * callbacks into the shared VChatRoomHandlerInstance room. Server and socket events (hang-up, room
 * dissolve, mode change, gift, camera, mic) all lead to exitCallRoom, which asks the room view to
 * exit with retries, then exitRoom. exitRoom hands the server's call summary to
 * finishCallWithRecord, which writes a chat record and hides the float. Detaching stops the tick
 * and polling and unregisters from EventBus.
 */
package com.pelrotia.matchmaker.hongniang.view.floatview

import android.annotation.SuppressLint
import android.content.Context
import android.os.Handler
import android.os.Message
import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import androidx.appcompat.app.AppCompatActivity
import com.cosmos.mdlog.MDLog
import com.google.gson.Gson
import com.talvetra.baseroom.api.RoomCallback
import com.talvetra.baseroom.utils.NumberUtil
import com.talvetra.mmutil.toast.ToastUtil
import com.pelrotia.matchmaker.R
import com.pelrotia.matchmaker.bean.CameraControlBean
import com.pelrotia.matchmaker.bean.CheckCallGiftBean
import com.pelrotia.matchmaker.bean.GiftSendResponse
import com.pelrotia.matchmaker.bean.HangUpBean
import com.pelrotia.matchmaker.bean.SenderNoMoney
import com.pelrotia.matchmaker.bean.SenderSendGift
import com.pelrotia.matchmaker.bean.eventbean.CheckRoomMode
import com.pelrotia.matchmaker.bean.eventbean.RoomMessageEvent
import com.pelrotia.matchmaker.hongniang.Constants
import com.pelrotia.matchmaker.hongniang.HiGameKit
import com.pelrotia.matchmaker.hongniang.config.AutoPollingInstance
import com.pelrotia.matchmaker.hongniang.config.VChatRoomHandlerInstance
import com.pelrotia.matchmaker.hongniang.dialogfragment.RechargeNewDialog
import com.pelrotia.matchmaker.hongniang.im.MessageUtils
import com.pelrotia.matchmaker.hongniang.socket.room.ImEvent
import com.pelrotia.matchmaker.hongniang.utils.RoomMediaAdapter
import com.pelrotia.matchmaker.hongniang.view.dialog.AlertUtil
import com.pelrotia.matchmaker.net.ApiHelper
import com.pelrotia.matchmaker.net.Exception.ApiException
import com.pelrotia.matchmaker.net.response.ResponseTransformer
import com.pelrotia.matchmaker.net.schedulers.TheadHelper
import com.pelrotia.matchmaker.util.HnObserver
import com.pelrotia.matchmaker.util.StatisticsHelper
import com.pelrotia.matchmaker.util.StringUtils
import com.pelrotia.matchmaker.widget.widgetimpl.manager.FaceDetectManager
import io.reactivex.Observable
import io.reactivex.disposables.Disposable
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.json.JSONException
import org.json.JSONObject
import java.util.HashMap
import java.util.Random
import java.util.concurrent.TimeUnit

class VideoCallFloatView(context: Context) : BaseFloatView(context, R.layout.layout_videocall_suspend) {
    /**
     * Handler callback messages go to handleTimerMessage; returning true there marks them handled.
     */
    private val handler = Handler { handleTimerMessage(it) }
    /**
     * Set by RoomInfoObserver.onSubscribe; disposing it stops the ten-second room info polling.
     */
    private var timerDisposable: Disposable? = null
    /**
     * Counts failed exit requests in exitCallRoom; past three failures the exit goes ahead anyway.
     */
    private var retryCount = 0
    /**
     * Consecutive CheckRoomMode events whose mode is not "callVideo"; the sixth in a row exits the
     * call.
     */
    private var modeMismatchCount = 0
    /**
     * Guards exitCallRoom so only one exit request runs at a time; cleared on retry, in exitRoom's
     * callbacks and in resetCallState.
     */
    private var exitingRoom = false
    /**
     * Call minute whose gift check has already run; -1 lets minute 0 be checked at 55 seconds.
     */
    private var lastGiftCheckMinute = -1L
    // Consecutive room info polling failures
    private var errorCount = 0
    
    var surfaceView: RelativeLayout? = null
    var layoutCloseCamera: LinearLayout? = null
    var ivBack: ImageView? = null

    /**
     * Order matters: EventBus must be registered before events arrive, and initView starts the
     * one-second tick, which reads the room's timeStamp.
     */
    init {
        EventBus.getDefault().register(this)
        initView()
        startRoomInfoPolling()
        setupMediaConfig()
        setupFaceDetectManager()
    }

    private fun initView() {
        surfaceView = findViewById(R.id.float_surface_view)
        layoutCloseCamera = findViewById(R.id.layout_close_camera)
        ivBack = findViewById(2131362842)
        
        visibility = View.VISIBLE
        scheduleTimeCheck()
        setStickyEdge(false)
        setCanMultiClicked(true)
    }

    /**
     * Message 1 is the only one handled; it re-posts itself each second until onDetachedFromWindow
     * removes it.
     */
    private fun scheduleTimeCheck() {
        handler.sendEmptyMessageDelayed(1, 1000)
    }

    private fun handleTimerMessage(msg: Message): Boolean {
        when (msg.what) {
            1 -> {
                val currentTime = System.currentTimeMillis()
                // Seconds since the room's timeStamp. The check runs once per minute, in its last
                // five seconds: at 115 s, 115 % 60 = 55 and 115 / 60 = 1, so minute 1 is recorded
                // and checkCallGift runs; ticks at 116 to 119 s see minute 1 again and skip.
                val callTime = (currentTime - VChatRoomHandlerInstance.instance.videoCallRoom?.timeStamp!!) / 1000
                if (callTime % 60 >= 55L && callTime / 60 != lastGiftCheckMinute) {
                    lastGiftCheckMinute = callTime / 60
                    checkCallGift()
                }
                scheduleTimeCheck()
            }
        }
        return true
    }

    /**
     * Registers media callbacks on the shared room view; resetCallState unregisters them by
     * passing null.
     */
    private fun setupMediaConfig() {
        VChatRoomHandlerInstance.instance.view?.setMediaConfig(RoomMediaAdapter(object : RoomMediaAdapter.MediaCallback {
            override fun currentUserJoinMediaSuccess(userId: String?, uid: Long) {}

            override fun firstRemoteVideoDecodedOfUid(uid: Long) {
                // Acts only while the closed-camera layout is showing: the remote view replaces
                // any surface content, is stored on the room, and the layout is hidden, so later
                // decode callbacks do nothing until the layout is shown again.
                if (layoutCloseCamera?.visibility == View.VISIBLE) {
                    val remoteView = VChatRoomHandlerInstance.instance.view?.getUserView(uid)
                    if (remoteView != null) {
                        surfaceView?.removeAllViews()
                        attachRemoteView(remoteView)
                        VChatRoomHandlerInstance.instance.videoCallRoom?.apply {
                            receiveFirstView = false
                            reciveRemoteLive = true
                            otherView = remoteView
                        }
                        layoutCloseCamera?.visibility = View.GONE
                    }
                }
            }

            override fun onNetworkQuality(uid: Int, txQuality: Int, rxQuality: Int) {}

            override fun reportAudioVolumeSpeakers(speakers: Map<String, String>?) {}

            override fun faceDetectd(score: Int) {
                // Scores reach FaceDetectManager only when the room has face detection on and
                // noneFaceSkipPrompt off.
                VChatRoomHandlerInstance.instance.videoCallRoom?.takeIf { 
                    it.isFaceDetector && !it.noneFaceSkipPrompt 
                }?.let {
                    FaceDetectManager.faceDetected(score)
                }
            }
        }))
    }

    /**
     * The callback captures the room present at construction; when there is none, no callback is
     * registered.
     */
    private fun setupFaceDetectManager() {
        VChatRoomHandlerInstance.instance.videoCallRoom?.let { room ->
            FaceDetectManager.updateCallBack(object : FaceDetectManager.CallBack {
                override fun getIsFaceDetector(): Boolean = room.isFaceDetector
                override fun getTimeStamp(): Long = room.timeStamp
                override fun showFaceDetectdDialog() {}
            })
        }
    }

    /**
     * Releases face detection and media and clears the trace id before anything else, so cleanup
     * happens even when no record is written. Every path ends by hiding the float.
     */
    private fun finishCallWithRecord(errorCode: String?, extras: String?) {
        var summary: String? = ""
        FaceDetectManager.release()
        resetCallState()

        var callTime = 0L
        // Null or empty extras, as passed by exitRoom's plain callback and by the no-room paths,
        // hide the float without writing a record.
        if (StringUtils.isEmpty(extras)) {
            VideoCallFloatManager.hide(context, true)
            return
        }

        val params = HashMap<String, String?>()
        try {
            val json = JSONObject(extras)
            callTime = NumberUtil.safeParseLong(json.optString("callTime"))

            params["callTime"] = json.optString("callTime", "")

            // Error code "16" adds the reason and the JSON's noFaceCardTips text to the summary.
            if ("16" == errorCode) {
                params["reason"] = errorCode
                params["text"] = json.optString("noFaceCardTips")
            }

            // The payer's summary lists hearts spent and, only when the card count is above zero,
            // experience cards used; the other side's summary lists call income and gift income in
            // points.
            val isPayer = VChatRoomHandlerInstance.instance.videoCallRoom?.isPayer == true
            if (isPayer) {
                val giftTotal = json.optString("callGiftTotal")
                val cardCount = json.optString("callFreeCard")
                params["des1"] = "消费爱心：$giftTotal"
                // A card count that is not a number throws here; the catch leaves summary empty,
                // so the float is hidden without a record.
                if (StringUtils.isNotEmpty(cardCount) && cardCount.toInt() > 0) {
                    params["des2"] = "消费视频体验卡：${cardCount}张"
                }
            } else {
                val callIncome = json.optString("callMoneyIntegral")
                val giftIncome = json.optString("callGiftMoneyIntegral")
                params["des1"] = "通话收益：${callIncome}积分"
                params["des2"] = "礼物收益：${giftIncome}积分"
            }

            summary = Gson().toJson(params)
        } catch (e: Exception) {
            e.printStackTrace()
        }

        // Also covers JSON parse failures, which leave summary as the empty string it started
        // with.
        if (StringUtils.isEmpty(summary)) {
            VideoCallFloatManager.hide(context, true)
            return
        }

        val room = VChatRoomHandlerInstance.instance.videoCallRoom
        // callType 1 is written with recordMatchedMessage, any other type with
        // recordMessageWithExt. In both, the caller is passed first: the current user when
        // isCaller is true, otherwise the remote user.
        val isPulse = room?.callType == 1

        if (isPulse) {
            val roomCreator = room?.isCaller == true
            val currentUserID = HiGameKit.getInstance().currentUserHiID
            if (roomCreator) {
                MessageUtils.recordMatchedMessage(
                    currentUserID,
                    VChatRoomHandlerInstance.instance.videoCallRoom?.remoteId,
                    "视频速配：${formatDuration(callTime)}",
                    summary
                )
            } else {
                MessageUtils.recordMatchedMessage(
                    VChatRoomHandlerInstance.instance.videoCallRoom?.remoteId,
                    currentUserID,
                    "视频速配：${formatDuration(callTime)}",
                    summary
                )
            }
        } else {
            val roomCreator = room?.isCaller == true
            val currentUserID = HiGameKit.getInstance().currentUserHiID
            if (roomCreator) {
                MessageUtils.recordMessageWithExt(
                    currentUserID,
                    VChatRoomHandlerInstance.instance.videoCallRoom?.remoteId,
                    "视频通话: ${formatDuration(callTime)}",
                    summary
                )
            } else {
                MessageUtils.recordMessageWithExt(
                    VChatRoomHandlerInstance.instance.videoCallRoom?.remoteId,
                    currentUserID,
                    "视频通话: ${formatDuration(callTime)}",
                    summary
                )
            }
        }
        
        VideoCallFloatManager.hide(context, true)
    }

    /**
     * Sends one gift for the current room to the remote user; the ext map is sent as a JSON
     * string.
     */
    @SuppressLint("CheckResult")
    private fun sendGiftRequest(category: String, productId: String, count: Int) {
        val params = HashMap<String, Any>()

        val extParams = HashMap<String, Any?>().apply {
            put("callTraceId", Constants.callTraceId)
            put("sceneType", 1)
            put("innerSource", "from_voicce")
            // Random value in 0 until 1,000,000,000.
            put("generate_id", Random().nextInt(1_000_000_000))
            put("channelKey", ApiHelper.channel_key)
            // The A/B strategy is included only when the config holds a non-empty String under
            // "ab_strategy".
            AutoPollingInstance.getInstance().abConfig?.get("ab_strategy")?.let { abStrategy ->
                if (abStrategy is String && StringUtils.isNotEmpty(abStrategy)) {
                    put("_ab_strategy_", abStrategy)
                }
            }
            put("pickUpType", "0")
            put("to_role", false)
            put("class1", "12")
        }

        params["is_package"] = "0"
        // Both ids are required; a missing room or id throws here before any request is made.
        params["scene_id"] = VChatRoomHandlerInstance.instance.videoCallRoom?.roomId!!
        params["remote_id"] = VChatRoomHandlerInstance.instance.videoCallRoom?.remoteId!!
        params["category"] = category
        params["gift_id"] = productId
        params["num"] = count
        params["ext"] = Gson().toJson(extParams)

        ApiHelper.getGiftService().sendGift(params)
            .compose(TheadHelper.applySchedulers())
            .compose(ResponseTransformer.handleNoToast())
            .subscribe(
                {
                    onSendGiftSuccess(category, it)
                },
                {
                    onSendGiftFailed(it)
                }
            )
    }

    /**
     * After a successful gift, offers recharge when the returned balance cannot cover the room's
     * lovePrice.
     */
    private fun onSendGiftSuccess(category: String, response: GiftSendResponse) {
        MDLog.i("---------->", "sendRealGift success")
        val balance = NumberUtil.safeParseLong(response.balance).toDouble()
        val lovePrice = VChatRoomHandlerInstance.instance.videoCallRoom?.lovePrice!!
        
        if (balance < lovePrice) {
            // Seconds left in the current call minute: at 130 s elapsed, 130 % 60 = 10, giving 50.
            // The value is passed to the recharge dialog.
            val callTime = 60 - (System.currentTimeMillis() - VChatRoomHandlerInstance.instance.videoCallRoom?.timeStamp!!) / 1000 % 60
            // The cast requires the view to have been built with an AppCompatActivity context.
            val activity = context as AppCompatActivity
            val remoteId = VChatRoomHandlerInstance.instance.videoCallRoom?.remoteId!!
            // Source and type strings follow callType the same way as checkCallGift: 1 gives the
            // quick-match values and "3", anything else the video-chat values and "2".
            val source = if (VChatRoomHandlerInstance.instance.videoCallRoom?.callType == 1) {
                "c_quickmatch_follow02"
            } else {
                "from_videochat_calling"
            }
            RechargeNewDialog(activity, callTime.toInt(), source, null, if (VChatRoomHandlerInstance.instance.videoCallRoom?.callType == 1) "3" else "2", remoteId, RechargeNewDialog.RechargeType.VideoIng, null).show()
        }
    }

    private fun onSendGiftFailed(error: Throwable) {
        MDLog.i("---------->", "sendRealGift failed")
        ToastUtil.show(error.message)
        error.printStackTrace()
    }

    private fun applyClickListener(button: ImageView, listener: View.OnClickListener) {
        button.setOnClickListener(listener)
    }

    private fun disposeTimer() {
        timerDisposable?.let { 
            if (!it.isDisposed) it.dispose()
        }
    }

    /**
     * Asks the server whether a gift is due for this call minute. It does nothing without a remote
     * id, or when the room's isCheckSendGift is false; a missing room passes the flag check but
     * already fails the id check.
     */
    private fun checkCallGift() {
        val remoteId = VChatRoomHandlerInstance.instance.videoCallRoom?.remoteId
        if (StringUtils.isEmpty(remoteId)) return
        
        val shouldCheck = VChatRoomHandlerInstance.instance.videoCallRoom?.isCheckSendGift ?: true
        if (!shouldCheck) return

        val isPulse = VChatRoomHandlerInstance.instance.videoCallRoom?.callType == 1
        val type = if (isPulse) 3 else 2
        
        ApiHelper.getApiService()
            .checkCallTimeGift(
                VChatRoomHandlerInstance.instance.videoCallRoom?.remoteId,
                Constants.callTraceId,
                type
            )
            .compose(TheadHelper.applySchedulers())
            .compose(ResponseTransformer.handleResult())
            .subscribe(
                { onCheckCallGift(it) },
                { onCheckCallGiftError(it) }
            )
    }

    /**
     * Only sendStatus 1 sends a gift, using the category, product and count from the response.
     */
    private fun onCheckCallGift(response: CheckCallGiftBean) {
        if (response.sendStatus == 1) {
            sendGiftRequest(
                response.category.toString(),
                response.productId,
                response.count
            )
        }
    }

    private fun onCheckCallGiftError(error: Throwable) {
        error.printStackTrace()
    }

    /**
     * Formats seconds as two-digit minutes and seconds: 125 gives "02:05", 0 or less gives
     * "00:00", and 6000 gives "100:00", since minutes are not capped.
     */
    private fun formatDuration(seconds: Long): String {
        if (seconds <= 0) return "00:00"
        
        return StringBuilder().apply {
            val minutes = seconds / 60
            if (minutes >= 10) {
                append(minutes).append(":")
            } else {
                append("0").append(minutes).append(":")
            }
            val remainingSeconds = seconds % 60
            if (remainingSeconds >= 10) {
                append(remainingSeconds)
            } else {
                append("0").append(remainingSeconds)
            }
        }.toString()
    }

    /**
     * Clears the media callback, restores preview, unmutes, sets speaker volume to 0 and releases
     * media on the shared view.
     */
    fun resetCallState() {
        VChatRoomHandlerInstance.instance.view?.apply {
            setMediaConfig(null)
            setPreviewEnabled(true)
            setMuted(false)
            setSpeakerVolume(0f)
            releaseMedia()
        }
        // Clearing the trace id means later gift and exit requests in this process send an empty
        // callTraceId.
        Constants.callTraceId = ""
        exitingRoom = false
    }

    fun clearSurfaceView() {
        surfaceView?.removeAllViews()
    }

    /**
     * Emits every ten seconds, the first after ten seconds; RoomInfoObserver keeps the disposable
     * so disposeTimer can stop it.
     */
    @SuppressLint("CheckResult")
    fun startRoomInfoPolling() {
        Observable.interval(10_000L, TimeUnit.MILLISECONDS)
            .compose(TheadHelper.applySchedulers())
            .subscribe(RoomInfoObserver())
    }

    /**
     * Stops the tick, the polling and event delivery, so a detached view makes no more requests.
     */
    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        handler.removeMessages(1)
        disposeTimer()
        EventBus.getDefault().unregister(this)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(hangUpBean: HangUpBean) {
        StatisticsHelper.logEventWithInner("exitRoom", "f HangUp")
        exitCallRoom("4")
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onModeChanged(checkRoomMode: CheckRoomMode) {
        if (!StringUtils.equals(checkRoomMode.roomMode, "callVideo")) {
            if (++modeMismatchCount > 5) {
                StatisticsHelper.logEventWithInner("exitRoom", "f CheckRoomMode")
                exitCallRoom("4")
            }
        } else {
            modeMismatchCount = 0
        }
    }

    /**
     * A null view shows the closed-camera layout instead of adding anything.
     */
    fun attachRemoteView(view: View?) {
        if (view == null) {
            setCloseLayoutVisible(false)
            return
        }
        surfaceView?.addView(view)
    }

    /**
     * The listener is attached one second after the call, not at once.
     */
    fun setBackClickListener(listener: View.OnClickListener) {
        ivBack?.let { back ->
            back.postDelayed({
                applyClickListener(back, listener)
            }, 1000L)
        }
    }

    /**
     * Only false has an effect, showing the closed-camera layout; true leaves it as is, and only
     * firstRemoteVideoDecodedOfUid hides it.
     */
    fun setCloseLayoutVisible(visible: Boolean) {
        if (!visible) {
            layoutCloseCamera?.visibility = View.VISIBLE
        }
    }

    /**
     * Adds each gift price from the sender to the room's payerPrice total.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(senderSendGift: SenderSendGift) {
        VChatRoomHandlerInstance.instance.videoCallRoom?.let { room ->
            room.payerPrice = room.payerPrice + senderSendGift.price
        }
    }

    /**
     * Tells the user that the other side's balance is low and the call may end; the button
     * callback does nothing.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(senderNoMoney: SenderNoMoney) {
        val activity = HiGameKit.getTopActivity()
        val callback = ConfirmClickListener()
        AlertUtil.showOneButtonDialog(
            activity,
            "对方余额不足，可能导致通话结束，可以提醒一下对方充值哦~",
            "我知道了",
            callback
        )
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    @Throws(JSONException::class)
    fun onMessageEvent(roomMessageEvent: RoomMessageEvent) {
        // The event id string is converted with toInt; a non-numeric id throws, as can a malformed
        // dataString in the JSON branches.
        val eventId = roomMessageEvent.eventid.toInt()
        
        when {
            // A gift event from the peer makes this side send the same category, product and
            // count.
            eventId == ImEvent.VIDEO_SEND_GIFT.eventId || eventId == ImEvent.VOICCE_VOICE_SEND_GIFT.eventId -> {
                MDLog.i("---------->", "receive sendgift event")
                val json = JSONObject(roomMessageEvent.dataString)
                val category = json.optString("category")
                val productId = json.optString("productId")
                val count = json.optInt("count")
                sendGiftRequest(category, productId, count)
            }
            
            eventId == 1514 -> {
                MDLog.i("---------->", "receive exitroom event")
                val json = JSONObject(roomMessageEvent.dataString)
                // The exit reason comes from the event's JSON and defaults to "2" when absent.
                val errorCode = json.optString("reason", "2")
                StatisticsHelper.logEventWithInner("exitRoom", "f SEND_DISSOLVE_ROOM")
                exitCallRoom(errorCode)
            }
            
            eventId == 50_000_008 -> {
                StatisticsHelper.logEventWithInner("exitRoom", "f HEARD_BRING_END")
                exitCallRoom("2")
            }
            
            eventId == ImEvent.VIDEO_FACE_CONTINUE_FORMATION.eventId -> {
                FaceDetectManager.onCallContinue()
            }
            
            eventId == ImEvent.CALL_REMOTE_CLOSE_MIC.eventId -> {
                VChatRoomHandlerInstance.instance.videoCallRoom?.remoteMicStatus = false
            }
            
            eventId == ImEvent.CALL_REMOTE_OPEN_MIC.eventId -> {
                VChatRoomHandlerInstance.instance.videoCallRoom?.remoteMicStatus = true
            }
        }
    }

    /**
     * The camera flag is shown in the layout and stored on the room as otherCameraOpen.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(cameraControlBean: CameraControlBean) {
        MDLog.i("---------->", "receive cameraEvent ${cameraControlBean.isOpen}")
        setCloseLayoutVisible(cameraControlBean.isOpen)
        VChatRoomHandlerInstance.instance.videoCallRoom?.otherCameraOpen = cameraControlBean.isOpen
    }

    /**
     * Retries the exit request up to three more times on a non-zero code. After the fourth failure
     * it calls exitRoom anyway. Without a room id it finishes at once with no summary.
     */
    fun exitCallRoom(errorCode: String) {
        if (exitingRoom) return
        
        val roomId = VChatRoomHandlerInstance.instance.videoCallRoom?.roomId
        if (!TextUtils.isEmpty(roomId)) {
            exitingRoom = true
            
            val params = HashMap<String, String>().apply {
                put("reason", errorCode)
                put("callTraceId", Constants.callTraceId)
                put("roomId", VChatRoomHandlerInstance.instance.videoCallRoom?.roomId!!)
            }
            
            VChatRoomHandlerInstance.instance.view?.exitCallRoom(params, object : RoomCallback {
                override fun callback(code: Int, msg: String?, data: MutableMap<String, Any>?) {
                    if (code == 0) {
                        exitRoom(errorCode)
                    } else {
                        if (++retryCount > 3) {
                            exitRoom(errorCode)
                        } else {
                            // The guard is cleared first so the recursive call is not rejected as
                            // a duplicate.
                            exitingRoom = false
                            exitCallRoom(errorCode)
                        }
                    }
                }

                override fun callbackOb(code: Int, msg: String?, data: String?) {}
            })
        } else {
            StatisticsHelper.logEventWithInner("callback", "4")
            finishCallWithRecord(errorCode, null)
        }
    }

    /**
     * Stops polling, then sends the final request. Only callbackOb passes the server data to
     * finishCallWithRecord, so only that path can write a call record; the other callback passes
     * "" and just hides the float.
     */
    fun exitRoom(errorCode: String?) {
        val roomId = VChatRoomHandlerInstance.instance.videoCallRoom?.roomId
        if (!TextUtils.isEmpty(roomId)) {
            disposeTimer()
            
            val params = HashMap<String, String>().apply {
                put("reason", errorCode ?: "2")
                // callTraceId must be non-null here, or this line throws.
                put("callTraceId", Constants.callTraceId!!)
                put("roomId", VChatRoomHandlerInstance.instance.videoCallRoom?.roomId!!)
            }
            
            VChatRoomHandlerInstance.instance.view?.requestMicApply(params, object : RoomCallback {
                override fun callback(code: Int, msg: String?, data: MutableMap<String, Any>?) {
                    exitingRoom = false
                    StatisticsHelper.logEventWithInner("callback", "1 $msg")
                    finishCallWithRecord(errorCode, "")
                }

                override fun callbackOb(code: Int, msg: String?, data: String?) {
                    exitingRoom = false
                    StatisticsHelper.logEventWithInner("callback", "2")
                    MDLog.i("---------->", "exitroom success")
                    finishCallWithRecord(errorCode, data)
                }
            })
        } else {
            StatisticsHelper.logEventWithInner("callback", "3")
            finishCallWithRecord(errorCode, null)
        }
    }

    /**
     * Polls room info while the room has an id and stops itself once it does not.
     */
    private inner class RoomInfoObserver : HnObserver() {
        override fun onSubscribe(timerDisposable: Disposable) {
            super.onSubscribe(timerDisposable)
            this@VideoCallFloatView.timerDisposable = timerDisposable
        }

        override fun onHnNext(timer: Any) {
            val roomId = VChatRoomHandlerInstance.instance.videoCallRoom?.roomId
            if (!TextUtils.isEmpty(roomId)) {
                val params = HashMap<String, Any>().apply {
                    put("roomId", VChatRoomHandlerInstance.instance.videoCallRoom?.roomId!!)
                }
                
                ApiHelper.getApiService().userRoomInfo(params)
                    .compose(TheadHelper.applySchedulers())
                    .compose(ResponseTransformer.handleResult())
                    .subscribe(
                        { onRoomInfoSuccess(it) },
                        { onRoomInfoError(it) }
                    )
            } else {
                disposeTimer()
            }
        }

        /**
         * Any Map response resets the consecutive error count.
         */
        private fun onRoomInfoSuccess(roomInfo: Any?) {
            if (roomInfo is Map<*, *>) {
                errorCount = 0
            }
        }

        /**
         * Only ApiException is handled or counted; other errors are ignored. Codes 404 and 408
         * exit at once, and 103 exits once two earlier API errors have been counted, for example
         * API errors on the first two polls and a 103 on the third.
         */
        private fun onRoomInfoError(throwable: Any?) {
            if (throwable is ApiException) {
                when (throwable.code) {
                    404, 408 -> {
                        disposeTimer()
                        exitCallRoom("2")
                    }
                    103 -> {
                        if (errorCount >= 2) {
                            disposeTimer()
                            exitCallRoom("2")
                        }
                    }
                }
                // Counts every API error, including codes with no case above; exiting does not
                // reset it.
                errorCount++
            }
        }
    }

    /**
     * No-op callback for the low-balance dialog.
     */
    private class ConfirmClickListener : AlertUtil.DialogCallback {
        override fun positiveClick() {}
        override fun negativeClick() {}
    }

    /**
     * Reads and sets the mode-mismatch counter used by onModeChanged.
     */
    fun getCount(): Int = modeMismatchCount
    fun setCount(count: Int) { modeMismatchCount = count }
}
