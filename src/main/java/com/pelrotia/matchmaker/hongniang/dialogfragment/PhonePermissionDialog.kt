/*
 * Title-less dialog pinned to the top of the screen at full screen width; all setup runs in the
 * constructor, so an instance is ready to show once created.
 */
package com.pelrotia.matchmaker.hongniang.dialogfragment

import android.app.Dialog
import android.content.Context
import android.view.Gravity
import android.view.Window
import com.talvetra.framework.utils.AppContext
import com.pelrotia.matchmaker.R

class PhonePermissionDialog(context: Context) : Dialog(context, R.style.PermissionStyle) {

    init {
        // Window features must be requested before content is set, or Android throws.
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        setContentView(R.layout.dialog_phone_permission)
        val window = window
        window!!.setGravity(Gravity.TOP)
        // Changes to the attributes object take effect only when it is assigned back to the
        // window.
        val lp = window.attributes
        lp.width = AppContext.getScreenWidth()
        window.attributes = lp
        // Tapping outside or pressing back dismisses it.
        setCanceledOnTouchOutside(true)
        setCancelable(true)
    }
}
