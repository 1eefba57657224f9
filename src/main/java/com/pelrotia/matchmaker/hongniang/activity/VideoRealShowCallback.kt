/*
 * Dialog callback that, when the positive button is pressed, asks the activity to request call
 * info using the parameter captured at construction. The negative button does nothing beyond the
 * PatchProxy check, which gives a patch a place to add behavior.
 */
package com.pelrotia.matchmaker.hongniang.activity

import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.pelrotia.matchmaker.hongniang.view.dialog.AlertUtil

class VideoRealShowCallback(private val activity: VideoListActivity, private val callParam: String) :
    AlertUtil.DialogCallback {
    override fun positiveClick() {
        // Robust hotfix hook: a patch may replace this method
        if (PatchProxy.proxy(
				arrayOf<Any>(),
				this,
				changeQuickRedirect,
				false,
				9792,
                arrayOf<Class<*>>(),
                Void.TYPE
            ).isSupported
        ) {
            return
        }
        // callParam is passed unchanged, so each dialog acts on the value it was built with.
        activity.requestCallInfo(callParam)
    }

    override fun negativeClick() {
        if (PatchProxy.proxy(
				arrayOf<Any>(),
				this,
				changeQuickRedirect,
				false,
				9793,
                arrayOf<Class<*>>(),
                Void.TYPE
            ).isSupported
        ) {
        }
    }

    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null

    }
}
