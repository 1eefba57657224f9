package com.pelrotia.matchmaker.hongniang.activity.reciverman

import android.app.Activity
import android.os.Bundle
import com.pelrotia.matchmaker.R
import com.pelrotia.matchmaker.bind.base.BaseMVVMActivity
import com.pelrotia.matchmaker.databinding.ActivityReciverManBinding
import com.pelrotia.matchmaker.hongniang.activity.voice.VoiceHandler

/**
 * The man's side of an incoming voice call, opened by the IM receiver: two lines of text (extras
 * "firstText", "thirdText"); the second line accepts, the third declines (VoiceHandler.answerInvite).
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
    }
}
