package com.pelrotia.matchmaker.hongniang.activity.voice

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import com.pelrotia.matchmaker.R
import com.pelrotia.matchmaker.bind.base.BaseMVVMActivity
import com.pelrotia.matchmaker.databinding.ActivityVoiceChatBinding
import com.pelrotia.matchmaker.bean.eventbean.RoomMessageEvent
import com.pelrotia.matchmaker.hongniang.Constants
import com.pelrotia.matchmaker.hongniang.HiGameKit
import com.pelrotia.matchmaker.hongniang.activity.matchvoice.MatchVoiceChatRoomHandler
import com.pelrotia.matchmaker.hongniang.socket.room.ImEvent
import com.pelrotia.matchmaker.net.ApiHelper
import com.pelrotia.matchmaker.net.schedulers.TheadHelper
import com.pelrotia.matchmaker.util.StringUtils
import com.pelrotia.matchmaker.util.VoiceCallRequest
import com.pelrotia.matchmaker.widget.widgetimpl.IRequestCallBackV2
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.json.JSONObject

/**
 * The one-to-one voice call screen, as caller (from a chat, a profile, a failed match) or as
 * receiver (an invitation link, extra "isReicver"). The call's audio runs on the RTC engine, which
 * is not here; its signalling runs through VoiceCallRequest and the IM's call events, its invite
 * texts and clock through VoiceHandler. The screen keeps the call state (HiGameKit.isCalling)
 * while it is open, shows who is called, lets the receiver answer, counts the time once answered,
 * and either side hangs up.
 */
class VoiceChatActivity : BaseMVVMActivity<ActivityVoiceChatBinding, VoiceViewModel>() {

    /** The layout's buttons. */
    interface CallState {
        fun cancel()
        fun statusClick()
        fun tipClick()
        fun leftPanelClick()
        fun rightPanelClick()
        fun extraPanelClick()
        fun clockClick()
        fun durationClick()
    }

    var isMuted = false
        private set
    var isSpeakerOn = true
        private set
    private var remoteUid: String? = null

