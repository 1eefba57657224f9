/*
 * Seat dialog callback in which confirming does nothing, while the negative button reports to the
 * fragment's presenter that the user left, passing "0".
 */
package com.pelrotia.matchmaker.hongniang.fragment

import com.pelrotia.matchmaker.hongniang.view.dialog.AlertUtil

class SeatDialogCallbackOne(private val fragment: SuperVideoFragment) :
    AlertUtil.DialogCallback {
    override fun positiveClick() {
        // Nothing to do on confirm
    }

    override fun negativeClick() {
        fragment.getPresenter().onUserLeft("0")
    }
}
