/*
 * Viewer-side dialog callback: confirming asks the presenter to cancel the pending seat request.
 */
package com.pelrotia.matchmaker.hongniang.fragment

import com.pelrotia.matchmaker.hongniang.view.dialog.AlertUtil

/**
 * 观众 验证是否要取消发送连麦请求
 *
 */
class CancelApplyDialogCallback(private val fragment: SuperCallVideoFragment) :
    AlertUtil.DialogCallback {
    override fun positiveClick() {
        //发送取消连麦申请
        fragment.getPresenter().cancelApplyUpSeat()
    }

    /**
     * Declining does nothing.
     */
    override fun negativeClick() {
    }
}
