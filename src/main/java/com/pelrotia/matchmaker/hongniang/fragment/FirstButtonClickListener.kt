/*
 * Click handler that runs the optional confirm callback, then dismisses the dialog whether or not
 * a callback was given.
 */
package com.pelrotia.matchmaker.hongniang.fragment

import android.app.AlertDialog
import android.view.View
import com.pelrotia.matchmaker.hongniang.view.ConfirmDialog

class FirstButtonClickListener(private val callback: ConfirmDialog.ConfirmCallback?, private val dialog: AlertDialog) : View.OnClickListener {
    override fun onClick(v: View?) {
        callback?.onConfirm()
        dialog.dismiss()
    }
}
