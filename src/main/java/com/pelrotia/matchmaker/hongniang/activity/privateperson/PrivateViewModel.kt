package com.pelrotia.matchmaker.hongniang.activity.privateperson

import androidx.lifecycle.MutableLiveData
import com.talvetra.mmutil.toast.ToastUtil
import com.pelrotia.matchmaker.bind.base.BaseViewModel
import com.pelrotia.matchmaker.net.ApiHelper
import com.pelrotia.matchmaker.net.response.ResponseTransformer
import com.pelrotia.matchmaker.net.schedulers.TheadHelper
import io.reactivex.disposables.CompositeDisposable

/**
 * The privacy settings (PrivateActivity): one switch a setting, each shown by default. A switch
 * that changes is sent to the server under its setting's name (setUserSecret). The layout binds
 * the same switches under its own names.
 */
class PrivateViewModel : BaseViewModel() {
    private val requests = CompositeDisposable()

    val wealthStatus = MutableLiveData<Boolean>()
    val charmStatus = MutableLiveData<Boolean>()
    val guardStatus = MutableLiveData<Boolean>()
    val roomGiftWallStatus = MutableLiveData<Boolean>()
    val userGiftWallStatus = MutableLiveData<Boolean>()
    val sellerScoreStatus = MutableLiveData<Boolean>()
    val relationStatus = MutableLiveData<Boolean>()
    val distanceDisplay = MutableLiveData<Boolean>()
    val ipAddressLocation = MutableLiveData<Boolean>()
    val reminderStatus = MutableLiveData<Boolean>()
    val popupVideoStatus = MutableLiveData<Boolean>()

    val levelSwitch: MutableLiveData<Boolean> get() = wealthStatus
    val curmlLevelSwitch: MutableLiveData<Boolean> get() = charmStatus
    val guardLevelSwitch: MutableLiveData<Boolean> get() = guardStatus
    val roomGiftSwitch: MutableLiveData<Boolean> get() = roomGiftWallStatus
    val profileGiftSwitch: MutableLiveData<Boolean> get() = userGiftWallStatus
    val auctionSwitch: MutableLiveData<Boolean> get() = sellerScoreStatus
    val auctionRelationSwitch: MutableLiveData<Boolean> get() = relationStatus
    val distanceSwitch: MutableLiveData<Boolean> get() = distanceDisplay
    val ipAddressSwitch: MutableLiveData<Boolean> get() = ipAddressLocation
    val intimacySwitch: MutableLiveData<Boolean> get() = reminderStatus
    val videoGuideSwitch: MutableLiveData<Boolean> get() = popupVideoStatus

    /** The video guide switch shows with the others. */
    val isVideoGuideGone: Boolean = false

    /** Every setting starts shown; the distance one as the server keeps it. */
    fun loadPrivacySettings() {
        listOf(wealthStatus, charmStatus, guardStatus, roomGiftWallStatus, userGiftWallStatus, sellerScoreStatus,
            relationStatus, distanceDisplay, ipAddressLocation, reminderStatus, popupVideoStatus).forEach {
            if (it.value == null) it.value = true
        }
        requests.add(ApiHelper.getApiService().queryUserDistanceDisplay()
            .compose(ResponseTransformer.handleResult())
            .compose(TheadHelper.applySchedulers())
            .subscribe({ answer ->
                val shown = (answer as? Map<*, *>)?.get("isShow")?.toString()
                if (shown != null) {
                    distanceDisplay.value = shown.toDoubleOrNull()?.toInt() != 0
                }
            }, { }))
    }

    /** Sends one setting: 1 shown, 0 hidden. */
    fun updatePrivacySetting(key: String, show: Boolean) {
        requests.add(ApiHelper.getApiService().setUserSecret(key, if (show) 1 else 0)
            .compose(TheadHelper.applySchedulers())
            .subscribe({ }, { ToastUtil.show("设置失败，请重试") }))
    }

    override fun onCleared() {
        requests.dispose()
        super.onCleared()
    }
}
