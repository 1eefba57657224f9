/*
 * Shows a guide dialog that invites the user to upload a video and, on request, checks their
 * verification state before routing them onward. The view fields are looked up in initView and
 * used by initListener and onClick, so they must be assigned before any listener is attached.
 * Tapping the close icon or the root area only dismisses. The upload button calls the approveGuide
 * API, applying schedulers and then result handling. A fully verified user is sent to
 * VideoManageActivity, any other user gets PersonVideoAuthDialog, and a failure closes the dialog
 * and toasts the error message.
 */
package com.pelrotia.matchmaker.hongniang.dialogfragment

import android.view.LayoutInflater
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.FragmentActivity
import com.talvetra.mmutil.toast.ToastUtil
import com.pelrotia.matchmaker.R
import com.pelrotia.matchmaker.bean.ApproveInfo
import com.pelrotia.matchmaker.hongniang.HiGameKit
import com.pelrotia.matchmaker.hongniang.activity.VideoManageActivity
import com.pelrotia.matchmaker.net.ApiHelper
import com.pelrotia.matchmaker.net.response.ResponseTransformer
import com.pelrotia.matchmaker.net.schedulers.TheadHelper
import com.pelrotia.matchmaker.util.StringUtils
import io.reactivex.functions.Consumer

class UpVideoGuideDialog : BaseDialogFragment(), View.OnClickListener {

    private lateinit var rootLayout: View
    private lateinit var upVideoButton: View
    private lateinit var closeButton: View

    companion object {
        fun show(activity: AppCompatActivity) {
            UpVideoGuideDialog().show(activity.supportFragmentManager)
        }
    }

    override fun setContentView(inflater: LayoutInflater?): View {
        // The inflater is force-unwrapped, so a null inflater throws NullPointerException, and the
        // layout is inflated without a parent view.
        return inflater!!.inflate(R.layout.layout_upload_video_guide_dialog, null)
    }

    override fun initView(view: View) {
        closeButton = view.findViewById(R.id.iv_dialog_close)
        rootLayout = view.findViewById(R.id.ll_dialog_root)
        upVideoButton = view.findViewById(R.id.tv_up_video)
    }

    override fun initListener() {
        rootLayout.setOnClickListener(this)
        upVideoButton.setOnClickListener(this)
        closeButton.setOnClickListener(this)
    }

    override fun initData() { }

    override fun onClick(view: View?) {
        // Matches the clicked view against the stored references by equality, so a null view or
        // any other view falls through and does nothing.
        when(view) {
            closeButton -> {
                dismiss()
            }

            upVideoButton -> {
                requestApprove()
            }

            rootLayout -> {
                dismiss()
            }
        }
    }

    private fun requestApprove() {
        // The API is called with an empty string argument.
        ApiHelper.getApiService().approveGuide("")
            .compose(TheadHelper.applySchedulers())
            .compose(ResponseTransformer.handleResult())
            .subscribe(Consumer<ApproveInfo> {
               // Fully verified users go to video management, others are asked to verify first
               if (StringUtils.equals(it.avatarStatus, "1") && StringUtils.equals(it.realPersonStatus, "1") && StringUtils.equals(it.realNameStatus, "1")) {
                   // Navigation and dismissal happen only when a top activity exists; otherwise
                   // the dialog stays open with no feedback.
                   if (HiGameKit.getTopActivity() != null) {
                       VideoManageActivity.start(context, "")
                       dismiss()
                   }
               } else {
                   if (context is FragmentActivity) {
                       PersonVideoAuthDialog.show(context as FragmentActivity)
                   }
                   // Dismissal runs even when the context is not a FragmentActivity and no
                   // verification dialog is shown.
                   dismiss()
               }
            }, Consumer<Throwable> {
                // Dismisses before toasting, so the error message shows after the dialog closes.
                dismiss()
                ToastUtil.show(it.message)
            })
    }
}
