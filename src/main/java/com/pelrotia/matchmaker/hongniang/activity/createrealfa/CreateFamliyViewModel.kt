/*
 * Runs a family create and edit screen. Each public call sets the shared loading flag and sends a
 * request through ApiHelper with the scheduler and result transformers. It then hands the outcome
 * to a private success or error handler, and each handler clears the flag. A permission check
 * stores its result in familyPermisson. A created family is published to createSuccess, pushed
 * into the session cache as a built group message and announced with a CreateFamilyEvent on
 * EventBus. A profile update resets the family's cached entry or pushes the same message, then
 * posts the event and asks the screen to finish.
 */
package com.pelrotia.matchmaker.hongniang.activity.createrealfa

import android.content.Intent
import androidx.lifecycle.MutableLiveData
import com.talvetra.mmutil.toast.ToastUtil
import com.pelrotia.matchmaker.bean.FamilyCreate
import com.pelrotia.matchmaker.bean.FamilyPermisson
import com.pelrotia.matchmaker.bean.eventbean.CreateFamilyEvent
import com.pelrotia.matchmaker.bean.eventbean.RoomMessageEvent
import com.pelrotia.matchmaker.bind.base.BaseViewModel
import com.pelrotia.matchmaker.hongniang.HiGameKit
import com.pelrotia.matchmaker.hongniang.im.beans.PhotoMomMessage
import com.pelrotia.matchmaker.hongniang.im.beans.UsersBean
import com.pelrotia.matchmaker.hongniang.utils.SessionCacheUtil
import com.pelrotia.matchmaker.net.ApiHelper
import com.pelrotia.matchmaker.net.response.ResponseTransformer
import com.pelrotia.matchmaker.net.schedulers.TheadHelper
import com.pelrotia.matchmaker.util.MapUtil
import com.pelrotia.matchmaker.util.StatisticsHelper
import org.greenrobot.eventbus.EventBus

class CreateFamliyViewModel : BaseViewModel() {
    val avatarUrl = MutableLiveData<String>()
    val btContent = MutableLiveData<String>()
    val familyAddress = MutableLiveData<String>()
    val familyName = MutableLiveData<String>()
    val familyDes = MutableLiveData<String>()
    /**
     * Set only by a successful createRoom, before the cache and EventBus steps run.
     */
    val createSuccess = MutableLiveData<FamilyCreate>()
    var btEnable = MutableLiveData<Boolean>();
    /**
     * Filled only when isHavePermisson succeeds; on failure it keeps whatever value it had before.
     */
    var familyPermisson = MutableLiveData<FamilyPermisson>();

    /**
     * The map is sent unchanged as the request; the family id for the follow-up steps comes from
     * the response, not from this map.
     */
    fun createRoom(map: HashMap<String, Any>) {
        getLoadingData().value = true;
        val disposable = ApiHelper.getApiService().createFamily(map)
                .compose(TheadHelper.applySchedulers()).compose(ResponseTransformer.handleResult())
                .subscribe({ familyCreate ->
                    onRoomCreated(familyCreate)

                }, { throwable ->
                    onRoomCreateError(throwable)
                })
        // Registered with the base class so the subscription is held with the view model rather
        // than left loose.
        addDisposable(disposable)
    }

    /**
     * The map must hold a String under "familyId", because onProfileUpdated casts it with as
     * String and a missing or non-String value throws there.
     */
    fun updateProfileFamily(map: HashMap<String, Any>) {
        getLoadingData().value = true;
        val disposable = ApiHelper.getApiService().updateProfileFamily(map)
                .compose(TheadHelper.applySchedulers()).compose(ResponseTransformer.handleResult())
                .subscribe({ familyCreate ->
                    onProfileUpdated(map, familyCreate)
                }, { throwable ->
                    onProfileUpdateError(throwable)
                })
        addDisposable(disposable)
    }

    fun isHavePermisson() {
        // Logged before the request starts, so it is recorded even when the request fails.
        StatisticsHelper.logEventInner("createfamily_create");
        getLoadingData().value = true;
        val disposable = ApiHelper.getApiService().beforeCreateFamilyV2()
            .compose(TheadHelper.applySchedulers()).compose(ResponseTransformer.handleResult())
            .subscribe({ familyPermisson ->
                onPermissionLoaded(familyPermisson)
            }, { throwable ->
                onPermissionError(throwable)
            })
        addDisposable(disposable)


    }

    private fun onPermissionLoaded(permisson: FamilyPermisson) {
        getLoadingData().value = false;
        familyPermisson.value = permisson;
    }

    /**
     * Failures only clear the loading flag; no message is shown and observers of familyPermisson
     * get no new value.
     */
    private fun onPermissionError(e: Throwable?) {
        getLoadingData().value = false;
    }

    private fun onProfileUpdated(
        map: HashMap<String, Any>,
        familyCreate: Any
    ) {
        ToastUtil.show("修改成功")
        getLoadingData().value = false;
        // The entry is reset only when both the session map and the family map are non-empty; with
        // no family session, a built group message is pushed into the cache instead.
        if (MapUtil.isNotEmpty(HiGameKit.getInstance().familySession)) {
            if (MapUtil.isNotEmpty(HiGameKit.getInstance().familyMap)) {
                val familyMap: MutableMap<String, UsersBean?> = HiGameKit.getInstance().familyMap
                familyMap.put(map.get("familyId") as String, null)
            }
        } else {
            val message: PhotoMomMessage = PhotoMomMessage()
            val event: RoomMessageEvent = RoomMessageEvent()
            message.event = event
            message.action = "gmsg"
            message.time = System.currentTimeMillis()
            message.to = map.get("familyId") as String
            message.event.friend = 5
            message.getEvent().groupMode = "1"
            SessionCacheUtil.handleIncomingMessage(message)
        }
        // a failure here must not stop the event from being posted
        try {
            // Runs on both branches, so the entry is reset again when the first branch already did
            // it; a failed cast or map error here is ignored.
            val familyMap: MutableMap<String, UsersBean?> = HiGameKit.getInstance().familyMap
            familyMap.put(map.get("familyId") as String, null)
        } catch (e: Exception) {
        }
        val event: CreateFamilyEvent = CreateFamilyEvent(0)
        EventBus.getDefault().post(event)
        // Only the update path signals the screen to finish; the create path leaves that to
        // observers of createSuccess.
        finishActivityEvent.value = Intent()
    }

    private fun onProfileUpdateError(e: Throwable?) {
        getLoadingData().value = false;

    }

    /**
     * Publishes the result first, then logs, shows the toast and clears loading, and only then
     * touches the session cache and posts the event.
     */
    private fun onRoomCreated(create: FamilyCreate) {
        createSuccess.value = create;
        StatisticsHelper.logEventInner("createfamily_data_success");
        ToastUtil.show("创建成功");
        getLoadingData().value = false;
        val message: PhotoMomMessage = PhotoMomMessage()
        val event: RoomMessageEvent = RoomMessageEvent()
        message.event = event;
        message.action = "gmsg"
        message.time = System.currentTimeMillis()
        message.to = create.familyId;
        message.event.friend = 5
        message.getEvent().groupMode = "1"
        SessionCacheUtil.handleIncomingMessage(message)
        val event1 = CreateFamilyEvent(0)
        EventBus.getDefault().post(event1)
    }

    /**
     * Only the loading flag is reset; createSuccess stays unset.
     */
    private fun onRoomCreateError(e: Throwable) {
        getLoadingData().value = false;
    }
}
