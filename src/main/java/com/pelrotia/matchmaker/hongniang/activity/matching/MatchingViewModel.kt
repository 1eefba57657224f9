package com.pelrotia.matchmaker.hongniang.activity.matching

import android.content.Intent
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.pelrotia.matchmaker.bind.base.BaseViewModel
import com.pelrotia.matchmaker.bind.base.SingleLiveEvent

/**
 * The quick voice match waiting screen (MatchingActivity): its title, the user's name and the
 * earnings tip, and the quit button, which asks before cancelling the match.
 */
class MatchingViewModel : BaseViewModel() {

    private val titleData = MutableLiveData("正在为你匹配")
    private val nameData = MutableLiveData<String>()

    /** The earnings tip under the name; MatchingActivity sets it from the price extra. */
    val priceTip = MutableLiveData<String>()

    /** Fired by the quit button; the screen asks whether to give up the match. */
    val quitClickEvent = SingleLiveEvent<Boolean>()

    fun getTitle(): LiveData<String> = titleData

    fun getName(): LiveData<String> = nameData

    fun getSubtitle(): LiveData<String> = priceTip

    fun onImageClicked() {
        quitClickEvent.value = true
    }

    /** Gives up the match and closes the screen. */
    fun cancelMatch() {
        finishActivityEvent.value = Intent()
    }
}
