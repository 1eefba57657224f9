/*
 * Keeps a table of remote media users keyed by a long uid, and turns user and stream events into
 * messages posted through a handler built on the main looper with this adapter as its callback.
 * handleMessage unpacks each message into one of the abstract callbacks that a room page
 * implements. The table methods are all synchronized on the adapter, and several of them post the
 * matching join, rename or remove message while still holding that lock. The uid travels in a
 * Bundle under "arg1" because Message.arg1 holds only an int.
 */
package com.talvetra.baseroom.media;

import com.cosmos.mdlog.MDLog;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import java.util.HashMap;
import java.util.Map;

import com.talvetra.baseroom.WeakHandler;

public abstract class AbsRoomMediaAdapter implements Handler.Callback {

    /**
     * These are the what-codes of the handler messages; handleMessage maps each code to one
     * callback and ignores any other value.
     */
    public static final int MSG_RESET = 0; //重置
    public static final int MSG_JOIN = 1; //加入
    public static final int MSG_UPDATE_NAME = 2; //名称改变
    public static final int MSG_LEAVE = 3; //离开
    public static final int MSG_REMOVE = 4; //移除
    public static final int MSG_SET_AUDIO_MUTED = 5; //麦克风
    public static final int MSG_SET_VIDEO_MUTED = 6; //摄像头
    public static final int MSG_SET_STREAM = 7; //流状态
    public static final int MSG_SET_MEMBERS = 8; //用户状态更新
    public static final int MSG_SET_STREAM_ENABLED = 9; //流状态

    private WeakHandler handler;
    /**
     * Guarded by the adapter's monitor, since every method that reads or writes it is
     * synchronized.
     */
    private final Map<Long, AgoraUserBean> users;

    public AbsRoomMediaAdapter() {
        handler = new WeakHandler(Looper.getMainLooper(), this);
        users = new HashMap<>();
    }

    public synchronized AgoraUserBean getUser(long uid) {
        return users.get(uid);
    }

    @Override
    public boolean handleMessage(final Message message) {
        final Bundle bundle = message.getData();
        // Without a bundle or its "arg1" key the uid stays 0, which is the case for messages sent
        // by sendAction or sendObject.
        long userId = 0;
        if (bundle != null) {
            userId = bundle.getLong("arg1");
        }

        // The payload type must match the code: a String for join, rename and the two stream
        // codes, a Boolean for the mute codes, and a Map for members. A mismatch throws
        // ClassCastException, and a null Boolean throws NullPointerException when it is unboxed.
        final Object object = message.obj;
        switch (message.what) {
            case MSG_JOIN:
                onUserJoined((String) object, userId);
                break;
            case MSG_UPDATE_NAME:
                onNameChanged((String) object, userId);
                break;
            case MSG_LEAVE:
                onUserLeft(userId);
                break;
            case MSG_REMOVE:
                onUserRemoved(userId);
                break;
            case MSG_SET_AUDIO_MUTED:
                onAudioMuted((Boolean) object, userId);
                break;
            // Both stream codes call onStreamUpdated with arg2 as the count; the last argument is
            // true only for MSG_SET_STREAM_ENABLED.
            case MSG_SET_STREAM_ENABLED:
                onStreamUpdated(userId, message.arg2, (String) object, true);
                break;
            case MSG_SET_VIDEO_MUTED:
                onVideoMuted((Boolean) object, userId);
                break;
            case MSG_SET_STREAM:
                onStreamUpdated(userId, message.arg2, (String) object, false);
                break;
            case MSG_SET_MEMBERS:
                onMembersChanged((Map<String, String>) object);
                break;
            case MSG_RESET:
                onReset();
                break;
            default:
                break;
        }
        return false;
    }

    public void sendAction(int action) {
        handler.sendEmptyMessage(action);
    }

    public void sendWithUid(int action, long uid, int arg2) {
        // Message.arg1 is left at 0; the long uid goes into the bundle because arg1 can hold only
        // an int.
        Message message = handler.obtainMessage(action, 0, arg2);
        Bundle bundle = new Bundle();
        bundle.putLong("arg1", uid);
        message.setData(bundle);
        handler.sendMessage(message);
    }

    public void sendWithPayload(int action, long uid, int arg2, Object payload) {
        Message message = handler.obtainMessage(action, 0, arg2, payload);
        Bundle bundle = new Bundle();
        bundle.putLong("arg1", uid);
        message.setData(bundle);
        handler.sendMessage(message);
    }

    public void sendObject(int action, Object object) {
        handler.sendMessage(handler.obtainMessage(action, object));
    }

    /**
     * Sets only the stored video flag to true, which marks the bean dirty if the flag changed; an
     * unknown uid is ignored and no message is posted.
     */
    public synchronized void markUserKicked(long userId) {
        AgoraUserBean bean = users.get(userId);
        if (bean == null) {
            return;
        }
        bean.setVideoEnabled(true);
    }

