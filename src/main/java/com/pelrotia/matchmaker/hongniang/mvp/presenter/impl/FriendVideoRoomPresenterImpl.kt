/*
 * Runs a video room screen by linking a SeatContract.SeatView to a RoomHandler: it sends room
 * requests through the handler and passes the results back to the view. Construction reuses the
 * RoomHandler held by VChatRoomHandlerInstance if one is attached, and otherwise creates one;
 * media events return through a RoomMediaAdapter that wraps this presenter. setRoomInfo must run
 * before start and before the queue and seat queries, because they read roomId, slot and source.
 * start sends the entry request; when it succeeds, an HTTP ext-info fetch follows, and
 * handleExtInfo merges both results and calls onRoomLoaded. HTTP queries are RxJava chains whose
 * results are handled by the companion helpers.
 */
package com.pelrotia.matchmaker.hongniang.mvp.presenter.impl

import android.annotation.SuppressLint
import android.widget.FrameLayout

import com.google.gson.Gson
import com.talvetra.baseroom.RoomHandler
import com.talvetra.baseroom.RoomKit
import com.talvetra.baseroom.api.RoomCallback
import com.talvetra.baseroom.im.adapter.IMAdapterProxy
import com.talvetra.baseroom.packet.Packet
import com.talvetra.mmutil.toast.ToastUtil
import com.pelrotia.matchmaker.bean.EmptyRoomBean
import com.pelrotia.matchmaker.bean.GuardListResponse
import com.pelrotia.matchmaker.bean.RefreshSeatInfo
import com.pelrotia.matchmaker.bean.RoomResponse
import com.pelrotia.matchmaker.bean.User
import com.pelrotia.matchmaker.bean.UserAccount
import com.pelrotia.matchmaker.bean.eventbean.RoomMessageEvent
import com.pelrotia.matchmaker.hongniang.HiGameKit
import com.pelrotia.matchmaker.hongniang.config.VChatRoomHandlerInstance
import com.pelrotia.matchmaker.hongniang.dialogfragment.beautypanel.data.BeautyDataHelper
import com.pelrotia.matchmaker.hongniang.room.presenter.contract.SeatContract
import com.pelrotia.matchmaker.hongniang.socket.room.RoomImController
import com.pelrotia.matchmaker.hongniang.utils.RoomEventHelper
import com.pelrotia.matchmaker.hongniang.utils.RoomMediaAdapter
import com.pelrotia.matchmaker.net.ApiHelper
import com.pelrotia.matchmaker.net.httpimpl.IBaseRoomHttp
import com.pelrotia.matchmaker.net.response.ResponseTransformer
import com.pelrotia.matchmaker.net.schedulers.TheadHelper
import com.pelrotia.matchmaker.util.ListUtil
import com.pelrotia.matchmaker.util.StatisticsHelper
import com.pelrotia.matchmaker.util.StringUtils

import io.reactivex.functions.Consumer

import org.json.JSONObject

/**
 * Presenter for the seat contract that is also the media callback target. Every call on the view
 * and controller goes through a safe call, so a missing view or handler turns each action into a
 * no-op instead of throwing.
 */
