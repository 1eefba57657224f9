/*
 * activeWithUserId logs a user in and deactive ends the session. Sends, history queries and set
 * calls answer asynchronously through the nested listener interfaces. Connection changes go to the
 * listener given to setConnectionListener until removeConnectionListener. Incoming messages reach
 * the receiver registered together with an IMessageBuilder in registerHandler. History queries
 * take a time window and a limit, and answer either with a code, message and list, or with a
 * timeout.
 */
package com.talvetra.momomessage;

import com.talvetra.im.IMJPacket;
import com.talvetra.momomessage.common.IMessageBuilder;
import com.talvetra.momomessage.message.IMomMessage;

import java.util.List;

/**
 * The IM client: logs a user in, sends and receives messages, reads history and sets read,
 * withdraw, device and chat room data on the server.
 */
public interface IMOMClient {

    void activeWithUserId(String userId, String userToken);

    void deactive();

    void setConnectionListener(OnStateChangeListener connectionListener);

    void removeConnectionListener();

    void sendMessage(IMomMessage message, OnSendMessageStateListener onSendMessageStateListener);

    /**
     * Sends a raw IMJPacket, unlike sendMessage, which takes a message and reports its send state.
     */
    void sendPacket(IMJPacket packet, SendPacketResultListener listener);

    void registerHandler(OnMOMMessageReceiveListener msgReceiver, IMessageBuilder messageBuilder);

    void setOnSyncMessageListener(OnMOMSyncMessageListener syncMessageListener);

    String getUserName();

    void getUserMsgByMsgId(String msgId, String fr, String to, GetHistoryMessageListener listener);

    /**
     * The time window and the limit bound how many messages of this sender and receiver come back
     * in one result.
     */
    void getUserMsgByFromAndTo(String fr, String to, long startTime, long endTime, int limit, GetHistoryMessageListener listener);

    void getUserMsgByFrom(String fr, long startTime, long endTime, int limit, GetHistoryMessageListener listener);

    void getUserMsgByTo(String to, long startTime, long endTime, int limit, GetHistoryMessageListener listener);

    void getGroupMsgByGroupId(String groupId, long startTime, long endTime, int limit, GetHistoryMessageListener listener);

    void getGroupMsgByFrom(String groupId, String from, long startTime, long endTime, int limit, GetHistoryMessageListener listener);

    void setChatroomList(List<String> ridList, SendPacketResultListener listener);

    void setDevice(String pushEnv, String pushToken, SendPacketResultListener listener);

    void setWithdraw(String msgId, String type, String fr, String to, SendPacketResultListener listener);

    /**
     * Marks several message ids between one sender and receiver as read in a single call.
     * MsgReadListener reports reads in the same shape of fr, to and id list.
     */
    void setMsgRead(String fr, String to, List<String> msgIdList, SendPacketResultListener listener);

    void registerWithDrawListener(WithDrawListener listener);

    void registerMsgReadListener(MsgReadListener listener);

    /** state: 0 disconnected, 1 connecting, 2 connected; reason: why it changed. */
    interface OnStateChangeListener {
        void onStateChange(int state, int reason);
    }

    interface SendPacketResultListener {
        void onSuccess(String result);

        void onFailed();
    }

    interface GetHistoryMessageListener {
        void onResult(int code, String msg, List<IMomMessage> list);

        void onTimeout();
    }

    interface OnMOMSyncMessageListener {
    }

    interface WithDrawListener {
        void onWithDraw(String msgId, String fr, String to, String type);
    }

    interface MsgReadListener {
        void onMsgRead(String fr, String to, List<String> msgIdList);
    }
}
