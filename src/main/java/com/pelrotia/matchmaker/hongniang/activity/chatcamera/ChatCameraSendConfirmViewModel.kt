package com.pelrotia.matchmaker.hongniang.activity.chatcamera

import androidx.lifecycle.MutableLiveData
import com.pelrotia.matchmaker.bind.base.BaseViewModel

/** The photo just taken in a chat (ChatCameraSendConfirmActivity), shown before it is sent. */
class ChatCameraSendConfirmViewModel : BaseViewModel() {
    val imagePath = MutableLiveData<String>()
}
