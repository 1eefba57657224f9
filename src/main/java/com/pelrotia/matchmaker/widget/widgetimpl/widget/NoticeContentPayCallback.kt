/*
 * Pay callback for the recharge dialog that posts SmallPayStatus(0, false) on the default EventBus
 * when the status is 0.
 */
package com.pelrotia.matchmaker.widget.widgetimpl.widget

import com.pelrotia.matchmaker.bean.SmallPayStatus
import com.pelrotia.matchmaker.bean.eventbean.WxChatEvent
import com.pelrotia.matchmaker.hongniang.dialogfragment.RechargeDialogFragment
import org.greenrobot.eventbus.EventBus

class NoticeContentPayCallback : RechargeDialogFragment.OnPayCallBack {

    override fun payCallBack(response: WxChatEvent.PayResponse?) {
        // A null response or any nonzero status posts nothing.
        val success = response?.status == 0
        if (success) {
            EventBus.getDefault().post(SmallPayStatus(0, false))
        }
    }
}
