package com.pelrotia.matchmaker.hongniang.fragment

import android.app.AlertDialog
import android.view.View
import com.pelrotia.matchmaker.hongniang.view.ConfirmDialog

class SecondButtonClickListener(private val callback: ConfirmDialog.ConfirmCallback?, private val dialog: AlertDialog) : View.OnClickListener {
    /**
     * Same order as FirstButtonClickListener: onCancel first, then dismiss, even with a null
     * callback.
     */
    override fun onClick(v: View?) {
        callback?.onCancel()
        dialog.dismiss()
    }
}
