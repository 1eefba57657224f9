/*
 * Handles the two buttons of an alert. Confirming posts a room event on the default EventBus that
 * asks for the host role, and cancelling does nothing.
 */
package com.pelrotia.matchmaker.hongniang.fragment

import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.pelrotia.matchmaker.bean.eventbean.RoomMessageEvent
import com.pelrotia.matchmaker.hongniang.view.dialog.AlertUtil
import org.greenrobot.eventbus.EventBus

class HosterMicDialogListener internal constructor() : AlertUtil.DialogCallback {
    override fun positiveClick() {
        // Robust hotfix hook: a loaded patch replaces this method
        if (PatchProxy.proxy(arrayOf<Any>(), this, changeQuickRedirect, false, 21582, arrayOf<Class<*>>(), Void.TYPE).isSupported) {
            return
        }
        // The event carries a fixed eventid with isHoster set to true, and it goes to every
        // RoomMessageEvent subscriber on the default bus.
        val applyHoster =  RoomMessageEvent()
        applyHoster.eventid = "10000003"
        applyHoster.isHoster = true
        EventBus.getDefault().post(applyHoster);
    }

    override fun negativeClick() {
        // Only the patch check runs here, so unpatched, a cancel has no effect.
        if (PatchProxy.proxy(arrayOf<Any>(), this, changeQuickRedirect, false, 21583, arrayOf<Class<*>>(), Void.TYPE).isSupported) {
            return
        }
    }

    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }
}
