/*
 * Presenter that ties a room view to a RoomHandler and to HTTP API calls, and turns server results
 * into view callbacks or toasts. onSeatAction has to run first: it stores the room identifiers,
 * binds the view, picks or creates the RoomHandler through VChatRoomHandlerInstance, and installs
 * a RoomMediaAdapter that sends media events back into this class. enterRoom then sends the join
 * request, queries the room's ext info, merges the two payloads into one RoomResponse and hands it
 * to the view. Most other methods build a map keyed by roomId plus an optional source, send it
 * through roomController or ApiHelper, and branch on the result code. roomId, slot, the source
 * strings, mode, view and joined are shared by all of them, and requests made through
 * roomController are skipped while it is null.
 */
package com.pelrotia.matchmaker.hongniang.mvp.presenter.impl

import android.annotation.SuppressLint
import android.widget.FrameLayout
import com.cosmos.mdlog.MDLog
import com.google.gson.Gson
import com.talvetra.baseroom.RoomHandler
import com.talvetra.baseroom.RoomKit
import com.talvetra.baseroom.api.RoomCallback
import com.talvetra.baseroom.im.adapter.IMAdapterProxy
import com.talvetra.baseroom.packet.Packet
import com.talvetra.baseroom.media.VideoChatConstants
import com.talvetra.mmutil.toast.ToastUtil
import com.pelrotia.matchmaker.bean.EmptyRoomBean
import com.pelrotia.matchmaker.bean.RoomResponse
import com.pelrotia.matchmaker.bean.eventbean.RoomMessageEvent
import com.pelrotia.matchmaker.eventlog.EventLogUtil
import com.pelrotia.matchmaker.hongniang.HiGameKit
import com.pelrotia.matchmaker.hongniang.config.VChatRoomHandlerInstance
import com.pelrotia.matchmaker.hongniang.dialogfragment.beautypanel.data.BeautyDataHelper
import com.pelrotia.matchmaker.hongniang.room.presenter.contract.BaseRoomContract
import com.pelrotia.matchmaker.hongniang.socket.room.RoomImController
import com.pelrotia.matchmaker.hongniang.utils.RoomMediaAdapter
import com.pelrotia.matchmaker.net.ApiHelper
import com.pelrotia.matchmaker.net.Exception.ApiException
import com.pelrotia.matchmaker.net.httpimpl.IBaseRoomHttp
import com.pelrotia.matchmaker.net.response.ResponseTransformer
import com.pelrotia.matchmaker.net.schedulers.TheadHelper
import com.pelrotia.matchmaker.util.LogEventUtils
import com.pelrotia.matchmaker.util.StringUtils
import io.reactivex.disposables.Disposable
import org.json.JSONObject

open class BaseRoomPresenter : BaseRoomContract.IRoomPresenter, RoomMediaAdapter.MediaCallback {

    /**
     * Chosen in onSeatAction: either a fresh RoomHandler or the one VChatRoomHandlerInstance
     * already holds, so it may outlive this presenter.
     */
    private var roomController: RoomHandler? = null

    /**
     * Set by setView or onSeatAction and nulled by clearRoomState; every use is a safe call, so
     * responses that arrive after clearing update nothing.
     */
    private var view: BaseRoomContract.IFriendRoomView? = null

    /**
     * Compared with "superLove" in onRoomResponse to choose between the video-binding path and
     * plain publishing.
     */
    private var mode: String? = null

    /**
     * Empty until setRoomInfo or onSeatAction runs; most requests below send it under the "roomId"
     * key.
     */
    private var roomId = ""
    /**
     * Only setRoomInfo writes it and only enterRoom reads it; onSeatAction leaves it unchanged.
     */
    private var slot = ""
    private var mSource = ""
    private var sourceUid = ""
    /**
     * Sent by exitRoom when non-empty, and by enterRoom only for the "liveRedPacket" source.
     */
    private var outerSource = ""
    private var counter = 0

    private var disposable: Disposable? = null

    /**
     * True when onSeatAction reused a handler that VChatRoomHandlerInstance already held; read
     * back by wasJoined and isRoomActive.
     */
    private var joined: Boolean = false

    override fun getRoom(): RoomHandler? = roomController

