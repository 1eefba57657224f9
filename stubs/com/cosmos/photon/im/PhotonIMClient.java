/*
 * Stand-in for the Photon IM SDK client (com.cosmos.photon.im), whose service is not here. It
 * talks to PhotonIMServer, the in-process hub on this machine: login, rooms, sending, and
 * receiving through the app's listeners. Results and received messages come on the client's own
 * worker thread, as from a network thread.
 */
package com.cosmos.photon.im;

import com.cosmos.photon.im.messagebody.PhotonIMTextBody;
import com.google.gson.Gson;
import com.google.gson.JsonObject;

import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class PhotonIMClient {
    public static final int STATE_CONNECTED = 1;
    public static final int STATE_AUTH_FAILED = 2;
    public static final int STATE_KICKED = 3;
    public static final int STATE_DISCONNECTED = 4;

    private static final PhotonIMClient INSTANCE = new PhotonIMClient();

    private final ExecutorService worker = Executors.newSingleThreadExecutor(r -> {
        Thread t = new Thread(r, "photon-im");
        t.setDaemon(true);
        return t;
    });
    private final Gson gson = new Gson();
    private volatile String attachedUserId;
    private volatile String loggedInUserId;
    private PhotonIMStateListener stateListener;
    private PhotonIMMessageReceiver messageReceiver;
    private PhotonIMReSendCallback reSendCallback;
    private PhotonIMCommonListener commonListener;

    public static PhotonIMClient getInstance() {
        return INSTANCE;
    }

    public void attachUserId(String userId) {
        this.attachedUserId = userId;
    }

    public void detachUserId() {
        this.attachedUserId = null;
    }

    public void login(String userId, String token, Map<String, String> extra) {
        worker.execute(() -> {
            int code = PhotonIMServer.get().login(userId, token, this);
            if (code == PhotonIMServer.CODE_OK) {
                loggedInUserId = userId;
                notifyState(STATE_CONNECTED, code, "connected");
            } else {
                notifyState(STATE_AUTH_FAILED, code, "login refused");
            }
        });
    }

    /** The user this client is logged in as (null before a login): what a start or test looks at. */
    public String getLoggedInUserId() {
        return loggedInUserId;
    }

    public void logout() {
        worker.execute(() -> {
            String userId = loggedInUserId;
            loggedInUserId = null;
            if (userId != null) {
                PhotonIMServer.get().logout(userId);
                notifyState(STATE_DISCONNECTED, 0, "logout");
            }
        });
    }

    public void sendMessage(PhotonIMMessage message, PhotonIMSendCallback callback) {
        sendMessage(message, 15000L, callback);
    }

    public void sendMessage(PhotonIMMessage message, long timeoutMs, PhotonIMSendCallback callback) {
        worker.execute(() -> {
            int code = PhotonIMServer.get().send(loggedInUserId, message);
            long time = message != null ? message.time : 0L;
            if (callback != null) {
                callback.onSent(code, code == PhotonIMServer.CODE_OK ? "" : "send failed", time);
            }
        });
    }

    public void sendJoinRoom(String roomId, long timeoutMs, PhotonIMSendCallback callback) {
        worker.execute(() -> {
            int code = PhotonIMServer.get().joinRoom(loggedInUserId, roomId);
            if (callback != null) {
                callback.onSent(code, code == PhotonIMServer.CODE_OK ? "" : "not logged in", System.currentTimeMillis());
            }
        });
    }

    public void sendQuitRoom(String roomId, long timeoutMs, PhotonIMSendCallback callback) {
        worker.execute(() -> {
            int code = PhotonIMServer.get().quitRoom(loggedInUserId, roomId);
            if (callback != null) {
                callback.onSent(code, code == PhotonIMServer.CODE_OK ? "" : "not logged in", System.currentTimeMillis());
            }
        });
    }

    /** Feeds a stored raw packet (a message as JSON) back through the receiver. */
    public void consumePacket(String data, long id) {
        PhotonIMMessage message = decode(data);
        if (message != null) {
            deliver(message);
        }
    }

    private PhotonIMMessage decode(String data) {
        JsonObject json = gson.fromJson(data, JsonObject.class);
        json.remove("body");
        PhotonIMMessage message = gson.fromJson(json, PhotonIMMessage.class);
        if (json.has("content")) {
            PhotonIMTextBody body = new PhotonIMTextBody();
            body.content = json.get("content").getAsString();
            message.body = body;
        }
        return message;
    }

    void deliver(PhotonIMMessage message) {
        worker.execute(() -> {
            PhotonIMMessageReceiver receiver = messageReceiver;
            if (receiver != null) {
                receiver.onReceiveMessage(message);
            }
        });
    }

    private void notifyState(int state, int code, String msg) {
        PhotonIMStateListener listener = stateListener;
        if (listener != null) {
            listener.onStateChange(state, code, msg);
        }
    }

    public void setPhotonIMStateListener(PhotonIMStateListener listener) {
        this.stateListener = listener;
    }

    public void setPhotonIMMessageReceiver(PhotonIMMessageReceiver receiver) {
        this.messageReceiver = receiver;
    }

    public void setPhotonIMReSendCallback(PhotonIMReSendCallback callback) {
        this.reSendCallback = callback;
    }

    public void setPhotonIMCommonListener(PhotonIMCommonListener listener) {
        this.commonListener = listener;
    }

    public interface PhotonIMSendCallback {
        void onSent(int code, String msg, long retTime);
    }

    public interface PhotonIMStateListener {
        void onStateChange(int state, int code, String msg);
    }

    public interface PhotonIMReSendCallback {
        void onSent(int code, String msg, long retTime, int chatType, String chatWith, String msgId);
    }

    public interface PhotonIMMessageReceiver {
        void onReceiveMessage(PhotonIMMessage message);
    }

    public abstract static class PhotonIMCommonListener {
        public abstract String onAppVersion();
    }
}
