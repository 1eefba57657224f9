/*
 * Adds each widget's root view to a shared RelativeLayout, using the widget's own layout params
 * converted for that layout, and removes views again.
 */
package com.pelrotia.matchmaker.widget.base.service

import android.widget.RelativeLayout
import com.cosmos.mdlog.MDLog
import com.pelrotia.matchmaker.widget.base.widget.IWidget

class LayoutService(var contentLayout: RelativeLayout?) :
    ILayout {

    override fun addLayout(widgets: MutableCollection<IWidget>) {
        if(contentLayout==null) MDLog.e("", "Widget EnterLayout is null")
        for (widget in widgets) {
            // With no layout, the error is logged once and every widget is skipped rather than
            // crashing.
            if (contentLayout == null) continue
            contentLayout!!.addView(widget.getWidgetLayout(), widget.getLayoutParams()?.convertToParams())
        }

    }

    override fun removeLayout(widget: IWidget) {
        contentLayout?.removeView(widget.getWidgetLayout())
    }
}
