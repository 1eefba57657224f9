/*
 * Zero-argument callback that tells the fragment's room presenter the event's seat was updated,
 * passing empty strings for the other two arguments; invoke only delegates to sendSeatUpdate.
 */
package com.pelrotia.matchmaker.hongniang.fragment

import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.pelrotia.matchmaker.bean.eventbean.RoomMessageEvent

class PositiveClickAction internal constructor(
    private val fragment: SuperLovePlanetFragment,
    private val event: RoomMessageEvent
) : Function0<Unit> {
    override fun invoke() {
        // Robust hotfix hook: a loaded patch replaces this method
        if (PatchProxy.proxy(arrayOf<Any>(), this, changeQuickRedirect, false, 21565, arrayOf<Class<*>>(), Any::class.java).isSupported) {
            return
        }
        sendSeatUpdate()
    }

    fun sendSeatUpdate() {
        // Separate method id from invoke, so a patch can replace this step alone.
        if (PatchProxy.proxy(arrayOf<Any>(), this, changeQuickRedirect, false, 21564, arrayOf<Class<*>>(), Void.TYPE).isSupported) {
            return
        }
        fragment.getRoomPresenter().onSeatUpdated(event.seatid, "", "")
    }

    companion object {
        /**
         * JvmField makes this a plain static field, which both methods hand to PatchProxy.
         */
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }

}
