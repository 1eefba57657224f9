/*
 * Reacts to each Permission item from the request chain by posting ShowPermissionDesc(false), then
 * finishing the widget context on refusal or calling initStatus on grant.
 */
package com.pelrotia.matchmaker.widget.widgetimpl.widget

import com.cosmos.mdlog.MDLog
import com.tbruyelle.rxpermissions2.Permission
import com.pelrotia.matchmaker.bean.ShowPermissionDesc
import com.pelrotia.matchmaker.util.HnObserver
import com.pelrotia.matchmaker.util.StatisticsHelper
import org.greenrobot.eventbus.EventBus

internal class PermissionResultObserver(private val widget: BottomButtonWidget) : HnObserver() {

    override fun onHnNext(o: Any) {
        // Items of other types are skipped without posting the event or touching the widget.
        if (o !is Permission) {
            return
        }
        EventBus.getDefault().post(ShowPermissionDesc(false))
        if (!o.granted) MDLog.i("---------->", "refuse")
        if (!o.granted) StatisticsHelper.logEventWithInner("c_videochat_request_fail", "4")
        if (!o.granted) widget.widgetContext.finish() else widget.initStatus()
    }
}
