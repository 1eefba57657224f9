/*
 * RxJava observer bound to a video fragment and one room message event. Each emitted Long goes to
 * checkCurrentUser, which logs the statistics event only when the fragment is not the host and the
 * event's uid equals the current user's ID; the emitted value and the Disposable are not used.
 */
package com.pelrotia.matchmaker.hongniang.fragment

import com.pelrotia.matchmaker.bean.eventbean.RoomMessageEvent
import com.pelrotia.matchmaker.hongniang.HiGameKit
import com.pelrotia.matchmaker.util.CommonObserver
import com.pelrotia.matchmaker.util.StatisticsHelper
import io.reactivex.disposables.Disposable

class CheckCurrentUserObserver(
    private val fragment: SuperVideoFragment,
    private val event: RoomMessageEvent
) : CommonObserver<Long>() {

    override fun handleNext(t: Long?, disposable: Disposable) {
        checkCurrentUser(t, disposable)
    }

    fun checkCurrentUser(t: Long?, disposable: Disposable) {
        // The branches are tested in order, so a host fragment logs nothing even when the uid
        // matches.
        when {
            fragment.isHost() -> {
            }
            event.uid != HiGameKit.getInstance().currentUserHiID -> {
            }
            else -> {
                // Only logged when the event belongs to the current user
                StatisticsHelper.logEventInner("c_sp009")
            }
        }
    }
}
