/*
 * Applies a seat's state to the room presenter: local video is shown at the parsed seat id, then
 * audio is enabled only when the voice state is exactly "1".
 */
package com.pelrotia.matchmaker.hongniang.activity

import com.pelrotia.matchmaker.bean.RoomResponse
import com.pelrotia.matchmaker.util.CommonObserver
import io.reactivex.disposables.Disposable

class SeatVoiceStateObserver(private val activity : FriendVideoRoomActivity, private val seatInfo: RoomResponse.RoomSeatInfosBean) : CommonObserver<Long>() {
    override fun handleNext(value: Long?, d: Disposable) {
        updateVoiceState(value, d)
    }

    fun updateVoiceState(value: Long?, d: Disposable) {
        FriendVideoRoomActivity.getDisposables(activity).add(d)
        val presenter = FriendVideoRoomActivity.getRoomPresenter(activity)
        presenter.showLocalVideo(Integer.parseInt(seatInfo.getSeatid()))
        val presenter3 = FriendVideoRoomActivity.getRoomPresenter(activity)
        // With "1" on the left, a null voice state compares as false, so audio is disabled.
        presenter3.setAudioEnabled("1" == seatInfo.getVocieState())
    }
}
