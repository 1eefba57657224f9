/*
 * Runs an audio room screen: it enters the room through a RoomHandler, loads seat and extension
 * data, and pushes the results into the TagView. A 30-second heartbeat polls room info and fetches
 * new channel info when the reported server type differs from the engine in use. Room messages
 * from EventBus update seats, countdowns, gifts and mic state. roomId is the shared switch: start
 * sends whatever it holds, so setRoomId comes first, and release clears it so the heartbeat,
 * channel refresh and disconnect paths stop. Speaker or earpiece routing depends on earpieceMode,
 * headset state and engine type.
 */
package com.pelrotia.matchmaker.hongniang.activity.sweetroom

import android.annotation.SuppressLint
import android.bluetooth.BluetoothAdapter
import android.bluetooth.BluetoothProfile
import android.content.Context
import android.media.AudioManager
import android.text.TextUtils
import com.cosmos.mdlog.MDLog
import com.cosmos.photon.im.messagebody.PhotonIMTextBody
import com.google.gson.Gson
import com.talvetra.baseroom.RoomHandler
import com.talvetra.baseroom.RoomKit
import com.talvetra.baseroom.api.RoomCallback
import com.talvetra.baseroom.gift.bean.GiftReceiver
import com.talvetra.baseroom.gift.bean.GiftSenderBean
import com.talvetra.baseroom.gift.bean.SendGiftInfoBean
import com.talvetra.baseroom.utils.NumberUtil
import com.talvetra.mmutil.toast.ToastUtil
import com.pelrotia.matchmaker.bean.RoomResponse
import com.pelrotia.matchmaker.bean.eventbean.RoomMessageEvent
import com.pelrotia.matchmaker.hongniang.Constants
import com.pelrotia.matchmaker.hongniang.HiGameKit
import com.pelrotia.matchmaker.hongniang.config.VChatRoomHandlerInstance
import com.pelrotia.matchmaker.hongniang.room.presenter.contract.TagContract
import com.pelrotia.matchmaker.hongniang.socket.room.HnSendMessageInstance
import com.pelrotia.matchmaker.hongniang.socket.room.ImEvent
import com.pelrotia.matchmaker.hongniang.socket.room.ImHeartbeatManager
import com.pelrotia.matchmaker.hongniang.socket.room.ImMessageBuilder
import com.pelrotia.matchmaker.hongniang.socket.room.RoomImController
import com.pelrotia.matchmaker.hongniang.utils.RoomMediaAdapter
import com.pelrotia.matchmaker.hongniang.utils.UserOptionUtils
import com.pelrotia.matchmaker.net.ApiHelper
import com.pelrotia.matchmaker.net.Exception.ApiException
import com.pelrotia.matchmaker.net.httpimpl.IBaseRoomHttp
import com.pelrotia.matchmaker.net.response.ResponseTransformer
import com.pelrotia.matchmaker.net.schedulers.TheadHelper
import com.pelrotia.matchmaker.util.HnObserver
import com.pelrotia.matchmaker.util.ListUtil
import com.pelrotia.matchmaker.util.LogEventUtils
import com.pelrotia.matchmaker.util.StringUtils
import io.reactivex.Observable
import io.reactivex.Observer
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.json.JSONException
import org.json.JSONObject
import java.util.HashMap
import java.util.concurrent.TimeUnit

class SweetRoomPresenter : TagContract.TagPresenter, RoomMediaAdapter.MediaCallback {

