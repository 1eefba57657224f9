package com.pelrotia.matchmaker.hongniang.activity.reciverman

import android.app.Activity
import android.os.Bundle
import com.pelrotia.matchmaker.R
import com.pelrotia.matchmaker.bean.eventbean.RoomMessageEvent
import com.pelrotia.matchmaker.bind.base.BaseMVVMActivity
import com.pelrotia.matchmaker.databinding.ActivityReciverManBinding
import com.pelrotia.matchmaker.hongniang.activity.voice.VoiceHandler
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * The man's side of an incoming voice call, opened by the IM receiver: two lines of text (extras
 * "firstText", "thirdText"); the second line accepts, the third declines (VoiceHandler.answerInvite);
 * the caller's cancel closes it.
 */
class ReciverManActivity : BaseMVVMActivity<ActivityReciverManBinding, ReciverManModel>() {

    interface Listener {
        fun onSecondTextClick()
        fun onThirdTextClick()
    }

    override fun initLayoutId(): Int = R.layout.activity_reciver_man

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewModel.firstText.value = intent.getStringExtra("firstText")
        viewModel.thirdText.value = intent.getStringExtra("thirdText")
        binding.model = viewModel
        binding.listener = object : Listener {
            override fun onSecondTextClick() {
                VoiceHandler.answerInvite(this@ReciverManActivity, intent.getStringExtra("remoteUid"), true)
                setResult(Activity.RESULT_OK)
                finish()
            }

            override fun onThirdTextClick() {
                VoiceHandler.answerInvite(this@ReciverManActivity, intent.getStringExtra("remoteUid"), false)
                setResult(Activity.RESULT_CANCELED)
                finish()
            }
        }
        EventBus.getDefault().register(this)
    }

    /** The caller cancels while it rings (6012): this screen closes. */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: RoomMessageEvent) {
        if (VoiceHandler.isCancelledBy(event, intent.getStringExtra("remoteUid"))) finish()
    }

    override fun onDestroy() {
        EventBus.getDefault().unregister(this)
        super.onDestroy()
    }
}