class FriendVideoRoomPresenterImpl(marchRoomView: SeatContract.SeatView) : SeatContract.SeatPresenter,
    RoomMediaAdapter.MediaCallback {

    /**
     * Returns the same flag as isSeated(): true when construction reused an existing handler or
     * setSeated(true) was called.
     */
    fun isUpSeat(): Boolean {
        val isUpSeat = isSeated
        return isUpSeat
    }

    /**
     * Intentionally empty; stopping the screen does not touch the room handler or media.
     */
    override fun onStop() {
    }

    /**
     * 房间id
     */
    private var roomId: String
    /**
     * Never null. setRoomInfo stores "" when it receives a null or empty slot, and start sends the
     * value as the "slot" entry.
     */
    private var slot: String
    /**
     * 入场来源
     */
    private var source: String

    /**
     * Null until handleExtInfo parses a code 0 entry response. After that its ext is replaced by
     * the merged ExtBean, so readers see the combined room data.
     */
    var roomResponse: RoomResponse? = null

    /**
     * Held for the presenter's lifetime; every access goes through a safe call.
     */
    private var roomView: SeatContract.SeatView?
    private var roomController: RoomHandler?

    private var isSeated: Boolean = false

    /**
     * Normalises its inputs so the request maps never hold null. For example, setRoomInfo("r1",
     * null, null) leaves slot and source as "", while a non-empty slot is stored as given.
     */
    override fun setRoomInfo(roomId: String, slot: String?, source: String?) {
        this.roomId = roomId
        if (StringUtils.isNotEmpty(slot)) {
            this.slot = slot!!
        } else {
            this.slot = ""
        }
        if (source == null) {
            this.source = ""
        } else {
            this.source = source
        }
    }

    /**
     * Lets callers override the seated flag that construction derived from the shared handler.
     */
    fun setSeated(flag: Boolean) {
        isSeated = flag
    }

    /**
     * Gives the fields without initialisers their starting values, then picks the room handler.
     * The shared VChatRoomHandlerInstance decides whether this presenter starts a fresh room
     * session or joins one that is still live.
     */
    init {
        roomId = ""
        slot = ""
        source = ""
        roomView = marchRoomView
        // No attached handler means a new session: a new RoomHandler is created and attached, and
        // the user counts as not seated.
        if (VChatRoomHandlerInstance.instance.view == null) {
            roomController = RoomHandler()
            VChatRoomHandlerInstance.instance.attachView(roomController)
            isSeated = false
        } else {
            // An attached handler is reused with the flag false, and the user is treated as
            // already seated.
            roomController = VChatRoomHandlerInstance.instance.view
            VChatRoomHandlerInstance.instance.attachView(roomController, false)
            isSeated = true
        }
        // Media events from the handler are routed back into this presenter's MediaCallback
        // methods.
        roomController?.setMediaConfig(RoomMediaAdapter(this))
        // The view receives this presenter so it can call back into it.
        roomView?.bind(this)
        // Sets the HTTP client on the RoomKit singleton; each new presenter replaces the previous
        // one.
        RoomKit.getInstance().setHttpClient(IBaseRoomHttp())
    }

    /**
     * Exposes the same handler instance the presenter itself uses, which may be shared with
     * earlier presenters.
     */
    override fun getRoomController(): RoomHandler? {
        val roomHandler = roomController
        return roomHandler
    }

    /**
     * Forwards the packet to the handler's startStream unchanged.
     */
    override fun sendPacket(packet: Packet) {
        roomController?.startStream(packet)
    }

    /**
     * Inverts the flag: setAudioEnabled(true) calls setMuted(false), and false calls
     * setMuted(true).
     */
    override fun setAudioEnabled(enabled: Boolean) {
        roomController?.setMuted(!enabled)
    }

    /**
     * Intentionally empty; joining media needs no presenter action.
     */
    override fun currentUserJoinMediaSuccess(channel: String?, uid: Long) {
    }

    /**
     * Sends only the target uid to requestUnlock. OpenMicrophoneCallback shows a confirmation
     * toast only when callbackOb reports code 0; failures are silent.
     */
    override fun openMicrophone(remoteUid: String) {
        val hashMap = HashMap<String, String>()
        hashMap["remoteUid"] = remoteUid
        roomController?.requestUnlock(hashMap, OpenMicrophoneCallback())
    }

    /**
     * Sends the target uid to requestJoinRoom. MuteMicrophoneCallback toasts only on code 0 in
     * callbackOb.
     */
    override fun muteMicrophone(remoteUid: String) {
        val hashMap = HashMap<String, String>()
        hashMap["remoteUid"] = remoteUid
        roomController?.requestJoinRoom(hashMap, MuteMicrophoneCallback())
    }

    /**
     * Sends the reason to requestUnmute. LeaveSeatCallback reports non-zero codes through
     * callback, not callbackOb, and success shows nothing.
     */
    override fun leaveSeat(reason: String) {
        val hashMap = HashMap<String, String>()
        hashMap["reason"] = reason
        roomController?.requestUnmute(hashMap, LeaveSeatCallback())
    }

    /**
     * Performs the same action as release: both only call releaseMedia on the handler.
     */
    override fun disconnect() {
        roomController?.releaseMedia()
    }

    /**
     * Passed straight to the view, so the view decides how to show the first decoded remote frame.
     */
    override fun firstRemoteVideoDecodedOfUid(uid: Long) {
        roomView?.firstRemoteVideoDecodedOfUid(uid)
    }

    /**
     * Intentionally empty; network quality reports are ignored.
     */
    override fun onNetworkQuality(uid: Int, txQuality: Int, rxQuality: Int) {
    }

    override fun release() {
        roomController?.releaseMedia()
    }

    /**
     * Sends the reason and the current roomId. Only callbackOb acts. If the server returns exit
     * info and no current event is held by RoomEventHelper, the view shows that info and the room
     * stays open; otherwise the room is closed.
     */
    override fun exitRoom(reason: String) {
        val hashMap = HashMap<String, String>()
        hashMap["reason"] = reason
        hashMap["roomId"] = roomId
        roomController?.requestMicApply(hashMap, object : RoomCallback {
            override fun callback(code: Int, desc: String?, map: MutableMap<String, Any>?) {
            }

            override fun callbackOb(code: Int, desc: String?, ob: String?) {
                if (ob != null && RoomEventHelper.getInstance().getCurrentEvent() == null) {
                    roomView?.showExitInfo(ob)
                    return
                }
                roomView?.closeRoom()
            }
        })
    }

    /**
     * Uses the roomId argument, not the field, and gets the reply as a raw string without
     * ResponseTransformer. loadSeatInfo checks the "ec" code itself, and errors are ignored.
     */
    @SuppressLint("CheckResult")
    override fun getRoomSeatInfo(roomId: String, seatId: String) {
        ApiHelper.getApiService().getRoomSeatInfo("getRoomSeatInfo", roomId)
            .compose(TheadHelper.applySchedulers())
            .subscribe(Consumer<String> { seatInfo ->
                loadSeatInfo(this, seatId, seatInfo)
            }, Consumer<Throwable> { e ->
                onSeatInfoError(e)
            })
    }

    /**
     * Uses the stored roomId. On success it re-queries the candidate queue and refreshes the
     * seats; any failure, including a non-success result filtered by handleResult, closes the
     * room.
     */
    override fun refreshSeatInfo() {
        ApiHelper.getApiService().refreshRoomSeatInfo("refreshRoomSeatInfo", roomId)
            .compose(ResponseTransformer.handleResult())
            .compose(TheadHelper.applySchedulers())
            .subscribe(Consumer<RefreshSeatInfo> { t ->
                onRefreshSeatInfoLoaded(this, t)
            }, Consumer<Throwable> { throwable ->
                onRefreshSeatInfoError(this, throwable)
            })
    }

    /**
     * Shows loading, builds the entry request, sets the user id and sends the entry request. The
     * loading state ends in handleExtInfo through roomView.stop().
     */
    @SuppressLint("CheckResult")
    override fun start() {
        roomView?.showLoading()
        val hashMap = HashMap<String, String>()
        hashMap["roomId"] = roomId
        // The mode is fixed for this presenter; slot and source come from setRoomInfo.
        hashMap["mode"] = "angelVideo"
        hashMap["slot"] = slot
        // The client time is sent as epoch milliseconds in string form.
        hashMap["clientTime"] = System.currentTimeMillis().toString()
        hashMap["source"] = source
        // A source of "from_push" is reported as outerSource "push"; any other source reports the
        // app's current main tab.
        if (source == "from_push") {
            hashMap["outerSource"] = "push"
        } else {
            hashMap["outerSource"] = HiGameKit.getInstance().mainTab
        }
        // The uid is null when there is no logged-in user or the user has no account, and that
        // null is still passed to setUserId.
        roomController?.also {
            val user: User? = HiGameKit.getInstance().getUser()

            val uid = if (user == null) {
                null
            } else {
                val myAccount: UserAccount? = user.userAccount

                if (myAccount == null) {
                    null
                } else {
                    myAccount.uid
                }
            }
            it.setUserId(uid)
        }

        // 进房
        roomController?.requestGiftWithPackage(hashMap, RoomImController(), object : RoomCallback {
            // Results arriving through callback, whatever their code, close the room.
            override fun callback(code: Int, errmsg: String, map: Map<String, Any>?) {
                roomView?.closeRoom()
            }

            // Results arriving through callbackOb carry the entry code and raw data. Ext info is
            // fetched first, and handleExtInfo decides on both together; a failed ext fetch closes
            // the room regardless of the entry code.
            override fun callbackOb(code: Int, errmsg: String, data: String) {
                ApiHelper.getApiService().queryRoomExtInfo(
                    "queryRoomExtInfo",
                    roomId
                ).compose(TheadHelper.applySchedulers())
                    .compose(ResponseTransformer.handleNoToast())
                    .subscribe(Consumer<RoomResponse.ExtBean> { extBean ->
                        handleExtInfo(
                            this@FriendVideoRoomPresenterImpl,
                            code,
                            data,
                            errmsg,
                            extBean
                        )
                    }, Consumer<Throwable> { throwable ->
                        handleExtError(this@FriendVideoRoomPresenterImpl, throwable)
                    })
            }
        })
    }

    /**
     * Asks for the first 20 members (start 0, limit 20) of the "join" queue. handleNoToast keeps
     * server errors from showing a toast, and failures are dropped.
     */
    override fun queryCandidateQueue() {
        val hashMap = HashMap<String, Any>()
        hashMap["action"] = "queryCandidateQueueMember"
        hashMap["queueName"] = "join"
        hashMap["roomId"] = roomId
        hashMap["start"] = 0
        hashMap["limit"] = 20
        ApiHelper.getApiService().queryCandidateQueueMember(hashMap)
            .compose(ResponseTransformer.handleNoToast())
            .compose(TheadHelper.applySchedulers())
            .subscribe(Consumer<GuardListResponse> { t ->
                onCandidateQueueLoaded(this, t)
            }, Consumer<Throwable> { throwable ->
                onCandidateQueueError(throwable)
            })
    }

    /**
     * Same request shape as queryCandidateQueue but for the "marry:male" queue, with handleResult.
     * Only the combined count from ext reaches the view; failures are dropped.
     */
    override fun queryMaleQueue() {
        val hashMap = HashMap<String, Any>()
        hashMap["action"] = "queryCandidateQueueMember"
        hashMap["queueName"] = "marry:male"
        hashMap["roomId"] = roomId
        hashMap["start"] = 0
        hashMap["limit"] = 20
        ApiHelper.getApiService().queryCandidateQueueMember(hashMap)
            .compose(ResponseTransformer.handleResult())
            .compose(TheadHelper.applySchedulers())
            .subscribe(Consumer<GuardListResponse> { t ->
                onMaleQueueLoaded(this, t)
            }, Consumer<Throwable> { throwable ->
                onMaleQueueError(throwable)
            })
    }

    /**
     * Same flag as isUpSeat().
     */
    override fun isSeated(): Boolean {
        val z = isSeated
        return z
    }

    /**
     * 嘉宾申请上麦
     *
     */
    override fun applyUpSeat(mode: Int) {
        // upWay carries the mode as a decimal string, e.g. 2 becomes "2". Code 0 marks the
        // application as pending in the view; any other code toasts the server message.
        val hashMap = HashMap<String, String>()
        hashMap["roomId"] = roomId
        hashMap["upWay"] = mode.toString() + ""
        roomController?.requestSendGift(hashMap, object : RoomCallback {
            override fun callback(code: Int, desc: String?, map: MutableMap<String, Any>?) {
            }

            override fun callbackOb(code: Int, desc: String?, ob: String?) {
                if (code == 0) {
                    roomView?.updateApplyState(true)
                } else {
                    ToastUtil.show(desc)
                }
            }
        })
    }

    /**
     * Loading is shown first and stopped on any callbackOb reply. Codes 0 and 462 both count as
     * cancelled, so the view clears the pending state; other codes toast the message.
     */
    override fun cancelApplyUpSeat() {
        roomView?.showLoading()
        val hashMap = HashMap<String, String>()
        hashMap["roomId"] = roomId
        roomController?.requestGiftList(hashMap, object : RoomCallback {
            override fun callback(code: Int, desc: String?, map: MutableMap<String, Any>?) {
            }

            override fun callbackOb(code: Int, desc: String?, ob: String?) {
                roomView?.stop()
                if (code == 0 || code == 462) {
                    roomView?.updateApplyState(false)
                } else {
                    ToastUtil.show(desc)
                }
            }
        })
    }

    /**
     * Logs "c_sp006" when infor is "userApply" and "c_sp008" for any other invite way. The result
     * arrives through callback: code 0 starts local video with seatId parsed as an Int, so a
     * non-numeric seatId throws; 409 shows a full-seats toast; other codes are silent.
     */
    override fun confirmInviteUpSeat(seatId: String, infor: String) {
        val hashMap = HashMap<String, String>()
        hashMap["roomId"] = roomId
        hashMap["inviteWay"] = infor
        if (infor == "userApply") {
            StatisticsHelper.logEventInner("c_sp006")
        } else {
            StatisticsHelper.logEventInner("c_sp008")
        }
        roomController?.requestBlock(hashMap, object : RoomCallback {
            override fun callback(code: Int, desc: String?, map: MutableMap<String, Any>?) {
                when (code) {
                    0 -> {
                        showLocalVideo(seatId.toInt())
                    }
                    409 -> {
                        ToastUtil.show("当前嘉宾已满员，请重新申请连线")
                    }
                }
            }

            override fun callbackOb(code: Int, desc: String?, ob: String?) {
            }
        })
    }

    /**
     * 拒绝嘉宾上麦邀请
     *
     */
    override fun rejectInviteUpSeat(seatId: Int) {
        roomView?.showLoading()
        val hashMap = HashMap<String, String>()
        hashMap["roomId"] = roomId
        hashMap["flag"] = seatId.toString() + ""
        roomController?.requestMute(hashMap, object : RoomCallback {
            override fun callback(code: Int, desc: String?, map: MutableMap<String, Any>?) {
            }

            override fun callbackOb(code: Int, desc: String?, ob: String?) {
                roomView?.stop()
                if (code != 0) {
                    ToastUtil.show(desc)
                }
            }
        })
    }

    /**
     * Enables audio, applies beauty settings, sizes the video and moves the local view into the
     * view's container. Mode 0 gives 340x340; any other mode gives 330x440. Beauty failures are
     * swallowed so video still starts.
     */
    override fun showLocalVideo(mode: Int) {
        roomController?.enableAudio()
        var width = 340
        val height: Int
        if (mode == 0) {
            try {
                BeautyDataHelper.applyToRoom(roomController)
            } catch (ex: Exception) {
            }
            height = 340
        } else {
            try {
                BeautyDataHelper.applyToRoom(roomController)
            } catch (ex: Exception) {
            }
            height = 440
            width = 330
        }
        // The size is set before setPublishing(false, false) and before the view is rebound.
        roomController?.setVideoSize(width, height)
        roomController?.setPublishing(false, false)
        // 先把视频视图从旧的容器中移除
        if (roomController?.getVideoView() != null && roomController?.getVideoView()?.parent != null) {
            (roomController?.getVideoView()?.parent as FrameLayout).removeAllViews()
        }

        // The view must be detached first, because an Android view with a parent cannot be added
        // to another container. The old parent is cast to FrameLayout and all its children are
        // removed, not only the video view.
        roomView?.bindVideoView(roomController?.getVideoView(), mode)
    }

    /**
     * Intentionally empty; face counts are ignored.
     */
    override fun faceDetectd(faceCount: Int) {
    }

    /**
     * Parses uid as a Long for each lookup, so a non-numeric uid throws NumberFormatException. The
     * remote view is detached from its old FrameLayout the same way as in showLocalVideo before
     * the view binds it with the given mode.
     */
    override fun bindRemoteVideo(uid: String, mode: Int) {
        if (roomController?.getUserView(uid.toLong()) != null &&
            roomController?.getUserView(uid.toLong())?.parent != null
        ) {
            (roomController?.getUserView(uid.toLong())?.parent as FrameLayout).removeAllViews()
        }
        roomView?.bindVideoView(roomController?.getUserView(uid.toLong()), mode)
    }

    /**
     * A null speaker map is dropped, so the view only receives real volume reports.
     */
    override fun reportAudioVolumeSpeakers(map: Map<String, String>?) {
        if (map != null) {
            roomView?.updateSpeakers(map)
        }
    }

    /**
     * Acts only in callbackOb and only on code 0; callback replies and failures are ignored.
     */
    class OpenMicrophoneCallback : RoomCallback {

        override fun callback(code: Int, desc: String?, map: MutableMap<String, Any>?) {
        }

        override fun callbackOb(code: Int, desc: String?, ob: String?) {
            if (code == 0) {
                ToastUtil.show("您已开启麦克风，房间内的用户可以听到您的发言")
            }
        }
    }

    /**
     * Same pattern as OpenMicrophoneCallback, with the microphone-off message.
     */
    class MuteMicrophoneCallback : RoomCallback {

        override fun callback(code: Int, desc: String?, map: MutableMap<String, Any>?) {
        }

        override fun callbackOb(code: Int, desc: String?, ob: String?) {
            if (code == 0) {
                ToastUtil.show("您已关闭麦克风，房间内的用户无法听到您的发言")
            }
        }
    }

    /**
     * Reverse of the two callbacks above: only callback is handled, and only non-zero codes show
     * the server message.
     */
    class LeaveSeatCallback : RoomCallback {

        override fun callback(code: Int, desc: String?, map: MutableMap<String, Any>?) {
            if (code != 0) {
                ToastUtil.show(desc)
            }
        }

        override fun callbackOb(code: Int, desc: String?, ob: String?) {
        }
    }

    /**
     * Static handlers for the async results. Each takes the presenter explicitly and reads its
     * roomView and roomController directly.
     */
    companion object {

        /**
         * Shows seat info only when "ec" is 0 in the JSON reply; the "data" field is passed
         * through as a string together with the requested seatId. Other codes are ignored.
         */
        private fun loadSeatInfo(
            presenter: FriendVideoRoomPresenterImpl,
            seatId: String, response: String
        ) {
            val jsonObject = JSONObject(response)
            if (jsonObject.optInt("ec") == 0) {
                val seatInfo = jsonObject.optString("data")
                presenter.roomView?.showSeatInfo(seatInfo, seatId)
            }
        }

        /**
         * Intentionally empty; seat info failures leave the view unchanged.
         */
        private fun onSeatInfoError(throwable: Throwable) {
        }

        /**
         * The candidate queue is requested again before the seats are refreshed, so both lists
         * track the refresh.
         */
        private fun onRefreshSeatInfoLoaded(
            presenter: FriendVideoRoomPresenterImpl,
            refreshSeatInfo: RefreshSeatInfo?
        ) {
            presenter.queryCandidateQueue()
            presenter.roomView?.refreshSeats(refreshSeatInfo)
        }

        /**
         * A failed seat refresh closes the room.
         */
        private fun onRefreshSeatInfoError(
            presenter: FriendVideoRoomPresenterImpl,
            throwable: Throwable
        ) {
            throwable.toString()
            presenter.roomView?.closeRoom()
        }

        /**
         * The whole response is handed to the view unchanged.
         */
        private fun onCandidateQueueLoaded(
            presenter: FriendVideoRoomPresenterImpl,
            guardsListResponse: GuardListResponse
        ) {
            presenter.roomView?.showCandidateQueue(guardsListResponse)
        }

        private fun onCandidateQueueError(throwable: Throwable) {
        }

        /**
         * The view receives the sum of both counts. For example, maleCount 3 and femaleCount 5
         * show 8. Without ext, nothing is updated.
         */
        private fun onMaleQueueLoaded(
            presenter: FriendVideoRoomPresenterImpl,
            guardsListResponse: GuardListResponse
        ) {
            ListUtil.isNotEmpty(guardsListResponse.infos)
            val ext = guardsListResponse.ext
            if (ext != null) {
                val count = ext.maleCount + ext.femaleCount
                presenter.roomView?.updateQueueCount(count)
            }
        }

        private fun onMaleQueueError(throwable: Throwable) {
        }

        /**
         * A failed ext-info fetch after room entry closes the room.
         */
        private fun handleExtError(
            presenterImpl: FriendVideoRoomPresenterImpl,
            throwable: Throwable
        ) {
            presenterImpl.roomView?.closeRoom()
        }

        /**
         * Stops loading and installs a new IMAdapterProxy as the room message listener for every
         * code. Then it branches on the entry code: 0 parses the data into roomResponse and merges
         * it with the fetched ExtBean, 404 shows the empty-room state, and anything else closes
         * the room with the error message.
         */
        private fun handleExtInfo(
            presenterImpl: FriendVideoRoomPresenterImpl,
            code: Int,
            data: String,
            errmsg: String,
            extBean: RoomResponse.ExtBean
        ) {
            presenterImpl.roomView?.stop()
            val imAdapterProxy = IMAdapterProxy()
            // 房间消息回调
            presenterImpl.roomController?.setRoomListener(imAdapterProxy)
            when (code) {
                0 -> {
                    try {
                        // A parse failure is logged with the raw data and closes the room, so the
                        // merge below runs only on a parsed response.
                        val extResponse: RoomResponse = Gson().fromJson(data, RoomResponse::class.java)
                        presenterImpl.roomResponse = extResponse
                    } catch (e: Exception) {
                        StatisticsHelper.logEventWithInner("gsonerror", data)
                        presenterImpl.roomView?.closeRoom()
                        return
                    }
                    // The candidate queue request starts before the merge; its result reaches the
                    // view separately.
                    presenterImpl.queryCandidateQueue()
                    val roomResponse: RoomResponse? = presenterImpl.roomResponse
                    val audiences: List<RoomResponse.ExtBean.AudiencesBean>?
                    if (roomResponse == null) {
                        audiences = null
                    } else {
                        val ext: RoomResponse.ExtBean? = roomResponse.getExt()
                        if (ext == null) {
                            audiences = null
                        } else {
                            // Each field below is copied from the parsed response's ext into the
                            // fetched ExtBean, so the entry response's values win. If the parsed
                            // ext is missing, each object field is set to null.
                            audiences = ext.getAudiences()
                        }
                    }
                    extBean.setAudiences(audiences)
                    val roomResponse2: RoomResponse? = presenterImpl.roomResponse
                    val avatar: String?
                    if (roomResponse2 == null) {
                        avatar = null
                    } else {
                        val ext2: RoomResponse.ExtBean? = roomResponse2.getExt()
                        if (ext2 == null) {
                            avatar = null
                        } else {
                            avatar = ext2.getAvatar()
                        }
                    }
                    extBean.setAvatar(avatar)
                    val roomResponse3: RoomResponse? = presenterImpl.roomResponse
                    val chatNotice: String?
                    if (roomResponse3 == null) {
                        chatNotice = null
                    } else {
                        val ext3: RoomResponse.ExtBean? = roomResponse3.getExt()
                        if (ext3 == null) {
                            chatNotice = null
                        } else {
                            chatNotice = ext3.getChatNotice()
                        }
                    }
                    extBean.setChatNotice(chatNotice)
                    val roomResponse4: RoomResponse? = presenterImpl.roomResponse
                    val sex: String?
                    if (roomResponse4 == null) {
                        sex = null
                    } else {
                        val ext4: RoomResponse.ExtBean? = roomResponse4.getExt()
                        if (ext4 == null) {
                            sex = null
                        } else {
                            sex = ext4.getSex()
                        }
                    }
                    extBean.setSex(sex)
                    val roomResponse5: RoomResponse? = presenterImpl.roomResponse
                    val showName: String?
                    if (roomResponse5 == null) {
                        showName = null
                    } else {
                        val ext5: RoomResponse.ExtBean? = roomResponse5.getExt()
                        if (ext5 == null) {
                            showName = null
                        } else {
                            showName = ext5.getShowName()
                        }
                    }
                    extBean.setShowName(showName)
                    val roomResponse6: RoomResponse? = presenterImpl.roomResponse
                    val roomStarValue: String?
                    if (roomResponse6 == null) {
                        roomStarValue = null
                    } else {
                        val ext6: RoomResponse.ExtBean? = roomResponse6.getExt()
                        if (ext6 == null) {
                            roomStarValue = null
                        } else {
                            roomStarValue = ext6.getRoomStarValue()
                        }
                    }
                    extBean.setRoomStarValue(roomStarValue)
                    val roomResponse7: RoomResponse? = presenterImpl.roomResponse
                    val identities: List<RoomMessageEvent.IdentitiesBean>?
                    if (roomResponse7 == null) {
                        identities = null
                    } else {
                        val ext7: RoomResponse.ExtBean? = roomResponse7.getExt()
                        if (ext7 == null) {
                            identities = null
                        } else {
                            identities = ext7.getIdentities()
                        }
                    }
                    extBean.setIdentities(identities)
                    val roomResponse8: RoomResponse? = presenterImpl.roomResponse
                    val iconBorder: String?
                    if (roomResponse8 == null) {
                        iconBorder = null
                    } else {
                        val ext8: RoomResponse.ExtBean? = roomResponse8.getExt()
                        if (ext8 == null) {
                            iconBorder = null
                        } else {
                            iconBorder = ext8.iconBorder
                        }
                    }
                    extBean.iconBorder = iconBorder
                    val roomResponse9: RoomResponse? = presenterImpl.roomResponse
                    val candidateQueueLength: Int
                    if (roomResponse9 == null) {
                        // The queue length is the one non-null field: it defaults to 100 when the
                        // parsed response or its ext is missing.
                        candidateQueueLength = 100
                    } else {
                        val ext9: RoomResponse.ExtBean? = roomResponse9.getExt()
                        if (ext9 == null) {
                            candidateQueueLength = 100
                        } else {
                            candidateQueueLength = ext9.getCandidateQueueLength()
                        }
                    }
                    extBean.setCandidateQueueLength(candidateQueueLength)
                    val roomResponse10: RoomResponse? = presenterImpl.roomResponse
                    val quickSendGiftConfig: RoomResponse.ExtBean.QuickSendGiftConfigBean?
                    if (roomResponse10 == null) {
                        quickSendGiftConfig = null
                    } else {
                        val ext10: RoomResponse.ExtBean? = roomResponse10.getExt()
                        if (ext10 == null) {
                            quickSendGiftConfig = null
                        } else {
                            quickSendGiftConfig = ext10.getQuickSendGiftConfig()
                        }
                    }
                    extBean.setQuickSendGiftConfig(quickSendGiftConfig)
                    val roomResponse11: RoomResponse? = presenterImpl.roomResponse
                    if (roomResponse11 != null) {
                        // The merged ExtBean replaces the parsed ext, so roomResponse now holds
                        // both the entry data and the fetched extras.
                        roomResponse11.setExt(extBean)
                    }
                    // roomResponse was assigned in the try block above, so it is non-null here.
                    presenterImpl.roomView?.onRoomLoaded(presenterImpl.roomResponse!!)
                }
                404 -> {
                    // A 404 data payload is parsed as an EmptyRoomBean for the empty-room state.
                    val emptyRoomBean: EmptyRoomBean = Gson().fromJson(data, EmptyRoomBean::class.java)
                    presenterImpl.roomView?.showEmptyRoom(emptyRoomBean)
                }
                else -> {
                    // Any other code closes the room and toasts the entry error message.
                    presenterImpl.roomView?.closeRoom()
                    ToastUtil.show(errmsg)
                }
            }
        }
    }
}
