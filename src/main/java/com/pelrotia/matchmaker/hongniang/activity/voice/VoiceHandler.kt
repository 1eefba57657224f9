/*
 * A process-wide singleton holds the state of one voice call so that several screens can share it:
 * the peer, the room, the display texts and a running call timer. subscribeTicks starts a
 * one-second interval. Each tick increments elapsedSeconds and passes the count to whichever
 * listener registered last. reset releases the media, stops the timer, releases the chat handler
 * and restores the field defaults, and it must run before the next call reuses the state. The
 * invite helpers set the texts for the receiving side, send the receiver's answer over the API and
 * IM events, and recognise the caller's cancel event.
 */
package com.pelrotia.matchmaker.hongniang.activity.voice

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import com.talvetra.baseroom.RoomHandler
import com.pelrotia.matchmaker.bind.base.BaseMVVMActivity
import com.pelrotia.matchmaker.hongniang.Constants
import com.pelrotia.matchmaker.hongniang.activity.matchvoice.MatchVoiceChatActivity
import com.pelrotia.matchmaker.bean.eventbean.RoomMessageEvent
import com.pelrotia.matchmaker.hongniang.socket.room.ImEvent
import com.pelrotia.matchmaker.net.ApiHelper
import com.pelrotia.matchmaker.R
import com.pelrotia.matchmaker.hongniang.activity.matchvoice.MatchVoiceChatRoomHandler
import com.pelrotia.matchmaker.net.schedulers.TheadHelper
import com.pelrotia.matchmaker.util.StringUtils
import io.reactivex.Observable
import io.reactivex.disposables.Disposable
import org.json.JSONObject
import java.util.concurrent.TimeUnit

object VoiceHandler {
    var ringDisposable: Disposable? = null
    var tickDisposable: Disposable? = null
    var elapsedSeconds: Long = 0 //聊天时长
    var tickListener: TickListener? = null
    var room: RoomHandler? = null
    var message: String? = ""//连接的信息
    var statusText: String = ""//聊天时间
    var startTime: Long = 0    //开始聊天时间（后台时间）
    var balance: Int = 0
    var chatHandler: MatchVoiceChatRoomHandler? = null
    var peerId: String? = null
    var peerName: String? = null
    var avatarRes: Int = R.drawable.avatar_default_all_nan
    var isMuted: Boolean = false
    var isCallable: Boolean = true
    var isAutoAnswer: Boolean = true
    var rate: Double = 0.0
    var level: Int = 0
    var channelId: String? = ""
    var sessionId: String? = null
    var isChargeAllowed: Boolean = true
    var chargeDesc: String = "真心大考验：对方设置了通话费用20爱心/分钟"
    var waitingText: String = "正在等待对方接受邀请..."
    var isRoomOpen: Boolean = false
    var isHostReady: Boolean = true
    var gender: String? = "1"
    var isAudioEnabled: Boolean = true
    var isVideoEnabled: Boolean = true
    var matchTag: String? = ""
    var hint: String = ""


    interface TickListener {
        fun onTick(seconds: Long)
    }

    /**
     * The emitted tick value is ignored and the method keeps its own count, so elapsedSeconds only
     * restarts when reset sets it back to zero.
     */
    private fun onSecondTick(tick: Long?) {
        elapsedSeconds++
        tickListener?.onTick(elapsedSeconds)
    }

    fun reset() {
        room?.releaseMedia()
        isAudioEnabled = true
        isVideoEnabled = true
        isRoomOpen = false
        isHostReady = true

        chargeDesc = "真心大考验：对方设置了通话费用12爱心/分钟"
        waitingText = "正在等待对方接受邀请..."
        statusText = ""
        room = null
        sessionId = null
        // Only a live subscription is disposed; the field is then cleared so that the next
        // subscribeTicks call builds a fresh interval.
        if (tickDisposable != null && tickDisposable?.isDisposed == false) {
            tickDisposable?.dispose()
        }
        tickDisposable = null
        // The also block assigns 0 to startTime and hands the same 0 back to elapsedSeconds, so
        // one line clears both fields.
        elapsedSeconds = 0L.also { startTime = it }
        balance = 0

        // The handler is released before its reference is dropped, otherwise its resources would
        // outlive the call.
        chatHandler?.release()
        chatHandler = null


        peerName = ""
        peerId = ""
        message = ""
        hint = ""
        rate = 0.0
        level = 0
        isMuted = false
        isAutoAnswer = true
    }

