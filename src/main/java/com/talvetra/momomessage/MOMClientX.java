/*
 * Wraps an IMJConnectionManager as the messaging client: the constructor wires its address
 * provider, its event listener and the handlers for "set" and "get_ret" packets, and fills an
 * AuthInfo from the configuration and device. activeWithUserId must come after construction; it
 * adds the user credentials and starts the connection, and deactive stops it. Connection events
 * are posted to the main thread and turned into state codes for one OnStateChangeListener.
 * Outgoing messages and "set" requests go out as send tasks. History queries go out as
 * GetResultTask requests whose replies come back through the "get_ret" handler. Incoming "msg",
 * "gmsg" and "bdmsg" packets reach a NewMessageHandler once registerHandler has run, and withdraw
 * and msgRead notices reach setHandler.
 */
package com.talvetra.momomessage;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.cosmos.mdlog.MDLog;
import com.talvetra.im.Address;
import com.talvetra.im.AuthInfo;
import com.talvetra.im.IMJConnectionAddressProvider;
import com.talvetra.im.IMJConnectionManager;
import com.talvetra.im.IMJEventListener;
import com.talvetra.im.IMJPacket;
import com.talvetra.im.SetHandler;
import com.talvetra.momomessage.common.IMessageBuilder;
import com.talvetra.momomessage.imjson.client.IMessageHandler;
import com.talvetra.momomessage.imjson.client.util.UniqueIDentity;
import com.talvetra.momomessage.message.IMJMessage;
import com.talvetra.momomessage.message.IMomMessage;
import com.talvetra.momomessage.protocol.GetResultTask;
import com.talvetra.momomessage.protocol.GetRetHandler;
import com.talvetra.momomessage.protocol.NewMessageHandler;
import com.talvetra.momomessage.protocol.packet.SetPacket;
import com.talvetra.momomessage.protocol.taxkx.SendRawPacketTask;
import com.talvetra.momomessage.protocol.taxkx.TextMessageTaskX;
import com.talvetra.momomessage.utils.BaseUtils;
import com.talvetra.momomessage.utils.DeviceUtils;
import com.talvetra.momomessage.utils.StringUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class MOMClientX implements IMOMClient {

    /**
     * Bound to the main looper, so every connection event is delivered on the main thread, in the
     * order the events were posted.
     */
    Handler handler;

    private boolean inited = false;

    /**
     * Set to 1 after event 0, to 2 after event 1 and to 0 after any other event. It is only
     * written while a listener is registered, so with no listener it keeps its last value.
     */
    int currConnectState = 0;

    private String userName;
    private MOMConfiguration configuration;
    private Context context;
    OnStateChangeListener onStateChangeListener;

    /**
     * Preferred over the configured host and port whenever it is set. It is filled by
     * saveDirectAddress and cleared by connectFailed.
     */
    Address directAddress = null;
    /**
     * Built in the constructor and completed in activeWithUserId, which hands it to the manager
     * before the connection starts.
     */
    protected AuthInfo authInfo;
    public IMJConnectionManager imjConnectionManager;
    private GetRetHandler getRetHandler; // 处理get_ret请求

    /**
     * Receives every "set" action packet and passes it on by type to the handlers added in
     * registerWithDrawListener and registerMsgReadListener.
     */
    private SetHandler setHandler;

    public MOMClientX(Context context, MOMConfiguration configuration) {
        // Keeping the application context means the client does not hold on to an Activity or
        // other short-lived context that was passed in.
        this.context = context.getApplicationContext();
        this.configuration = configuration;
        this.handler = new Handler(Looper.getMainLooper());

        imjConnectionManager = new IMJConnectionManager(context);

        // Read once here, so later changes to the configuration's host or port do not change the
        // fallback address.
        final Address defaultAddress = new Address(configuration.getHost(), configuration.getPort());

        getRetHandler = new GetRetHandler();
        setHandler = new SetHandler();
        // Both handlers are registered before any connection starts, so replies that arrive early
        // are not lost.
        imjConnectionManager.registerActionHandler("set", setHandler);
        imjConnectionManager.registerActionHandler("get_ret", getRetHandler);

        IMJConnectionAddressProvider addressProvider = new IMJConnectionAddressProvider() {
            @Override
            public Address getAddress() {
                // A server-supplied direct address wins, and once it is cleared the configured
                // address is used again.
                if (directAddress != null) {
                    return directAddress;
                } else {
                    return defaultAddress;
                }
            }

            @Override
            public void saveDirectAddress(Address address) {
                // Copies only host and port into a new Address, so later changes to the caller's
                // object do not reach the stored one.
                directAddress = new Address(address.getHost(), address.getPort());
            }

            @Override
            public void connectFailed(Address address) {
                // 当前连接的地址
                if (directAddress != null &&
                        TextUtils.equals(directAddress.getHost(), address.getHost())) {
                    directAddress = null;
                }
            }

            @Override
            public void connectSuccess(Address address) {

            }

            @Override
            public void saveDirectAddressList(List<Address> serverAddressList) {
            }
        };
        imjConnectionManager.setAddressProvider(addressProvider);
        final IMJEventListener imjEventListener = new IMJEventListener() {
            @Override
            public void onEvent(final int event, String reason) {
                // The state update and the listener call both run in the posted runnable, so the
                // listener sees them in event order on the main thread.
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        // Mapping from event to (state, reason): 0 gives (1, -1), 1 gives (2, 0),
                        // 2 gives (0, 4), 3 gives (0, 6) and 4 gives (0, 2).
                        switch (event) {
                            case 0:
                                if (onStateChangeListener != null) {
                                    currConnectState = 1;
                                    onStateChangeListener.onStateChange(currConnectState, -1);
                                }
                                break;
                            case 1:
                                if (onStateChangeListener != null) {
                                    currConnectState = 2;

                                    onStateChangeListener
                                            .onStateChange(currConnectState, 0);
                                }
                                break;
                            case 2:
                                if (onStateChangeListener != null) {
                                    currConnectState = 0;

                                    onStateChangeListener
                                            .onStateChange(currConnectState, 4);
                                }
                                break;
                            case 3:
                                if (onStateChangeListener != null) {
                                    currConnectState = 0;

                                    onStateChangeListener
                                            .onStateChange(currConnectState, 6);
                                }
                                break;
                            case 4:
                                if (onStateChangeListener != null) {
                                    currConnectState = 0;

                                    onStateChangeListener
                                            .onStateChange(currConnectState, 2);
                                }
                                break;
                            default:
                                // Any other event code is logged and passed on as the reason
                                // itself, with the state set to 0.
                                MDLog.w("auth_login",
                                        "receive disconn event=%d"
                                        , event);
                                if (onStateChangeListener != null) {
                                    currConnectState = 0;

                                    onStateChangeListener
                                            .onStateChange(currConnectState, event);
                                }
                                break;
                        }
                    }
                });

            }
        };
        imjConnectionManager.setIMJEventListener(imjEventListener);

        authInfo = new AuthInfo();
        authInfo.setAppKey(configuration.getAk());
        authInfo.setVersion(configuration.getClientVersion());
        // Takes the first three characters of the StringUtils.md5 result for package name, device
        // id, SDK version and "android:2" joined together. substring throws if that result is
        // shorter than three characters.
        String cflag = StringUtils.md5(
                context.getPackageName() + BaseUtils.getDeviceId() + DeviceUtils
                        .getSDKVersion() + "android:" + 2)
                .substring(
                        0, 3);
        authInfo.setCflag(cflag);
        // Replaces the client version set a few lines above, so the version carried in AuthInfo is
        // 2.
        authInfo.setVersion(2);
        authInfo.setUid(BaseUtils.getDeviceId());
        // Uses the lowercased device model, giving for example "android@pixel 7".
        authInfo.setCt("android@" + Build.MODEL.toLowerCase());

        if (!TextUtils.isEmpty(configuration.getData())) {
            authInfo.setExtraData(configuration.getData());
        }
        // When no app key is configured, it is read from the manifest meta-data entry MOM_APPKEY
        // and written to both the configuration and authInfo. If that entry is missing, the app
        // key stays null.
        if (TextUtils.isEmpty(configuration.getAk())) {
            try {
                ApplicationInfo appInfo = context.getPackageManager()
                        .getApplicationInfo(context.getPackageName(),
                                PackageManager.GET_META_DATA);
                if (appInfo.metaData != null) {
                    configuration.setAk(appInfo.metaData.getString("MOM_APPKEY"));
                    authInfo.setAppKey(appInfo.metaData.getString("MOM_APPKEY"));
                }
            } catch (PackageManager.NameNotFoundException e) {
                MDLog.w("auth_login", "call connect and login " +
                        "error " +
                        ", not " +
                        "read appkey");
                // This is the last step of the constructor, so returning here only skips the app
                // key and leaves the client built without one.
                return;
            }
        }
    }

    @Override
    public void activeWithUserId(String userId, String userToken) {
        // Overwrites the username and token each time it is called, then hands the same AuthInfo
        // object to the manager before starting it.
        userName = userId;
        authInfo.setUsername(userId);
        authInfo.setUid(BaseUtils.getDeviceId());
        // The token is stored only after passing through StringUtils.encrypt, never as given.
        authInfo.setToken(StringUtils.encrypt(userToken));
        imjConnectionManager.setAuthInfo(authInfo);
        imjConnectionManager.startIMJ();
    }

    @Override
    public void deactive() {
        imjConnectionManager.stopIMJ();
    }

    /**
     * 连接状态的处理
     */

    @Override
    public synchronized void setConnectionListener(
            OnStateChangeListener connectionListener) {
        // Only one listener is kept; setting a new one replaces the previous one.
        MDLog.i("global_tag", "addConnectionListener is called");
        onStateChangeListener = connectionListener;
    }

    @Override
    public synchronized void removeConnectionListener() {
        onStateChangeListener = null;
    }

    //内部使用
    private int getConnectionStatus() {
        return currConnectState;
    }

    /**
     * 消息相关的处理
     */


    @Override
    public void sendMessage(IMomMessage message, OnSendMessageStateListener onSendMessageStateListener) {
        MDLog.i("global_tag", "sendMessage is called");
        // Messages without an id get one from UniqueIDentity based on the message action. The id
        // is set on the caller's object, so the caller can match it against later state callbacks.
        if (TextUtils.isEmpty(message.getId())) {
            message.setId(UniqueIDentity.nextId(message.getAction()));
        }
        try {
            IMJMessage msg = new IMJMessage(message.getPacket());
            MDLog.d("TMSG", "MsgSendBinder sendMessage message (%s)"
                    , msg.getId());
            TextMessageTaskX textMessageTaskX = new TextMessageTaskX(msg, onSendMessageStateListener);
            imjConnectionManager.send(textMessageTaskX);
        } catch (JSONException e) {
            // A packet that cannot be turned into JSON fails at once with state 3 and code 10001,
            // and nothing is sent.
            if (null != onSendMessageStateListener) {
                //发送失败
                onSendMessageStateListener.sendMessageState(message.getId(), 3, 10001, "发送失败");
            }
        }
    }

    @Override
    public void sendPacket(final IMJPacket packet, final SendPacketResultListener listener) {
        if (imjConnectionManager != null) {
            // The task's resultPacket holds the server reply. On success the listener gets that
            // reply as a string, or null when no reply packet came back.
            SendRawPacketTask task = new SendRawPacketTask(2, packet) {

                @Override
                public void success() {
                    if (listener != null) {
                        listener.onSuccess(resultPacket == null ? null : resultPacket.toString());
                    }
                }

                @Override
                public void failed() {
                    if (listener != null) {
                        listener.onFailed();
                    }
                }
            };
            imjConnectionManager.send(task);
        } else {
            // With no manager the listener is told of the failure at once, without any send
            // attempt.
            if (listener != null) {
                listener.onFailed();
            }
        }
    }

    private void postPacket(IMJPacket packet) {
        if (imjConnectionManager != null) {
            // Sends the packet's JSON with no task around it, so no success or failure callback
            // ever follows.
            imjConnectionManager.post(packet.toJson());
        }
    }

    // 消息接收的处理
    private NewMessageHandler newMessageHandler;
    // 消息接收的监听器
    private OnMOMMessageReceiveListener msgReceiver;
    /**
     * Also used by processGetHistoryMsg to build history messages, so its value affects queries as
     * well as live messages.
     */
    IMessageBuilder messageBuilder;
    private OnMOMSyncMessageListener syncMessageListener;

    @Override
    public void registerHandler(
            OnMOMMessageReceiveListener msgReceiver,
            IMessageBuilder messageBuilder) {
        MDLog.i("global_tag", "registerHandler is called");

        // Both fields are assigned before the null check, so passing a null builder also clears
        // the builder used by history queries.
        this.msgReceiver = msgReceiver;
        this.messageBuilder = messageBuilder;

        if (this.msgReceiver == null || this.messageBuilder == null) {
            return;
        }

        // The NewMessageHandler is created and registered only on the first call with both
        // arguments set. Later calls change the fields above but not the receiver and builder
        // already given to that handler.
        if (newMessageHandler == null) {
            newMessageHandler = new NewMessageHandler(new IMessageHandler.Callback() {
                @Override
                public void onMessageSaved(Map<String, Long> lastInfo) {
                    // Hands the last saved positions back to the manager after received messages
                    // have been stored.
                    if (imjConnectionManager != null) {
                        imjConnectionManager.notifySyncMsgSaved(lastInfo);
                    }
                }

                @Override
                public void onMessageSaved(String packetId, long lastValue) {
                    // Updates without a packet id are ignored, so no empty key reaches the sync
                    // bookkeeping.
                    if (TextUtils.isEmpty(packetId)) return;
                    if (imjConnectionManager != null) {
                        imjConnectionManager.notifySyncMsgSaved(packetId, lastValue);
                    }
                }
            });
            newMessageHandler.setOnMOMessageReceiveListener(this.msgReceiver);
            newMessageHandler.setMessageBuilder(this.messageBuilder);

            // A single handler serves plain, group and "bdmsg" messages alike.
            imjConnectionManager.registerActionHandler("msg", newMessageHandler);
            imjConnectionManager.registerActionHandler("gmsg", newMessageHandler);
            imjConnectionManager.registerActionHandler("bdmsg", newMessageHandler);
        }
    }

    @Override
    public void setOnSyncMessageListener(OnMOMSyncMessageListener syncMessageListener) {
        MDLog.i("global_tag", "setOnSyncMessageListener is called");
        this.syncMessageListener = syncMessageListener;
    }

    @Override
    public String getUserName() {
        return userName;
    }

    private void processGetHistoryMsg(String packetId, String msgData, final GetHistoryMessageListener listener) {
        // The first argument is the query name, such as "userMsgByFrom", and the second is the
        // JSON query. Replies are matched through getRetHandler.
        GetResultTask task = new GetResultTask(packetId, msgData);
        task.send(imjConnectionManager, getRetHandler, new GetResultTask.CallBack() {
            @Override
            public void onResult(int code, String msg, List<String> result) {
                if (listener != null) {
                    List<IMomMessage> list = null;
                    // A null result gives the listener a null list, and a non-null result gives a
                    // list, possibly empty. For example, results ["", "{...}", "bad"] with a
                    // builder set give a list of one message: the empty entry is skipped and "bad"
                    // fails to parse and is logged.
                    if (result != null) {
                        list = new ArrayList<>();
                        for (String msg2 : result) {
                            if (!TextUtils.isEmpty(msg2) && messageBuilder != null) {
                                // This needs messageBuilder, which is set only by registerHandler.
                                // Any non-empty result that arrives before that call is dropped.
                                IMomMessage message2 = messageBuilder.buildMessage();
                                try {
                                    message2.setMessage(new JSONObject(msg2));
                                    list.add(message2);
                                } catch (JSONException ignored) {
                                    MDLog.printErrStackTrace("json_parser", ignored);
                                }
                            }
                        }
                    }
                    // The server code and message are passed on unchanged, even when some entries
                    // were dropped.
                    listener.onResult(code, msg, list);
                }
            }

            @Override
            public void onTimeout() {
                if (listener != null) {
                    listener.onTimeout();
                }
            }
        });
    }

    //根据消息id获取历史消息
    @Override
    public void getUserMsgByMsgId(String msgId, String fr, String to, final GetHistoryMessageListener listener) {
        // putOpt skips null values, so a null fr or to leaves out fromId or toId. A JSONException
        // leaves out the remaining keys, but the query is still sent.
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.putOpt("appKey", authInfo.getAppKey());
            jsonObject.putOpt("msgId", msgId);
            jsonObject.putOpt("fromId", fr);
            jsonObject.putOpt("toId", to);
        } catch (JSONException e) {
        }
        processGetHistoryMsg("userMsgByMsgId", jsonObject.toString(), listener);

    }

    //根据fr，to来获取历史消息
    @Override
    public void getUserMsgByFromAndTo(String fr, String to, long startTime, long endTime, int limit, final GetHistoryMessageListener listener) {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.putOpt("appKey", authInfo.getAppKey());
            // Times and limit go out as numbers under the lowercase keys "starttime", "endtime"
            // and "limit", as in every time-ranged query here.
            jsonObject.putOpt("starttime", startTime);
            jsonObject.putOpt("endtime", endTime);
            jsonObject.putOpt("limit", limit);
            jsonObject.putOpt("toId", to);
            jsonObject.putOpt("fromId", fr);
        } catch (JSONException e) {
        }
        processGetHistoryMsg("userMsgByFromAndTo", jsonObject.toString(), listener);

    }

    //根据fr获取历史消息
    @Override
    public void getUserMsgByFrom(String fr, long startTime, long endTime, int limit, final GetHistoryMessageListener listener) {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.putOpt("appKey", authInfo.getAppKey());
            jsonObject.putOpt("starttime", startTime);
            jsonObject.putOpt("endtime", endTime);
            jsonObject.putOpt("limit", limit);
            jsonObject.putOpt("fromId", fr);
        } catch (JSONException e) {
        }
        processGetHistoryMsg("userMsgByFrom", jsonObject.toString(), listener);
    }

    //根据to获取历史消息
    @Override
    public void getUserMsgByTo(String to, long startTime, long endTime, int limit, final GetHistoryMessageListener listener) {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.putOpt("appKey", authInfo.getAppKey());
            jsonObject.putOpt("starttime", startTime);
            jsonObject.putOpt("endtime", endTime);
            jsonObject.putOpt("limit", limit);
            jsonObject.putOpt("toId", to);
        } catch (JSONException e) {
        }
        processGetHistoryMsg("userMsgByTo", jsonObject.toString(), listener);
    }

    // 根据群id获取某个群的消息
    @Override
    public void getGroupMsgByGroupId(String groupId, long startTime, long endTime, int limit, final GetHistoryMessageListener listener) {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.putOpt("appKey", authInfo.getAppKey());
            // Group queries identify the group under "gId", and "groupMsgByFrom" also adds
            // "fromId".
            jsonObject.putOpt("gId", groupId);
            jsonObject.putOpt("starttime", startTime);
            jsonObject.putOpt("endtime", endTime);
            jsonObject.putOpt("limit", limit);
        } catch (JSONException e) {
        }
        processGetHistoryMsg("groupMsgByGId", jsonObject.toString(), listener);
    }

    // 根据群id获取某个群某个人的消息
    @Override
    public void getGroupMsgByFrom(String groupId, String from, long startTime, long endTime, int limit, final GetHistoryMessageListener listener) {

        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.putOpt("appKey", authInfo.getAppKey());
            jsonObject.putOpt("gId", groupId);
            jsonObject.putOpt("starttime", startTime);
            jsonObject.putOpt("endtime", endTime);
            jsonObject.putOpt("limit", limit);
            jsonObject.putOpt("fromId", from);
        } catch (JSONException e) {
        }
        processGetHistoryMsg("groupMsgByFrom", jsonObject.toString(), listener);

    }

    @Override
    public void setChatroomList(List<String> ridList, SendPacketResultListener listener) {
        JSONObject jsonObject = new JSONObject();
        try {
            // The ids go out as a JSON array under "chatroomList", and the whole object is sent as
            // the data of a "chatroomList" SetPacket.
            jsonObject.put("chatroomList", new JSONArray(ridList));
        } catch (JSONException e) {
        }
        sendPacket(new SetPacket("chatroomList", jsonObject.toString()), listener);
    }

    @Override
    public void setDevice(String pushEnv, String pushToken, SendPacketResultListener listener) {
        JSONObject jsonObject = new JSONObject();
        try {
            // uid is the device id that the constructor and activeWithUserId placed in authInfo,
            // not the user id.
            jsonObject.put("uid", authInfo.getUid());
            jsonObject.put("rom", "android");
            JSONObject pushInfo = new JSONObject();
            pushInfo.put("env", pushEnv);
            // The push type is the device manufacturer reported by DeviceUtils.
            pushInfo.put("type", DeviceUtils.getManufacturer());
            pushInfo.put("token", pushToken);
            jsonObject.put("push_info", pushInfo);
        } catch (JSONException e) {
        }
        sendPacket(new SetPacket("device", jsonObject.toString()), listener);
    }

    @Override
    public void setWithdraw(String msgId,String type,String fr,String to,SendPacketResultListener listener) {
        JSONObject jsonObject = new JSONObject();
        try {
            // The withdraw request uses the keys "msgid", "fr", "to" and "type", the same ones
            // registerWithDrawListener reads from incoming withdraw notices.
            jsonObject.put("msgid", msgId);
            jsonObject.put("fr", fr);
            jsonObject.put("to", to);
            jsonObject.put("type", type);
        } catch (JSONException e) {
        }
        sendPacket(new SetPacket("withdraw", jsonObject.toString()), listener);

    }

    @Override
    public void setMsgRead(String fr,String to,List<String> msgIdList,SendPacketResultListener listener) {
        JSONObject jsonObject = new JSONObject();
        try {
            JSONArray msgIdArray = new JSONArray(msgIdList);
            jsonObject.put("fr", fr);
            jsonObject.put("to", to);
            // Ids are sent as an array under "msgid", with "type" always "msg".
            jsonObject.put("msgid", msgIdArray);
            jsonObject.put("type", "msg");
        } catch (JSONException e) {
        }
        sendPacket(new SetPacket("msgRead", jsonObject.toString()), listener);
    }

    @Override
    public void registerWithDrawListener(final WithDrawListener listener){
        // Handles "set" packets of type "withdraw" as they are passed on by setHandler.
        setHandler.registerHandler("withdraw", new IMessageHandler() {
            @Override
            public boolean matchReceive(IMJPacket packet) throws Exception {
                String data = packet.getString("data");
                if (!TextUtils.isEmpty(data)) {
                    JSONObject rData = new JSONObject(data);
                    // optString gives "" for missing keys, so the listener gets empty strings
                    // rather than null.
                    String msgId = rData.optString("msgid");
                    String to = rData.optString("to");
                    String fr = rData.optString("fr");
                    String type = rData.optString("type");
                    String lt = packet.optString("lt", null);
                    int lv = packet.optInt("lv", -1);
                    // The sync position is saved only when both "lt" and "lv" are present, for
                    // example lt "x" and lv 5. It is saved before the listener runs, so it is
                    // saved even when the listener is null.
                    if (!TextUtils.isEmpty(lt) && lv != -1) {
                        imjConnectionManager.notifySyncMsgSaved(lt, lv);
                    }

                    if (listener != null){
                        listener.onWithDraw(msgId,fr,to,type);
                    }
                }
                // Returns true even when "data" is empty, in which case nothing is parsed and the
                // listener is not called.
                return true;
            }

            // Left empty because this handler has no sub-handlers.
            @Override
            public void registerHandler(String type, IMessageHandler handler) {

            }
        });
    }

    @Override
    public void registerMsgReadListener(final MsgReadListener listener){
        // Handles "set" packets of type "msgRead" as they are passed on by setHandler.
        setHandler.registerHandler("msgRead", new IMessageHandler() {
            @Override
            public boolean matchReceive(IMJPacket packet) throws Exception {
                String data = packet.getString("data");
                if (!TextUtils.isEmpty(data)) {
                    JSONObject rData = new JSONObject(data);
                    String fr = rData.optString("fr");
                    String to = rData.optString("to");
                    JSONArray msgIdArray = rData.optJSONArray("msgid");
                    List<String> msgIdList=null;

                    // A missing or non-array "msgid" gives the listener a null list, while an
                    // empty array gives an empty list.
                    if (msgIdArray != null) {
                        msgIdList = new ArrayList<String>();
                        for (int i = 0; i < msgIdArray.length(); i++) {
                            msgIdList.add(msgIdArray.getString(i));
                        }
                    }
                    String lt = packet.optString("lt", null);
                    int lv = packet.optInt("lv", -1);
                    // The same "lt"/"lv" rule as for withdraw notices applies here, and the
                    // position is saved before the listener is called.
                    if (!TextUtils.isEmpty(lt) && lv != -1) {
                        imjConnectionManager.notifySyncMsgSaved(lt, lv);
                    }

                    if (listener != null){
                        listener.onMsgRead(fr,to,msgIdList);
                    }
                }
                return true;
            }

            @Override
            public void registerHandler(String type, IMessageHandler handler) {

            }
        });
    }

}
