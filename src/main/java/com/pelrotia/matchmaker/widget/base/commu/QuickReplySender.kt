package com.pelrotia.matchmaker.widget.base.commu

import com.pelrotia.matchmaker.widget.base.interfaces.IQuickReplyPageChange
import com.pelrotia.matchmaker.widget.base.service.BaseSender
import com.pelrotia.matchmaker.widget.base.widget.IWidget

/** Tells the quick-reply widgets which main tab shows and whose chat is open (a String message). */
class QuickReplySender(map: MutableMap<MsgType, MutableList<IWidget>>) : BaseSender(map), IQuickReplyPageChange {
    override fun sendPageChange(position: Int) {
        sendMsg(MsgType.WIDGET_MSG_TYPE_PAGE_CHANGE, position)
    }

    override fun setRemoteUid(remoteUid: String) {
        sendMsg(MsgType.WIDGET_MSG_TYPE_PAGE_CHANGE, remoteUid)
    }
}
