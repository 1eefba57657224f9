package com.pelrotia.matchmaker.hongniang.room.presenter.contract

import android.view.View
import com.talvetra.baseroom.RoomHandler
import com.talvetra.baseroom.packet.Packet
import com.pelrotia.matchmaker.Controllable
import com.pelrotia.matchmaker.Startable
import com.pelrotia.matchmaker.bean.EmptyRoomBean
import com.pelrotia.matchmaker.bean.GuardListResponse
import com.pelrotia.matchmaker.bean.QueryLightBean
import com.pelrotia.matchmaker.bean.RefreshSeatInfo
import com.pelrotia.matchmaker.bean.RoomResponse
import com.pelrotia.matchmaker.bean.eventbean.RoomMessageEvent

/**
 * 基础房间功能合约类
 */
interface BaseRoomContract {

    /**
     * Presenter side of the room. getRoom() may return null, so callers must handle a missing
     * handler.
     */
    interface IRoomPresenter : Startable {
        fun getRoom(): RoomHandler?
        fun setRoomStateListener(event: Packet)
        /**
         * Interface default arguments apply to implementations too. Overrides cannot redeclare
         * them, so omitted appointSeatId values arrive as null.
         */
        fun applyUpSeat(position: Int, appointSeatId: String? = null)
        fun applyUpOtherSeat(position: Int, appointSeatId: String? = null)
        fun cancelApplyUpSeat(appointSeatId: String? = null)
        fun getRoomSeatInfo(
            friendRoomId: String, seatId: String
        )
        fun isRoomActive(): Boolean
        fun onSeatAction(
            view: IFriendRoomView, seatId: String?, action: String, des: String?, eventId: String?, extend2: String?
        )

        fun onRoomInfoLoaded(
            title: String, onlineSum: String?, seatSum: String?, hot: String?, canRomUplive: String?
        )


        fun onSeatStateChanged(state: String)

        fun onUserJoined(uid: String)
        fun onUserLeft(uid: String)
        fun onUserKicked(uid: String)

        /**
         * Seat positions are String here but Int in onSeatLocked and onMicStateChanged, so callers
         * convert between the two.
         */
        fun onSeatEntered(position: String)
        fun onSeatLocked(position: Int, state: String?)
        fun onSeatApplied(state: String)
        fun onSeatRemoved(state: String)
        fun onSeatUpdated(position: String, seatId: String, appointSeatId: String?)

        fun onMicStateChanged(state: Boolean, position: Int, enabled: Boolean)
        fun onMicOpened()
        fun onMicClosed()

        fun onRoomStart()
        fun onRoomPause()
        fun onRoomLeave()
        fun onRoomDestroyed()
        fun onRoomExit()
        fun onRoomMessage(type: String, roomMessageEvent: RoomMessageEvent)
        fun onRoomAction(action: String, value: Int)

        fun onRoomResponse(type:Int,bean: RoomResponse?)

        fun onStop()

        fun release()

        fun setLoading(loading: Boolean)
    }
    /**
     * Controllable<IRoomPresenter> ties this view to the presenter type above.
     */
    interface IFriendRoomView : Controllable<IRoomPresenter> {
        fun onShow()
        fun onResume()
        fun onHide()
        fun onAttach()
        fun onCleared()

        fun onRoomRefreshed(response: RoomResponse, withAvatarInfo: Boolean)

        fun onDataLoaded(onlineSum: String)

        fun onSeatOccupied(position: Int, seatId: String?)
        fun onSeatReleased(position: String)
        fun onSeatToggled(position: String, state: Boolean)
        fun onSeatIndexChanged(position: Int)

        /**
         * This is the only member with a body, an empty one, so implementers may leave it out.
         */
        fun onSeatSelected(seatId: String, uid: String?) {
        }
        fun onSeatBound(seatId: String?, appointSeatId: String)
        fun onViewBound(view: View?, position: Int)

        fun onRoomEvent(message: RoomMessageEvent)

        fun setUpSeat(state: Boolean, appointSeatId: String? = null)
        fun onEmptyRoomLoaded(response: EmptyRoomBean?)
        fun onGuardAdded(msg: String)
        /**
         * Omitting withGuard means false.
         */
        fun setLightData(queryLightBean: QueryLightBean?, withGuard: Boolean = false)
        fun onGuardListLoaded(hostBean: GuardListResponse)
        /**
         * The map is mutable, so the receiver can change the caller's entries.
         */
        fun onExtraLoaded(extras: MutableMap<String, String>)
        fun firstRemoteVideoDecodedOfUid(uid:Long)
        fun onMicMuted()
        fun onUserSelected(uid: String)
        fun onSeatInfoRefreshed(bean: RefreshSeatInfo?)
        fun isSeatEnabled(): Boolean
    }

}
