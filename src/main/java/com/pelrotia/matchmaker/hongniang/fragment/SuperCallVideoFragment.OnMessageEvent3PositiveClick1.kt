/*
 * Confirm action for a seat request: it answers the event's seat through the fragment's presenter
 * as a user application.
 */
package com.pelrotia.matchmaker.hongniang.fragment

import com.pelrotia.matchmaker.bean.eventbean.RoomMessageEvent

/**
 * 确认后以 userApply 类型回复该座位的请求
 *
 */
class OnMessageEvent3PositiveClick1(private val fragment: SuperCallVideoFragment,private val event: RoomMessageEvent): Function0<Unit> {
    override fun invoke() {
        notifySeatUpdate()
    }

    private fun notifySeatUpdate() {
        val presenter = fragment.getPresenter()
        // The seatid is passed as it is, and the reply type is always "userApply" with an empty
        // third argument.
        presenter.replySeatRequest(event.seatid,"userApply","")
    }

}
