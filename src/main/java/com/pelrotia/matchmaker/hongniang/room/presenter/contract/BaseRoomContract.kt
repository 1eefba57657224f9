/*
 * Declares the contract between a room presenter and a room view. The view extends Controllable
 * typed with IRoomPresenter, and the presenter's onSeatAction also receives the view directly. The
 * presenter side covers entering and leaving the room, seat requests, and callbacks for seat,
 * microphone, room-lifecycle and response events. The view side receives lifecycle calls, room and
 * seat data, and loading state.
 */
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

    interface IRoomPresenter : Startable {
        fun getRoom(): RoomHandler?

        fun setRoomInfo(roomId: String, sourceUid: String?, slot: String?, source: String?, outerSource: String?)

        fun enterRoom(mode: String)

        fun isRoomActive(): Boolean

        fun sendPacket(packet: Packet)

        fun getRoomSeatInfo(roomId: String, seatId: String)

        /**
         * The null default for source is declared here, and Kotlin does not let an override
         * redeclare it. Callers that omit source always get null.
         */
        fun applyUpSeat(upWay: Int, source: String? = null)

        fun applyUpOtherSeat(upWay: Int, anotherUid: String? = null)

        fun cancelApplyUpSeat(source: String? = null)

        fun confirmInviteUpSeat(seatId: String, info: String, source: String?)

        fun rejectInviteUpSeat(index: Int, source: String?)

        fun leaveSeat(reason: String)

        fun exitRoom(reason: String)

        fun exitRoomForSweet(reason: String)

        fun exitRoomForMatch(reason: String, roomEvent: RoomMessageEvent)

        /**
         * Takes the view together with the same room identifiers as setRoomInfo, except slot.
         */
        fun onSeatAction(
            marchRoomView: IFriendRoomView, mode: String?, roomId: String, sourceUid: String?, source: String?, outerSource: String?
        )

        fun onSeatEntered(remoteUid: String)

        fun onSeatRemoved(remoteUid: String)

        fun onSeatChanged(uid: String, seatId: Int)

        fun onUserKicked(remoteUid: String)

        fun onMicStateChanged(isOpen: Boolean, seatId: Int, noAudioStream: Boolean)

        fun onMicOpened()

        fun onMicClosed()

        fun onRoomPause()

        fun onRoomLeave()

        fun onRoomDestroyed()

        fun onRoomExit()

        /**
         * The response may be null, so implementations must handle a missing body alongside the
         * ack id.
         */
        fun onRoomResponse(responseAckId: Int, response: RoomResponse?)

        fun onReset()

        fun onStop()

        fun release()

        fun setLoading(loading: Boolean)
    }

    interface IFriendRoomView : Controllable<IRoomPresenter> {
        fun onShow()
        fun onResume()
        fun onHide()
        fun onAttach()
        fun onCleared()

        fun onRoomRefreshed(response: RoomResponse, withAvatarInfo: Boolean)

        fun onDataLoaded(onlineSum: String)

        fun onSeatOccupied(position: Int, seatId: String?)
        /**
         * Here and in onSeatToggled the position is a String, while onSeatOccupied and
         * onSeatIndexChanged take an Int.
         */
        fun onSeatReleased(position: String)
        fun onSeatToggled(position: String, state: Boolean)
        fun onSeatIndexChanged(position: Int)

        /**
         * This is the only view method with a default body, which is empty, so implementations may
         * leave it out.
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
         * withGuard defaults to false when omitted, and the bean itself may be null.
         */
        fun setLightData(queryLightBean: QueryLightBean?, withGuard: Boolean = false)
        fun onGuardListLoaded(hostBean: GuardListResponse)
        /**
         * The map is passed as mutable, so a receiver can change the caller's map.
         */
        fun onExtraLoaded(extras: MutableMap<String, String>)
        /**
         * The uid is a Long here, unlike the String uids used elsewhere in this contract.
         */
        fun firstRemoteVideoDecodedOfUid(uid:Long)
        fun onMicMuted()
        fun onUserSelected(uid: String)
        fun onSeatInfoRefreshed(bean: RefreshSeatInfo?)
        fun isSeatEnabled(): Boolean

        fun onSeatInfoLoaded(seatId: String, source: String?)

        fun showLoading()
    }

}
