/*
 * Wraps a QuickReplySender so callers can set the remote uid and report page changes through the
 * sender supplied by the base manager, and declares QuickReplyWidget as the one widget it hosts.
 */
package com.pelrotia.matchmaker.widget.widgetimpl.manager

import androidx.fragment.app.FragmentActivity
import com.pelrotia.matchmaker.widget.base.commu.QuickReplySender
import com.pelrotia.matchmaker.widget.base.service.BaseWidgetManager
import com.pelrotia.matchmaker.widget.base.widget.IWidget
import com.pelrotia.matchmaker.widget.widgetimpl.widget.QuickReplyWidget

class QuickReplyWidgetManager(context: FragmentActivity) :
    BaseWidgetManager<QuickReplySender>(context) {
    fun setRemoteUid(remoteUid: String) {
        sender.setRemoteUid(remoteUid)
    }

    fun pageChanged(position: Int){
        sender.sendPageChange(position)
    }

    /**
     * A single-element list ties this manager to exactly one widget class.
     */
    override fun register(): List<Class<out IWidget>> {
        return listOf(QuickReplyWidget::class.java)
    }

    override fun unregister() {
    }
}
