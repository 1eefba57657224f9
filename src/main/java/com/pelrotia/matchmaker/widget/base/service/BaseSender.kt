/*
 * Delivers a message to each widget registered for its type in the shared map, always on the main
 * thread. When called from another thread, each listener's delivery is posted to the main thread
 * separately, so sendMsg returns before those listeners run.
 */
package com.pelrotia.matchmaker.widget.base.service

import android.os.Looper
import com.cosmos.mdlog.MDLog
import com.talvetra.mmutil.task.TaskUtils
import com.pelrotia.matchmaker.widget.base.commu.MsgType
import com.pelrotia.matchmaker.widget.base.widget.IWidget

abstract class BaseSender(var map: MutableMap<MsgType, MutableList<IWidget>>) {

    /**
     * The default empty string is passed to every listener as the invoker name unless a subclass
     * overrides this.
     */
    open fun getInvokerClassName(): String? {
        return ""
    }

    fun sendMsg(msgType: MsgType, msg: Any?) {
        val listeners = map[msgType]
        if (listeners != null) {
            for (listener in listeners) {
                // The thread check runs once per listener.
                if (!isMainThread()) {
                    TaskUtils.runOnMainThread {
                        listener.dealWidgetMsg(msg, getInvokerClassName())
                    }
                } else {
                    listener.dealWidgetMsg(msg, getInvokerClassName())
                }
            }
        } else {
            // Only a type with no map entry is logged; a type mapped to an empty list does
            // nothing.
            MDLog.e("---------->", "video msg type dealer empty")
        }
    }

    private fun isMainThread(): Boolean {
        return Looper.myLooper() == Looper.getMainLooper()
    }
}
