package com.pelrotia.matchmaker.hongniang.activity.reciver

import android.app.Activity
import android.os.Bundle
import com.pelrotia.matchmaker.R
import com.pelrotia.matchmaker.bean.eventbean.RoomMessageEvent
import com.pelrotia.matchmaker.bind.base.BaseMVVMActivity
import com.pelrotia.matchmaker.databinding.ActivityReciverBinding
import com.pelrotia.matchmaker.hongniang.activity.voice.VoiceHandler
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * An incoming voice call or match, opened by the IM receiver: who asks (extras "name", "age",
 * "address", "tag", "remoteUid"); agreeing marks the user's side as agreed and enters the call,
 * refusing tells the caller (VoiceHandler.answerInvite); the caller's cancel closes it.
 */
class ReciverMatchingActivity : BaseMVVMActivity<ActivityReciverBinding, ReciverMatchingModel>() {

    interface ReciverMatchingListener {
        fun onAgreeClick()
        fun onRefuseClick()
    }

    override fun initLayoutId(): Int = R.layout.activity_reciver

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewModel.name.value = intent.getStringExtra("name")
        viewModel.age.value = intent.getStringExtra("age")
        viewModel.address.value = intent.getStringExtra("address")
        viewModel.tag.value = intent.getStringExtra("tag")
        viewModel.refuseText.value = "拒绝"
        binding.viewModel = viewModel
        binding.presenter = object : ReciverMatchingListener {
            override fun onAgreeClick() {
                viewModel.rightStatus.value = 1
                VoiceHandler.answerInvite(this@ReciverMatchingActivity, intent.getStringExtra("remoteUid"), true)
                setResult(Activity.RESULT_OK)
                finish()
            }

            override fun onRefuseClick() {
                VoiceHandler.answerInvite(this@ReciverMatchingActivity, intent.getStringExtra("remoteUid"), false)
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
