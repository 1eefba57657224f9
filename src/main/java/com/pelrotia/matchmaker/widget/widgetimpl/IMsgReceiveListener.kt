package com.pelrotia.matchmaker.widget.widgetimpl

import com.pelrotia.matchmaker.hongniang.im.beans.PhotoMomMessage

/** Told of each chat message the quick-reply widget may answer. */
interface IMsgReceiveListener {
    fun onMsgReceive(msg: PhotoMomMessage?)
}
