/*
 * Listens for the result of the avatar upload dialog. When the upload does not succeed, it asks
 * the presenter to set the session's hint to hintText, passing null as the first argument.
 */
package com.pelrotia.matchmaker.hongniang.activity.chat.messagepresenter

import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.pelrotia.matchmaker.hongniang.dialogfragment.UpAvatarDialog

class ShortCutMsgCallback(
        private val presenter: MessagePresenterImpl,
        private val sessionId: String,
        private val hintText: String
) : UpAvatarDialog.OnUploadAvatarShowListener {
    override fun onResult(success: Boolean) {
        if (PatchProxy.proxy(arrayOf<Any?>((if (success) 1 else 0).toByte()), this, changeQuickRedirect, false, 10781, arrayOf<Class<*>>(java.lang.Boolean.TYPE), Void.TYPE).isSupported) {
            return
        }
        // A successful upload leaves the hint unchanged.
        if (success) {
            return
        }
        presenter.setHint(null, sessionId, hintText)
    }

    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }
}
