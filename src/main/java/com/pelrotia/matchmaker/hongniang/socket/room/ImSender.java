package com.pelrotia.matchmaker.hongniang.socket.room;

import com.cosmos.photon.im.PhotonIMClient;
import com.cosmos.photon.im.PhotonIMMessage;

/**
 * Sends the chat's IM messages through the app's IM client; the result comes back on the main
 * thread, where the chat screen updates the message's state.
 */
public class ImSender {

    public static class Holder {
        private static final ImSender INSTANCE = new ImSender();

        public static ImSender getInstance() {
            return INSTANCE;
        }
    }

    public void send(PhotonIMMessage message, PhotonIMClient.PhotonIMSendCallback callback) {
        HnSendMessageInstance.getInstance().sendMessage(true, message, callback);
    }
}
