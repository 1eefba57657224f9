package com.pelrotia.matchmaker.hongniang.socket.room;

import com.cosmos.mdlog.MDLog;
import com.cosmos.photon.im.PhotonIMClient;
import com.cosmos.photon.im.PhotonIMMessage;
import com.cosmos.photon.im.messagebody.PhotonIMTextBody;
import com.pelrotia.matchmaker.hongniang.crypto.ImUtilsPhotoMessage;
import com.pelrotia.matchmaker.hongniang.db.distribute.DistributeDAO;
import com.pelrotia.matchmaker.hongniang.im.beans.PhotoMomMessage;
import com.pelrotia.matchmaker.hongniang.socket.dispatcher.GroupMessageDispatcher;
import com.pelrotia.matchmaker.hongniang.utils.SessionCacheUtil;

/**
 * Receives the IM client's messages: group and room messages (chatType 2) go to
 * GroupMessageDispatcher, single-chat messages are stored as received and handed on by
 * DistributeDAO to the chat that listens for their sender, and update their session in the list.
 */
public class HnIMMessageReceiver implements PhotonIMClient.PhotonIMMessageReceiver {

    @Override
    public void onReceiveMessage(PhotonIMMessage message) {
        if (!(message.body instanceof PhotonIMTextBody)) {
            MDLog.i("match_maker_im", "drop message without text body: " + message.id);
            return;
        }
        String data = ((PhotonIMTextBody) message.body).content;
        if (message.chatType == 2) {
            GroupMessageDispatcher.INSTANCE.dispatch(data, message);
        } else {
            PhotoMomMessage momMessage = ImUtilsPhotoMessage.toMomMessage(message, 0, 1, 1);
            DistributeDAO.getInstance().insertMessage(momMessage);
            SessionCacheUtil.handleIncomingMessage(momMessage);
        }
    }
}
