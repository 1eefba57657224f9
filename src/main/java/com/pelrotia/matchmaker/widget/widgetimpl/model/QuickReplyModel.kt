/*
 * Forwards received PhotoMomMessage events to an IMsgReceiveListener for quick replies.
 * registerAllMsg adds this model to the MessageTransmitter singleton, which then calls
 * momoEventReceive. Other message classes and filtered messages are dropped, and the rest reach
 * the listener through a delayed TaskUtils post tagged "quickReply". release clears the listener
 * and detaches from the transmitter.
 */
package com.pelrotia.matchmaker.widget.widgetimpl.model

import com.talvetra.mmutil.task.TaskUtils
import com.pelrotia.matchmaker.hongniang.im.MessageTransmitter
import com.pelrotia.matchmaker.hongniang.im.MomoEventListener
import com.pelrotia.matchmaker.hongniang.im.beans.PhotoMomMessage
import com.pelrotia.matchmaker.widget.base.model.BaseWidgetModel
import com.pelrotia.matchmaker.widget.widgetimpl.IMsgReceiveListener

class QuickReplyModel(
    var listener: IMsgReceiveListener?
) :
    BaseWidgetModel(), MomoEventListener {

    fun registerAllMsg() {
        MessageTransmitter.getInstance().addListener(this)
    }

    override fun momoEventReceive(action: String?, msg: Any?) {
        if (msg is PhotoMomMessage) {

            // 过滤不需要快捷回复的消息
            if ("-1" == msg.from) {
                return
            }

            if ("-2" == msg.from) {
                return
            }

            if (0 == msg.receive) {
                return
            }

            if (1003 == msg.type) {
                return
            }

            if (3 == msg.type) {
                return
            }

            TaskUtils.postDelayed(
                "quickReply", {
                    // The listener is read when the task runs, so a release before then leaves it
                    // null and skips the callback.
                    listener?.onMsgReceive(msg)
                },
                30
            )

        }
    }

    fun release() {
        listener = null
        MessageTransmitter.getInstance().removeListener(this)
    }
}
