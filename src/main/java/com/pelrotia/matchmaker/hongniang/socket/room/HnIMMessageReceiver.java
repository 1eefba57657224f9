package com.pelrotia.matchmaker.hongniang.socket.room;

import com.cosmos.mdlog.MDLog;
import com.cosmos.photon.im.PhotonIMClient;
import com.cosmos.photon.im.PhotonIMMessage;
import com.cosmos.photon.im.messagebody.PhotonIMTextBody;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import com.pelrotia.matchmaker.hongniang.Constants;
import com.pelrotia.matchmaker.hongniang.HiGameKit;
import com.pelrotia.matchmaker.hongniang.activity.reciver.ReciverMatchingActivity;
import com.pelrotia.matchmaker.hongniang.activity.VideoCallActivity;
import com.pelrotia.matchmaker.hongniang.activity.reciverman.ReciverManActivity;
import org.greenrobot.eventbus.EventBus;
import com.pelrotia.matchmaker.bean.eventbean.RoomMessageEvent;
import com.pelrotia.matchmaker.hongniang.crypto.ImUtilsPhotoMessage;
import com.pelrotia.matchmaker.hongniang.im.beans.PhotoMomMessage;
import com.pelrotia.matchmaker.hongniang.socket.dispatcher.GroupMessageDispatcher;
import com.pelrotia.matchmaker.hongniang.utils.SessionCacheUtil;
import com.pelrotia.matchmaker.util.StringUtils;

import org.greenrobot.eventbus.EventBus;

/**
 * Receives the IM client's messages: a room's chat (chatType 4) goes to the room screen as a
 * RoomMessageEvent, group messages (chatType 2) to GroupMessageDispatcher, single-chat events (a
 * call's) to onCallEvent, other single-chat messages are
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
        } else if ("event".equals(new Gson().fromJson(data, RoomMessageEvent.class).getEventType())) {
            onCallEvent(message.from, data);
        } else {
            // toMomMessage stores it (ImMessageHelper), typed as the sender shows it: a text (1) when it names no display type
            int displayType = StringUtils.parseInt(new Gson().fromJson(data, RoomMessageEvent.class).getDisplayType());
            PhotoMomMessage momMessage = ImUtilsPhotoMessage.toMomMessage(message, 0, displayType > 0 ? displayType : 1, 1);
            SessionCacheUtil.handleIncomingMessage(momMessage);
        }
    }

    /**
     * A call's event from another user: the screens of the call hear it (RoomMessageEvent with its
     * data), and an incoming call opens the screen that answers it.
     */
    private static void onCallEvent(String from, String data) {
        RoomMessageEvent event = new Gson().fromJson(data, RoomMessageEvent.class);
        event.dataString = data;
        new Handler(Looper.getMainLooper()).post(() -> {
            EventBus.getDefault().post(event);
            JsonObject json = new Gson().fromJson(data, JsonObject.class);
            int eventId = StringUtils.parseInt(event.getEventid());
            Context app = HiGameKit.getApp();
            Intent screen = null;
            if (eventId == ImEvent.VIDEO_MATCHING_RECIVE_CAL_ROOM_VIDEO.eventId) {
                // it rings on the call screen, whose widgets answer or refuse it; the call's sender pays the price in hearts, and a
                // receiver who does not pay earns it in yuan, a point a heart and 100 points a yuan, as the end screen pays it
                boolean payer = text(json, "senderID").equals(text(json, "target_id"));
                screen = new Intent(app, VideoCallActivity.class).putExtra(VideoCallActivity.EXTRA_IS_CALLER, false)
                        .putExtra(VideoCallActivity.EXTRA_IS_PAYER, payer)
                        .putExtra(VideoCallActivity.EXTRA_PRICE, StringUtils.toFloat(text(json, "price")) / (payer ? 1 : 100))
                        .putExtra(VideoCallActivity.EXTRA_NEWBIE_TEXT, text(json, "newbieText"));
            } else if (eventId == ImEvent.VOICCE_MATCH_SEND_CALL.eventId && HiGameKit.isMan()) {
                screen = new Intent(app, ReciverManActivity.class).putExtra("firstText", event.getName() + "邀请你语音通话").putExtra("thirdText", "拒绝");
            } else if (eventId == ImEvent.VOICCE_MATCH_SEND_CALL.eventId) {
                screen = new Intent(app, ReciverMatchingActivity.class).putExtra("name", event.getName())
                        .putExtra("age", text(json, "frAge")).putExtra("address", text(json, "frProvince") + text(json, "frCity"));
            }
            if (screen != null) {
                Constants.callTraceId = text(json, "callTraceId");
                app.startActivity(screen.putExtra("remoteUid", from).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
            }
        });
    }

    private static String text(JsonObject json, String key) {
        return json.has(key) && !json.get(key).isJsonNull() ? json.get(key).getAsString() : "";
    }
}
