/*
 * Forwards video call status beans through BaseSender's sendMsg under the status message type,
 * using the type-to-widget map handed to BaseSender at construction, while room operation requests
 * do nothing.
 */
package com.pelrotia.matchmaker.widget.base.commu

import com.pelrotia.matchmaker.bean.VideoCallStatus
import com.pelrotia.matchmaker.widget.base.interfaces.IVideoSendMsg
import com.pelrotia.matchmaker.widget.base.service.BaseSender
import com.pelrotia.matchmaker.widget.base.widget.IWidget

class VideoCallSender(map: MutableMap<MsgType, MutableList<IWidget>>) : BaseSender(map), IVideoSendMsg {
    override fun sendCallStatusMsg(bean: VideoCallStatus) {
        sendMsg(MsgType.WIDGET_MSG_TYPE_STATUS, bean)
    }

    override fun sendRoomOperationMsg() {
        // This sender does not send room operation messages.
    }


}
