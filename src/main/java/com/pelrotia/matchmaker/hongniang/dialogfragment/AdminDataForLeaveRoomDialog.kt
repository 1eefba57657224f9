/*
 * Shows a room-leaving summary with a user's name, a formatted host time and a current gift value.
 * newInstance stores these values in the arguments bundle, and initData reads them back by the
 * same keys. initView looks the views up into nullable fields. initData and initListener touch
 * those fields only through safe calls, so they change nothing until initView has filled them.
 * Every clickable element only dismisses the dialog.
 */
package com.pelrotia.matchmaker.hongniang.dialogfragment

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.pelrotia.matchmaker.R
import com.pelrotia.matchmaker.util.StringUtils
import com.pelrotia.matchmaker.util.TimeUtil

class AdminDataForLeaveRoomDialog : BaseDialogFragment() {
    private var rlParent: LinearLayout? = null
    private var tvSure: TextView? = null
    private var ivClose: ImageView? = null
    private var ivName: TextView? = null
    private var ivCurrentGiftVal: TextView? = null
    private var ivHostTime: TextView? = null

    @SuppressLint("SetTextI18n")
    override fun initData() {
        val name = arguments?.getString("userName")
        val gift = arguments?.getString("currentGiftVal")
        val hostTimeVal = arguments?.getString("hostTime")
        ivName?.text = name
        // The host time is formatted only when it is non-empty; otherwise the view keeps its
        // layout text.
        if (StringUtils.isNotEmpty(hostTimeVal)) {
            ivHostTime?.text = TimeUtil.formatMinutesSeconds(hostTimeVal!!.toLong())
        }
        // The gift value is shown as given, with the yuan character appended.
        ivCurrentGiftVal?.text = "${gift}元"
    }

    override fun initListener() {
        // The root layout, the close icon and the confirm button all just close the dialog.
        rlParent?.setOnClickListener {
            dismiss()
        }
        ivClose?.setOnClickListener {
            dismiss()
        }
        tvSure?.setOnClickListener {
            dismiss()
        }
    }

    override fun initView(view: View?) {
        rlParent = view?.findViewById(R.id.root_layout)
        tvSure = view?.findViewById(R.id.tv_btn_positive)
        ivClose = view?.findViewById(R.id.close_view)
        ivName = view?.findViewById(R.id.name_view)
        ivHostTime = view?.findViewById(R.id.tv_host_time)
        ivCurrentGiftVal = view?.findViewById(R.id.tv_current_gift)
    }

    override fun setContentView(inflater: LayoutInflater?): View {
        return inflater?.inflate(R.layout.dialog_data_admin_room,null)!!
    }


    companion object {
        /**
         * The parameter order differs from the display order, so callers must pass hostTime first.
         */
        fun newInstance(hostTime: String,currentGiftVal: String,userName: String): AdminDataForLeaveRoomDialog {
            val dialog = AdminDataForLeaveRoomDialog()
            val bundle = Bundle()
            bundle.putString("currentGiftVal", currentGiftVal)
            bundle.putString("hostTime", hostTime)
            bundle.putString("userName", userName)
            dialog.arguments = bundle
            return dialog
        }
    }

}
