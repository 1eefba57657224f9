/*
 * Binds a widget manager, typed to VideoCallSender and built from a FragmentActivity, to the
 * HeadLineWidget class alone; unregistering adds no teardown.
 */
package com.pelrotia.matchmaker.widget.widgetimpl.manager

import androidx.fragment.app.FragmentActivity
import com.pelrotia.matchmaker.widget.base.commu.VideoCallSender
import com.pelrotia.matchmaker.widget.base.service.BaseWidgetManager
import com.pelrotia.matchmaker.widget.base.widget.IWidget
import com.pelrotia.matchmaker.widget.widgetimpl.widget.HeadLineWidget

class HeadLineWidgetManager(context: FragmentActivity) : BaseWidgetManager<VideoCallSender>(context) {
    /**
     * Builds a new mutable list on each call, holding only the HeadLineWidget class.
     */
    override fun register(): MutableList<Class<out IWidget>> {
        return mutableListOf(HeadLineWidget::class.java)
    }

    /**
     * The body is empty, so this manager performs no cleanup of its own.
     */
    override fun unregister() {
    }
}
