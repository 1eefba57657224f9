/*
 * Seat-request dialog callback in which only declining has an effect.
 */
package com.pelrotia.matchmaker.hongniang.fragment

import com.pelrotia.matchmaker.hongniang.view.dialog.AlertUtil

/**
 * 连麦申请弹框回调，取消时回复 "0"
 *
 */
class ReplyApplyDialogCallback(private val fragment: SuperCallVideoFragment) :
    AlertUtil.DialogCallback {
    /**
     * Accepting does nothing here.
     */
    override fun positiveClick() {
    }

    override fun negativeClick() {
        // A decline is reported as the reply "0".
        fragment.getPresenter().replyApply("0")
    }
}