    /**
     * Receives every UI update, and its activity is checked before async callbacks touch the
     * screen.
     */
    private var view: TagContract.TagView
    /**
     * The constructor replaces this with the handler already held by VChatRoomHandlerInstance when
     * there is one, so a reopened screen reuses that room session.
     */
    private var roomManager: RoomHandler = RoomHandler()
    private val tag: String = SweetRoomPresenter::class.java.name
    private var roomId = ""
    /**
     * Keyed by seatid; a linked map keeps seats in first-insertion order when they are passed to
     * refreshSeats.
     */
    private var seatInfos: MutableMap<String, RoomResponse.RoomSeatInfosBean> = linkedMapOf()
    private var roomResponse: RoomResponse? = null
    private var timerDisposable: Disposable? = null
    /**
     * Time in milliseconds of the last poor-network toast for the local user and for the other
     * side; 0 means none has been shown yet.
     */
    private var local = 0L
    private var remote = 0L
    /**
     * Set once and never reset, so requestUserChatCard sends at most one request per presenter.
     */
    private var chatCardRequested = false
    /**
     * True when the constructor found an existing room handler; isReady returns it.
     */
    var initialized = false
    /**
     * Flipped by toggleRemoteMic and passed to setPublishing when fetchChannelInfo switches
     * channel.
     */
    private var remoteMicOff = false
    /**
     * True when the external speaker is not selected; applyAudioRoute keeps it equal to the
     * negation of the route it applies.
     */
    private var earpieceMode = false
    private var heartbeatDisposable: Disposable? = null
    /**
     * Counts heartbeat failures with code 103 since the last map response; any map response resets
     * it.
     */
    private var retryCount = 0
    /**
     * Set after a channel switch so the next volume report reapplies the speaker state, then
     * cleared.
     */
    private var audioSwitchPending = false
    private var audioManager: AudioManager? = null

    /**
     * The handler is chosen before setMediaConfig so the media callbacks go to the handler
     * actually in use. EventBus registration here must be paired with release, which unregisters.
     * The heartbeat starts now, but its first tick comes only after 30 seconds, by which time
     * setRoomId is expected to have run.
     */
    constructor(sweetRoomView: TagContract.TagView) {
        view = sweetRoomView
        val currentRoom = VChatRoomHandlerInstance.instance.view
        if (currentRoom == null) {
            VChatRoomHandlerInstance.instance.attachView(roomManager)
            initialized = false
        } else {
            roomManager = VChatRoomHandlerInstance.instance.view!!
            VChatRoomHandlerInstance.instance.attachView(roomManager, false)
            // For a reused handler, the earpiece mode starts as the negation of the shared
            // instance's isReady.
            earpieceMode = !VChatRoomHandlerInstance.instance.isReady
            initialized = true
        }
        RoomKit.getInstance().setHttpClient(IBaseRoomHttp())
        audioManager = view.getActivity()?.getSystemService(Context.AUDIO_SERVICE) as AudioManager?
        EventBus.getDefault().register(this)
        startHeartbeat()
        roomManager.setMediaConfig(RoomMediaAdapter(this))
    }

    @SuppressLint("CheckResult")
    private fun startHeartbeat() {
        // interval emits its first value after 30 seconds and then every 30 seconds; the
        // subscription is kept only through RoomInfoObserver.onSubscribe, which lets stopHeartbeat
        // dispose it.
        Observable.interval(30000L, TimeUnit.MILLISECONDS)
            .compose(TheadHelper.applySchedulers())
            .subscribe(RoomInfoObserver(this))
    }

    /**
     * Handles each heartbeat tick by requesting room info and acting on the server type or error
     * code.
     */
    private class RoomInfoObserver(private val presenter: SweetRoomPresenter) : HnObserver() {

