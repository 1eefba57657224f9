/*
 * Holds the shared state of the current chat room (ids, seat, flags, server response, messages) in
 * one process-wide instance, and routes room actions through the attached RoomHandler view.
 * attachView binds a view and, by default, resets most per-room fields. exitRoom snapshots the
 * seat, owner flag, token, parent room id and seat info into an ExitRoomCallback, sends the
 * request, then releases media, stops the heartbeat and detaches. When the reply arrives, that
 * callback either opens the end screen for a seated owner or sends a seated guest back to the
 * parent dating room. refreshChannelInfo2 polls the server and republishes only when the engine
 * type has changed.
 */
package com.pelrotia.matchmaker.hongniang.config

import android.text.TextUtils
import com.talvetra.baseroom.RoomHandler
import com.talvetra.baseroom.api.RoomCallback
import com.talvetra.baseroom.utils.NumberUtil
import com.pelrotia.matchmaker.bean.ChannelInfoBean
import com.pelrotia.matchmaker.bean.RoomResponse
import com.pelrotia.matchmaker.bean.VideoCallRoomEntity
import com.pelrotia.matchmaker.bean.eventbean.RoomMessageEvent
import com.pelrotia.matchmaker.hongniang.HiGameKit
import com.pelrotia.matchmaker.hongniang.activity.sweetroom.SweetRoomEndActivity
import com.pelrotia.matchmaker.hongniang.activity.sweetroom.SweetRoomTimeHelper
import com.pelrotia.matchmaker.hongniang.socket.room.ImHeartbeatManager
import com.pelrotia.matchmaker.hongniang.utils.RoomGotoUtils
import com.pelrotia.matchmaker.hongniang.view.floatview.MiniVoiceRoomFloatManager
import com.pelrotia.matchmaker.net.ApiHelper
import com.pelrotia.matchmaker.net.response.ResponseTransformer
import com.pelrotia.matchmaker.net.schedulers.TheadHelper
import com.pelrotia.matchmaker.util.FormatUtils
import com.pelrotia.matchmaker.util.StringUtils
import org.json.JSONObject

class VChatRoomHandlerInstance {

    /**
     * Only attachView changes this. Every call on the view is null-safe, so room actions do
     * nothing while no view is attached.
     */
    var view: RoomHandler? = null
        private set

    var roomId: String? = null

    var seatId: String? = null

    var title: String? = null

    var coverUrl: String? = null

    var isLoading: Boolean = false

    var isConnected: Boolean = false

    var isMuted = false

    var isVideoEnabled = false

    var roomResponse: RoomResponse? = null

    var isLocked = false

    var isOwner = false

    var seatIndex: Int = 0

    var videoCallRoom: VideoCallRoomEntity? = null

    //超类型房间： 3 语音， 4 视频 6 缘分房 7 拍拍卖 10 视频通话
    var superRoomType = 0

    var isAutoPlay = true

    var isActive: Boolean = true

    var micOpen = false

    var messages = ArrayList<RoomMessageEvent>()

    var seatInfo: RoomResponse.RoomSeatInfosBean? = null

    var isReady = true

    var sourceTag:String = ""

    var token: String? = ""

    /**
     * This reports whether the floating mini room window is showing, not whether a view is
     * attached.
     */
    val isViewActive: Boolean
        get() =  MiniVoiceRoomFloatManager.isShowing()

    var sessionId: String? = null

    /**
     * 刷新频道信息，引擎类型变化时重新推流
     */
    fun refreshChannelInfo2() {
        // Skipped when roomId is null or empty, which is the state right after attachView resets
        // it to "".
        if (!TextUtils.isEmpty(roomId)) {
            ApiHelper.getApiService().refreshChannelInfo("refreshChannelInfo", roomId)
                    .compose(TheadHelper.applySchedulers())
                    .compose(ResponseTransformer.handleResult())
                    .subscribe({ channelInfoBean: ChannelInfoBean? ->
                        channelInfoBean?.let {
                            val last = it.serverType
                            val curr = view?.engineInfo
                            // Nothing happens when the server type equals the view's engineInfo.
                            // For example, with server "2" and engine "1", the heartbeat restarts
                            // with 2 (parsed by safeParseInt), the new channel info is applied,
                            // and publishing restarts with the second flag set to true unless a
                            // load is in progress.
                            if (!TextUtils.equals(last, curr)) {
                                ImHeartbeatManager.getInstance().startRoomHeartbeat(roomId, NumberUtil.safeParseInt(it.serverType))
                                view?.setChannelInfo(it)
                                view?.setPublishing(true, !isLoading)
                            }
                        }
                    }) { }
        }
    }

    /**
     * 切换状态
     */
    fun updateLoadingState(isLoad: Boolean) {
        // Keeps preview enabled exactly when no load is in progress.
        isLoading = isLoad
        view?.setPreviewEnabled(!isLoad)
    }