    @SuppressLint("CheckResult")
    override fun getRoomSeatInfo(roomId: String, seatId: String) {
        // Unlike most calls here, this one gets a raw string with no ResponseTransformer, so the
        // "ec" field is checked by hand below.
        ApiHelper.getApiService().getRoomSeatInfo(
            "getRoomSeatInfo",
            roomId
        )
            .compose(TheadHelper.applySchedulers())
            .subscribe(
                {
                    // Only ec == 0 passes the "data" field on as a string, together with the
                    // caller's seatId; any other ec and every stream error are dropped without
                    // feedback.
                    val obj: JSONObject = JSONObject(it)
                    val ec = obj.optInt("ec")
                    if (ec == 0){
                        val data: String = obj.optString("data")
                        view?.onSeatBound(data,seatId)
                    }
                },
                {

                }
            )
    }

    private fun loadLightInfo() {
        // Called at the end of a successful enterRoom; handleNoToast keeps failures silent apart
        // from the log line.
        ApiHelper.getApiService().queryLight(roomId)
                .compose(ResponseTransformer.handleNoToast())
                .compose(TheadHelper.applySchedulers())
                .subscribe(
                        {
                            view?.setLightData(it)
                        },
                        {
                            MDLog.e("sssssssss", it.toString())
                        }
                )
    }

    /**
     * Every map value is a string: upWay 2 with a null source sends {roomId, upWay: "2"}, and a
     * non-empty source adds "source".
     */
    override fun applyUpSeat(upWay: Int, source: String?) {
        val map = HashMap<String, String>()
        map["roomId"] = roomId
        map["upWay"] = upWay.toString()
        if (StringUtils.isNotEmpty(source)) {
            map["source"] = source.toString()
        }

        // Only callbackOb reacts; callback is left empty, so the result is read only from that
        // path.
        roomController?.requestSendGift(map, object : RoomCallback {
            override fun callback(code: Int, msg: String?, data: Map<String, Any>?) {


            }

            override fun callbackOb(code: Int, msg: String?, data: String?) {
                when (code) {
                    0 -> {
                        view?.setUpSeat(true, source)
                    }

                    // These three codes go to onSeatOccupied with the server's code and message,
                    // so the view can tell them apart; every other non-zero code only shows msg as
                    // a toast.
                    50348, 50349, 50352 -> {
                        view?.onSeatOccupied(code, msg)
                    }
                    else -> {
                        ToastUtil.show(msg)
                    }
                }
            }
        })
    }

    override fun cancelApplyUpSeat(source: String?) {
        // Pairs with the stop() in callbackOb, which runs for every result code, so the loading
        // state always ends once the server answers.
        view?.showLoading()
        val map = HashMap<String, String>()
        map["roomId"] = roomId
        if (StringUtils.isNotEmpty(source)) {
            map["source"] = source.toString()
        }

        roomController?.requestGiftList(map, object : RoomCallback {
            override fun callback(code: Int, msg: String?, data: Map<String, Any>?) {


            }

            override fun callbackOb(code: Int, msg: String?, data: String?) {
                getView()?.stop()
                // Both 0 and 462 are treated as a finished cancel and clear the seat flag; any
                // other code toasts msg and leaves the seat state as it was.
                if (code == 0 || code == 462) {
                    view?.setUpSeat(false)
                } else {
                    ToastUtil.show(msg)
                }
            }
        })
    }

    @SuppressLint("CheckResult")
    override fun applyUpOtherSeat(upWay: Int, anotherUid: String?) {
        val map = HashMap<String, Any>()
        map["roomId"] = roomId
        map["upWay"] = upWay.toString()
        if (StringUtils.isNotEmpty(anotherUid)) {
            map["source"] = anotherUid.toString()
        }

        ApiHelper.getApiService().applyUpOtherSeat(map)
            .compose(TheadHelper.applySchedulers())
            .compose(ResponseTransformer.handleResult())
            .subscribe(
                {
                    view?.setUpSeat(true, anotherUid)
                },
                {
                    // Only ApiException failures show a message; any other error is swallowed.
                    if (it is ApiException) {
                        ToastUtil.show(it.displayMessage)
                    }
                }
            )
    }

    /**
     * outerSource is added only when non-empty, and the view gets onAttach whatever code comes
     * back.
     */
    override fun exitRoom(reason: String) {
        val map = HashMap<String, String>()
        map["reason"] = reason
        map["roomId"] = roomId
        if (StringUtils.isNotEmpty(outerSource)) {
            map["source"] = outerSource
        }

        roomController?.requestMicApply(map, object : RoomCallback {
            override fun callback(code: Int, msg: String?, data: Map<String, Any>?) {

            }

            override fun callbackOb(code: Int, msg: String?, data: String?) {
                view?.onAttach()
            }
        })
    }

