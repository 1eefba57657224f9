/*
 * Shows the call's bottom row and switches it by the call status. The answer button shows only
 * while the status is RECEIVE_CALL, and the microphone toggle only once it is START. The hang-up
 * button reads as refuse while an answer is awaited. Hang-up calls refuseCall and logs through the
 * caller's or the receiver's event. Answering checks the camera and audio permissions through
 * RxPermissions: with both held it logs success and starts the call, otherwise a dialog gets both
 * request streams and this widget. The mic button flips isMicOpen, and that flag's observer
 * rewrites the label.
 */
package com.pelrotia.matchmaker.widget.widgetimpl.widget

import android.Manifest
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import com.pelrotia.matchmaker.R
import com.pelrotia.matchmaker.annotation.ExposedMethod
import com.pelrotia.matchmaker.bean.VideoCallStatus
import com.pelrotia.matchmaker.hongniang.view.dialog.AlertUtil
import com.pelrotia.matchmaker.util.StatisticsHelper
import com.pelrotia.matchmaker.widget.base.annotation.WidgetMsg
import com.pelrotia.matchmaker.widget.base.commu.MsgType
import com.pelrotia.matchmaker.widget.base.params.BaseWidgetParams
import com.pelrotia.matchmaker.widget.base.params.RelativeParams
import com.tbruyelle.rxpermissions2.Permission
import com.tbruyelle.rxpermissions2.RxPermissions

/**
 * The call's buttons at the bottom: answer (the called side, before the call starts), hang up or
 * refuse, and the microphone. Answering asks for the camera and the microphone first.
 */
@WidgetMsg(msgType = [MsgType.WIDGET_MSG_TYPE_STATUS])
class BottomButtonWidget(activity: FragmentActivity?) : BaseVideoCallWidget(activity) {
    /**
     * Bound in initView; the listeners and observers reach these only through safe calls, so they
     * do nothing while a view is still null.
     */
    private var tvMic: TextView? = null
    private var tvHangUp: TextView? = null
    private var tvReceive: TextView? = null

    /**
     * Fills the width, wraps its content's height and sits 40 above the bottom.
     */
    override fun getLayoutParams(): BaseWidgetParams? = RelativeParams.Builder()
        .heightDp(ViewGroup.LayoutParams.WRAP_CONTENT)
        .widthDp(ViewGroup.LayoutParams.MATCH_PARENT)
        .addAlignRule(3)
        .marginBottom(40)
        .build()

    override fun getViewLayout(): Int = R.layout.layout_bottom_button_widget

    override fun initView() {
        tvMic = findView(R.id.tv_mic)
        tvHangUp = findView(R.id.tv_hang_up)
        tvReceive = findView(R.id.tv_receive)
    }

    override fun initListener() {
        tvReceive?.setOnClickListener { invokeReceiveClick() }
        tvHangUp?.setOnClickListener {
            mViewModel?.refuseCall()
            // Any isCaller other than true, null included, takes the receiver's log branch.
            if (mViewModel?.isCaller == true) mViewModel?.logEvent() else mViewModel?.receiveLogEvent()
        }
        // Flips the flag: true becomes false, and false or unset becomes true. The isMicOpen
        // observer in initData then relabels the button.
        tvMic?.setOnClickListener { mViewModel?.isMicOpen?.let { it.value = it.value != true } }
    }

    override fun initData() {
        observe(mViewModel?.videoCallStatus) { status ->
            val waitingAnswer = status == VideoCallStatus.VIDEO_CALL_STATUS_RECEIVE_CALL
            tvReceive?.visibility = if (waitingAnswer) View.VISIBLE else View.GONE
            tvMic?.visibility = if (status == VideoCallStatus.VIDEO_CALL_STATUS_START) View.VISIBLE else View.GONE
            tvHangUp?.setText(if (waitingAnswer) R.string.video_call_refuse else R.string.video_call_hang_up)
        }
        observe(mViewModel?.isMicOpen) {
            tvMic?.setText(if (it) R.string.video_call_mic_on else R.string.video_call_mic_off)
        }
    }

    /** Answers the call, once the camera and the microphone may be used. */
    @ExposedMethod
    fun invokeReceiveClick() {
        val permissions = RxPermissions(widgetContext)
        // The dialog is skipped only when both permissions are already held; one missing is enough
        // to show it.
        if (permissions.isGranted(Manifest.permission.CAMERA) && permissions.isGranted(Manifest.permission.RECORD_AUDIO)) {
            initStatus()
            return
        }
        // The request streams for both permissions are built here and handed to the dialog's
        // callback together with this widget.
        AlertUtil.showCommonDialog(
            widgetContext, "温馨提示", "视频通话需要使用摄像头和麦克风", "去授权", "取消",
            PermissionDialogCallback(
                permissions.requestEach(Manifest.permission.CAMERA), this,
                permissions.requestEach(Manifest.permission.RECORD_AUDIO)
            )
        )
    }

    fun handlePermission(permission: Permission) {
        // Only a refusal is logged here; a granted result does nothing in this method.
        if (!permission.granted) {
            StatisticsHelper.logEventWithInner("c_videochat_request_fail", "3")
        }
    }

    /** Both permissions are there: the call is answered and starts. */
    fun initStatus() {
        StatisticsHelper.logEventWithInner("c_videochat_request_success", "1")
        // An absent roomId is sent as an empty string.
        mViewModel?.startCall(mViewModel?.roomId ?: "")
    }
}
