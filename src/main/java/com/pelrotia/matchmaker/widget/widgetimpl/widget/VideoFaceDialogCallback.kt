/*
 * Handles the buttons of a face detection dialog shown on VideoSurfaceWidget: one leaves the call
 * room, the other continues the call, and each click is logged with the call type.
 */
package com.pelrotia.matchmaker.widget.widgetimpl.widget

import com.pelrotia.matchmaker.hongniang.socket.room.ImEvent
import com.pelrotia.matchmaker.hongniang.view.dialog.AlertUtil
import com.pelrotia.matchmaker.util.StatisticsHelper
import com.pelrotia.matchmaker.widget.widgetimpl.manager.FaceDetectManager

class VideoFaceDialogCallback(private val widget: VideoSurfaceWidget) : AlertUtil.IndexedDialogCallback {

    override fun negativeClick(which: Int) {
        //结束会话
        widget.mViewModel?.videoCallModel?.exitCallRoom("16")
        // A callType of 1 logs as video_match, and any other value, including null, logs as video.
        val type = when (widget.mViewModel!!.callType.value) {
            1 -> "video_match"
            else -> "video"
        }
        StatisticsHelper.logTypedEvent("users_m_noface_first_pop_click", type, if (which == 1) "3" else "2")
    }

    override fun positiveClick() {
        // The shared FaceDetectManager flag makes only the first confirmation open the second
        // dialog, and later ones send the continue event.
        if (FaceDetectManager.isFirstShowDialog) {
            widget.showTwiceDialog()
            FaceDetectManager.isFirstShowDialog = false
        } else {
            widget.mViewModel?.videoCallModel?.sendMsg(ImEvent.VIDEO_FACE_CONTINUE_FORMATION.eventId)
        }
        val type = when (widget.mViewModel!!.callType.value) {
            1 -> "video_match"
            else -> "video"
        }
        StatisticsHelper.logTypedEvent("users_m_noface_first_pop_click", type, "1")
    }

}