    /**
     * Unlike the other requests, the map holds only the reason and no roomId.
     */
    override fun leaveSeat(reason: String) {
        val map = HashMap<String, String>()
        map["reason"] = reason
        roomController?.requestUnmute(map, object : RoomCallback {
            override fun callback(code: Int, msg: String?, data: Map<String, Any>?) {
                // callback toasts any non-zero code, while callbackOb below handles the payload
                // and a fixed set of codes on its own.
                if (code != 0) {
                    ToastUtil.show(msg)
                }
            }

            override fun callbackOb(code: Int, msg: String?, data: String?) {
                // The payload is parsed only if it contains "hostId", and onDataLoaded fires only
                // when that hostId equals the current sessionId from VChatRoomHandlerInstance.
                if (data != null && data.isNotEmpty() && data.contains("hostId")) {
                    val obj: JSONObject = JSONObject(data)
                    val hostId: String = obj.getString("hostId")
                    val sessionId: String? = VChatRoomHandlerInstance.instance.sessionId
                    if (StringUtils.isEqual(hostId, sessionId)) {
                        view?.onDataLoaded(data)
                    }
                }
                // Codes 50312, 50323 and 50324 show msg; every other code is silent on this path.
                when (code) {
                    50312 -> ToastUtil.show(msg)
                    50324, 50323 -> ToastUtil.show(msg)
                    else -> {

                    }
                }
            }
        })
    }

    /**
     * The remote user's uid is the only entry; the result is handled by MuteMicrophoneCallback.
     */
    override fun onUserKicked(remoteUid: String) {
        val map = HashMap<String, String>()
        map["remoteUid"] = remoteUid
        roomController?.requestJoinRoom(map, MuteMicrophoneCallback())
    }

    override fun rejectInviteUpSeat(index: Int, source: String?) {
        // Loading is cleared in callbackOb for every code; only non-zero codes add a toast.
        view?.showLoading()
        val map = HashMap<String, String>()
        map["roomId"] = roomId
        if (StringUtils.isNotEmpty(source)) {
            map["source"] = source.toString()
        }

        roomController?.requestMute(map, object : RoomCallback {
            override fun callback(code: Int, msg: String?, data: Map<String, Any>?) {
                MDLog.d("ssss", "$code  $msg  ")
            }

            override fun callbackOb(code: Int, msg: String?, data: String?) {
                view?.stop()
                if (code != 0) {
                    ToastUtil.show(msg)
                }
            }
        })
    }

    /**
     * Same request as exitRoom but without the source field, and it ends with onMicMuted instead
     * of onAttach.
     */
    override fun exitRoomForSweet(reason: String) {
        val map = HashMap<String, String>()
        map["reason"] = reason
        map["roomId"] = roomId
        roomController?.requestMicApply(map, object : RoomCallback {
            override fun callback(code: Int, msg: String?, data: Map<String, Any>?) {

            }

            override fun callbackOb(code: Int, msg: String?, data: String?) {
                view?.onMicMuted()
            }
        })
    }

    /**
     * Nulls become "", and slot also falls back to "" when empty, so later maps never hold null
     * values.
     */
    override fun setRoomInfo(roomId: String, sourceUid: String?, slot: String?, source: String?, outerSource: String?) {
        this.roomId = roomId
        this.slot = if (StringUtils.isNotEmpty(slot)) slot!! else ""
        this.mSource = if (source != null) source else ""
        this.sourceUid = if (sourceUid != null) sourceUid else ""
        this.outerSource = if (outerSource != null) outerSource else ""
    }

    override fun onMicClosed() {
        // On success the join queue is reloaded through onRoomDestroyed before the refreshed seat
        // info reaches the view; on failure the error is logged and the view gets onAttach.
        ApiHelper.getApiService().refreshRoomSeatInfo("refreshRoomSeatInfo", roomId)
            .compose(ResponseTransformer.handleResult())
            .compose(TheadHelper.applySchedulers())
            .subscribe(
                {
                    onRoomDestroyed()
                    view?.onSeatInfoRefreshed(it);
                },
                {
                    LogEventUtils.logEventWithInner("finish_test", "refresh " + it.message)
                    MDLog.d("setSeatInfos", it.toString());
                    view?.onAttach()
                }
            )
    }

