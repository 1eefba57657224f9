/*
 * Logs event c_sp009 for a room message that belongs to the current user, unless the room is
 * closed; the emitted Long is not read.
 */
package com.pelrotia.matchmaker.hongniang.activity

import com.pelrotia.matchmaker.bean.eventbean.RoomMessageEvent
import com.pelrotia.matchmaker.hongniang.HiGameKit
import com.pelrotia.matchmaker.util.CommonObserver
import com.pelrotia.matchmaker.util.LogEventUtils
import io.reactivex.disposables.Disposable

class RoomMessageObserver(private val activity : FriendVideoRoomActivity, private val event: RoomMessageEvent) : CommonObserver<Long>() {

    override fun handleNext(value: Long?, d: Disposable) {
        handleUserEvent(value, d)
    }

    fun handleUserEvent(value: Long?, d: Disposable) {
        // The Disposable is stored before the checks, so the activity holds it even when nothing
        // is logged.
        FriendVideoRoomActivity.getDisposables(activity).add(d)
        if (FriendVideoRoomActivity.isRoomClosed(activity)) {
            // Room already closed, nothing to log.
        } else if (event.getUid() != HiGameKit.getInstance().currentUserHiID) {
            // Event belongs to another user.
        } else {
            LogEventUtils.logEventInner("c_sp009")
        }
    }
}
