package com.pelrotia.matchmaker.hongniang.fragment

import com.pelrotia.matchmaker.bean.eventbean.RoomMessageEvent
import com.pelrotia.matchmaker.hongniang.view.dialog.AlertUtil
import org.greenrobot.eventbus.EventBus

class HosterMicDialogListener internal constructor() : AlertUtil.DialogCallback {
    /**
     * Confirming posts a RoomMessageEvent flagged as hoster on the default EventBus; cancelling
     * does nothing.
     */
    override fun positiveClick() {
        val applyHoster =  RoomMessageEvent()
        applyHoster.eventid = "10000003"
        applyHoster.isHoster = true
        EventBus.getDefault().post(applyHoster);
    }

    override fun negativeClick() {

    }
}
