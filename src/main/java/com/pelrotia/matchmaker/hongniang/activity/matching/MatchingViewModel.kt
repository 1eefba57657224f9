package com.pelrotia.matchmaker.hongniang.activity.matching

import android.content.Intent
import android.os.Bundle
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.pelrotia.matchmaker.bean.HomeUserResponse
import com.pelrotia.matchmaker.bind.base.BaseViewModel
import com.pelrotia.matchmaker.bind.base.SingleLiveEvent
import com.pelrotia.matchmaker.hongniang.HiGameKit
import com.pelrotia.matchmaker.hongniang.socket.room.ImEvent
import com.pelrotia.matchmaker.net.ApiHelper
import com.pelrotia.matchmaker.net.response.ResponseTransformer
import com.pelrotia.matchmaker.net.schedulers.TheadHelper
import com.pelrotia.matchmaker.util.VoiceCallRequest
import com.pelrotia.matchmaker.widget.widgetimpl.IRequestCallBackV2
import org.json.JSONObject

/**
 * The quick voice match waiting screen (MatchingActivity): its title, the user's name and the
 * earnings tip, and the quit button, which asks before cancelling the match. The user waits on the
 * server (startEnterRoom of type 1); the one who waited longest is called at once, as a call from
 * the voice match list is made, and the screen waits for their answer (matchedEvent). A later
 * matcher calls this user in turn: their call opens the incoming match screen.
 */
class MatchingViewModel : BaseViewModel() {

    private val titleData = MutableLiveData("正在为你匹配")
    private val nameData = MutableLiveData(HiGameKit.getInstance().currentUserName)

    /** The earnings tip under the name; MatchingActivity sets it from the price extra. */
    val priceTip = MutableLiveData<String>()

    /** Fired by the quit button; the screen asks whether to give up the match. */
    val quitClickEvent = SingleLiveEvent<Boolean>()

    /** A waiting user was called: the call's prices (the matching dialog's arguments) and who it is. */
    val matchedEvent = SingleLiveEvent<Pair<Bundle, HomeUserResponse.UserResponse>>()

    init {
        addDisposable(ApiHelper.getApiService().voiceRecommend("0")
            .compose(ResponseTransformer.handleResult())
            .compose(TheadHelper.applySchedulers())
            .subscribe({ waiting -> waiting.infos?.firstOrNull()?.let { call(it) } }, { it.printStackTrace() }))
    }

    private fun call(user: HomeUserResponse.UserResponse) {
        VoiceCallRequest.sendCall(user.uid, object : IRequestCallBackV2<JSONObject?> {
            override fun onSuccess(data: JSONObject?) {
                val price = data!!.optString("price")
                val freeCount = data.optInt("freeCount")
                VoiceCallRequest.sendVideoCallEvent(ImEvent.VOICCE_MATCH_SEND_CALL.eventId, user.uid, data.optString("freeExtAward"), freeCount, price)
                matchedEvent.value = Pair(Bundle().apply {
                    putString("price", price)
                    putInt("count", data.optInt("count"))
                    putInt("freeCount", freeCount)
                }, user)
            }

            override fun onFailed(code: Int, data: JSONObject?) {
                // sendCall has shown the server's word; the user goes on waiting, and a later matcher calls them
            }
        })
    }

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
