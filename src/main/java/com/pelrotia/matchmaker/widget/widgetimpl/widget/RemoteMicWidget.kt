/*
 * Shows the remote party's microphone state as an icon in the video call overlay, placed below the
 * status bar. initView finds the icon and registers the widget on EventBus. initData observes the
 * view model's remoteMicStatus LiveData and swaps the drawable on each change. setMicStatusShow
 * lets outside callers hide or show the icon.
 */
package com.pelrotia.matchmaker.widget.widgetimpl.widget

import android.view.View
import android.widget.ImageView
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Observer
import com.talvetra.framework.utils.DensityUtils
import com.pelrotia.matchmaker.R
import com.pelrotia.matchmaker.annotation.ExposedMethod
import com.pelrotia.matchmaker.bean.VideoCallStatus
import com.pelrotia.matchmaker.util.display.DisplayMetricsUtil
import com.pelrotia.matchmaker.widget.base.annotation.WidgetMsg
import com.pelrotia.matchmaker.widget.base.commu.MsgType
import com.pelrotia.matchmaker.widget.base.params.BaseWidgetParams
import com.pelrotia.matchmaker.widget.base.params.RelativeParams
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

@WidgetMsg(msgType = [MsgType.WIDGET_MSG_TYPE_STATUS])
class RemoteMicWidget(activity: FragmentActivity?) : BaseVideoCallWidget(activity) {

    /**
     * Stays null until initView runs findView, so every access uses a safe call.
     */
    var mRemoteMicStatus: ImageView? = null
    override fun getViewLayout(): Int {
        return R.layout.layout_remote_mic_widget
    }

    override fun getLayoutParams(): BaseWidgetParams? {
        // The top margin is the status bar height, converted by pxToDp, plus a fixed 120.
        return RelativeParams.Builder().heightDp(-2)
                .widthDp(-2)
                .marginTop(DisplayMetricsUtil.pxToDp(widgetContext, DensityUtils.getStatusBarHeight(widgetContext).toFloat()) + 100 + 20).build()
    }

    override fun initView() {
        // Registering makes dealStatusMsg receive VideoCallStatus events posted to the default
        // bus.
        EventBus.getDefault().register(this)
        mRemoteMicStatus = findView(R.id.iv_mic_status) as ImageView?
    }

    override fun initListener() {
    }

    override fun initData() {
        // The observer is bound to widgetContext as lifecycle owner. True shows the open icon and
        // false the closed one. If the view model is null, nothing is observed.
        mViewModel?.remoteMicStatus?.observe(widgetContext, Observer {
            if (it) {
                mRemoteMicStatus?.setImageResource(R.drawable.icon_remote_mic_open)
            } else {
                mRemoteMicStatus?.setImageResource(R.drawable.icon_remote_mic_close)
            }
        })
    }

    /**
     * MAIN delivers events on the main thread, whatever thread posted them.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun dealStatusMsg(status: VideoCallStatus) {
        when (status) {
            VideoCallStatus.VIDEO_CALL_STATUS_START -> {

            }
            else -> {

            }
        }
    }

    @ExposedMethod
    fun setMicStatusShow(isShow: Boolean) {
        if (isShow) {
            mRemoteMicStatus?.visibility = View.VISIBLE
        } else {
            // GONE also frees the icon's space in the layout, unlike INVISIBLE.
            mRemoteMicStatus?.visibility = View.GONE
        }
    }

    override fun dealTouchEvent(): Boolean {
        return false
    }
}
