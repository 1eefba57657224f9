/*
 * A deferred action that, when invoked, tells the fragment's presenter that the seat in the
 * captured event was updated, passing two empty strings.
 */
package com.pelrotia.matchmaker.hongniang.fragment

import com.pelrotia.matchmaker.bean.eventbean.RoomMessageEvent

class SeatUpdateAction internal constructor(private val fragment: SuperAuctionFragment,
                       private val event: RoomMessageEvent): () -> Unit{

    override fun invoke() {
            updateSeat()
    }


    private  fun updateSeat()
    {
        fragment.getPresenter().onSeatUpdated(event.seatid,"","")
    }
}
