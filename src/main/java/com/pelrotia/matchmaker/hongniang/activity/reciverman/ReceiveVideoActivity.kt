package com.pelrotia.matchmaker.hongniang.activity.reciverman

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import com.pelrotia.matchmaker.R
import com.pelrotia.matchmaker.bean.eventbean.RoomMessageEvent
import com.pelrotia.matchmaker.bind.base.BaseMVVMActivity
import com.pelrotia.matchmaker.databinding.ActivityReceiveVideoBinding
import com.pelrotia.matchmaker.hongniang.activity.VideoCallActivity
import com.pelrotia.matchmaker.hongniang.socket.room.ImEvent
import com.pelrotia.matchmaker.util.VideoCallSendCall
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.json.JSONObject

/**
 * An incoming video call (extras "remoteUid", "remoteName", "isFirst"), opened by the IM receiver:
 * it shows how long it has rung; accepting opens the call, which answers it, and refusing ends
 * it on the server and tells the caller. It closes as the caller cancels.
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
                startActivity(Intent(this@ReceiveVideoActivity, VideoCallActivity::class.java)
                    .putExtra(VideoCallActivity.EXTRA_REMOTE_UID, remoteUid).putExtra(VideoCallActivity.EXTRA_IS_CALLER, false)
                    .putExtra(VideoCallActivity.EXTRA_ANSWERED, true))
                setResult(Activity.RESULT_OK)
                finish()
            }

            override fun cancel() {
                VideoCallSendCall.cancelCall()
                VideoCallSendCall.sendEventMessage(ImEvent.VIDEO_SEND_WOMAN_REFUSE_CALL_VIDEO.eventId, remoteUid)
                setResult(Activity.RESULT_CANCELED)
                finish()
            }
        }
        tick.run()
        EventBus.getDefault().register(this)
    }

    /** The caller cancelled (or hung up) before the call was answered. */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: RoomMessageEvent) {
        if (event.eventid == ImEvent.VIDEO_SEND_CANCEL_CALL_VIDEO.eventId.toString()
            && JSONObject(event.dataString ?: "{}").optString("fr") == intent.getStringExtra("remoteUid")) {
            finish()
        }
    }

    override fun onDestroy() {
        EventBus.getDefault().unregister(this)
        handler.removeCallbacks(tick)
        super.onDestroy()
    }
}