        override fun onHnNext(o: Any) {
            // Ends polling once release has cleared roomId or the activity is gone or finishing,
            // so no request is made after leaving the room.
            if (TextUtils.isEmpty(presenter.roomId) || presenter.view.getActivity() == null || presenter.view.getActivity()?.isFinishing!!) {
                presenter.stopHeartbeat()
                return
            }
            val params = mapOf(
                "roomId" to presenter.roomId
            )
            ApiHelper.getApiService().userRoomInfo(params)
                .compose(TheadHelper.applySchedulers())
                .compose(ResponseTransformer.handleResult())
                .subscribe({
                    // Only map bodies are processed; any other result leaves the retry count as it
                    // was.
                    if (it !is Map<*, *>) {
                        return@subscribe
                    }
                    presenter.retryCount = 0
                    // The server type is compared in its string form with engineInfo; a mismatch
                    // means the room moved to another engine, so the channel info is fetched
                    // again.
                    val serverType = (it as MutableMap<String, *>)["serverType"]
                    if (TextUtils.equals("$serverType", presenter.roomManager.engineInfo)) {
                        return@subscribe
                    }
                    presenter.fetchChannelInfo()
                }, { apiException ->
                    if (apiException !is ApiException) {
                        return@subscribe
                    }
                    // 408 and 404 close the screen at once. 103 is tolerated twice: the first sets
                    // retryCount from 0 to 1, the second to 2, and the third sees 2 and finishes
                    // the activity. Other codes and non-ApiException errors are ignored, and the
                    // interval keeps ticking because the error belongs to the inner request only.
                    when (apiException.code) {
                        408, 404 -> {
                            val activity = presenter.view.getActivity()!!
                            if (!activity.isFinishing) {
                                activity.finish()
                            }
                        }
                        103 -> {
                            if (presenter.retryCount >= 2) {
                                val activity = presenter.view.getActivity()!!
                                if (!activity.isFinishing) {
                                    activity.finish()
                                }
                            }
                            presenter.retryCount++
                        }
                    }
                })
        }

        /**
         * Keeps the disposable so stopHeartbeat, called from inside onHnNext, can end the
         * interval.
         */
        override fun onSubscribe(d: Disposable) {
            super.onSubscribe(d)
            presenter.heartbeatDisposable = d
        }
    }

