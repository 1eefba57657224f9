package com.pelrotia.matchmaker.hongniang.activity.privateperson

import androidx.lifecycle.MutableLiveData
import com.talvetra.mmutil.toast.ToastUtil
import com.pelrotia.matchmaker.bind.base.BaseViewModel
import com.pelrotia.matchmaker.net.ApiHelper
import com.pelrotia.matchmaker.net.response.ResponseTransformer
import com.pelrotia.matchmaker.net.schedulers.TheadHelper
import io.reactivex.disposables.CompositeDisposable
import org.json.JSONObject

/**
 * The privacy settings (PrivateActivity): one switch a setting, as the server keeps them. A switch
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

    /** Each setting as the server keeps it (1 shown, 0 hidden). */
    fun loadPrivacySettings() {
        requests.add(ApiHelper.getApiService().queryLevel()
            .compose(ResponseTransformer.handleResult())
            .compose(TheadHelper.applySchedulers())
            .subscribe({ level ->
                wealthStatus.value = level.wealthStatus != 0
                charmStatus.value = level.charmStatus != 0
                guardStatus.value = level.guardStatus != 0
                roomGiftWallStatus.value = level.roomGiftWallStatus != 0
                userGiftWallStatus.value = level.userGiftWallStatus != 0
                sellerScoreStatus.value = level.sellerScoreStatus != 0
                relationStatus.value = level.relationStatus != 0
                distanceDisplay.value = level.isShowDistance != 0
                ipAddressLocation.value = level.ipAddressLocation != 0
                reminderStatus.value = level.reminderStatus != 0
                popupVideoStatus.value = level.popupVideoStatus != 0
            }, { ToastUtil.show("获取设置失败，请重试") }))
    }

    /** Sends one setting: 1 shown, 0 hidden. */
    fun updatePrivacySetting(key: String, show: Boolean) {
        requests.add(ApiHelper.getApiService().setUserSecret(key, if (show) 1 else 0)
            .map { check(JSONObject(it).optInt("ec") == 0) }
            .compose(TheadHelper.applySchedulers())
            .subscribe({ }, { ToastUtil.show("设置失败，请重试") }))
    }

    override fun onCleared() {
        requests.dispose()
        super.onCleared()
    }
}
