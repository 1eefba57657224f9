package com.pelrotia.matchmaker.hongniang.activity.chatcamera

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import com.pelrotia.matchmaker.R
import com.pelrotia.matchmaker.bind.base.BaseMVVMActivity
import com.pelrotia.matchmaker.databinding.ActivityChatCameraSendConfirmBinding

/**
 * Shows the photo just taken in a chat (extra "imagePath") before it is sent: confirming returns
 * the path with RESULT_OK to the chat, cancelling returns RESULT_CANCELED.
 */
class ChatCameraSendConfirmActivity :
    BaseMVVMActivity<ActivityChatCameraSendConfirmBinding, ChatCameraSendConfirmViewModel>() {

    interface ChatCameraSendConfirmPresenter {
        fun onConfirmClicked()
        fun onCancelClicked()
    }

    override fun initLayoutId(): Int = R.layout.activity_chat_camera_send_confirm

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewModel.imagePath.value = intent.getStringExtra(KEY_IMAGE_PATH)
        binding.viewModel = viewModel
        binding.sendHandler = object : ChatCameraSendConfirmPresenter {
            override fun onConfirmClicked() {
                setResult(Activity.RESULT_OK, Intent().putExtra(KEY_IMAGE_PATH, viewModel.imagePath.value))
                finish()
            }

            override fun onCancelClicked() {
                setResult(Activity.RESULT_CANCELED)
                finish()
            }
        }
    }

    companion object {
        const val KEY_IMAGE_PATH = "imagePath"
    }
}