    /**
     * A null or unmatched type leaves superRoomType unchanged, so it keeps the previous room's
     * value until attachView resets it to 0.
     */
    fun parseSuperType(roomType: String?) {
        if (StringUtils.isEqual(roomType, "superVoice")) {
            superRoomType = 3
        } else if (StringUtils.isEqual(roomType, "superVideo")) {
            superRoomType = 4
        } else if (StringUtils.isEqual(roomType, "superLove")) {
            superRoomType = 6
        } else if (StringUtils.isEqual(roomType, "superPaiPai")) {
            superRoomType = 7
        } else if (StringUtils.isEqual(roomType, "superCallVideo")) {
            superRoomType = 10
        }
    }

    /**
     * The local flags are cleared before the request is sent. LeaveSeatCallback ignores the reply,
     * so this state never depends on the result.
     */
    fun leaveSeat(reason: String) {
        isLoading = false
        isConnected = false
        isMuted = false
        val params = HashMap<String, String>()
        params["reason"] = reason
        view?.requestUnmute(params, LeaveSeatCallback())
    }

    fun exitRoom(reason: String) {
        if (StringUtils.isEmpty(roomId)) {
            return
        }
        val params = HashMap<String, String>()
        params["reason"] = reason
        params["roomId"] = roomId!!
        // These values are captured now because attachView(null) at the end of this method resets
        // seatId, token, seatInfo and isOwner before the asynchronous reply arrives.
        val localSeatId = seatId
        val isHost = isOwner
        val roomToken = token
        val direRoomId = roomResponse?.ext?.sweetModelEnter?.parentRoomId ?: ""
        val localSeatInfo = seatInfo
        val view = view
        // With no view attached, the method returns without touching the room flags, the media or
        // the heartbeat.
        if (view != null) {
            view.requestMicApply(params, ExitRoomCallback(localSeatId, isHost, direRoomId, roomToken, localSeatInfo))
            HiGameKit.getInstance().isInRoom = false
            HiGameKit.getInstance().isInSweet = false
            view.releaseMedia()
            // 心跳关闭
            ImHeartbeatManager.getInstance().leaveRoom()
            // 清除绑定
            attachView(null)
        }
    }

    /**
     * Passing isActive as false swaps the view and keeps the current room state. The default of
     * true also wipes it, including the call made from exitRoom.
     */
    fun attachView(view: RoomHandler?, isActive: Boolean = true) {
        this.isActive = isActive
        this.view = view
        if (isActive) {
            title = ""
            coverUrl = ""
            roomId = ""
            isOwner = false
            isLoading = false
            isConnected = false
            isMuted = false
            roomResponse = null
            messages.clear()
            seatIndex = 0
            superRoomType = 0
            micOpen = false
            isLocked = false
            seatId = ""
            token = ""
            isReady = true
            seatInfo = null
            SweetRoomTimeHelper.reset()
        }
    }

    /**
     * Carries the values captured by exitRoom, so it acts on the room being left even after the
     * shared instance has been reset.
     */
    internal class ExitRoomCallback(private val seatId: String?, private val isOwner: Boolean, private val parentRoomId: String?, private val token: String?, private val seatInfo: RoomResponse.RoomSeatInfosBean?) : RoomCallback {

        override fun callback(code: Int, msg: String?, data: Map<String, Any>?) {}

        override fun callbackOb(code: Int, msg: String?, data: String?) {
            // Users without a seat get no follow-up screen at all.
            if (StringUtils.isNotEmpty(seatId)) {
                if (isOwner) {
                    if (data != null && StringUtils.isNotEmpty(data)) {
                        val json = JSONObject(data).optJSONObject("sweetModelExit")
                        if (json != null) {
                            val roomSeatInfosBean = seatInfo
                            val parentRoomId = parentRoomId
                            val datingGiftMoney = json.optString("datingGiftMoney")
                            val datingGiftMoneyIntegral = json.optString("datingGiftMoneyIntegral")
                            val datingTimeInterval = json.optString("datingTimeInterval")
                            // Needs a non-empty gift amount, a non-empty interval and seat info.
                            // The interval is read as whole seconds, for example "3725", and
                            // passed to formatSecondsAsHms before the end screen opens on the top
                            // activity.
                            if (StringUtils.isNotEmpty(datingGiftMoney) && StringUtils.isNotEmpty(datingTimeInterval) && roomSeatInfosBean != null) {
                                SweetRoomEndActivity.launch(
                                        HiGameKit.getTopActivity(),
                                        roomSeatInfosBean,
                                        parentRoomId,
                                        FormatUtils.formatSecondsAsHms(Integer.parseInt(datingTimeInterval)),
                                        datingGiftMoney,
                                        datingGiftMoneyIntegral)
                            }
                        }
                    }
                } else {
                    // A seated non-owner reopens the parent dating room, using "" when no parent
                    // id was present.
                    RoomGotoUtils.openDatingRoom(HiGameKit.getTopActivity(), parentRoomId ?: "", token)
                }
            }
        }
    }

    internal class LeaveSeatCallback : RoomCallback {
        override fun callback(code: Int, msg: String?, data: Map<String, Any>?) {}

        override fun callbackOb(code: Int, msg: String?, data: String?) {}
    }

    object SingletonHolder {
        val instance = VChatRoomHandlerInstance()
    }

    companion object {
        @JvmStatic
        val instance = SingletonHolder.instance
    }

}
