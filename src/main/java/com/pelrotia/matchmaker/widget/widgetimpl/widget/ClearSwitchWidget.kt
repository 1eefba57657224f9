/*
 * Shows a clear-screen toggle button in a video call that sits next to the tool area and switches
 * clear-screen mode on and off. When a start status arrives over EventBus, it waits, reads the
 * tool area width from another widget, shows the button and shifts it left by that width. Each
 * click swaps the icon, label and margin, sets the suspend window's guide style, offsets widgets
 * horizontally and logs a statistics event. marginEnd keeps the last width read, so leaving clear
 * mode can put the button back.
 */
package com.pelrotia.matchmaker.widget.widgetimpl.widget

import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import com.talvetra.baseroom.utils.NumberUtil
import com.talvetra.framework.utils.AppContext
import com.talvetra.framework.utils.DensityUtils
import com.pelrotia.matchmaker.R
import com.pelrotia.matchmaker.annotation.ExposedMethod
import com.pelrotia.matchmaker.bean.VideoCallStatus
import com.pelrotia.matchmaker.hongniang.HiGameKit
import com.pelrotia.matchmaker.util.StatisticsHelper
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
class ClearSwitchWidget(activity: FragmentActivity?) : BaseVideoCallWidget(activity) {

    private var layoutClear: LinearLayout? = null
    private var mIvClear: ImageView? = null
    private var mTvClear: TextView? = null
    /**
     * Right offset taken from toolAreaWidth; it stays 0 until a start status brings a non-empty
     * width.
     */
    private var marginEnd = 0

    /**
     * Runs on the main thread because it touches views, and is called only after initView has
     * registered this widget.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun dealStatusMsg(status: VideoCallStatus) {
        if (status == VideoCallStatus.VIDEO_CALL_STATUS_START) {
            // 延时500毫秒后再读取工具区宽度
            layoutClear?.postDelayed(Runnable {
                val width: String = manager.invoker.toolButtonWidget.toolAreaWidth
                if (StringUtils.isNotEmpty(width)) {//先显示出来，并且设置与右边的边距
                    layoutClear?.setVisibility(View.VISIBLE)
                    // The parsed width is stored so setButtonStyle(false) can reuse it; for
                    // example, "120" is stored as 120 and becomes a right margin of 129.
                    marginEnd = NumberUtil.safeParseInt(width)
                    setLayoutMarginEnd(marginEnd)
                }
            }, 500)
        }
    }

    override fun initView() {
        // Registration must happen before any status event is posted, or dealStatusMsg never runs.
        EventBus.getDefault().register(this)
        layoutClear = findView(R.id.ll_clear_screen) as LinearLayout?
        mIvClear = findView(R.id.iv_clear_screen) as ImageView?
        mTvClear = findView(R.id.tv_clear_status) as TextView?
    }

    /**
     * 设置布局按钮右边距
     */
    private fun setLayoutMarginEnd(end: Int) {
        // Requires widgetLayout to be present with MarginLayoutParams for the cast.
        val lp: ViewGroup.MarginLayoutParams = widgetLayout?.getLayoutParams() as ViewGroup.MarginLayoutParams
        // A fixed 9 is added to every request, so setLayoutMarginEnd(0) still leaves a margin of
        // 9.
        lp.rightMargin = end + 9
        widgetLayout?.setLayoutParams(lp)
    }

    /**
     * Clear mode pulls the button to the edge (margin 0), and normal mode restores the stored
     * marginEnd beside the tool area.
     */
    @ExposedMethod
    fun setButtonStyle(isClear: Boolean) {
        if (isClear){
            mIvClear?.setImageResource(R.drawable.icon_exit_clear)
            mTvClear?.text = "关闭清屏"
            setLayoutMarginEnd(0)
        }else{
            mIvClear?.setImageResource(R.drawable.icon_open_clear)
            mTvClear?.text = "开启清屏"
            setLayoutMarginEnd(marginEnd)
        }
    }

    override fun dealTouchEvent(): Boolean {
        return false
    }

    override fun getLayoutParams(): BaseWidgetParams? {
        return RelativeParams.Builder()//
                .heightDp(ViewGroup.LayoutParams.WRAP_CONTENT)//
                .widthDp(ViewGroup.LayoutParams.WRAP_CONTENT)//
                .addAlignRule(2)//
                .marginTop(DisplayMetricsUtil.pxToDp(widgetContext, DensityUtils.getStatusBarHeight(widgetContext).toFloat()) + 5)//
                .marginRight(8)
                .build()
    }

    override fun getViewLayout(): Int {
        return R.layout.layout_clear_switch_widget
    }

    override fun initData() {
    }

    override fun initListener() {
        // manager.isRestoreOrigin picks the direction: true enters clear mode and false leaves it.
        layoutClear?.setOnClickListener { v: View? ->
            if (manager.isRestoreOrigin) {
                setButtonStyle(true)
                manager.invoker.suspendWindowWidget.setGuideStyle(true)
                // Entering passes the full screen width as the X offset, and leaving passes 0f.
                manager.dealWidgetXOffset(AppContext.getScreenWidth().toFloat())
                // The ID order depends on role, so the caller's ID always comes first. A null view
                // model counts as not the caller.
                if (mViewModel?.isCaller?:false) {
                    StatisticsHelper.logEven("start_clear_screen_mode", "2", HiGameKit.getInstance().currentUserHiID, mViewModel?.remoteId, "", "")
                } else {
                    StatisticsHelper.logEven("start_clear_screen_mode", "2", mViewModel?.remoteId, HiGameKit.getInstance().currentUserHiID, "", "")
                }
            } else {
                manager.invoker.suspendWindowWidget.setGuideStyle(false)
                setButtonStyle(false)
                if (mViewModel?.isCaller?:false) {
                    StatisticsHelper.logEven("close_clear_screen_mode", "2", HiGameKit.getInstance().currentUserHiID, mViewModel?.remoteId, "", "")
                } else {
                    StatisticsHelper.logEven("close_clear_screen_mode", "2", mViewModel?.remoteId, HiGameKit.getInstance().currentUserHiID, "", "")
                }
                manager.dealWidgetXOffset(0f)
            }
        }
    }
}
