package com.pelrotia.matchmaker.widget.widgetimpl.widget

import android.app.AlertDialog
import android.view.TextureView
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.fragment.app.FragmentActivity

import com.talvetra.framework.utils.DensityUtils
import com.talvetra.mmutil.toast.ToastUtil
import com.pelrotia.matchmaker.R
import com.pelrotia.matchmaker.annotation.ExposedMethod
import com.pelrotia.matchmaker.bean.VideoCallFloatEvent
import com.pelrotia.matchmaker.bean.VideoCallRoomEntity
import com.pelrotia.matchmaker.bean.VideoCallStatus
import com.pelrotia.matchmaker.eventlog.EventLogUtil
import com.pelrotia.matchmaker.hongniang.HiGameKit
import com.pelrotia.matchmaker.hongniang.config.VChatRoomHandlerInstance
import com.pelrotia.matchmaker.hongniang.dialogfragment.JubaoDialogFragment
import com.pelrotia.matchmaker.hongniang.permission.FloatWindowPermission
import com.pelrotia.matchmaker.hongniang.view.dialog.AlertUtil
import com.pelrotia.matchmaker.hongniang.view.floatview.VideoCallFloatManager
import com.pelrotia.matchmaker.util.LogEventUtils
import com.pelrotia.matchmaker.util.StringUtils
import com.pelrotia.matchmaker.util.display.DisplayMetricsUtil
import com.pelrotia.matchmaker.widget.base.annotation.WidgetMsg
import com.pelrotia.matchmaker.widget.base.commu.MsgType
import com.pelrotia.matchmaker.widget.base.params.BaseWidgetParams
import com.pelrotia.matchmaker.widget.base.params.RelativeParams

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

@WidgetMsg(msgType = [MsgType.WIDGET_MSG_TYPE_STATUS])
class ToolButtonWidget(activity: FragmentActivity?) : BaseVideoCallWidget(activity) {

    private var layoutReport: LinearLayout? = null
    private var layoutChangeCamera: LinearLayout? = null
    private var layoutCameraController: LinearLayout? = null
    private var layoutSuspend: LinearLayout? = null
    private var layoutClose: LinearLayout? = null
    private var ivCameraController: ImageView? = null
    private var tvCameraController: TextView? = null

    //首次回调不切换摄像头，之后的变化才切换
    private var firstShow = false


    override fun getLayoutParams(): BaseWidgetParams? = RelativeParams.Builder()
            .heightDp(ViewGroup.LayoutParams.WRAP_CONTENT)
            .widthDp(ViewGroup.LayoutParams.WRAP_CONTENT)
            .addAlignRule(2)
            .marginTop(DisplayMetricsUtil.pxToDp(widgetContext, DensityUtils.getStatusBarHeight(widgetContext).toFloat()) + 5)
            .marginRight(8)
            .build()

    override fun getViewLayout(): Int {
        return R.layout.layout_tool_button_widget
    }

    override fun initData() {
        observe(mViewModel?.isCameraFront) {
            if (firstShow) {
                mViewModel?.switchCamera()
            }
            firstShow = true
        }
        observe(mViewModel?.freeCountLiveData) {
            if (mViewModel?.isCaller == true) {
                val isVip = mViewModel?.freeCountLiveData?.value!! > 0
                LogEventUtils.logEventWithInner("p_videochat_calling", if (isVip) "1" else "2")
            }
        }
        observe(mViewModel?.isCameraOpen) {
            if (it) {
                LogEventUtils.logEventWithInner("c_videochatpage2", "1")
                ivCameraController?.setBackgroundResource(R.drawable.icon_video_call_close_camera)
                tvCameraController?.text = "关闭\n摄像头"
            } else {
                LogEventUtils.logEventWithInner("c_videochatpage2", "2")
                ivCameraController?.setBackgroundResource(R.drawable.icon_video_call_open_camera)
                tvCameraController?.text = "开启\n摄像头"
                if (mViewModel!!.isCameraOpenToast) {
                    ToastUtil.show("已关闭摄像头，对方将无法看到你的画面")
                }
            }
            mViewModel?.muteCamera(!it)
        }
    }

