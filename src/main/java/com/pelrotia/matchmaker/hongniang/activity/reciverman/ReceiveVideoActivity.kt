package com.pelrotia.matchmaker.hongniang.activity.reciverman

import android.app.Activity
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import com.pelrotia.matchmaker.R
import com.pelrotia.matchmaker.bind.base.BaseMVVMActivity
import com.pelrotia.matchmaker.databinding.ActivityReceiveVideoBinding
import com.pelrotia.matchmaker.hongniang.activity.VideoCallActivity

/**
 * An incoming video call (extras "remoteUid", "remoteName", "isFirst"): it shows how long it has
 * rung; accepting opens the call with the caller, cancelling closes the screen.
 */
class ReceiveVideoActivity : BaseMVVMActivity<ActivityReceiveVideoBinding, ReceiveVideoModel>() {

    interface ReceiveVideoCallback {
        fun accept()
        fun cancel()
    }

    private val handler = Handler(Looper.getMainLooper())
    private var seconds = 0
    private val tick = object : Runnable {
        override fun run() {
            viewModel.timeStr.value = String.format("%02d:%02d", seconds / 60, seconds % 60)
            seconds++
            handler.postDelayed(this, 1000)
        }
    }

    override fun initLayoutId(): Int = R.layout.activity_receive_video

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val remoteUid = intent.getStringExtra("remoteUid")
        viewModel.remoteName.value = intent.getStringExtra("remoteName")
        viewModel.getIsFirst().value = intent.getBooleanExtra("isFirst", false)
        binding.model = viewModel
        binding.presenter = object : ReceiveVideoCallback {
            override fun accept() {
                VideoCallActivity.startVideoCall(this@ReceiveVideoActivity, remoteUid, 0, "receive")
                setResult(Activity.RESULT_OK)
                finish()
            }

            override fun cancel() {
                setResult(Activity.RESULT_CANCELED)
                finish()
            }
        }
        tick.run()
    }

    override fun onDestroy() {
        handler.removeCallbacks(tick)
        super.onDestroy()
    }
}
