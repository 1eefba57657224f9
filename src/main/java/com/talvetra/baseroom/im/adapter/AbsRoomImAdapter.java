/*
 * Base for room IM adapters: turns packets and posted messages into calls on the abstract auth,
 * text and event hooks that subclasses implement. Packets can be dispatched directly through
 * dispatchMessage, or posted with a what code so that handleMessage runs them on the main thread.
 * The handler is bound to the main looper with this object as its callback. Auth packets with code
 * 401 or 500 are both reported as a 401 result.
 */
package com.talvetra.baseroom.im.adapter;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.util.Log;

import com.talvetra.baseroom.WeakHandler;
import com.talvetra.baseroom.packet.Packet;

import java.util.Map;

public abstract class AbsRoomImAdapter implements Handler.Callback {

    protected WeakHandler handler;

    public AbsRoomImAdapter() {
        handler = new WeakHandler(Looper.getMainLooper(), this);
    }

    public void setDelay(int delay) {
        handler.sendEmptyMessage(delay);
    }

    /**
     * The delay argument travels as arg1 and arg as arg2, and the message is posted at once; for
     * WHAT_CONNECT, arg1 becomes the code passed to onAuthResult.
     */
    public void sendMessage(int what, int delay, int arg) {
        handler.sendMessage(handler.obtainMessage(what, delay, arg));
    }

    public void sendMessageWithPayload(int what, int delay, int arg, Object payload) {
        handler.sendMessage(handler.obtainMessage(what, delay, arg, payload));
    }

    public void sendPayload(int what, Object payload) {
        handler.sendMessage(handler.obtainMessage(what, payload));
    }

    public void clearMessages() {
        // A null token removes every pending message and callback on this handler, including
        // WHAT_PROCESS packets not yet dispatched.
        handler.removeCallbacksAndMessages(null);
    }

    public abstract boolean onAuthResult(boolean before, int ec, Map<String, String> bundle);

    public abstract boolean onEventMessage(Packet pack, String eventId);

    public abstract boolean onTextMessage(Packet pack, String text);

    /**
     * Empty by default, so a subclass that does not override it drops these events.
     */
    public void onEventReceived(String eventType, Packet packet) {

    }


    @Override
    public boolean handleMessage(Message msg) {
        int what = msg.what;
        switch (what) {
            case WHAT_CONNECT:
                onAuthResult(true, msg.arg1, null);
                break;
            case WHAT_MESSAGE: {
                Packet pack = (Packet) msg.obj;
                onTextMessage(pack, pack.optString("text"));
                break;
            }
            case WHAT_EVENT: {

                Packet pack = (Packet) msg.obj;
                String eventId = pack.optString("eventId");
                onEventMessage(pack, eventId);
                break;
            }
            case WHAT_PROCESS:
                try {
                    Packet pack = (Packet) msg.obj;
                    dispatchMessage(pack);
                } catch (Exception e) {
                    Log.e("AbsRoomImAdapter", "dispatchMessage failed", e);
                    return false;
                }
                break;
            default:
                break;
        }
        return false;
    }

    protected void handleAuth(Packet pack) throws Exception {
        int ec = pack.optInt("ec");
        // For example, ec 500 reaches onAuthResult as 401; any other code, including 0, triggers
        // no callback.
        switch (ec) {
            case 401:
                onAuthResult(true, 401, null);
                break;
            case 500:
                onAuthResult(true, 401, null);
                break;
        }

    }

    public boolean dispatchMessage(Packet pack) throws Exception {
        // Types other than auth, ret, msg and event fall through untouched; every path returns
        // false whatever the hooks return, so RoomIMXService.matches never sees a packet claimed.
        switch (pack.getType()) {
            case "auth":
                handleAuth(pack);
                break;
            case "ret":
                break;
            case "msg":
                if (onTextMessage(pack, pack.optString("text"))) {
                    return false;
                }
                break;
            case "event":
                if (onEventMessage(pack, pack.optString("eventId"))) {
                    return false;
                }
                break;
        }
        return false;
    }

    /**
     * What codes read by handleMessage; they must stay distinct.
     */
    public static final int WHAT_CONNECT = 0;
    public static final int WHAT_MESSAGE = 1;
    public static final int WHAT_EVENT = 2;
    public static final int WHAT_PROCESS = 3;

    public void onError(String s) {
    }
}
