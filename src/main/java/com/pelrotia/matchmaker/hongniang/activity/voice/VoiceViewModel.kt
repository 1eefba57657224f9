package com.pelrotia.matchmaker.hongniang.activity.voice

import androidx.lifecycle.MutableLiveData
import com.pelrotia.matchmaker.R
import com.pelrotia.matchmaker.bind.base.BaseViewModel

/**
 * The one-to-one voice call (VoiceChatActivity): who is on the other side, the call's state (the
 * answer button while it rings to the receiver, stop or cancel once it runs or while it waits) and
 * its running time.
 */
class VoiceViewModel : BaseViewModel() {
    val avatarUrl = MutableLiveData<String>()
    val avatarResId = MutableLiveData(R.drawable.avatar_default_all_nan)
    val iconUrl = MutableLiveData<String>()
    val iconResId = MutableLiveData(R.drawable.avatar_default_all_nv)
    val levelText = MutableLiveData<String>()
    val countText = MutableLiveData("00:00")
    val giftText = MutableLiveData<String>()
    val newbieText = MutableLiveData<String>()
    val scoreText = MutableLiveData<String>()

    /** The answer button: shown to the receiver while the call rings. */
    val isCallVisible = MutableLiveData(false)
    val isCardVisible = MutableLiveData(true)
    val isClockVisible = MutableLiveData(false)
    val isContentHidden = MutableLiveData(false)
    val isScoreVisible = MutableLiveData(false)

    /** True once the call runs (the button stops it); false while it waits (the button cancels it). */
    val isStopVisible = MutableLiveData(false)

    /** Seconds since the call was answered. */
    var seconds = 0L
        private set

    fun setPeer(name: String?, avatar: String?, sex: String?) {
        levelText.value = name
        avatarUrl.value = avatar
        avatarResId.value = if (sex == "1") R.drawable.avatar_default_all_nan else R.drawable.avatar_default_all_nv
    }

    /** The receiver answers: the call runs and its clock starts. */
    fun onConnected() {
        isCallVisible.value = false
        isStopVisible.value = true
        isClockVisible.value = true
    }

    fun tick() {
        seconds++
        countText.value = String.format("%02d:%02d", seconds / 60, seconds % 60)
    }
}