    /**
     * Despite its name, this method loads the first page of the "join" queue: start 0 and limit
     * 20, so at most 20 members. Failures are ignored.
     */
    override fun onRoomDestroyed() {
        val map = HashMap<String, Any>()
        map["action"] = "queryCandidateQueueMember"
        map["queueName"] = "join"
        map["roomId"] = roomId
        map["start"] = 0
        map["limit"] = 20
        ApiHelper.getApiService().queryCandidateQueueMember(map)
            .compose(ResponseTransformer.handleNoToast())
            .compose(TheadHelper.applySchedulers())
            .subscribe(
                {
                    view?.onGuardListLoaded(it)
                },
                {

                }
            )
    }

    /**
     * Passes the remote uid to requestUnlock; OpenMicrophoneCallback handles the reply.
     */
    override fun onSeatEntered(remoteUid: String) {
        val map = HashMap<String, String>()
        map["remoteUid"] = remoteUid
        roomController?.requestUnlock(map, OpenMicrophoneCallback())
    }

    override fun onSeatRemoved(remoteUid: String) {
        // Passes true to stopAudio, while the mic-closed branch of onMicStateChanged passes false.
        roomController?.stopAudio(true)
    }

    /**
     * The map carries roomId and an optional source; seatId is used only to report back to the
     * view.
     */
    override fun confirmInviteUpSeat(seatId: String, info: String, source: String?) {
        val map = HashMap<String, String>()
        map["roomId"] = roomId
        if (StringUtils.isNotEmpty(source)) {
            map["source"] = source.toString()
        }

        roomController?.requestBlock(map, object : RoomCallback {
            override fun callback(code: Int, msg: String?, data: Map<String, Any>?) {

            }

            override fun callbackOb(code: Int, msg: String?, data: String?) {
                MDLog.e("BaseRoom", "$msg ---- $code ----$data")
                // The two checks are independent: 50201 reports the seat to the view, and 50312 or
                // 50351 only toasts msg.
                if (code == 50201) {
                    view?.onSeatInfoLoaded(seatId, source)
                }
                if (code == 50312 || code == 50351) {
                    ToastUtil.show(msg)
                }
            }
        })
    }

    override fun onSeatChanged(uid: String, seatId: Int) {
        // An Android view can have only one parent, so the user's view is detached from its
        // current FrameLayout before it is bound to the new seat; uid must be numeric for toLong.
        if (roomController?.getUserView(uid.toLong())?.parent != null) {
            (roomController?.getUserView(uid.toLong())?.parent as FrameLayout).removeAllViews()
        }
        view?.onViewBound(roomController?.getUserView(uid.toLong()), seatId)
    }

    /**
     * Always targets seat "0" of the current room; ApplyHosterCallback handles the result.
     */
    override fun onMicOpened() {
        val map = HashMap<String, String>()
        map["roomId"] = roomId
        map["seatId"] = "0"
        roomController?.requestBanList(map, ApplyHosterCallback())
    }

    override fun reportAudioVolumeSpeakers(volumeList: Map<String, String>?) {
        if (null != volumeList) {
            // A null map is skipped; otherwise a mutable copy is passed, so the view can change it
            // without touching the caller's map.
            view?.onExtraLoaded(volumeList.toMutableMap())
        }
    }

    override fun firstRemoteVideoDecodedOfUid(uid: Long) {
        MDLog.i("---------->", "first video $uid")
        view?.firstRemoteVideoDecodedOfUid(uid)
    }

    override fun currentUserJoinMediaSuccess(anchorId: String?, userSessionId: Long) {

    }

    /**
     * Reads the "marry:male" queue only to sum the counts in its ext: maleCount 3 and femaleCount
     * 2 give seat index 5. If ext is missing or the request fails, nothing happens.
     */
    override fun onRoomPause() {
        val map = HashMap<String, Any>()
        map["action"] = "queryCandidateQueueMember"
        map["queueName"] = "marry:male"
        map["roomId"] = roomId
        map["start"] = 0
        map["limit"] = 20
        ApiHelper.getApiService().queryCandidateQueueMember(map)
            .compose(ResponseTransformer.handleResult())
            .compose(TheadHelper.applySchedulers())
            .subscribe(
                {
                    val ext = it.ext
                    if (ext != null) {
                        val seatIndex = ext.maleCount + ext.femaleCount
                        view?.onSeatIndexChanged(seatIndex)
                    }
                },
                {

                }
            )
    }

    override fun start() {
    }

    override fun onReset() {
    }

