/*
 * Sends a statistics event for each button of the earn-tip dialog, and on the positive button also
 * opens the wallet web page.
 */
package com.pelrotia.matchmaker.hongniang.socket.room

import com.pelrotia.matchmaker.hongniang.Constants
import com.pelrotia.matchmaker.hongniang.HiGameKit
import com.pelrotia.matchmaker.hongniang.view.dialog.AlertUtil
import com.pelrotia.matchmaker.webview.MomoMKWebActivity
import com.pelrotia.matchmaker.util.StatisticsHelper

/**
 * Handles the buttons of the earn-tip dialog.
 */
class EarnTipClickListener : AlertUtil.DialogCallback {
    public override fun negativeClick() {
        StatisticsHelper.logEventInner("c_earntip_off")
    }

    public override fun positiveClick() {
        StatisticsHelper.logEventInner("c_earntip_goto")
        // The page is opened from whatever activity HiGameKit reports as topmost when the button
        // is clicked.
        MomoMKWebActivity.start(HiGameKit.getTopActivity(), Constants.NEW_WALLET_URL)
    }
}
