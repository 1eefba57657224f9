/*
 * Shows a gift button only while the call status is START, and at that moment asks the view model
 * for the other side's info. The first tap builds the gift panel and keeps it for later taps. Each
 * tap shows the panel, points it at remoteId with the loaded profile, and refreshes it. onDestroy
 * releases the kept panel.
 */
package com.pelrotia.matchmaker.widget.widgetimpl.widget

import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentActivity
import com.pelrotia.matchmaker.R
import com.pelrotia.matchmaker.bean.VideoCallStatus
import com.pelrotia.matchmaker.hongniang.dialogfragment.GiftPanelDialogFragment
import com.pelrotia.matchmaker.widget.base.annotation.WidgetMsg
import com.pelrotia.matchmaker.widget.base.commu.MsgType
import com.pelrotia.matchmaker.widget.base.params.BaseWidgetParams
import com.pelrotia.matchmaker.widget.base.params.RelativeParams

/** The gift button of a running call: opens the gift panel aimed at the other side, as the voice-match call's 礼物 does. */
@WidgetMsg(msgType = [MsgType.WIDGET_MSG_TYPE_STATUS])
class GiftWidget(activity: FragmentActivity?) : BaseVideoCallWidget(activity) {

    /**
     * Created on the first tap and reused afterwards, so it keeps the roomId and context it was
     * built with.
     */
    private var giftPanel: GiftPanelDialogFragment? = null

    override fun getLayoutParams(): BaseWidgetParams? = RelativeParams.Builder()
        .heightDp(ViewGroup.LayoutParams.WRAP_CONTENT)
        .widthDp(ViewGroup.LayoutParams.WRAP_CONTENT)
        .addAlignRule(3)
        .addAlignRule(2)
        // beside the bottom row's 挂断, clear of the task line and the short-balance bar above
        .marginBottom(52)
        .marginRight(8)
        .build()

    override fun getViewLayout(): Int = R.layout.layout_gift_widget

    override fun initView() {
        // Hidden until the status observer sees START.
        widgetLayout?.visibility = View.GONE
    }

    override fun initListener() {
        widgetLayout?.setOnClickListener { showGiftPanel() }
    }

    private fun showGiftPanel() {
        if (giftPanel == null) {
            giftPanel = GiftPanelDialogFragment.newInstance(mViewModel?.roomId, "", "4", "callVideo", "paysource010", 11047, false, "", widgetContext)
        }
        giftPanel?.show(widgetContext.supportFragmentManager)
        // The profile may not have arrived yet, since requestOtherInfo only runs on START; a
        // missing avatar or name goes to the panel as an empty string.
        val other = mViewModel?.otherInfo?.value?.userProfile
        giftPanel?.setReceiver(mViewModel?.remoteId, other?.avatarUrl ?: "", other?.userName ?: "", "p_giftboard", "6", -1, false, true, true)
        giftPanel?.refreshPanel()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Releases the panel only if a tap ever created it.
        giftPanel?.release()
    }

    override fun initData() {
        observe(mViewModel?.videoCallStatus) {
            // START shows the button and requests the profile; any later status hides it again.
            widgetLayout?.visibility = if (it == VideoCallStatus.VIDEO_CALL_STATUS_START) View.VISIBLE else View.GONE
            if (it == VideoCallStatus.VIDEO_CALL_STATUS_START) {
                // the panel names the other side
                mViewModel?.requestOtherInfo()
            }
        }
    }
}
