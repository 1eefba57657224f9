/*
 * A no-argument function object that, when invoked, asks the fragment's presenter to update the
 * event's seat with the "hostInvite" type and an empty last argument.
 */
package com.pelrotia.matchmaker.hongniang.fragment

import com.pelrotia.matchmaker.bean.eventbean.RoomMessageEvent

class HostInviteAction(
    private val fragment: SuperVideoFragment,
    private val event: RoomMessageEvent
) : () -> Unit {

    override fun invoke() {
        sendHostInvite()
    }

    fun sendHostInvite() {
        // 邀请上麦弹窗点击事件
        fragment.getPresenter().onSeatUpdated(event.seatid, "hostInvite", "")
    }

}
