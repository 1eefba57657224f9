/*
 * Shows a rotating text banner of challenge tasks and hides itself when there are none. initView
 * registers the widget on EventBus and sets up the banner, and a VIDEO_CALL_STATUS_START event
 * then asks the view model for task info. The taskInfo observer set in initData drives the
 * widget's visibility, the banner items and the background image.
 */
package com.pelrotia.matchmaker.widget.widgetimpl.widget

import android.view.View
import android.widget.ImageView
import androidx.fragment.app.FragmentActivity
import com.pelrotia.matchmaker.R
import com.pelrotia.matchmaker.bean.VideoCallStatus
import com.pelrotia.matchmaker.image.ImageLoaderUtil
import com.pelrotia.matchmaker.router.GotoUtils
import com.pelrotia.matchmaker.util.ListUtil
import com.pelrotia.matchmaker.util.StatisticsHelper
import com.pelrotia.matchmaker.util.StringUtils
import com.pelrotia.matchmaker.util.UriUtil
import com.pelrotia.matchmaker.util.display.DisplayMetricsUtil
import com.talvetra.framework.utils.DensityUtils
import com.pelrotia.matchmaker.view.banner.TextBanner
import com.pelrotia.matchmaker.widget.base.annotation.WidgetMsg
import com.pelrotia.matchmaker.widget.base.commu.MsgType
import com.pelrotia.matchmaker.widget.base.params.BaseWidgetParams
import com.pelrotia.matchmaker.widget.base.params.RelativeParams
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

@WidgetMsg(msgType = [MsgType.WIDGET_MSG_TYPE_STATUS])
class TaskCenterWidget(activity: FragmentActivity?) : BaseVideoCallWidget(activity) {

    private var mBanner: TextBanner? = null
    private var mBgPic: ImageView? = null

    override fun getViewLayout(): Int {
        return R.layout.widget_task_center_layout
    }

    override fun getLayoutParams(): BaseWidgetParams? {
        return  RelativeParams.Builder()
            .heightDp(-2)
            .widthDp(-2)
            .addAlignRule(2)
            .marginTop(32 + DisplayMetricsUtil.pxToDp(widgetContext,DensityUtils.getStatusBarHeight(widgetContext).toFloat()) + 420)
            .marginRight(9)
            .build()
    }

    override fun initData() {
        observe(mViewModel?.taskInfo) {
            // A null value or an empty challengeTasks list hides the whole widget rather than
            // showing an empty banner.
            if ( it!= null && ListUtil.isNotEmpty(it.challengeTasks)) {
                widgetLayout?.visibility = View.VISIBLE
                mBanner?.setDataList(it.challengeTasks)
                // When img is empty, the background keeps whatever image it had before.
                if (StringUtils.isNotEmpty(it.img)) {
                    ImageLoaderUtil.loadUrl(widgetContext, it.img, mBgPic)
                }
            } else {
                widgetLayout?.visibility = View.GONE
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun dealStatusMsg(status: VideoCallStatus) {
        when (status) {
            VideoCallStatus.VIDEO_CALL_STATUS_START -> {
                mViewModel?.getTaskInfo_2()
            }
            else -> {
            }
        }
    }

    override fun initListener() {

    }

    override fun initView() {
        EventBus.getDefault().register(this)
        mBanner = findView(R.id.task_banner)
        mBgPic = findView(R.id.iv_task_bg)
        mBanner?.initBanner()
        mBanner?.setBannerMode(1)?.setDelayTime(6)
        mBanner?.setOnItemClickListener {
            // The click index is zero-based, so the first item logs c_videochatpage_task1.
            StatisticsHelper.logEventInner("c_videochatpage_task${it + 1}")
            // The URL is read from taskInfo at click time, so every item opens the same address.
            GotoUtils.openUri(widgetContext, UriUtil.normalizeGotoUrl(mViewModel?.taskInfo?.value?.gotoUrl))
        }
    }

}
