/*
 * Relays messages from a QuickReplyModel to observers: the model gets this view model as its
 * listener, and each message passed to onMsgReceive, null included, becomes latestMsg's value.
 * Once release drops the model, registerAllMsg does nothing.
 */
package com.pelrotia.matchmaker.widget.widgetimpl.viewmodel

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.pelrotia.matchmaker.hongniang.im.beans.PhotoMomMessage
import com.pelrotia.matchmaker.widget.base.viewmodel.BaseViewModel
import com.pelrotia.matchmaker.widget.widgetimpl.IMsgReceiveListener
import com.pelrotia.matchmaker.widget.widgetimpl.model.QuickReplyModel

class QuickReplyViewModel(application: Application) : BaseViewModel(application), IMsgReceiveListener {
    var latestMsg: MutableLiveData<PhotoMomMessage> = MutableLiveData()

    var quickReplyModel: QuickReplyModel? = QuickReplyModel(this)

    override fun onMsgReceive(msg: PhotoMomMessage?) {
        // setValue must run on the main thread.
        latestMsg.value = msg
    }

    fun registerAllMsg() {
        quickReplyModel?.registerAllMsg()
    }

    fun release() {
        quickReplyModel?.release()
        quickReplyModel = null
    }

}