    override fun release() {
        // Releases media on the shared handler as well, since roomController may be the instance
        // held by VChatRoomHandlerInstance.
        roomController?.releaseMedia()
    }

    /**
     * Logs two tracking events, then sends the same request as exitRoom; the caller's
     * RoomMessageEvent goes back to the view only after the server answers.
     */
    override fun exitRoomForMatch(reason: String, roomEvent: RoomMessageEvent) {
        EventLogUtil.log("videocallfragment exitRoomForMatch");
        LogEventUtils.logEventWithInner("video_match_call",
            "exitRoomForMatch")
        val map = HashMap<String, String>()
        map!!["reason"] = reason
        map["roomId"] = this.roomId

        roomController?.requestMicApply(map, object : RoomCallback {
            override fun callback(code: Int, msg: String?, data: Map<String, Any>?) {

            }

            override fun callbackOb(code: Int, msg: String?, data: String?) {
                view?.onRoomEvent(roomEvent)
            }
        })
    }

    override fun onNetworkQuality(uid: Int, txQuality: Int, rxQuality: Int) {
    }

    override fun onStop() {
    }

    override fun onMicStateChanged(isOpen: Boolean, seatId: Int, noAudioStream: Boolean) {
        // Opening the mic prepares local video: media stops if VideoChatConstants is off, audio is
        // enabled, beauty is applied, the size is set to 330x440 and the preview is bound to
        // seatId. Closing only stops audio.
        if (isOpen) {
            if (!VideoChatConstants.isEnabled()) {
                roomController?.stopMedia()
            }
            roomController?.enableAudio()
            try {
                // Exceptions from applying beauty are swallowed, so a beauty failure does not stop
                // the preview from being bound.
                BeautyDataHelper.applyToRoom(roomController)
            } catch (e: java.lang.Exception) {
            }
            roomController?.setVideoSize(330, 440)
            // The preview view is detached from any previous FrameLayout first, because adding a
            // view that already has a parent throws.
            if (roomController?.getVideoView()?.parent != null) {
                (roomController?.getVideoView()?.parent as FrameLayout).removeAllViews();
            }

            view?.onViewBound(roomController?.getVideoView(), seatId)
            // The first argument is always false on this path, and the caller passes the
            // noAudioStream flag through.
            roomController?.setPublishing(false, noAudioStream)
        } else {
            roomController?.stopAudio(false)
        }
    }

    override fun setLoading(loading: Boolean) {
        // The preview is switched off while the view is loading and switched back on when loading
        // ends.
        roomController?.setPreviewEnabled(!loading)
    }

    override fun faceDetectd(faces: Int) {

    }

    fun setView(view: BaseRoomContract.IFriendRoomView?) {
        this.view = view
    }

    fun setMode(mode: String?) {
        this.mode = mode
    }

    override fun sendPacket(packet: Packet) {
        roomController?.startStream(packet)
    }

    override fun onRoomExit() {
        // Uses the "followRoom" action; on success the view resumes and a fixed toast is shown,
        // and failures are silent.
        ApiHelper.getApiService().queryRoomExtInfo(
            "followRoom",
            roomId
        )
            .compose(TheadHelper.applySchedulers())
            .compose(ResponseTransformer.handleResult())
            .subscribe(
                {

                    view?.onResume()
                    ToastUtil.show("感谢您的关注")
                },
                {
                }
            )
    }

    /**
     * Only view and mode are cleared; roomController, roomId and joined keep their values.
     */
    fun clearRoomState() {
        this.view = null
        this.mode = null
    }

    override fun onRoomLeave() {
        this.roomController?.releaseMedia()
    }

    fun onMicStart() {
    }

    /**
     * Must run before the other room methods: it stores mode, roomId and sources (nulls become
     * ""), binds the view to this presenter and installs the HTTP client globally on RoomKit. slot
     * is not touched here.
     */
    override fun onSeatAction(marchRoomView: BaseRoomContract.IFriendRoomView, mode: String?, roomId: String, sourceUid: String?, source: String?, outerSource: String?) {
        this.mode = mode
        this.roomId = roomId
        this.mSource = if (source != null) source else ""
        this.sourceUid = if (sourceUid != null) sourceUid else ""
        this.outerSource = if (outerSource != null) outerSource else ""
        this.view = marchRoomView

        RoomKit.getInstance().setHttpClient(IBaseRoomHttp())
        this.view?.bind(this)

        // With no stored handler, a new one is created and attached and joined stays false.
        // Otherwise the stored handler is reused, attached with false, and joined is set to true.
        if (VChatRoomHandlerInstance.instance.view == null) {
            roomController = RoomHandler()
            VChatRoomHandlerInstance.instance.attachView(roomController)
            this.joined = false
        } else {
            roomController = VChatRoomHandlerInstance.instance.view
            VChatRoomHandlerInstance.instance.attachView(roomController, false)
            this.joined = true
        }

        // RoomMediaAdapter(this) sends media events such as first-frame and volume reports back
        // into this presenter's MediaCallback methods.
        roomController?.setMediaConfig(RoomMediaAdapter(this))
    }

