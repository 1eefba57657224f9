/*
 * Dialog callback whose positive click reruns MatchVoiceUtils.startEnterRoom with the stored type
 * and manager, while a negative click does nothing.
 */
package com.pelrotia.matchmaker.hongniang.utils

import android.app.Activity
import androidx.fragment.app.FragmentManager
import com.pelrotia.matchmaker.hongniang.HiGameKit
import com.pelrotia.matchmaker.hongniang.view.dialog.AlertUtil

class EnterRoomRetryListener(
    private val type: Int,
    private val activity: Activity,
    private val manager: FragmentManager
) : AlertUtil.DialogCallback {
    /**
     * Uses the top activity instead when the stored one is finishing or destroyed.
     */
    override fun positiveClick() {
        MatchVoiceUtils.startEnterRoom(
            type,
            if (MatchVoiceUtils.isActivityLive(
                    activity
                )
            ) activity else HiGameKit.getTopActivity(),
            manager
        )
    }

    override fun negativeClick() {
    }
}
