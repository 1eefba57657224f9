/*
 * Shows a roulette entry icon over the video call screen. initView registers for EventBus and
 * starts hidden; a call-start status makes the view model fetch roulette info, which the
 * carnieInfo observer in initData uses to set visibility and the icon image. Tapping opens the
 * info's goto link, and a call-end status posts FirstPayEvent.
 */
package com.pelrotia.matchmaker.widget.widgetimpl.widget

import android.view.View
import android.widget.ImageView
import androidx.fragment.app.FragmentActivity
import com.talvetra.framework.utils.DensityUtils
import com.pelrotia.matchmaker.R
import com.pelrotia.matchmaker.bean.RouletteSwitchBean
import com.pelrotia.matchmaker.bean.VideoCallStatus
import com.pelrotia.matchmaker.bean.eventbean.FirstPayEvent
import com.pelrotia.matchmaker.image.ImageLoaderUtil
import com.pelrotia.matchmaker.router.GotoUtils
import com.pelrotia.matchmaker.util.StatisticsHelper
import com.pelrotia.matchmaker.util.UriUtil
import com.pelrotia.matchmaker.util.display.DisplayMetricsUtil
import com.pelrotia.matchmaker.widget.base.annotation.WidgetMsg
import com.pelrotia.matchmaker.widget.base.commu.MsgType
import com.pelrotia.matchmaker.widget.base.params.BaseWidgetParams
import com.pelrotia.matchmaker.widget.base.params.RelativeParams
import com.pelrotia.matchmaker.widget.widgetimpl.viewmodel.VideoCallViewModel
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * 转盘Widget
 **/
@WidgetMsg(msgType = [MsgType.WIDGET_MSG_TYPE_STATUS])
class CarnieWidget constructor(activity: FragmentActivity?) : BaseVideoCallWidget(activity) {
    private var mIvCarnie: ImageView? = null

    override fun getViewLayout(): Int {
        return R.layout.layout_video_call_carnie
    }

    override fun getLayoutParams(): BaseWidgetParams? {
        // The box is 50x50 dp, and its top margin adds the status bar height converted to dp, so
        // with a 24 dp status bar it is 352 + 24 + 32 = 408 dp.
        return RelativeParams.Builder().heightDp(50).widthDp(50).addAlignRule(
            2
        ).marginTop(352 + DisplayMetricsUtil.pxToDp(widgetContext, DensityUtils.getStatusBarHeight(widgetContext).toFloat()) + 32).marginRight(12).build()
    }

    override fun initData() {
        observe(mViewModel?.carnieInfo) {
            // Only a rouletteSwitch of exactly 1 shows the widget; null info or any other value
            // hides it.
            widgetLayout?.visibility = if (it?.rouletteSwitch == 1) View.VISIBLE else View.GONE
            ImageLoaderUtil.loadUrlWithPlaceholderForActivity(widgetContext, it?.rouletteImg,mIvCarnie,R.drawable.icon_video_call_carnie)
        }
    }

    override fun initListener() {
        widgetLayout?.setOnClickListener {
            // The link is read from the latest carnieInfo at tap time, so taps do nothing while it
            // is null or empty.
            if(!mViewModel?.carnieInfo?.value?.rouletteGoto.isNullOrEmpty()){
                StatisticsHelper.logEventInner("click_videochatpage_cube")
                GotoUtils.openUri(widgetContext, UriUtil.normalizeGotoUrl(mViewModel?.carnieInfo?.value?.rouletteGoto))
            }
        }
    }

    override fun initView() {
        // Registration lets dealStatusMsg receive VideoCallStatus events.
        EventBus.getDefault().register(this)
        mIvCarnie = findView(R.id.iv_video_call_carnie)
        // The widget stays hidden until carnieInfo arrives with the switch on.
        widgetLayout?.visibility = View.GONE
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun dealStatusMsg(status: VideoCallStatus): Unit {
        when (status) {
            VideoCallStatus.VIDEO_CALL_STATUS_START -> {
                // The fetched result reaches the widget through the carnieInfo observer set up in
                // initData.
                mViewModel?.getRouletteSwitch()
            }
            VideoCallStatus.VIDEO_CALL_STATUS_END->{
                EventBus.getDefault().post(FirstPayEvent())
            }
            else -> {

            }
        }
    }


}
