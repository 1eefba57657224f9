/*
 * Drives a matchmaker room screen by turning view requests into calls on one RoomHandler and
 * pushing results back to the bound MicView. start() begins a 30-second room heartbeat and then
 * asks the handler to enter the room; on its reply it fetches a gift price and the room's extra
 * info before it routes the entry code to the view. The seat, apply, mute and leave methods send
 * small maps holding roomId to the handler and report failures by toast or view message. Every
 * method reads the shared roomId, slotId and source, so setRoomAndSlot and setSource must run
 * before start().
 */
package com.pelrotia.matchmaker.hongniang.mvp.presenter.impl

import android.annotation.SuppressLint
import android.text.TextUtils
import com.google.gson.Gson
import com.talvetra.baseroom.RoomHandler
import com.talvetra.baseroom.RoomKit
import com.talvetra.baseroom.api.RoomCallback
import com.talvetra.baseroom.im.adapter.IMAdapterProxy
import com.talvetra.baseroom.packet.Packet
import com.talvetra.mmutil.toast.ToastUtil
import com.pelrotia.matchmaker.bean.EmptyRoomBean
import com.pelrotia.matchmaker.bean.RoomResponse
import com.pelrotia.matchmaker.hongniang.HiGameKit
import com.pelrotia.matchmaker.hongniang.dialogfragment.beautypanel.data.BeautyDataHelper
import com.pelrotia.matchmaker.hongniang.room.presenter.contract.MicContract
import com.pelrotia.matchmaker.hongniang.socket.room.RoomImController
import com.pelrotia.matchmaker.hongniang.utils.RoomMediaAdapter
import com.pelrotia.matchmaker.net.response.BaseResponse
import com.pelrotia.matchmaker.net.ApiHelper
import com.pelrotia.matchmaker.net.Exception.ApiException
import com.pelrotia.matchmaker.net.httpimpl.IBaseRoomHttp
import com.pelrotia.matchmaker.net.response.ResponseTransformer
import com.pelrotia.matchmaker.net.schedulers.TheadHelper
import com.pelrotia.matchmaker.util.HnObserver
import com.pelrotia.matchmaker.util.StringUtils
import io.reactivex.Observable
import io.reactivex.disposables.Disposable
import java.util.concurrent.TimeUnit
import org.json.JSONObject

