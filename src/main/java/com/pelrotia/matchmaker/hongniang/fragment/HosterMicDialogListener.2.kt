package com.pelrotia.matchmaker.hongniang.fragment

import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.pelrotia.matchmaker.bean.eventbean.RoomMessageEvent
import com.pelrotia.matchmaker.hongniang.view.dialog.AlertUtil.DialogCallback
import org.greenrobot.eventbus.EventBus

/**
 * Dialog callback: confirming posts a hoster-flagged RoomMessageEvent on the default EventBus.
 */
class HosterMicDialogListener internal constructor() : DialogCallback {
    override fun positiveClick() {
        // Robust hotfix hook: a loaded patch replaces this method
        if (PatchProxy.proxy(arrayOf<Any>(), this, changeQuickRedirect, false, 21582, arrayOf<Class<*>>(), Void.TYPE).isSupported) {
            return
        }
        RoomMessageEvent().apply {
            setEventid("10000003")
            isHoster = true
        }.let { EventBus.getDefault().post(it) }
    }

    /**
     * Cancelling does nothing unless a patch supplies a body.
     */
    override fun negativeClick() {
        if (PatchProxy.proxy(arrayOf<Any>(), this, changeQuickRedirect, false, 21583, arrayOf<Class<*>>(), Void.TYPE).isSupported) {
            return
        }
    }

    companion object {
        /**
         * Static field so the Robust loader can assign it from Java.
         */
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }
}