    override fun initListener() {
        layoutReport?.setOnClickListener {
            val dialogFragment = JubaoDialogFragment.newRoomReport(
                    mViewModel?.remoteId,
                    mViewModel?.roomId,
                    "",
                    false
            )
            dialogFragment!!.show(widgetContext.supportFragmentManager)
        }
        layoutChangeCamera?.setOnClickListener {
            LogEventUtils.logEventInner("c_videochatpage1")
            mViewModel?.isCameraFront?.let {
                it.value = !(mViewModel?.isCameraFront?.value!!)
            }
        }
        layoutCameraController?.setOnClickListener {
            mViewModel?.isCameraOpen?.let {
                it.value = !(mViewModel?.isCameraOpen?.value!!)
            }
        }
        layoutSuspend?.setOnClickListener {
            LogEventUtils.logEventInner("c_videochatpage6")
            checkFloatPermission()
        }
        layoutClose?.setOnClickListener {
            LogEventUtils.logEventInner("c_videocalling_close")//点击关闭按钮
            if (mViewModel?.mEntranceType == 2) {
                if (HiGameKit.isMan()) {
                    LogEventUtils.logEventInner("c_videomatchnotice_calling1")
                } else {
                    LogEventUtils.logEventInner("c_videomatchnotice_request2")
                }
            }
            if (mViewModel?.videoCallStatus?.value == VideoCallStatus.VIDEO_CALL_STATUS_RECEIVE_CALL) {
                if (mViewModel?.isCaller == false) {
                    LogEventUtils.logEventWithInner(
                            "c_videochat_request21",
                            if (StringUtils.isEmpty(mViewModel?.newbieText?.value)) "1" else "2"
                    )
                }
                if (mViewModel?.callType?.value == 1) {
                    showRefuseMatchDialog()
                } else {
                    showCloseDialog()
                }
            } else {
                mViewModel?.refuseCall()
                if (mViewModel?.isCallerLiveData?.value!!) {
                    mViewModel?.logEvent()
                } else {
                    mViewModel?.receiveLogEvent()
                }
            }
        }
    }

    override fun initView() {
        EventBus.getDefault().register(this)
        layoutReport = findView(R.id.ll_report)
        layoutChangeCamera = findView(R.id.ll_change_camera)
        layoutCameraController = findView(R.id.ll_camera_controller)
        layoutSuspend = findView(R.id.ll_suspend)
        layoutClose = findView(R.id.ll_close)
        ivCameraController = findView(R.id.iv_camera_controller)
        tvCameraController = findView(R.id.tv_camera_controller)
    }

