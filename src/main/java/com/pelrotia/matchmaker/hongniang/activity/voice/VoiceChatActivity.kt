package com.pelrotia.matchmaker.hongniang.activity.voice

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import com.pelrotia.matchmaker.R
import com.pelrotia.matchmaker.bind.base.BaseMVVMActivity
import com.pelrotia.matchmaker.databinding.ActivityVoiceChatBinding
import com.pelrotia.matchmaker.hongniang.HiGameKit

/**
 * The one-to-one voice call screen, as caller (from a chat, a profile, a failed match) or as
 * receiver (an invitation link, extra "isReicver"). The call's audio runs on the RTC engine, which
 * is not here: the screen keeps the call state (HiGameKit.isCalling) while it is open, shows who
 * is called, lets the receiver answer, counts the time once answered, and either side hangs up.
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

    private val handler = Handler(Looper.getMainLooper())
    private val clock = object : Runnable {
        override fun run() {
            viewModel.tick()
            handler.postDelayed(this, 1000)
        }
    }
    var isMuted = false
        private set
    var isSpeakerOn = true
        private set

    override fun initLayoutId(): Int = R.layout.activity_voice_chat

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        HiGameKit.isCalling = true
        val receiver = intent.getBooleanExtra(EXTRA_IS_RECEIVER, false)
        viewModel.setPeer(intent.getStringExtra(EXTRA_NAME), intent.getStringExtra(EXTRA_AVATAR), intent.getStringExtra(EXTRA_SEX))
        viewModel.newbieText.value = intent.getStringExtra(EXTRA_HINT)
        viewModel.isCallVisible.value = receiver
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
        if (intent.getBooleanExtra(EXTRA_FROM_FLOAT, false)) answer()
    }

    private fun answer() {
        if (viewModel.isStopVisible.value == true) return
        viewModel.onConnected()
        clock.run()
    }

    private fun hangUp() {
        setResult(Activity.RESULT_OK, Intent().putExtra(EXTRA_DURATION, viewModel.seconds))
        finish()
    }

    override fun onDestroy() {
        handler.removeCallbacks(clock)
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
