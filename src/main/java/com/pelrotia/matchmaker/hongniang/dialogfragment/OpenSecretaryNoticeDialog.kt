/*
 * Shows a notice asking the user to switch on the secretary. The close icon and the dismiss text
 * just close it. The open text sends a request setting "robotStatus" to 1 and closes the dialog at
 * once, without waiting for the reply. Robot message polling starts only when the reply has ec 0
 * and data true. API errors show a toast.
 */
package com.pelrotia.matchmaker.hongniang.dialogfragment

import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.fragment.app.FragmentActivity

import com.talvetra.mmutil.toast.ToastUtil
import com.pelrotia.matchmaker.R
import com.pelrotia.matchmaker.hongniang.config.AutoPollingInstance
import com.pelrotia.matchmaker.hongniang.view.BoldTextView
import com.pelrotia.matchmaker.net.ApiHelper
import com.pelrotia.matchmaker.net.Exception.ApiException
import com.pelrotia.matchmaker.net.schedulers.TheadHelper

import org.json.JSONObject

class OpenSecretaryNoticeDialog : BaseDialogFragment() {

    companion object {

        fun show(
            activity: FragmentActivity
        ) {
            val dialogFragment: BaseDialogFragment = OpenSecretaryNoticeDialog()
            dialogFragment.show(activity.supportFragmentManager)
        }
    }


    private var ivClose: ImageView? = null
    private var tvOpen: TextView? = null
    private var tvDismiss: BoldTextView? = null

    override fun initData() {

    }

    override fun initListener() {
        // These fields stay null until initView runs, so the safe calls attach nothing if
        // listeners are set up before the views are found.
        ivClose?.setOnClickListener {
            dismiss()
        }

        tvDismiss?.setOnClickListener {
            dismiss()
        }

        tvOpen?.setOnClickListener {
            // The request is asynchronous, and dismiss() below runs first. The reply is handled
            // after the dialog is gone, so its handlers touch only the polling singleton and the
            // toast, never these views.
            ApiHelper.getApiService().setUserSecret("robotStatus", 1)
                .compose(TheadHelper.applySchedulers())
                .subscribe({ json ->
                    val jsonObj = JSONObject(json)
                    val ec = jsonObj.optInt("ec")
                    val data = jsonObj.optBoolean("data")
                    // For example, {"ec":0,"data":false} passes this check but returns at the data
                    // check, so polling never starts.
                    if (ec != 0) {
                        return@subscribe
                    }

                    if (!data) {
                        return@subscribe
                    }
                    // the secretary was switched on, start polling its messages
                    AutoPollingInstance.getInstance().startRobotMsg()
                }, { t ->
                    if (t is ApiException) {
                        // Throwables that are not ApiException are dropped without any message.
                        ToastUtil.show(t.displayMessage)
                    }
                })
            dismiss()
        }
    }

    override fun initView(view: View?) {
        ivClose = view?.findViewById(R.id.iv_close)
        tvOpen = view?.findViewById(R.id.tv_go_open)
        tvDismiss = view?.findViewById(R.id.tv_dimiss)
    }

    override fun setContentView(inflater: LayoutInflater?): View {
        // The layout is inflated with no parent, and the !! throws if the inflater passed in is
        // null.
        return inflater!!.inflate(R.layout.dialog_open_secretary_notice, null)
    }
}
