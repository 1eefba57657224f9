/*
 * Shows a one-line scrolling warning banner when a video call starts. The widget subscribes to
 * EventBus in initView and receives VideoCallStatus events on the main thread. A start event with
 * viewCallType 0 builds the banner text from the config held by HiGameKit. If that config or its
 * fakeTip is missing, the widget is hidden instead. Tapping the banner row opens the configured
 * fakeTipGoto URI.
 */
package com.pelrotia.matchmaker.widget.widgetimpl.widget

import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView

import androidx.fragment.app.FragmentActivity

import com.talvetra.framework.utils.DensityUtils
import com.pelrotia.matchmaker.R
import com.pelrotia.matchmaker.bean.VideoCallStatus
import com.pelrotia.matchmaker.hongniang.HiGameKit
import com.pelrotia.matchmaker.router.GotoUtils
import com.pelrotia.matchmaker.util.StringUtils
import com.pelrotia.matchmaker.util.display.DisplayMetricsUtil
import com.pelrotia.matchmaker.widget.base.annotation.WidgetMsg
import com.pelrotia.matchmaker.widget.base.commu.MsgType
import com.pelrotia.matchmaker.widget.base.params.BaseWidgetParams
import com.pelrotia.matchmaker.widget.base.params.RelativeParams

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * description：视频通话开始时，展示跑马灯提示信息
 */
@WidgetMsg(msgType = [MsgType.WIDGET_MSG_TYPE_STATUS])
class VideoWarnWidget(activity: FragmentActivity?) : BaseVideoCallWidget(activity) {
    var tvMarqueeText: TextView? = null
    var llWarningGoto: LinearLayout? = null

    override fun initView() {
        // Registering here lets dealStatusMsg receive status events only after the view has been
        // initialised.
        EventBus.getDefault().register(this)
        tvMarqueeText = findView(R.id.tv_marquee_text)
        llWarningGoto = findView(R.id.ll_warning_goto)
    }


    override fun initListener() {
    }

    override fun initData() {
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun dealStatusMsg(status: VideoCallStatus) {
        // Any other status, or any other viewCallType (including a null view model), leaves the
        // banner as it is.
        if (status === VideoCallStatus.VIDEO_CALL_STATUS_START && mViewModel?.viewCallType == 0) {
            handleMarqueeText()
        }

    }

    private fun handleMarqueeText() {
        if (HiGameKit.getInstance().dataConfigBean == null || HiGameKit.getInstance().dataConfigBean.conf == null) {
            widgetLayout?.visibility = View.GONE
            return
        }
        // An empty fakeTip hides the banner, even when a prefix tip is configured.
        if (!StringUtils.isNotEmpty(HiGameKit.getInstance().dataConfigBean.conf.fakeTip)) {//没数据不显示
            widgetLayout?.visibility = View.GONE
            return
        }
        widgetLayout?.visibility = View.VISIBLE
        var message = HiGameKit.getInstance().dataConfigBean.conf.fakeTip
        // 文案最前方按身份拼接前缀
        if (mViewModel?.isPayer?.value == false) {
            // If isPayer is false, femaleFakeTip is preferred and maleFakeTip is the fallback. A
            // null view model, a null value or true goes to the else branch. For example, with
            // fakeTip "A" and femaleFakeTip "F", a non-payer sees "F    A".
            if (StringUtils.isNotEmpty(HiGameKit.getInstance().dataConfigBean.conf.femaleFakeTip)) {
                message = "${HiGameKit.getInstance().dataConfigBean.conf.femaleFakeTip}    $message"
            } else if (StringUtils.isNotEmpty(HiGameKit.getInstance().dataConfigBean.conf.maleFakeTip)) {
                message = "${HiGameKit.getInstance().dataConfigBean.conf.maleFakeTip}    $message"
            }
        } else if (StringUtils.isNotEmpty(HiGameKit.getInstance().dataConfigBean.conf.maleFakeTip)) {
            message = "${HiGameKit.getInstance().dataConfigBean.conf.maleFakeTip}    $message"
        }
        tvMarqueeText?.apply {
            ellipsize = TextUtils.TruncateAt.MARQUEE
            // A marquee only scrolls while the view is selected; a repeat limit of -1 scrolls it
            // forever.
            isSelected = true
            isFocusable = true
            setSingleLine(true)
            marqueeRepeatLimit = -1
            isFocusableInTouchMode = true
            text = message
        }
        llWarningGoto?.setOnClickListener {
            // The goto URI is read from the config at click time, not when the listener is set.
            GotoUtils.openUri(widgetContext, HiGameKit.getInstance().dataConfigBean.conf.fakeTipGoto)
        }
    }

    override fun getViewLayout(): Int {
        return R.layout.widget_warn_video_layout
    }

    override fun getLayoutParams(): BaseWidgetParams? {
        // The top margin is the status bar height converted to dp plus 58, so the 32dp bar sits
        // below the status bar.
        val params = RelativeParams.Builder().heightDp(32).widthDp(ViewGroup.LayoutParams.MATCH_PARENT).addAlignRule(2).marginTop(
                DisplayMetricsUtil.pxToDp(widgetContext, DensityUtils.getStatusBarHeight(widgetContext).toFloat()) + 58).build()
        return params
    }

}