class MarchRoomPresenterImpl(marchRoomView: MicContract.MicView) : MicContract.MicPresenter,
    RoomMediaAdapter.MediaCallback {
    /**
     * Nullable even though the constructor takes a non-null view; every callback reaches the view
     * through a safe call.
     */
    private var roomView: MicContract.MicView? = marchRoomView
    private var roomModel: RoomHandler? = null
    private var roomResponse: RoomResponse? = null
    private var roomId = ""
    private var slotId = ""
    private var source: String = ""
    /**
     * Holds -1 until onUpSeatChanged records the time of going on a seat or setUpSeatTime sets it.
     */
    private var upSeatTime: Long = -1
    private var heartbeatDisposable: Disposable? = null
    /**
     * Shared by all heartbeat ticks; only a successful room-info reply resets it to 0.
     */
    private var retryCount = 0

    /**
     * Runs on each heartbeat tick and checks whether the room the user sits in is still valid.
     */
    private inner class RoomChangeObserver : HnObserver() {
        override fun onHnNext(o: Any) {
            val view = roomView
            // The heartbeat stops itself once there is no room, no view, or the view is closing,
            // so later ticks send no requests.
            if (TextUtils.isEmpty(roomId) || view == null || view.isExiting()) {
                cancelHeartbeat()
                return
            }

            ApiHelper.getApiService().userRoomInfo(mapOf("roomId" to roomId))
                .compose(TheadHelper.applySchedulers())
                .compose(ResponseTransformer.handleResult())
                .subscribe({ result ->
                    if (result is Map<*, *>) {
                        retryCount = 0
                        // A reply without serverType gives the text "null" here, which will not
                        // match a real engine value, so the view is told the server type changed.
                        val type = result["serverType"].toString()
                        val engineInfo = roomModel?.getEngineInfo()
                        if (!TextUtils.equals(type, engineInfo)) {
                            roomView?.onServerTypeChanged()
                        }
                    }
                }) { throwable ->
                    // 103:重试,多次失败后退出
                    // 404、408:直接退出
                    if (throwable is ApiException) {
                        // Code 103 is retried: with retryCount at 0 and then 1 the tick only
                        // counts, and the third 103 in a row (retryCount 2) reports the room
                        // invalid.
                        if (throwable.code == 103) {
                            if (retryCount >= 2) {
                                roomView?.onRoomInvalid()
                            }
                            retryCount++
                        } else if (throwable.code == 404 || throwable.code == 408) {
                            roomView?.onRoomInvalid()
                        }
                    }
                }
        }

        /**
         * Keeps the interval's Disposable so cancelHeartbeat can stop the ticks from outside the
         * observer.
         */
        override fun onSubscribe(disposable: Disposable) {
            super.onSubscribe(disposable)
            heartbeatDisposable = disposable
        }
    }

    init {
        roomModel = RoomHandler()
        roomView?.bind(this)
        // Sets the HTTP client on the RoomKit singleton, so it applies beyond this presenter.
        RoomKit.getInstance().setHttpClient(IBaseRoomHttp())
    }

    private fun startHeartbeat() {
        // interval waits one full period before its first emission, so the first room check
        // happens 30 seconds after start().
        Observable.interval(30000, TimeUnit.MILLISECONDS)
            .compose(TheadHelper.applySchedulers<Long>())
            .subscribe(RoomChangeObserver())
    }

    override fun getUpSeatTime(): Long {
        return upSeatTime
    }

    override fun setRoomAndSlot(roomId: String, slotId: String?) {
        this.roomId = roomId
        // A null or empty slot is stored as "", and that value is sent as the "slot" parameter in
        // start().
        this.slotId = if (StringUtils.isNotEmpty(slotId)) slotId!! else ""
    }

    fun getRoomResponse(): RoomResponse? {
        return roomResponse
    }

    fun setRoomResponse(response: RoomResponse?) {
        roomResponse = response
    }

    /**
     * On success the seat id goes to onUpSeatChanged as the seat state, so it must parse as an
     * Int; seat "0" gets the smaller video size and records no up-seat time.
     */
    override fun confirmInviteUpSeat(seatId: String, withUpWay : Boolean) {
        val params: MutableMap<String?, String> = HashMap()
        params["roomId"] = roomId
        params["seatId"] = seatId
        if (withUpWay) {
            // upWay is sent only when asked for; releaseSeat calls this with false, so it sends
            // just roomId and seatId.
            params["upWay"] = "1"
        }
        roomModel?.requestBlock(params, object : RoomCallback {
            override fun callbackOb(code: Int, message: String?, data: String?) {
            }

            override fun callback(code: Int, message: String?, extra: Map<String?, Any?>?) {
                if (code == 0) {
                    onUpSeatChanged(seatId.toInt())
                } else {
                    roomView?.showErrorMessage(message)
                }
            }
        })
    }

    override fun resetRoomView() {
        roomModel?.resetSeatState(RoomHandler.seatCode)
    }

    /**
     * Any error, including an empty gift list throwing inside the success lambda, reaches the
     * empty handler, so no price is shown and nothing else happens.
     */
    override fun loadGiftList() {
        ApiHelper.getGiftV2Service().getGiftList(11003).compose(TheadHelper.applySchedulers())
            .subscribe({ response ->
                roomView?.showGiftPrice(response.data.gift_list[0].list[0].price)
            }) {}
    }

    override fun setAudioEnabled(enabled: Boolean) {
        // Preview is set to the opposite of the flag: enabling audio turns the preview off.
        roomModel?.setPreviewEnabled(!enabled)
    }

    /**
     * Undoes onStop: preview follows the flag, audio is resumed and speaker volume goes back to
     * 100.
     */
    override fun restorePlayback(enabled: Boolean) {
        roomModel?.stopEngine()
        roomModel?.setPreviewEnabled(!enabled)
        roomModel?.stopAudio(false)
        roomModel?.setSpeakerVolume(100f)
    }

    override fun getRoomModel(): RoomHandler? {
        return roomModel
    }

    override fun onPacketReceived(packet: Packet) {
        roomModel?.startStream(packet)
    }

    override fun currentUserJoinMediaSuccess(video: String?, diVideo: Long) {}

    /**
     * Sends only the remote uid; no callback is given, so the result is not observed.
     */
    override fun subscribeRemote(remoteUid: String) {
        val map: MutableMap<String?, String?> = HashMap()
        map["remoteUid"] = remoteUid
        roomModel?.requestUnlock(map, null)
    }

    override fun stopRoomStream() {
        roomModel?.releaseMedia()
    }

    /**
     * The view is closed right away without waiting for the request; ExitRoomCallback ignores
     * whatever comes back.
     */
    override fun exitRoom(reason: String) {
        val params: MutableMap<String?, String?> = HashMap()
        params["reason"] = reason
        params["roomId"] = roomId
        roomModel?.requestMicApply(params, ExitRoomCallback())
        roomView?.closeRoom()
    }

    override fun faceDetectd(faceCount: Int) {}
    override fun firstRemoteVideoDecodedOfUid(uid: Long) {
        roomView?.firstRemoteVideoDecodedOfUid(uid)
    }

    override fun showRemoteVideo(uid: String, seatIndex: Int) {
        // uid must be numeric, because toLong() throws on any other text.
        roomView?.showVideoView(roomModel?.getUserView(uid.toLong()), seatIndex)
    }

    @SuppressLint("CheckResult")
    override fun getRoomSeatInfo(roomId: String, seatId: String) {
        val service = ApiHelper.getApiService()
        val call = service.getRoomSeatInfo("getRoomSeatInfo", roomId)
        // Reads the raw JSON string itself; only an "ec" of 0 passes the "data" text on, and every
        // other reply or error is dropped.
        call.compose(TheadHelper.applySchedulers<String>()).subscribe(
            { s ->
                val jsonObject = JSONObject(s)
                if (jsonObject.optInt("ec") == 0) {
                    val data = jsonObject.optString("data")
                    roomView?.showSeatInfo(data, seatId)
                }
            }) { }
    }

    override fun leaveSeat(reason: String) {
        val params: MutableMap<String?, String?> = HashMap()
        params["reason"] = reason
        // Only failures reach the user; a successful reply changes nothing here.
        roomModel?.requestUnmute(params, object : RoomCallback {
            override fun callbackOb(code: Int, message: String?, data: String?) {}
            override fun callback(code: Int, message: String?, extra: Map<String?, Any?>?) {
                if (code != 0) {
                    roomView?.showErrorMessage(message)
                }
            }
        })
    }

    /**
     * Can be called any number of times, even before the heartbeat has subscribed; a missing or
     * already disposed subscription is skipped.
     */
    fun cancelHeartbeat() {
        val disposable = heartbeatDisposable
        if (disposable != null && !disposable.isDisposed) {
            disposable.dispose()
        }
    }

    override fun unsubscribeRemote(remoteUid: String) {
        val map: MutableMap<String?, String?> = HashMap()
        map["remoteUid"] = remoteUid
        // As in subscribeRemote, only remoteUid is sent and the reply is not observed.
        roomModel?.requestJoinRoom(map, null)
    }

    override fun applyUpSeat(way: Int) {
        val params: MutableMap<String, String> = HashMap()
        params["roomId"] = roomId
        params["upWay"] = way.toString()
        // The result comes through callbackOb; callback is left empty.
        roomModel?.requestSendGift(params, object : RoomCallback {
            override fun callbackOb(code: Int, message: String?, data: String?) {
                if (code == 0) {
                    roomView?.onApplyStateChanged(true)
                } else {
                    ToastUtil.show(message)
                }
            }

            override fun callback(code: Int, message: String?, extra: Map<String?, Any?>?) {}
        })
    }

    override fun cancelApplyUpSeat() {
        // The view calls release4 before the request and stop in its reply, around the request.
        roomView?.release4()
        val params: MutableMap<String, String> = HashMap()
        params["roomId"] = roomId
        roomModel?.requestGiftList(params, object : RoomCallback {
            override fun callbackOb(code: Int, message: String?, data: String?) {
                roomView?.stop()
                // Code 462 is handled the same way as success, so the view still leaves the
                // applying state.
                if (code == 0 || code == 462) {
                    roomView?.onApplyStateChanged(false)
                } else {
                    ToastUtil.show(message)
                }
            }

            override fun callback(code: Int, message: String?, extra: Map<String?, Any?>?) {}
        })
    }

    override fun onUpSeatChanged(upSeatState: Int) {
        roomModel?.enableAudio()
        val height: Int
        val width: Int
        // State 0 uses a 340x340 video size; any other state stores the current time as the
        // up-seat time and uses 330x440.
        if (upSeatState == 0) {
            width = 340
            height = 340
        } else {
            upSeatTime = System.currentTimeMillis()
            width = 330
            height = 440
        }
        // Beauty settings are applied and publishing is set off before the local view is shown and
        // its size is set.
        BeautyDataHelper.applyToRoom(roomModel)
        roomModel?.setPublishing(false, false)
        roomView?.showVideoView(roomModel?.videoView, upSeatState)
        roomModel?.setVideoSize(width, height)
    }

    override fun onNetworkQuality(txQuality: Int, rxQuality: Int, level : Int) {}
    override fun reportAudioVolumeSpeakers(volumes: Map<String, String>?) {}
    /**
     * Mutes playback while the screen is stopped: preview on, audio stopped, speaker volume 0;
     * restorePlayback reverses these.
     */
    override fun onStop() {
        roomModel?.setPreviewEnabled(true)
        roomModel?.stopAudio(true)
        roomModel?.setSpeakerVolume(0f)
    }

    override fun setSource(source: String?) {
        // Kotlin's toString on a null String gives "null", so a null source is stored as that text
        // rather than as "".
        this.source = source.toString()
    }

    override fun releaseSeat(seatId: String) {
        confirmInviteUpSeat(seatId,false)
    }

    override fun release() {
        roomModel?.releaseMedia()
    }

    override fun rejectInviteUpSeat() {
        // Same release4/stop pairing as cancelApplyUpSeat; success does nothing more and failure
        // shows the server message.
        roomView?.release4()
        val params: MutableMap<String, String> = HashMap()
        params["roomId"] = roomId
        roomModel?.requestMute(params, object : RoomCallback {
            override fun callbackOb(code: Int, message: String?, data: String?) {
                roomView?.stop()
                if (code == 0) {
                } else {
                    ToastUtil.show(message)
                }
            }

            override fun callback(code: Int, message: String?, extra: Map<String?, Any?>?) {}
        })
    }

    /**
     * Accepts the exit reply and ignores both callbacks, since the view is already closed when it
     * arrives.
     */
    class ExitRoomCallback : RoomCallback {
        override fun callbackOb(code: Int, message: String?, data: String?) {}
        override fun callback(code: Int, message: String?, extra: Map<String?, Any?>?) {}
    }

    @SuppressLint("CheckResult")
    override fun start() {
        // The heartbeat starts before the entry request, so its ticks can run while entry is still
        // in progress.
        startHeartbeat()
        roomView?.release4()
        val map: MutableMap<String, String> = HashMap()
        map["roomId"] = roomId
        map["mode"] = "maker"
        map["slot"] = slotId
        map["clientTime"] = System.currentTimeMillis().toString()
        map["source"] = source
        // A push entry is tagged "push"; any other source uses the app's current main tab.
        map["outerSource"] = if ("from_push" == source) "push" else HiGameKit.getInstance()
            .mainTab

        // The user id and media config have to be on the handler before the entry request that
        // uses them.
        roomModel?.setUserId(HiGameKit.getInstance().user.userAccount.uid)
        roomModel?.setMediaConfig(RoomMediaAdapter(this))
        roomModel?.requestGiftWithPackage(map, RoomImController(), object : RoomCallback {
            override fun callbackOb(code: Int, message: String, data: String) {
                // The gift price request runs alongside the ext-info request, and a non-zero code
                // simply leaves the price unshown.
                ApiHelper.getGiftV2Service().getGiftList(11004).compose(
                    TheadHelper.applySchedulers()
                ).subscribe({ response ->
                    if (response.code == 0) {
                        roomView?.showGiftPrice(response.data.gift_list[0].list[0].price)
                    }
                }) {}
                val service = ApiHelper.getApiService()
                val call = service.queryRoomExtInfo("queryRoomExtInfo", roomId)
                call.compose(TheadHelper.applySchedulers<BaseResponse<RoomResponse.ExtBean>>()).compose(
                    ResponseTransformer.handleResult<RoomResponse.ExtBean>()
                ).subscribe({ extBean: RoomResponse.ExtBean ->
                    roomView?.stop()
                    val proxy = IMAdapterProxy()
                    roomModel?.setRoomListener(proxy)
                    // The entry code is acted on only after the ext-info request succeeds; if that
                    // request fails the room closes, whatever the code was.
                    when (code) {
                        0 -> { //进入房间
                            roomView?.onEnterRoom()
                            // Entry data is parsed into RoomResponse, and the fields below are
                            // copied from its parsed ext onto the fetched extBean, which then
                            // becomes the response's ext.
                            roomResponse = Gson().fromJson(
                                data,
                                RoomResponse::class.java
                            )
                            extBean.audiences = roomResponse?.ext?.audiences
                            extBean.avatar = roomResponse?.ext?.avatar
                            extBean.chatNotice = roomResponse?.ext?.chatNotice
                            extBean.sex = roomResponse?.ext?.sex
                            extBean.showName = roomResponse?.ext?.showName
                            extBean.identities = roomResponse?.ext?.identities
                            extBean.agoraLog = roomResponse?.ext?.agoraLog
                            // If entry data has no queue length, 100 is used.
                            extBean.candidateQueueLength =
                                roomResponse?.ext?.candidateQueueLength ?: 100
                            extBean.groupId = roomResponse?.ext?.groupId
                            extBean.groupName = roomResponse?.ext?.groupName
                            extBean.groupDesc = roomResponse?.ext?.groupDesc
                            extBean.groupFemaleNum = roomResponse?.ext?.groupFemaleNum
                            extBean.groupMaleNum = roomResponse?.ext?.groupMaleNum
                            extBean.groupIcon = roomResponse?.ext?.groupIcon
                            extBean.groupIconStatus = roomResponse?.ext?.groupIconStatus
                            extBean.sex = roomResponse?.ext?.sex
                            extBean.identities = roomResponse?.ext?.identities
                            extBean.iconBorder = roomResponse?.ext?.iconBorder
                            extBean.iconUrl = roomResponse?.ext?.iconUrl
                            extBean.quickSendGiftConfig = roomResponse?.ext?.quickSendGiftConfig
                            extBean.medals = roomResponse?.ext?.medals
                            extBean.familyId = roomResponse?.ext?.familyId
                            extBean.familyName = roomResponse?.ext?.familyName
                            extBean.selfFamilyId = roomResponse?.ext?.selfFamilyId
                            roomResponse?.ext = extBean
                            roomView?.onRoomInfoLoaded(roomResponse!!)
                        }
                        404 -> { // 未找到房间
                            // For code 404 the same data is parsed as an EmptyRoomBean for the
                            // empty-room view.
                            val bean = Gson().fromJson(
                                data, EmptyRoomBean::class.java
                            )
                            roomView?.showEmptyRoom(bean)
                        }
                        else -> {
                            roomView?.closeRoom()
                            ToastUtil.show(message)
                        }
                    }
                }) { roomView?.closeRoom() }
            }

            // Replies that come through this callback close the room instead of entering it.
            override fun callback(code: Int, message: String, data: Map<String?, Any?>?) {
                roomView?.closeRoom()
            }
        })
    }

    override fun setUpSeatTime(seatTime: Long) {
        upSeatTime = seatTime
    }

    override fun judgeIsFriend2(seatId: String, uid: String) {
        val service = ApiHelper.getApiService()
        // Only an "ec" of 0 updates the follow state; optBoolean gives false when "isFollow" is
        // missing, and errors are dropped.
        val call = service.judgeIsFriend("judgeIsFriend", uid)
        call.compose(TheadHelper.applySchedulers<String>()).subscribe(
            { s ->
                val jsonObject = JSONObject(s)
                if (jsonObject.optInt("ec") == 0) {
                    val data = jsonObject.optJSONObject("data")
                    val isFollow = data.optBoolean("isFollow")
                    roomView?.showFollowState(seatId, isFollow)
                }
            }) { }
    }
}
