/*
 * A function object that, when invoked, asks the fragment's presenter to update the event's seat
 * with the "userApply" type and an empty last argument.
 */
package com.pelrotia.matchmaker.hongniang.fragment

import com.pelrotia.matchmaker.bean.eventbean.RoomMessageEvent

/**
 * 申请上麦弹窗点击事件
 */
class UserApplyAction(
    private val fragment: SuperVideoFragment,
    private val event: RoomMessageEvent
) : () -> Unit {

    override fun invoke() {
        sendUserApply()
    }

    fun sendUserApply() {
        fragment.getPresenter().onSeatUpdated(event.seatid, "userApply", "")
    }
}
