/*
 * Passes the socket acknowledgement for a message sent by MessageSendCallback to
 * ChatActivity.onMessageSent, along with the exact message object that was sent, reached through
 * the callback's task.
 */
package com.pelrotia.matchmaker.hongniang.activity;

import com.cosmos.photon.im.PhotonIMClient;
import com.cosmos.photon.im.PhotonIMMessage;

class MessageSentCallback implements PhotonIMClient.PhotonIMSendCallback {


    final MessageSendCallback callback;
    final PhotonIMMessage message;

    MessageSentCallback(final MessageSendCallback callback, PhotonIMMessage message) {
        this.callback = callback;
        this.message = message;
    }

    @Override
    public void onSent(int code, String msg, long msgId) {
        callback.task.activity.onMessageSent(code, msg, msgId, message);
    }
}
