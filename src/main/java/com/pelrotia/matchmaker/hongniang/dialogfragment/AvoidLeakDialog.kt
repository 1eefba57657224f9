/*
 * Dialog subclass that intercepts the three listener setters: each one records the caller's
 * listener in its own field, then hands the base Dialog a wrapper object built around that
 * listener instead of the listener itself.
 */
package com.pelrotia.matchmaker.hongniang.dialogfragment

import android.app.Dialog
import android.content.Context
import android.content.DialogInterface

class AvoidLeakDialog @JvmOverloads constructor(
    context: Context,
    themeResId: Int = 0
) : Dialog(context, themeResId) {
    private var dismissListener: DialogInterface.OnDismissListener? = null
    private var cancelListener: DialogInterface.OnCancelListener? = null
    private var showListener: DialogInterface.OnShowListener? = null
    /**
     * A null listener is still wrapped and passed on, not passed as null.
     */
    override fun setOnCancelListener(onCancelListener: DialogInterface.OnCancelListener?) {
        cancelListener = onCancelListener
        super.setOnCancelListener(WrappedCancelListener(onCancelListener))
    }

    override fun setOnDismissListener(onDismissListener: DialogInterface.OnDismissListener?) {
        dismissListener = onDismissListener
        super.setOnDismissListener(WrappedDismissDialogListener(onDismissListener))
    }

    override fun setOnShowListener(onShowListener: DialogInterface.OnShowListener?) {
        showListener = onShowListener
        super.setOnShowListener(WrappedShowListener(onShowListener))
    }

}
