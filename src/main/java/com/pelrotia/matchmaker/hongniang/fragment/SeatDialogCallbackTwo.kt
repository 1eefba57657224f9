/*
 * Seat dialog callback in which the positive button cancels the pending request to go up a seat
 * through the fragment's presenter, and the negative button does nothing.
 */
package com.pelrotia.matchmaker.hongniang.fragment

import com.pelrotia.matchmaker.hongniang.view.dialog.AlertUtil

class SeatDialogCallbackTwo(
    private val fragment: SuperVideoFragment
) : AlertUtil.DialogCallback {

    override fun positiveClick() {
        fragment.getPresenter().cancelApplyUpSeat()
    }

    override fun negativeClick() {
        // 取消操作
    }
}