    /**
     * Only the first call after a reset creates the interval; later calls just swap the listener
     * without restarting the count. For example, a second call made 30 s in gets 31 on the next
     * tick.
     */
    fun subscribeTicks(callBack: TickListener) {
        tickListener = callBack
        if (tickDisposable == null) {
            tickDisposable = Observable.interval(1, TimeUnit.SECONDS)
                .compose(TheadHelper.applySchedulers())
                .subscribe { tick -> onSecondTick(tick) }
        }
    }

    /**
     * 邀请模式
     */
    fun applyInvite(gender: String?, invited: Boolean) {
        this.gender = gender
        // Any value other than "1", including null, selects the female default avatar.
        avatarRes = if (gender == "1") R.drawable.avatar_default_all_nan else R.drawable.avatar_default_all_nv
        // When invited is false, the texts keep whatever values they hold from initialisation or
        // the last reset.
        if (invited) {
            waitingText = "邀请您语音通话..."
            chargeDesc =
                "为表示诚意，对方与你通话会支付20爱心/分钟\n接听后你将获得：0.12元/分钟的等值积分\n真人认证后收益翻倍（0.25元/分钟）"
        }
    }


    /**
     * The receiver's answer to an incoming voice call (event 6011): refused, the server and the
     * caller hear of it (6014); accepted, the caller hears it (6013) and both enter the call's
     * room (6015), named after the call.
     */
    fun answerInvite(activity: Activity, remoteUid: String?, accept: Boolean) {
        val callTraceId = Constants.callTraceId
        if (!accept) {
            val map = hashMapOf("action" to "refuseCall", "callTraceId" to callTraceId, "remoteUid" to (remoteUid ?: ""),
                "callType" to "1", "source" to "0", "reason" to "1")
            // The refusal request runs without waiting for its result, and errors are only
            // printed, so the IM refusal below is sent whether or not the request succeeds.
            ApiHelper.getApiService().refuseCall(map).compose(TheadHelper.applySchedulers()).subscribe({ }, { it.printStackTrace() })
            MatchVoiceChatRoomHandler.sendImEvent(ImEvent.VOICCE_MATCHING_RECIVER_REFUSE_CALL.eventId, callTraceId, remoteUid)
            return
        }
        MatchVoiceChatRoomHandler.sendImEvent(ImEvent.VOICCE_MATCHING_RECIVER_RECIVE_CAL.eventId, callTraceId, remoteUid)
        MatchVoiceChatRoomHandler.sendImEvent(ImEvent.VOICCE_VOICE_ENTER_ROOM.eventId, callTraceId, remoteUid)
        val bundle = Bundle()
        // The same callTraceId serves as both the room id and the trace id in the hand-built JSON
        // that the call screen reads.
        bundle.putString("roomMessageEvent", "{\"roomid\":\"$callTraceId\",\"callTraceId\":\"$callTraceId\"}")
        bundle.putString("remoteUid", remoteUid)
        activity.startActivity(Intent(activity, MatchVoiceChatActivity::class.java).putExtra(BaseMVVMActivity.BUNDLE_KEY, bundle))
    }

    /** Whether the event is the caller's cancel (6012) of the call that rings from remoteUid. */
    fun isCancelledBy(event: RoomMessageEvent, remoteUid: String?): Boolean =
        StringUtils.parseInt(event.eventid) == ImEvent.VOICCE_MATCHING_SEND_CANCEL_CALL.eventId &&
            event.dataString != null && JSONObject(event.dataString).optString("fr") == remoteUid
}
