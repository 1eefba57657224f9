/*
 * Sends recharge dialog outcomes to the video call listener, based on its entrance type. With
 * entrance type 3, onRefuse is called on a successful payment, on a close and on payFailed. With
 * any other type, onCallTimeOut is called only on a successful payment.
 */
package com.pelrotia.matchmaker.widget.widgetimpl.model

import com.pelrotia.matchmaker.hongniang.dialogfragment.RechargeNewDialog.RechargeListener

class SendCallRechargeListener(
    private var videoCallModel: VideoCallModel
) : RechargeListener {
    override fun paySuccess() {
        if (videoCallModel.listener.getEntranceType() == 3) {
            videoCallModel.listener.onRefuse()
        } else {
            videoCallModel.listener.onCallTimeOut()
        }
    }

    /**
     * This has no override modifier, so it is not a RechargeListener callback and runs only when
     * code calls it directly.
     */
    fun payFailed() {
        if (videoCallModel.listener.getEntranceType() == 3) {
            videoCallModel.listener.onRefuse()
        }
    }

    override fun close(time: Int) {
        if (videoCallModel.listener.getEntranceType() == 3) {
            videoCallModel.listener.onRefuse()
        }
    }
}
