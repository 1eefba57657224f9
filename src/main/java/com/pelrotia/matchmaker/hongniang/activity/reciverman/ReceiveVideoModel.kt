package com.pelrotia.matchmaker.hongniang.activity.reciverman

import androidx.lifecycle.MutableLiveData
import com.pelrotia.matchmaker.bind.base.BaseViewModel

/**
 * The incoming video call (ReceiveVideoActivity): the caller's name, how long it has rung, and
 * whether this is the user's first call (which shows the tip).
 */
class ReceiveVideoModel : BaseViewModel() {
    val remoteName = MutableLiveData<String>()
    val timeStr = MutableLiveData<String>()
    private val firstData = MutableLiveData(false)

    fun getIsFirst(): MutableLiveData<Boolean> = firstData
}