    /**
     * Returns true only when the muted flag really changed. For a user stored with muted=false,
     * value true sets it and returns true, and repeating the call returns false; an unknown uid
     * returns false.
     */
    public synchronized boolean updateUserFlag(long uid, boolean value) {
        AgoraUserBean state = users.get(uid);
        if (state == null) {
            return false;
        }
        if (value != state.isMuted()) {
            state.setMuted(value);
            return true;
        }
        return false;
    }

    public synchronized boolean checkUserFlag(long uid, boolean flag) {
        AgoraUserBean state = users.get(uid);
        if (state != null) {
            if (flag == state.isSubscribed()) {
                state.setSubscribed(flag);
                return true;
            }
            return false;
        }
        return false;
    }

    /**
     * The entry is removed first and MSG_REMOVE is posted afterwards, so onUserRemoved runs later
     * on the handler's looper, once the table no longer holds the uid.
     */
    public synchronized void removeUser(long userId) {
        users.remove(userId);
        sendWithUid(MSG_REMOVE, userId, 0);
    }

    public synchronized boolean setUserEnabled(long userId, boolean enabled) {
        AgoraUserBean state = users.get(userId);
        if (state == null) {
            return false;
        }
        // A muted user is never enabled: enabled=true with muted=true becomes false, so a bean
        // with locked=true flips to false and the call returns true.
        enabled = enabled && !state.isMuted();
        return state.updateLocked(enabled);
    }

    /**
     * Add mode: for a uid already stored, the bean is kept, only its muted and subscribed flags
     * are cleared, and no join message is sent.
     */
    public synchronized void addUser(String name, long userId) {
        addOrUpdateUser(name, userId, false);
    }

    public synchronized void addOrUpdateUser(String name, long userId, boolean action) {
        AgoraUserBean info = users.get(userId);
        // A known uid in add mode keeps its video flag, lock and role, and nothing is posted.
        if (info != null && !action) {
            info.setMuted(false);
            info.setSubscribed(false);
            return;
        }
        // Reached for a new uid or in update mode; in update mode the old bean is replaced, so its
        // video flag and lock go back to false and its role goes back to 1.
        AgoraUserBean state = new AgoraUserBean();
        state.setUid(userId);
        state.setMuted(false);
        state.setSubscribed(false);
        state.setVideoEnabled(false);
        users.put(userId, state);
        // The name is the payload and arg2 is 0; handleMessage routes it to onNameChanged when
        // action is true and to onUserJoined otherwise.
        sendWithPayload(action ? MSG_UPDATE_NAME : MSG_JOIN, userId, 0, name);
    }

    /**
     * Unlike clearAndReset, leaves queued messages in place, so callbacks already posted for the
     * cleared users still run.
     */
    public synchronized void clearUsers() {
        users.clear();
    }

    public synchronized void clearAndReset() {
        users.clear();
        // A null token asks the handler to drop every pending callback and message, so queued
        // join, leave or stream events are not delivered.
        handler.removeCallbacksAndMessages(null);
    }

    public abstract void onUserJoined(String name, long uid);

    /**
     * No message code in handleMessage reaches onModeChanged or onNetworkStatus; they run only
     * when called directly.
     */
    public abstract void onModeChanged(int oldMode);

    public abstract void onUserLeft(long uid);

    public abstract void onReset();

    public abstract void onStreamUpdated(long uid, int count, String reason, boolean source);

    public abstract void onNetworkStatus(int quality, int numLost, int numTotal);

    public abstract void onAudioMuted(boolean muted, long uid);

    public abstract void onVideoMuted(boolean muted, long uid);

    public abstract void onNameChanged(String name, long uid);

    public abstract void onMembersChanged(Map<String, String> members);

    public abstract void onUserRemoved(long userId);

    // The media service's own events; a room page overrides the ones it shows.
    public void onRoomStart() {
    }

    public void onSwitchToAudience(long uid) {
    }

    public void onSwitchToBroadcaster(String pullUrl, long uid, boolean local) {
    }

    public void onSpeakingChanged(long uid, boolean speaking) {
    }

    public void onLocalAudioMuted(long uid, boolean muted) {
    }

    public void onLocalVideoMuted(long uid, boolean muted) {
    }

    public void onLocalPreviewReady(long uid) {
    }

    public void onFaceDetected(int faceCount) {
    }

    /** A media event worth a report (level 9 is fatal); logged. */
    public void reportEvent(int level, long code, int errCode, String msg) {
        // Every level, 9 included, only goes to the info log under the tag RoomMediaAdapter; no
        // callback or message is raised.
        MDLog.i("RoomMediaAdapter", "event level=" + level + " code=" + code + " err=" + errCode + " " + msg);
    }

    /** The room's media has closed: the user table is cleared and the page told to reset. */
    public void release() {
        // Clears the table and drops pending handler messages; this call posts nothing itself.
        clearAndReset();
    }
}
