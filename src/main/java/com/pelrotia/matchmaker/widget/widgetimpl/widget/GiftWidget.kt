package com.pelrotia.matchmaker.widget.widgetimpl.widget

import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentActivity
import com.pelrotia.matchmaker.R
import com.pelrotia.matchmaker.bean.VideoCallStatus
import com.pelrotia.matchmaker.widget.base.annotation.WidgetMsg
import com.pelrotia.matchmaker.widget.base.commu.MsgType
import com.pelrotia.matchmaker.widget.base.params.BaseWidgetParams
import com.pelrotia.matchmaker.widget.base.params.RelativeParams

/** The gift button of a running call: sends the gift that the call's gift check names. */
@WidgetMsg(msgType = [MsgType.WIDGET_MSG_TYPE_STATUS])
class GiftWidget(activity: FragmentActivity?) : BaseVideoCallWidget(activity) {

    override fun getLayoutParams(): BaseWidgetParams? = RelativeParams.Builder()
        .heightDp(ViewGroup.LayoutParams.WRAP_CONTENT)
        .widthDp(ViewGroup.LayoutParams.WRAP_CONTENT)
        .addAlignRule(3)
        .addAlignRule(2)
        .marginBottom(110)
        .marginRight(12)
        .build()

    override fun getViewLayout(): Int = R.layout.layout_gift_widget

    override fun initView() {
        widgetLayout?.visibility = View.GONE
    }

    override fun initListener() {
        widgetLayout?.setOnClickListener { mViewModel?.sendCallGift() }
    }

    override fun initData() {
        observe(mViewModel?.videoCallStatus) {
            widgetLayout?.visibility = if (it == VideoCallStatus.VIDEO_CALL_STATUS_START) View.VISIBLE else View.GONE
        }
    }
}
