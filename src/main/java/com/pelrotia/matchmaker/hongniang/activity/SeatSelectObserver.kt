/*
 * Shows local video at the seat named by a room message: the event's seat id string is parsed to
 * an int and passed to the room presenter.
 */
package com.pelrotia.matchmaker.hongniang.activity

import com.pelrotia.matchmaker.bean.eventbean.RoomMessageEvent
import com.pelrotia.matchmaker.util.CommonObserver
import io.reactivex.disposables.Disposable

class SeatSelectObserver(private val activity : FriendVideoRoomActivity, private val event: RoomMessageEvent) : CommonObserver<Long>() {

    override fun handleNext(value: Long?, d: Disposable) {
        selectSeat(value, d)
    }

    fun selectSeat(value: Long?, d: Disposable) {
        FriendVideoRoomActivity.getDisposables(activity).add(d)
        val presenter = FriendVideoRoomActivity.getRoomPresenter(activity)
        val seatid = event.getSeatid()
        // parseInt throws NumberFormatException for a null, empty or non-numeric seat id; "3"
        // gives 3.
        val parseInt = Integer.parseInt(seatid)
        presenter.showLocalVideo(parseInt)
    }
}
