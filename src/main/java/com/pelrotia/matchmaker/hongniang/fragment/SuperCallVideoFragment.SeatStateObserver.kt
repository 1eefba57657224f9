/*
 * Rx observer that, on each emission, sets the microphone of the event's seat to match the
 * fragment's mute state and then marks the seat as applied.
 */
package com.pelrotia.matchmaker.hongniang.fragment

import com.pelrotia.matchmaker.bean.eventbean.RoomMessageEvent
import com.pelrotia.matchmaker.util.CommonObserver
import io.reactivex.disposables.Disposable

/**
 * 按事件中的座位号更新座位状态
 */
 class SeatStateObserver(private val fragment: SuperCallVideoFragment ,private val event: RoomMessageEvent): CommonObserver(){
    override fun handleNext(o: Any, d: Disposable) {
        updateSeatState((o as Long?),d)
    }

    fun updateSeatState( aLong: Long?,  d: Disposable) {
        // The microphone is on when not muted. A seatid that is not a decimal integer string makes
        // parseInt throw before setSeatApplied runs.
        fragment.getPresenter().updateSeatMic(!fragment.isMicMuted(),Integer.parseInt(event.seatid),false)
        fragment.setSeatApplied(true)
    }

}