    /**
     * 检测权限，是否开启悬浮窗权限
     * true：有权限，执行开启悬浮
     * false：没权限，执行申请权限
     */
    private fun checkFloatPermission(): Boolean {
        return if (FloatWindowPermission.hasPermission(widgetContext)) {
            mViewModel?.disableDestroyStop()
            EventBus.getDefault().post(
                    VideoCallFloatEvent(1)
            )
            var isVideo = false
            val otherView: View? = if (mViewModel?.otherView != null && mViewModel?.otherView?.value != null) {
                mViewModel?.otherView?.value!!
            } else {
                isVideo = true
                TextureView(widgetContext)
            }
            VChatRoomHandlerInstance.instance.setVideoCallRoom(
                    mViewModel?.roomId?.let {
                        VideoCallRoomEntity(
                                mViewModel?.isMicOpen?.value!!,
                                mViewModel?.isCameraOpen?.value!!,
                                mViewModel?.isOtherCameraOpen?.value!!,
                                mViewModel?.isCallerLiveData?.value!!,
                                mViewModel?.isPayerLiveData?.value!!,
                                mViewModel?.isCheckSendGift!!,
                                if (mViewModel?.isChangeView == true) mViewModel?.selfView?.value else otherView,
                                if (mViewModel?.isChangeView == true) otherView else mViewModel?.selfView?.value,
                                mViewModel?.remoteId!!,
                                it,
                                mViewModel?.officialSubsidy!!,
                                mViewModel?.timeStamp!!,
                                mViewModel?.lovePrice?.value!!,
                                mViewModel?.freeCountLiveData?.value!!,
                                mViewModel?.callType?.value!!,
                                mViewModel?.payerPrice?.value!!,
                                mViewModel?.mEntranceType!!,
                                mViewModel?.isFaceDetector ?: false,
                                mViewModel?.isNoneFaceSkipPrompt == true,
                                isVideo,
                                mViewModel?.isReciveRemoteLive ?: false,
                                mViewModel?.isChangeView ?: false,
                                mViewModel?.remoteMicStatus?.value == true
                        )
                    }
            )
            VideoCallFloatManager.show(widgetContext)
            widgetContext.finish()
            true
        } else {
            AlertDialog.Builder(widgetContext)
                    .setMessage("使用浮窗功能，需要您授权悬浮窗权限。")
                    .setPositiveButton("去开启") { dialog, which -> FloatWindowPermission.requestPermission(widgetContext, null) }
                    .setNegativeButton("取消") { dialog, which -> }
                    .show()
            false
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun dealStatusMsg(status: VideoCallStatus) {
        EventLogUtil.log("---------->ToolButtonWidget : dealWidgetMsg $status")
        when (status) {
            VideoCallStatus.VIDEO_CALL_STATUS_START -> setStartCallStatus()
            VideoCallStatus.VIDEO_CALL_STATUS_WAIT -> setCallWaitStatus()
            VideoCallStatus.VIDEO_CALL_STATUS_RECEIVE_CALL -> setReceiveCallStatus()
            else -> {}
        }
    }

    private fun setCallWaitStatus() {
        layoutClose?.visibility = View.GONE
    }

    /**
     * 对方主动打过来，还没点击接听
     */
    private fun setReceiveCallStatus() {
        layoutClose?.visibility = View.VISIBLE
    }

    /**
     * 主动呼叫或者接听互相视频中
     */
    private fun setStartCallStatus() {
        if (mViewModel?.isPayerLiveData?.value!!) {
            layoutReport?.visibility = View.VISIBLE
            layoutChangeCamera?.visibility = View.VISIBLE
            layoutCameraController?.visibility = View.VISIBLE
            layoutSuspend?.visibility = View.VISIBLE
            layoutClose?.visibility = View.GONE
        } else {
            layoutReport?.visibility = View.VISIBLE
            layoutSuspend?.visibility = View.VISIBLE
            layoutClose?.visibility = View.GONE
        }
    }


    private fun showCloseDialog() {
        AlertUtil.showCommonDialog(
                widgetContext, "温馨提示",
                "相遇是种缘分，不要轻易放弃\n不再聊一会儿么？",
                "接通电话", "拒绝通话",
                object : AlertUtil.DialogCallback {
                    override fun negativeClick() {
                        mViewModel?.refuseCall()
                        if (mViewModel?.isCallerLiveData?.value!!) {
                            mViewModel?.logEvent()
                        } else {
                            mViewModel?.receiveLogEvent()
                        }
                    }

                    override fun positiveClick() {
                        manager.invoker.bottomButtonWidget.invokeReceiveClick()
                    }
                }
        )
    }

    private fun showRefuseMatchDialog() {
        val content: String
        content = if (HiGameKit.getInstance().dataConfigBean == null) {
            "拒绝后，系统会暂停推送视频速配电话，大幅减少您的通话收益，确定拒绝么？"
        } else {
            if (HiGameKit.getInstance().dataConfigBean.conf == null) {
                "拒绝后，系统会暂停推送视频速配电话，大幅减少您的通话收益，确定拒绝么？"
            } else {
                if (StringUtils.isNotEmpty(HiGameKit.getInstance().dataConfigBean.conf.refuseCallNotice)) {
                    HiGameKit.getInstance().dataConfigBean.conf.refuseCallNotice
                } else {
                    "拒绝后，系统会暂停推送视频速配电话，大幅减少您的通话收益，确定拒绝么？"
                }
            }
        }
        AlertUtil.showCommonDialog(
                widgetContext, "温馨提示",
                content,
                "接通电话", "拒绝通话",
                object : AlertUtil.DialogCallback {
                    override fun negativeClick() {
                        ToastUtil.show("已拒绝速配邀请")
                        LogEventUtils.logGuildEvent("c_intive02_off")
                        mViewModel?.ignoreMatch()
                        if (mViewModel?.isCallerLiveData?.value!!) {
                            mViewModel?.logEvent()
                        } else {
                            mViewModel?.receiveLogEvent()
                        }
                    }

                    override fun positiveClick() {
                        manager.invoker.bottomButtonWidget.invokeReceiveClick()
                    }
                }
        )
    }

    @ExposedMethod
    fun getToolAreaWidth(): String {
        return widgetLayout?.width!!.toString()
    }
}