    override fun onRoomResponse(responseAckId: Int, response: RoomResponse?) {
        // Only "superLove" binds local video here, at the responseAckId slot. It resumes video
        // when the stored handler reports the mic as open, and unlike onMicStateChanged it does
        // not set a video size.
        if (mode == "superLove") {
            if (!VideoChatConstants.isEnabled()) {
                roomController?.stopMedia()
            }

            if (VChatRoomHandlerInstance.instance.view?.isMicOpen() == true) {
                roomController?.resumeVideo()
            }
            roomController?.enableAudio()
            try {
                BeautyDataHelper.applyToRoom(roomController)
            } catch (e: java.lang.Exception) {
            }

            if (roomController?.getVideoView()?.parent != null) {
                (roomController?.getVideoView()?.parent as FrameLayout).removeAllViews();
            }

            view?.onViewBound(roomController?.getVideoView(), responseAckId)
        }

        // The first argument is false for "superLove" and true for every other mode, and audio is
        // never flagged as absent.
        roomController?.setPublishing(mode != "superLove", false)
    }

    @SuppressLint("CheckResult")
    override fun enterRoom(mode: String) {
        view?.showLoading()
        val map = HashMap<String, String>()
        map["roomId"] = roomId
        map["mode"] = mode
        map["slot"] = slot
        // Sends the client's current time in milliseconds as a string.
        map["clientTime"] = (System.currentTimeMillis()).toString()
        map["source"] = mSource


        // Only the "liveRedPacket" source uses the given outerSource. mSource "liveRedPacket" with
        // an empty outerSource sends mainTab, "from_push" sends "push", and any other source sends
        // mainTab even if outerSource is set.
        if (StringUtils.isEqual(mSource,"liveRedPacket")){
            if (StringUtils.isNotEmpty(outerSource)) {
                map["outerSource"] = outerSource
            }else{
                var  tab = if (mSource == "from_push") "push" else HiGameKit.getInstance().mainTab
                map["outerSource"] = tab
            }
        }else{
            var  tab = if (mSource == "from_push") "push" else HiGameKit.getInstance().mainTab
            map["outerSource"] = tab
        }
        map["sourceUid"] = sourceUid
        HiGameKit.getInstance().getUser()?.userAccount?.uid.let {
            roomController?.setUserId(it)
        }

        roomController?.requestGiftWithPackage(map, RoomImController(), object : RoomCallback {
            override fun callback(code: Int, errmsg: String, data: Map<String, Any>?) {
                // The map-form callback only detaches the view; the join result is processed in
                // callbackOb.
                view?.onAttach()
            }

            override fun callbackOb(code: Int, errmsg: String, data: String) {
                // Stamps the join time, then queries ext info whatever the code is; the code is
                // only examined inside that query's success handler, so a failed query ends with
                // onAttach for every code.
                getRoomController()?.roomTimestamp = System.currentTimeMillis()
                ApiHelper.getApiService().queryRoomExtInfo("queryRoomExtInfo", roomId)
                    .compose(TheadHelper.applySchedulers())
                    .compose(ResponseTransformer.handleNoToast())
                    .subscribe(
                        {
                            view?.stop()
                            val bard = IMAdapterProxy()
                            // A new IMAdapterProxy is set as the room listener on each answer,
                            // replacing any earlier one.
                            getRoomController()?.setRoomListener(bard)
                            when (code) {
                                0 -> {
                                    // On success the join queue is reloaded first, in parallel
                                    // with the merge below.
                                    onRoomDestroyed()
                                    val bean = it
                                    var roomResponse: RoomResponse? = null
                                    try {
                                        roomResponse = Gson().fromJson(data, RoomResponse::class.java)
                                    } catch (e: java.lang.Exception) {
                                        LogEventUtils.logEventWithInner(
                                            "gsonerror",
                                            data
                                        )
                                        view?.onAttach()
                                        return@subscribe
                                    }

                                    val m = roomResponse?.mode
                                    // superLove and superPaiPai rooms take the queried ext as extended ext
                                    if (roomResponse != null && (m == "superLove" || m == "superPaiPai")) {
                                        roomResponse.extendExt = bean
                                        roomResponse.ext.wxDesc = bean.wxDesc
                                        roomResponse.ext.wxUrl = bean.wxUrl
                                        roomResponse.ext.wxImage = bean.wxImage
                                        roomResponse.ext.wxTitle = bean.wxTitle
                                        roomResponse.ext.liveText = bean.liveText
                                        roomResponse.ext.liveDesc = bean.liveDesc
                                        roomResponse.ext.liveIcon = bean.liveIcon

                                        roomResponse.ext.inviteActivityDesc = bean.inviteActivityDesc
                                        roomResponse.ext.inviteActivityFlag = bean.inviteActivityFlag
                                        roomResponse.ext.inviteActivityImage = bean.inviteActivityImage
                                        roomResponse.ext.inviteActivityTitle = bean.inviteActivityTitle
                                        roomResponse.ext.quanDesc = bean.quanDesc
                                        roomResponse.ext.quanImage = bean.quanImage
                                        roomResponse.ext.quanTitle = bean.quanTitle
                                        roomResponse.ext.quanUrl = bean.quanUrl

                                        roomResponse.ext.liveGoto = bean.liveGoto
                                        roomResponse.ext.shareCode = bean.shareCode
                                        roomResponse.ext.annualInviteGoto = bean.annualInviteGoto
                                        roomResponse.ext.annualInvitePic = bean.annualInvitePic
                                        roomResponse.ext.changeModes = bean.changeModes
                                        // The red-packet switch is copied only when it is 1 and
                                        // the id only when non-empty, so otherwise the join
                                        // payload's own values stay.
                                        if (bean.liveRedPacketSwitch == 1) {
                                            roomResponse.ext.liveRedPacketSwitch = bean.liveRedPacketSwitch
                                        }
                                        if (StringUtils.isNotEmpty(bean.liveRedPacketId)) {
                                            roomResponse.ext.liveRedPacketId = bean.liveRedPacketId
                                        }
                                        roomResponse.ext.isHasAngelFunction = bean.isHasAngelFunction

                                        roomResponse.extendExt.stageDesc = roomResponse.ext.stageDesc
                                        roomResponse.extendExt.onSeatUserChoose = roomResponse.ext.onSeatUserChoose

                                        roomResponse.extendExt.loverOrderStar = roomResponse.ext.loverOrderStar
                                        roomResponse.extendExt.loverOrderSeatId = roomResponse.ext.loverOrderSeatId
                                        roomResponse.extendExt.loverOrderUserId = roomResponse.ext.loverOrderUserId
                                        roomResponse.extendExt.loverSelfOrderStar = roomResponse.ext.loverSelfOrderStar
                                        roomResponse.extendExt.seatIdStar = roomResponse.ext.seatIdStar
                                        if (bean.enterEffectMap != null) {
                                            roomResponse.extendExt.enterEffectMap = bean.enterEffectMap
                                        }
                                    } else {
                                        // For every other mode the direction is reversed: fields
                                        // from the join ext are copied onto the queried bean,
                                        // which then replaces ext at the end.
                                        bean.audiences = roomResponse?.ext?.audiences
                                        bean.background = roomResponse?.ext?.background
                                        bean.avatar = roomResponse?.ext?.avatar
                                        bean.chatNotice = roomResponse?.ext?.chatNotice
                                        bean.sex = roomResponse?.ext?.sex
                                        bean.showName = roomResponse?.ext?.showName
                                        bean.identities = roomResponse?.ext?.identities
                                        bean.iconBorder = roomResponse?.ext?.iconBorder
                                        bean.iconUrl = roomResponse?.ext?.iconUrl
                                        bean.followRoom = roomResponse?.ext?.followRoom
                                        bean.roomStarValue = roomResponse?.ext?.roomStarValue
                                        bean.name = roomResponse?.ext?.name
                                        bean.medals = roomResponse?.ext?.medals
                                        bean.turnableSwitch = roomResponse?.ext?.turnableSwitch
                                        // Missing values get defaults: now falls back to the
                                        // device time, and candidateQueueLength falls back to 100.
                                        bean.now = roomResponse?.ext?.now ?: System.currentTimeMillis()
                                        bean.iconUrl = roomResponse?.ext?.iconUrl
                                        bean.candidateQueueLength = roomResponse?.ext?.candidateQueueLength ?: 100
                                        bean.familyId = roomResponse?.ext?.familyId
                                        bean.stageDesc = roomResponse?.ext?.stageDesc
                                        bean.familyName = roomResponse?.ext?.familyName
                                        bean.selfFamilyId = roomResponse?.ext?.selfFamilyId
                                        bean.enterEffectUrl = roomResponse?.ext?.enterEffectUrl

                                        val liveRedPacketSwitch = roomResponse?.ext?.liveRedPacketSwitch == 1
                                        if (liveRedPacketSwitch) {
                                            bean.liveRedPacketSwitch = roomResponse!!.ext?.liveRedPacketSwitch!!
                                        }

                                        val liveRedPacketId = roomResponse?.ext?.liveRedPacketId
                                        if (StringUtils.isNotEmpty(liveRedPacketId)) {
                                            bean.liveRedPacketId = liveRedPacketId
                                        }

                                        if (roomResponse?.ext?.enterEffectMap != null) {
                                            bean.enterEffectMap = roomResponse!!.ext.enterEffectMap
                                        }

                                        bean.roomNotice = roomResponse?.ext?.roomNotice
                                        bean.micSource = roomResponse?.ext?.micSource
                                        if (roomResponse?.ext != null){
                                            bean.angelLv = roomResponse!!.ext.angelLv
                                        }
                                        // After this assignment the queried bean, now holding the
                                        // join fields, is the ext the view receives.
                                        roomResponse?.ext = bean

                                    }
                                    view?.onRoomRefreshed(roomResponse!!, false)
                                    view?.onShow()

                                    // Auction config is loaded only when the runtime object is
                                    // also a DialogBuilder; light info is loaded for every
                                    // successful join.
                                    if (this@BaseRoomPresenter is DialogBuilder) {
                                        loadAuctionConfig()
                                    }
                                    loadLightInfo()
                                }
                                404 -> {
                                    // A 404 is parsed as an EmptyRoomBean and goes to the view
                                    // instead of a toast.
                                    val bean = Gson().fromJson(data, EmptyRoomBean::class.java)
                                    view?.onEmptyRoomLoaded(bean)
                                }
                                else -> {
                                    ToastUtil.show(errmsg)
                                    view?.onAttach()
                                }
                            }
                        },
                        {
                            MDLog.e("RoomFragment", it.toString())
                            LogEventUtils.logEventWithInner("finish_test", "enter error " + it.message)
                            view?.onAttach()
                        }
                    )
            }

        })

    }

