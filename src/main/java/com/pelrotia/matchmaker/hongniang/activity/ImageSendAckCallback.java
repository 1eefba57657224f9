/*
 * Passes the socket acknowledgement for an image message to ChatActivity.onMessageSent, along with
 * the exact message object that was sent, reached through the callback's sender.
 */
package com.pelrotia.matchmaker.hongniang.activity;

import com.cosmos.photon.im.PhotonIMClient;
import com.cosmos.photon.im.PhotonIMMessage;

class ImageSendAckCallback implements PhotonIMClient.PhotonIMSendCallback {

    final ImageSendCallback callback;
    final PhotonIMMessage message;

    ImageSendAckCallback(ImageSendCallback callback, PhotonIMMessage message) {
        this.callback = callback;
        this.message = message;
    }

    @Override
    public void onSent(int code, String msg, long msgId) {
        callback.sender.activity.onMessageSent(code, msg, msgId, message);
    }
}
