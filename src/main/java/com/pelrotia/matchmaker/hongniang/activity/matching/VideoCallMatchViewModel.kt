package com.pelrotia.matchmaker.hongniang.activity.matching

import androidx.lifecycle.MutableLiveData
import com.pelrotia.matchmaker.bean.HomePageVideoGuideBean
import com.pelrotia.matchmaker.bind.base.BaseViewModel
import com.pelrotia.matchmaker.bind.base.SingleLiveEvent
import com.pelrotia.matchmaker.net.ApiHelper
import com.pelrotia.matchmaker.net.response.ResponseTransformer
import com.pelrotia.matchmaker.net.schedulers.TheadHelper

/**
 * The video match waiting screen (VideoCallMatchActivity): the waiting sound switch, the match
 * tip, the recommendations that the guide dialog offers, and the quit button, which asks first.
 */
class VideoCallMatchViewModel : BaseViewModel() {

    /** Whether the waiting sound plays; the second image button toggles it. */
    val switchOpen = MutableLiveData(true)

    /** The recommended users found while waiting; an empty list ends the wait. */
    val guideData = MutableLiveData<HomePageVideoGuideBean>()

    val matchTip = MutableLiveData<String>()

    /** Fired by the first image button; the screen asks whether to give up the match. */
    val quitEvent = SingleLiveEvent<Boolean>()

    /** When the wait began; the quit event reports how long it lasted. */
    val startTime: Long = System.currentTimeMillis()

    /** The stamp that the guide dialog reports its exposures under (its uniTime): this wait's start. */
    val source: Long = startTime

    init {
        // the users the server recommends for a video call while waiting: the tip counts them, the guide dialog offers them
        addDisposable(ApiHelper.getApiService().videoRecommend("", source.toString(), "10", "1", "1")
            .compose(ResponseTransformer.handleResult())
            .compose(TheadHelper.applySchedulers())
            .subscribe({ guide ->
                matchTip.value = "当前${guide.recommends?.size ?: 0}人在线，正在为你匹配"
                guideData.value = guide
            }, { it.printStackTrace() }))
    }

    fun onActionClicked() {
        quitEvent.value = true
    }

    fun onSecondaryActionClicked() {
        switchOpen.value = switchOpen.value != true
    }
}