    /**
     * Emits 0, 1, 2 and so on, once a second, on the main thread; each value goes to starTimer.
     * start runs it only in superAuction mode.
     */
    private fun startRoomTimer() {
        Observable.interval(1000, TimeUnit.MILLISECONDS)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : Observer<Any> {
                override fun onSubscribe(d: Disposable) {
                    MDLog.d(tag, "onSubscribe")
                    timerDisposable = d
                }

                override fun onNext(aLong: Any) {
                    starTimer((aLong as Number).toLong())
                }

                override fun onError(e: Throwable) {
                }

                override fun onComplete() {
                }
            })
    }

    /**
     * Runs on the main thread, so seat and view updates here need no thread switch. Unknown event
     * ids are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(bean: RoomMessageEvent?) {
        if (bean == null) {
            return
        }
        when (bean.eventid) {
            "476", "523" -> fetchChannelInfo()
            "501" -> {
                // Seat events without a seatid are dropped, because the seat map is keyed by it.
                if (StringUtils.isEmpty(bean.seatid)) {
                    return
                }

                val avatar = RoomResponse.RoomSeatInfosBean()
                avatar.seatid = bean.seatid
                avatar.uid = bean.uid
                avatar.sex = bean.sex
                avatar.avatar = bean.avatar
                avatar.name = bean.name
                avatar.location = bean.city
                avatar.age = bean.age.toInt()
                avatar.iconBorder = bean.iconBorder
                avatar.iconUrl = bean.iconUrl
                // The map entry replaces any earlier occupant of that seat, while the add appends
                // to the room response's list; updateSeatInfos folds that list back into the map
                // by seatid.
                seatInfos[bean.seatid] = avatar
                roomResponse?.roomSeatInfos?.add(avatar)
                view.refreshSeats(seatInfos)
            }
            "527" -> view.showCountdown(bean.seconds.toLong(), bean.uid, seatInfos)
            "1514" -> onDisconnected("13")
            "1527" -> onGiftMessage(bean)
            // eventid arrives as a string, so the enum's numeric id is converted before matching.
            ImEvent.CALL_REMOTE_CLOSE_MIC.eventId.toString() -> view.setRemoteMicStatus(false)
            ImEvent.CALL_REMOTE_OPEN_MIC.eventId.toString() -> view.setRemoteMicStatus(true)
        }
    }


    /**
     * Copies a gift message into a SendGiftInfoBean with receiver and sender beans, then hands it
     * to playGiftAnim. An empty avatar on either side is replaced by a fixed default image.
     */
    private fun onGiftMessage(msgEvent: RoomMessageEvent) {
        val giftInfo = SendGiftInfoBean()
        giftInfo.videoGiftInfo = msgEvent.vgift_info
        giftInfo.gift_color = msgEvent.gift_color
        giftInfo.giftNum = msgEvent.num
        giftInfo.id = msgEvent.id

        val receiver = GiftReceiver()
        if (StringUtils.isNotEmpty(msgEvent.receiver.avatar)) {
            receiver.avatar = msgEvent.receiver.avatar
        } else {
            receiver.avatar = "https://static.example/w/u/others/default_avatar.png"
        }
        receiver.id = msgEvent.receiver.uid
        receiver.name = msgEvent.receiver.name
        giftInfo.setReceiver(receiver)

        giftInfo.pagInfo = msgEvent.luckyGiftEffect

        val sender = GiftSenderBean()
        if (StringUtils.isNotEmpty(msgEvent.sender.avatar)) {
            sender.avatar = msgEvent.sender.avatar
        } else {
            sender.avatar = "https://static.example/w/u/others/default_avatar.png"
        }
        // A gift message from seat "0" also stores its uid as the shared instance's sessionId.
        if (msgEvent.seatid == "0") {
            VChatRoomHandlerInstance.instance.sessionId = msgEvent.uid
        }
        sender.momoid = msgEvent.sender.uid
        sender.name = msgEvent.sender.name
        giftInfo.setSender(sender)
        giftInfo.effectNum = msgEvent.vgift_info.effectNum
        roomManager.playGiftAnim(giftInfo)
    }

    @SuppressLint("CheckResult")
    private fun fetchChannelInfo() {
        if (android.text.TextUtils.isEmpty(roomId)) {
            return
        }
        ApiHelper.getApiService().refreshChannelInfo("refreshChannelInfo", roomId)
            .compose(TheadHelper.applySchedulers())
            .compose(ResponseTransformer.handleResult())
            .subscribe({
                if (it == null) {
                    return@subscribe
                }
                if (TextUtils.equals(it.serverType, roomManager.engineInfo)) {
                    return@subscribe
                }
                ImHeartbeatManager.getInstance().startRoomHeartbeat(roomId, NumberUtil.safeParseInt(it.serverType))
                roomManager.setChannelInfo(it)
                roomManager.enableAudio()
                roomManager.setPublishing(true, remoteMicOff)
                // The route cannot be applied yet; reportAudioVolumeSpeakers applies it once
                // volume reports show audio is flowing.
                audioSwitchPending = true
            }, {
            })
    }

    /**
     * Stops the one-second timer once the activity is null or finishing, so ticks never reach a
     * closed view.
     */
    private fun starTimer(time: Long) {
        MDLog.d(tag, "starTimer$time")
        if (view.getActivity() == null || view.getActivity()?.isFinishing!!) {
            stopTimer()
            return
        }
        view.onTimerTick(time)
    }

    /**
     * Disposes only a live subscription, so repeated calls do nothing more.
     */
    private fun stopTimer() {
        if (timerDisposable != null && !timerDisposable!!.isDisposed) {
            timerDisposable!!.dispose()
        }
    }

    override fun release() {
        // Clearing roomId makes the heartbeat stop on its next tick, and makes fetchChannelInfo
        // and onDisconnected return early. The room timer is stopped here.
        EventBus.getDefault().unregister(this)
        roomId = ""
        stopTimer()
    }

    /**
     * Called from release's effect through RoomInfoObserver, which sees the cleared roomId on its
     * next tick.
     */
    fun stopHeartbeat() {
        if (heartbeatDisposable != null && !heartbeatDisposable!!.isDisposed) {
            heartbeatDisposable?.dispose()
        }
    }

    override fun onRemoteUserJoined(remoteUid: String) {

    }

    override fun onRemoteUserOffline(remoteUid: String?) {

    }

    /**
     * Reached on event 1514 with reason "13" and from the media adapter. Sends roomId and reason
     * through requestMicApply, then on the UI thread stops the timer and clears the room. If the
     * response JSON has a sweetModelExit object its three fields go to showExitSummary; otherwise
     * the room is closed. A JSONException is printed and neither view call is made.
     */
    override fun onDisconnected(reason: String) {
        MDLog.d(tag, "disConnect$reason")
        if (StringUtils.isEmpty(roomId)) return
        val extras = hashMapOf<String, String>("roomId" to roomId, "reason" to reason)
        roomManager.requestMicApply(extras, object : RoomCallback {
            override fun callback(code: Int, errmsg: String, response: Map<String, Any>) {
            }

            override fun callbackOb(code: Int, errmsg: String, response: String) {
                MDLog.e(tag, "exitRoom---callback$response")
                MDLog.e(tag, "exitRoom---errmsg$errmsg")
                MDLog.e(tag, "exitRoom---errcode$code")
                if (view.getActivity() == null || view.getActivity()?.isFinishing!!) {
                    return
                }
                view.getActivity()?.runOnUiThread {
                    try {
                        stopTimer()
                        roomManager.clearRoom()

                        if (StringUtils.isNotEmpty(response)) {
                            val json = JSONObject(response)
                            val exitSummary = json.optJSONObject("sweetModelExit")
                            if (exitSummary != null) {
                                val datingGiftMoney = exitSummary.optString("datingGiftMoney")
                                val datingGiftMoneyIntegral = exitSummary.optString("datingGiftMoneyIntegral")
                                val datingTimeInterval = exitSummary.optString("datingTimeInterval")
                                view.showExitSummary(datingGiftMoney, datingGiftMoneyIntegral, datingTimeInterval)
                                // Leaves the runOnUiThread block, so closeRoom is not called when
                                // a summary is shown.
                                return@runOnUiThread
                            }
                        }
                        view.closeRoom()
                    } catch (e: JSONException) {
                        e.printStackTrace()
                    }
                }
            }
        })
    }

    override fun isReady(): Boolean {
        return initialized
    }

    // uid 0 is the local user; a poor-network toast is shown at most once every 30 seconds per side
    override fun onNetworkQuality(uid: Int, txQuality: Int, rxQuality: Int) {
        if (uid == 0) {
            // With local at 0, the first poor report shows a toast at once; later ones show only
            // after 30000 ms. The timestamp changes only when a toast is shown, so good reports do
            // not reset the window.
            if (local <= 0 || System.currentTimeMillis() - local >= 30000L) {
                if (isPoorNetworkQuality(txQuality)) {
                    ToastUtil.show("当前网络不佳")
                    local = System.currentTimeMillis()
                }
            }
        } else {
            if (remote <= 0 || (System.currentTimeMillis() - remote) >= 30000L) {
                if (isPoorNetworkQuality(txQuality)) {
                    ToastUtil.show("对方网络不佳")
                    remote = System.currentTimeMillis()
                }
            }
        }
    }

    /**
     * Qualities 4, 5 and 6 count as poor; every other value does not.
     */
    private fun isPoorNetworkQuality(quality: Int): Boolean {
        return when (quality) {
            4 -> true
            5 -> true
            6 -> true
            else -> false
        }
    }

    override fun checkAudioRoute() {
        // Selects the speaker only when no wired or Bluetooth headset is present and the earpiece
        // is in use. With no headset and earpieceMode true, the speaker turns on and earpieceMode
        // becomes false, so the next call turns it off again.
        var enableExternalSpeaker = !isWiredHeadsetOn() && !isBluetoothHeadsetConnected() && earpieceMode
        applyAudioRoute(enableExternalSpeaker)
    }

    override fun setRoomId(id: String) {
        roomId = id
    }

    /**
     * Shows loading and enters the room with roomId, the client time and the main tab. On code 0
     * it parses the RoomResponse, then queries the extension info before applying it; a non-zero
     * code or a failed query closes the room.
     */
    override fun start() {
        view.showLoading()
        val params = hashMapOf(
            "roomId" to roomId,
            "clientTime" to java.lang.String.valueOf(System.currentTimeMillis()),
            "outerSource" to HiGameKit.getInstance().mainTab
        )
        roomManager.userId = HiGameKit.getInstance().currentUserHiID
        roomManager.requestGiftWithPackage(params, RoomImController(), object : RoomCallback {
            override fun callback(code: Int, errmsg: String, response: Map<String, Any>) {
                MDLog.d(tag, "enterRoom-----$response, errmsg-----$errmsg, errcode-----$code")
            }

            @SuppressLint("CheckResult")
            override fun callbackOb(code: Int, errmsg: String, response: String) {
                if (view.getActivity() == null || view.getActivity()?.isFinishing!!) {
                    return
                }
                if (code == 0) {
                    roomResponse = Gson().fromJson(response, RoomResponse::class.java)
                    ApiHelper.getApiService().queryRoomExtInfo("queryRoomExtInfo", roomId)
                        .compose(TheadHelper.applySchedulers())
                        .compose(ResponseTransformer.handleNoToast())
                        .subscribe({
                            view.hideLoading()
                            // code belongs to the outer enter callback, which only reaches this
                            // query when it was 0.
                            if (code == 0) {
                                // The package-gift flag is copied into roomResponse before
                                // applyRoomResponse, so setRoomInfo sees it.
                                roomResponse?.ext?.isOpenPackageGift = it!!.isOpenPackageGift
                                applyRoomResponse()
                                requestGiftPopInfo()
                                if (StringUtils.equals(view.getRoomMode(), "superAuction")) {
                                    startRoomTimer()
                                }
                            } else {
                                view.closeRoom()
                                ToastUtil.show(errmsg)
                            }
                        }, {
                            view.closeRoom()
                        })
                } else {
                    ToastUtil.show(errmsg)
                    view.closeRoom()
                }
            }
        })
    }

    /**
     * A null response reaches setRoomInfo as null, and the seat map stays unchanged because
     * updateSeatInfos returns early.
     */
    fun updateRoomResponse(response: RoomResponse?) {
        roomResponse = response
        applyRoomResponse()
    }

    private fun applyRoomResponse() {
        view.setRoomInfo(roomResponse)
        updateSeatInfos()
        view.refreshSeats(seatInfos)
        roomManager.enableAudio()
        // Passes false as the second argument, whereas fetchChannelInfo passes remoteMicOff.
        roomManager.setPublishing(true, false)
    }

    /**
     * Seats with an empty uid are removed by seatid. Other entries are added or overwritten by
     * seatid.
     */
    private fun updateSeatInfos() {
        if (roomResponse == null) return
        if (ListUtil.isNotEmpty(roomResponse!!.roomSeatInfos)) {
            for (seat in roomResponse!!.roomSeatInfos) {
                if (seat == null) {
                    continue
                }
                // For example, seat {seatid "2", uid ""} removes key "2", and seat {seatid "2",
                // uid "9"} stores it. Map entries not in the list are left as they are.
                if (!StringUtils.isNotEmpty(seat.uid)) {
                    seatInfos.remove(seat.seatid)
                    continue
                }
                seatInfos[seat.seatid] = seat
            }
        }
    }

    override fun requestGiftPopInfo() {
        val url = "11024"
        // Reads data.pop from the raw JSON string and passes it to showGiftPop; a failed request
        // shows its message as a toast.
        ApiHelper.getApiService().getGiftPopInfo(url)
            .compose(TheadHelper.applySchedulers())
            .subscribe({
                val json = JSONObject(it)
                val data = json.optJSONObject("data")
                val pop = data.optBoolean("pop")
                view.showGiftPop(pop)
            }, {
                ToastUtil.show(it?.message)
            })
    }

    @SuppressLint("CheckResult")
    override fun requestUserChatCard(rid: String) {
        // Only rids that pass isValueAtLeastMillion are requested, and the flag is set before the
        // request, so a failed call is not retried.
        if (!UserOptionUtils.isValueAtLeastMillion(rid)) {
            return
        }
        if (chatCardRequested) {
            return
        }
        chatCardRequested = true
        ApiHelper.getApiService().getUserChatMiniCard("getUserChatMiniCard", rid)
            .compose(TheadHelper.applySchedulers())
            .compose(ResponseTransformer.handleResult())
            .subscribe({
                if (it == null) {
                    return@subscribe
                }
                view.showChatCard(it)
            }, {
            })
    }

    override fun faceDetectd(p0: Int) {

    }

    /**
     * Gives the view access to the handler chosen in the constructor.
     */
    override fun getRoomManagerInstance(): RoomHandler? {
        return roomManager
    }

    override fun onAudioReady() {

    }

    // Applies the pending audio route once audio is flowing after a channel switch
    override fun reportAudioVolumeSpeakers(speakers: Map<String, String>?) {
        if (!audioSwitchPending) return
        // Engine type 3 is muted through the room handler; other engines go through AudioManager.
        // Both get the value last chosen by applyAudioRoute, since earpieceMode is its negation.
        val engineType = NumberUtil.safeParseInt(roomManager.engineInfo)
        if (3 == engineType) {
            roomManager.setSpeakerMuted(!earpieceMode)
        } else {
            setSpeakerphone(!earpieceMode)
        }
        audioSwitchPending = false
    }

    override fun firstRemoteVideoDecodedOfUid(p0: Long) {

    }

    override fun currentUserJoinMediaSuccess(p0: String?, p1: Long) {

    }

    /**
     * On the first call remoteMicOff is false, so requestJoinRoom runs, the flag becomes true, and
     * setRemoteMicEnabled(true) enables preview, shows the local mic status and sends
     * CALL_REMOTE_CLOSE_MIC. The next call does the reverse through requestUnlock.
     */
    override fun toggleRemoteMic() {
        val opparams = hashMapOf("remoteUid" to HiGameKit.getInstance().currentUserHiID)
        if (remoteMicOff) {
            roomManager.requestUnlock(opparams, null)
        } else {
            roomManager.requestJoinRoom(opparams, null)
        }
        remoteMicOff = !remoteMicOff
        setRemoteMicEnabled(remoteMicOff)
    }

    /**
     * true sends the close-mic event to the remote side and false sends the open-mic event,
     * alongside the preview and view updates.
     */
    fun setRemoteMicEnabled(enabled: Boolean) {
        roomManager.setPreviewEnabled(enabled)
        view.setLocalMicStatus(enabled)
        if (enabled) {
            sendImEvent(ImEvent.CALL_REMOTE_CLOSE_MIC.eventId)
        } else {
            sendImEvent(ImEvent.CALL_REMOTE_OPEN_MIC.eventId)
        }
    }

    /**
     * Needs a loaded user and profile; otherwise it logs an event and sends nothing. It builds a
     * text message to the view's remote uid whose body is JSON of the common params plus the event
     * id, trace id and profile fields. The send result is only logged.
     */
    fun sendImEvent(eventId: Int) {
        if (HiGameKit.getInstance().user == null) {
            LogEventUtils.logEventWithInner("sweetroom_send_msg", "profile null")
            return
        }
        if (HiGameKit.getInstance().user?.userProfile == null) {
            LogEventUtils.logEventWithInner("sweetroom_send_msg", "profile null")
            return
        }
        val userId = HiGameKit.getInstance().currentUserHiID
        val message = ImMessageBuilder.createTextMessage(userId, view.getRemoteUid())
        val body = PhotonIMTextBody()
        val extraMap = ImMessageBuilder.buildCommonParams(
            userId, view.getRemoteUid(), "", 1, "", "",
            "2", false, "", ""
        ) as HashMap<String, Any?>
        // These keys mark the message as an event so the receiver reads eventid instead of showing
        // text.
        extraMap["_"] = "event"
        extraMap["eventid"] = eventId
        extraMap.put("callTraceId", Constants.callTraceId)
        extraMap.put("avatar", HiGameKit.getInstance().currentUserAvatar)
        extraMap.put("sex", HiGameKit.getInstance().user?.userProfile?.sex)
        extraMap.put("name", HiGameKit.getInstance().user?.userProfile?.userName)
        extraMap.put("age", HiGameKit.getInstance().user?.userProfile?.age)
        extraMap.put("clientTime", System.currentTimeMillis().toString())
        extraMap.put("senderID", userId)
        body.content = Gson().toJson(extraMap)
        message.body = body
        HnSendMessageInstance.getInstance().sendMessage(message) { code, msg, retTime ->
            val logMsg = "code->$code:msg->$msg:retTime->$retTime"
            MDLog.i("match_maker_im", logMsg)
        }
    }

    fun applyAudioRoute(enableExternalSpeaker: Boolean) {
        try {
            // earpieceMode is updated before the switch, so it holds the new value even if the
            // switch throws; in that case the view's speaker status is not updated.
            earpieceMode = !enableExternalSpeaker
            if (3 == NumberUtil.safeParseInt(roomManager.engineInfo)) {
                roomManager.setSpeakerMuted(enableExternalSpeaker)
            } else {
                setSpeakerphone(enableExternalSpeaker)
            }
        } catch (e: Exception) {
            MDLog.d(tag, e.message)
            return
        }
        try {
            if (view.getActivity() != null && !view.getActivity()?.isFinishing!!) {
                view.setSpeakerStatus(enableExternalSpeaker)
            }
        } catch (e: Exception) {
            MDLog.d(tag, e.message)
        }
    }

    private fun isWiredHeadsetOn(): Boolean {
        return audioManager?.isWiredHeadsetOn!!
    }

    private fun isBluetoothHeadsetConnected(): Boolean {
        // Returns false when the device has no Bluetooth adapter; otherwise reports whether the
        // HEADSET profile is connected.
        val mBluetoothAdapter = BluetoothAdapter.getDefaultAdapter() ?: return false
        val a2dp = mBluetoothAdapter.getProfileConnectionState(BluetoothProfile.HEADSET)
        return a2dp == BluetoothProfile.STATE_CONNECTED
    }

    /**
     * Speaker on sets normal mode and turns Bluetooth SCO off. Speaker off sets communication mode
     * and starts SCO only when a Bluetooth headset is connected. Any error is logged rather than
     * raised.
     */
    fun setSpeakerphone(enabled: Boolean) {
        try {
            audioManager!!.isSpeakerphoneOn = enabled
            if (enabled) {
                audioManager!!.mode = AudioManager.MODE_NORMAL
                audioManager!!.isBluetoothScoOn = false
                audioManager!!.stopBluetoothSco()
            } else {
                audioManager!!.mode = AudioManager.MODE_IN_COMMUNICATION
                if (isBluetoothHeadsetConnected()) {
                    audioManager!!.isBluetoothScoOn = true
                    audioManager!!.startBluetoothSco()
                }
            }
        } catch (e: Throwable) {
            MDLog.d(tag, e.message)
        }
    }
}