    private fun loadAuctionConfig() {
        val map = HashMap<String, Any>()
        map["action"] = "getAuctionConfig"
        map["roomId"] = roomId
        ApiHelper.getApiService().getAuctionConfig(map)
                .compose(ResponseTransformer.handleNoToast())
                .compose(TheadHelper.applySchedulers())
                .subscribe(
                        {
                            // Stored in the global HiGameKit.auctionConfig, so later readers see
                            // the last successful result.
                            HiGameKit.auctionConfig = it
                        },
                        {
                        }
                )
    }

    fun getRoomController(): RoomHandler? = roomController

    fun setRoomController(roomController: RoomHandler?) {
        this.roomController = roomController
    }

    fun wasJoined(): Boolean {
        return this.joined
    }

    fun getView(): BaseRoomContract.IFriendRoomView? = view

    fun setJoined(joined: Boolean) {
        this.joined = joined
    }

    /**
     * Returns the same joined flag as wasJoined, which is true only when onSeatAction reused a
     * stored handler.
     */
    override fun isRoomActive(): Boolean {
        return this.joined
    }

    fun getMode(): String? = mode

    /**
     * Disposes the subscription only when one is set and not already disposed, so repeated calls
     * are harmless.
     */
    fun disposeSubscription() {
        if (disposable != null) {
            if (!disposable!!.isDisposed()) {
                disposable!!.dispose()
            }
        }
    }

    /**
     * The request map carries only roomId; ConfirmInviteUpSeatCallback handles the reply.
     */
    fun kickFromSeat(seatid: String) {
        val map = HashMap<String, String>()
        map["roomId"] = roomId
        roomController?.requestBlock(map, ConfirmInviteUpSeatCallback())
    }




}