    override fun initLayoutId(): Int = R.layout.activity_voice_chat

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        HiGameKit.isCalling = true
        val receiver = intent.getBooleanExtra(EXTRA_IS_RECEIVER, false)
        remoteUid = intent.getStringExtra(EXTRA_UID)
        VoiceHandler.peerId = remoteUid
        VoiceHandler.applyInvite(intent.getStringExtra(EXTRA_SEX), receiver)
        viewModel.setPeer(intent.getStringExtra(EXTRA_NAME), intent.getStringExtra(EXTRA_AVATAR), intent.getStringExtra(EXTRA_SEX))
        viewModel.newbieText.value = intent.getStringExtra(EXTRA_HINT) ?: VoiceHandler.waitingText
        viewModel.isCallVisible.value = receiver
        // 接听 is the receiver's while it rings
        viewModel.isCallVisible.observe(this) { binding.tipText.visibility = if (it) View.VISIBLE else View.GONE }
        isMuted = intent.getBooleanExtra(EXTRA_MUTED, false)
        binding.viewModel = viewModel
        binding.activity = object : CallState {
            override fun cancel() = hangUp()
            override fun statusClick() = hangUp()
            override fun tipClick() = answer()
            override fun leftPanelClick() {
                isMuted = !isMuted
            }

            override fun rightPanelClick() {
                isSpeakerOn = !isSpeakerOn
            }

            override fun extraPanelClick() {
                viewModel.isContentHidden.value = viewModel.isContentHidden.value != true
            }

            override fun clockClick() {}
            override fun durationClick() {}
        }
        EventBus.getDefault().register(this)
        if (intent.getBooleanExtra(EXTRA_FROM_FLOAT, false)) {
            onConnected()
        } else if (!receiver) {
            // the call: the server opens it, the other user hears of it by IM (6011)
            VoiceCallRequest.sendCall(remoteUid, object : IRequestCallBackV2<JSONObject?> {
                override fun onSuccess(data: JSONObject?) {
                    VoiceCallRequest.sendVideoCallEvent(ImEvent.VOICCE_MATCH_SEND_CALL.eventId, remoteUid,
                        data?.optString("freeExtAward"), data?.optInt("freeCount"), data?.optString("price"))
                }

                override fun onFailed(code: Int, data: JSONObject?) {
                    finish()
                }
            })
        }
    }

    /** The receiver answers while it rings: the caller hears of it (6013). */
    private fun answer() {
        if (viewModel.isCallVisible.value != true) return
        MatchVoiceChatRoomHandler.sendImEvent(ImEvent.VOICCE_MATCHING_RECIVER_RECIVE_CAL.eventId, Constants.callTraceId, remoteUid)
        onConnected()
    }

    /** The call runs: the screen no longer says that it waits (a call opened again keeps its hint). */
    private fun onConnected() {
        viewModel.onConnected()
        viewModel.newbieText.value = intent.getStringExtra(EXTRA_HINT)
        VoiceHandler.subscribeTicks(object : VoiceHandler.TickListener {
            override fun onTick(seconds: Long) {
                viewModel.tick()
            }
        })
    }

    /**
     * Hangs up, cancels or refuses: the server ends an answered call (exitCallRoom) or refuses one
     * still ringing (refuseCall, as VoiceHandler.answerInvite does), and the other user hears of it (6012).
     */
    private fun hangUp() {
        val map = hashMapOf("callTraceId" to Constants.callTraceId, "remoteUid" to (remoteUid ?: ""))
        if (viewModel.isStopVisible.value == true) {
            ApiHelper.getApiService().exitCallRoom(map)
        } else {
            map += mapOf("action" to "refuseCall", "callType" to "1", "source" to "0", "reason" to "1")
            ApiHelper.getApiService().refuseCall(map)
        }.compose(TheadHelper.applySchedulers()).subscribe({ }, { it.printStackTrace() })
        MatchVoiceChatRoomHandler.sendImEvent(ImEvent.VOICCE_MATCHING_SEND_CANCEL_CALL.eventId, Constants.callTraceId, remoteUid)
        setResult(Activity.RESULT_OK, Intent().putExtra(EXTRA_DURATION, viewModel.seconds))
        finish()
    }

    /** The other user's events of this call: answered, refused or hung up. */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: RoomMessageEvent) {
        if (event.dataString == null || JSONObject(event.dataString).optString("fr") != remoteUid) return
        when (StringUtils.parseInt(event.eventid)) {
            ImEvent.VOICCE_MATCHING_RECIVER_RECIVE_CAL.eventId -> {
                VoiceCallRequest.twiceConfirmCall2(remoteUid, null)
                onConnected()
            }
            ImEvent.VOICCE_MATCHING_RECIVER_REFUSE_CALL.eventId, ImEvent.VOICCE_MATCHING_SEND_CANCEL_CALL.eventId -> finish()
        }
    }

    override fun onDestroy() {
        EventBus.getDefault().unregister(this)
        VoiceHandler.reset()
        HiGameKit.isCalling = false
        super.onDestroy()
    }

    companion object {
        const val EXTRA_UID = "uid"
        const val EXTRA_AVATAR = "avatar"
        const val EXTRA_NAME = "name"
        const val EXTRA_SEX = "sex"
        const val EXTRA_IS_RECEIVER = "isReicver"
        const val EXTRA_MUTED = "isMuted"
        const val EXTRA_HINT = "hint"
        const val EXTRA_FROM_FLOAT = "fromFloat"
        const val EXTRA_DURATION = "duration"

        /** Calls (isReceiver false) or answers remoteUid. */
        @JvmStatic
        fun start(context: Context, isReceiver: Boolean, remoteUid: String?, avatar: String?, name: String?, sex: String?) {
            val intent = Intent(context, VoiceChatActivity::class.java)
                .putExtra(EXTRA_UID, remoteUid).putExtra(EXTRA_AVATAR, avatar)
                .putExtra(EXTRA_NAME, name).putExtra(EXTRA_SEX, sex)
                .putExtra(EXTRA_IS_RECEIVER, isReceiver)
            if (context !is Activity) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            context.startActivity(intent)
        }

        /** Opens the call again (from a chat, or when its floating window is closed). */
        @JvmStatic
        @JvmOverloads
        fun launch(context: Context, isMuted: Boolean, remoteUid: String?, sessionId: String?, statusText: String?, sex: String?,
                   hint: String?, balance: Int, rate: Double, avatar: String? = "", fromFloat: Boolean = false) {
            val intent = Intent(context, VoiceChatActivity::class.java)
                .putExtra(EXTRA_UID, remoteUid).putExtra(EXTRA_AVATAR, avatar)
                .putExtra(EXTRA_SEX, sex).putExtra(EXTRA_MUTED, isMuted)
                .putExtra(EXTRA_HINT, hint).putExtra(EXTRA_FROM_FLOAT, fromFloat)
            if (context !is Activity) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            context.startActivity(intent)
        }
    }
}
