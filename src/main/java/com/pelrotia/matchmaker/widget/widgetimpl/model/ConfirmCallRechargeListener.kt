/*
 * When the recharge dialog reports a successful payment, this tells the video call listener the
 * call has timed out; closing the dialog does nothing.
 */
package com.pelrotia.matchmaker.widget.widgetimpl.model

import com.pelrotia.matchmaker.hongniang.dialogfragment.RechargeNewDialog.RechargeListener

class ConfirmCallRechargeListener(
    private var videoCallModel: VideoCallModel
) : RechargeListener {
    override fun close(time: Int) {
    }

    override fun paySuccess() {
        videoCallModel.listener.onCallTimeOut()
    }
}
