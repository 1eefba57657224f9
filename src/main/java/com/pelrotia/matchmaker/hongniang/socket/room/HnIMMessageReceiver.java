package com.pelrotia.matchmaker.hongniang.socket.room;

import com.cosmos.mdlog.MDLog;
import com.cosmos.photon.im.PhotonIMClient;
import com.cosmos.photon.im.PhotonIMMessage;
import com.cosmos.photon.im.messagebody.PhotonIMTextBody;
import com.google.gson.Gson;
import com.pelrotia.matchmaker.bean.eventbean.RoomMessageEvent;
import com.pelrotia.matchmaker.hongniang.crypto.ImUtilsPhotoMessage;
import com.pelrotia.matchmaker.hongniang.im.beans.PhotoMomMessage;
import com.pelrotia.matchmaker.hongniang.socket.dispatcher.GroupMessageDispatcher;
import com.pelrotia.matchmaker.hongniang.utils.SessionCacheUtil;
import com.pelrotia.matchmaker.util.StringUtils;

import org.greenrobot.eventbus.EventBus;

/**
 * Receives the IM client's messages: a room's chat (chatType 4) goes to the room screen as a
 * RoomMessageEvent, group messages (chatType 2) to GroupMessageDispatcher, single-chat messages are
 * stored as received (DistributeDAO hands them on to the chat that listens for their sender) and
 * update their session in the list.
 */
public class HnIMMessageReceiver implements PhotonIMClient.PhotonIMMessageReceiver {

    @Override
    public void onReceiveMessage(PhotonIMMessage message) {
        if (!(message.body instanceof PhotonIMTextBody)) {
            MDLog.i("match_maker_im", "drop message without text body: " + message.id);
            return;
        }
        String data = ((PhotonIMTextBody) message.body).content;
        if (message.chatType == 4) {
            // a room's chat (RoomActivity sends it to the room id): the open room shows it
            EventBus.getDefault().post(new Gson().fromJson(data, RoomMessageEvent.class));
            return;
        }
        if (message.chatType == 2) {
            GroupMessageDispatcher.INSTANCE.dispatch(data, message);
        } else {
            // toMomMessage stores it (ImMessageHelper), typed as the sender shows it: a text (1) when it names no display type
            int displayType = StringUtils.parseInt(new Gson().fromJson(data, RoomMessageEvent.class).getDisplayType());
            PhotoMomMessage momMessage = ImUtilsPhotoMessage.toMomMessage(message, 0, displayType > 0 ? displayType : 1, 1);
            SessionCacheUtil.handleIncomingMessage(momMessage);
        }
    }
}
