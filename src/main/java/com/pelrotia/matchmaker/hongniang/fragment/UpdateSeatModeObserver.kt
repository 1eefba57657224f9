/*
 * RxJava observer over a room screen activity and one room message event. On each emission it
 * reports the mic state for the event's seat to the presenter, as on when isMicMuted is false, and
 * then marks the seat as updated.
 */
package com.pelrotia.matchmaker.hongniang.fragment

import com.pelrotia.matchmaker.bean.eventbean.RoomMessageEvent
import com.pelrotia.matchmaker.hongniang.activity.BaseRoomScreenActivity
import com.pelrotia.matchmaker.util.CommonObserver
import io.reactivex.disposables.Disposable

/**
 * 上麦、下麦
 */
class UpdateSeatModeObserver(
    private val fragment: BaseRoomScreenActivity,
    private val event: RoomMessageEvent
) : CommonObserver<Long>() {

    override fun handleNext(t: Long?, disposable: Disposable) {
        updateSeatMode(t, disposable)
    }

    fun updateSeatMode(t: Long?, disposable: Disposable) {
        // Integer.parseInt throws NumberFormatException if seatid is not a decimal integer, and
        // then setSeatUpdated is not reached.
        fragment.getPresenter().onMicStateChanged(!fragment.isMicMuted(), Integer.parseInt(event.seatid), false)
        fragment.setSeatUpdated(true)
    }
}
