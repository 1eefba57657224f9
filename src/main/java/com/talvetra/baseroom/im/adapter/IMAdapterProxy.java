/*
 * Routes incoming room IM packets by type and turns auth, keepalive and room events into handler
 * messages, then settles each message on the handler. The chained `next` adapter gets the first
 * chance at each message through onAuthResult, onEventMessage or its own handleMessage; the
 * listeners here run only when it declines or is absent. Keepalive packets re-arm a delayed
 * MSG_TIMEOUT, so silence past the server's interval ends in a reconnect. Set the listeners,
 * roomId and next before packets arrive; clearMessages detaches next.
 */
package com.talvetra.baseroom.im.adapter;

import android.os.Message;
import android.text.TextUtils;

import androidx.annotation.CallSuper;
import androidx.annotation.WorkerThread;

import com.cosmos.mdlog.MDLog;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.talvetra.baseroom.gift.bean.SendGiftInfoBean;
import com.talvetra.baseroom.im.RoomEventParser;
import com.talvetra.baseroom.packet.Packet;
import com.talvetra.mmutil.toast.ToastUtil;

import java.lang.reflect.Type;
import java.util.Map;

import org.json.JSONException;

public class IMAdapterProxy extends AbsRoomImAdapter {
    public static final int MSG_TIMEOUT = 4;
    public static final int MSG_STATE_CHANGED = 5;
    public static final int MSG_RESULT = 6;
    public static final int MSG_RESTART = 7;
    public static final int MSG_DATA = 8;
    /**
     * Downstream adapter consulted before any listener; when null, every delegating method returns
     * false.
     */
    private AbsRoomImAdapter next;

    /**
     * 状态监听
     */
    private StateListener stateListener;
    private DataListener dataListener;
    private SuccessListener successListener;

    public interface StateListener {
        void onReconnect();
        void onStateChanged(boolean onConnect);
    }
    public interface DataListener {
        void onData(Map<String, Object> broadcastdData);
    }
    public interface SuccessListener{
        void onResult(boolean setting);
    }

    private Gson gson;

    public IMAdapterProxy() {
        super();
        gson = new Gson();
    }

    public void setNext(AbsRoomImAdapter next) {
        this.next = next;
    }


    @Override
    public boolean dispatchMessage(Packet p) throws Exception {
        String type = p.getType();
        switch (type) {
            case "msg":
                handleMsgEvent(p);
                break;
            case "auth":
                handleAuth(p);
                break;
            case "event":
                handleEvent(p);
                break;
            case "ret":
                handleRetEvent(p);
                break;
            default:
                break;
        }
        return false;
    }

    @Override
    public void clearMessages() {
        super.clearMessages();
        // Dropped after the superclass clears, so messages still queued later fall back to the
        // listeners or are unhandled.
        this.next = null;
    }
    @Override
    public void onEventReceived(String business, Packet p) {
        // Codes 404, 407 and 408 post an immediate timeout and return without re-arming. Code 415
        // posts a connected state change and still falls through to re-arm the watchdog.
        int ec = p.optInt("ec");
        String em = p.optString("em");
        MDLog.i("common-im", "onKeepAliveDataReceive : code = " + ec + ", errMsg = " + em + "，business = " + business);
        switch (ec) {
            case 404:
            	handler.sendMessage(handler.obtainMessage(MSG_TIMEOUT, 404, 0));
            	return;
            case 415:
            	handler.sendMessage(handler.obtainMessage(MSG_STATE_CHANGED, 415, 1));
            	break;
            case 407:
            	handler.sendMessage(handler.obtainMessage(MSG_TIMEOUT, 407, 0));
            	return;
            case 408:
            	handler.sendMessage(handler.obtainMessage(MSG_TIMEOUT, 408, 0));
            	return;
        }

        int timeout = p.optInt("keepalive_timeout");
        // keepalive_timeout is in seconds; 20 gives 20000 ms, while 0, negative or absent gives
        // 30000 ms. The long multiply keeps large values from overflowing int.
        long delayTimeout = timeout <= 0 ? 30000L : timeout * 1000L;
        // Removing pending timeouts first keeps a single watchdog live. That removal also discards
        // any coded MSG_TIMEOUT still queued.
        handler.removeMessages(MSG_TIMEOUT);
        handler.sendEmptyMessageDelayed(MSG_TIMEOUT, delayTimeout);
    }

    @Override
    public void onError(String error) {
    	// Any transport error is reported as code 407, the same path a 407 keepalive code takes.
    	handler.sendMessage(handler.obtainMessage(MSG_TIMEOUT, 407, 0));
    }

    @Override
    public boolean handleMessage(Message msg) {
        switch (msg.what) {
            case MSG_TIMEOUT:
                // 连接超时
                if (onAuthResult(true, msg.arg1, null)) {
                    return false;
                }
                if (this.stateListener == null) {
                    return false;
                }
                stateListener.onReconnect();
                return false;
            case MSG_STATE_CHANGED:
                if (onAuthResult(true, msg.arg1, null)) {
                    return false;
                }
                if (this.stateListener == null) {
                    return false;
                }
                // Every post of this message in this class sets arg2 to 1, so listeners here
                // always receive true.
                stateListener.onStateChanged(msg.arg2 == 1);
                return false;
            case MSG_RESULT:
                if(onEventMessage((Packet) msg.obj, String.valueOf(msg.arg1))){
                    return false;
                }
                if(this.successListener == null){
                    break;
                }
                // Events 1508 and 1511 both arrive here; only 1508 reports true.
                successListener.onResult(msg.arg1 == 1508);
                break;
            case MSG_RESTART:
                if(onEventMessage((Packet) msg.obj, String.valueOf(msg.arg1))){
                    return false;
                }
                if(this.stateListener == null){
                    break;
                }
                stateListener.onReconnect();
                break;
            case MSG_DATA:
                if(onEventMessage((Packet) msg.obj, String.valueOf(msg.arg1))){
                    return false;
                }
                if(this.dataListener == null){
                    break;
                }
                Packet packet = (Packet)msg.obj;
                // Gson serializes the gift bean to JSON and reads it back as a generic map, giving
                // the listener plain keys and values instead of the bean type.
                Type t = new TypeToken<Map<String, Object>>() {
                }.getType();
                try {
                    SendGiftInfoBean giftInfoBean = (SendGiftInfoBean) packet.get("OBJECT_GIFT");
                    Map<String, Object> objectMap = gson.fromJson(gson.toJson(giftInfoBean), t);
                    this.dataListener.onData(objectMap);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                break;
            default:
                // Message codes not handled here, including the 1 and 2 posted for "msg" packets
                // and unmatched events, go only to next and count as unhandled without it.
                return this.next != null && this.next.handleMessage(msg);
        }
        // Only the result, restart and data cases reach the superclass after notifying listeners.
        return super.handleMessage(msg);
    }

    @Override
    protected void handleAuth(Packet p) throws Exception {
        int ec = p.optInt("ec");
        // Auth codes other than 401 and 500 produce no message.
        switch (ec) {
            case 401:
                handler.sendMessage(handler.obtainMessage(MSG_STATE_CHANGED, 401, 1));
                break;
            case 500:
                handler.sendMessage(handler.obtainMessage(MSG_TIMEOUT, 500, 0));
                break;
        }
    }

    @Override
    public boolean onAuthResult(boolean isSuccess, int ec, Map<String, String> body) {
        return this.next != null && this.next.onAuthResult(isSuccess, ec, body);
    }

    @Override
    public boolean onEventMessage(Packet p, String event) {
        return this.next != null && this.next.onEventMessage(p, event);
    }

    @Override
    public boolean onTextMessage(Packet p, String text) {
        return this.next != null && this.next.onTextMessage(p, text);
    }

    @CallSuper
    protected void handleRoomEvent(Packet p) throws JSONException {
        String roomId = p.optString("roomid");
        // The check runs only when both the packet and this proxy have a non-empty room id. A
        // mismatch is treated as a timeout with code 101, so it can end in a reconnect.
        if (!TextUtils.isEmpty(roomId) && !TextUtils.isEmpty(this.roomId) && !TextUtils.equals(roomId, this.roomId)) {
            MDLog.e("room_info", "roomid 不匹配");
            handler.sendMessage(handler.obtainMessage(MSG_TIMEOUT, 101, 0));
            return;
        }

        int eventId = p.getInt("eventid");
        switch (eventId) {
            // Event 1509 is dropped here without being posted.
            case 1508:
                handler.sendMessage(handler.obtainMessage(MSG_RESULT, eventId, 0, p));
                break;
            case 1509:
                break;
            case 1511:
                // The mute notice is shown before the result is posted, so it appears even when
                // next consumes the event.
                ToastUtil.show("你已被禁言");
                handler.sendMessage(handler.obtainMessage(MSG_RESULT, eventId, 0, p));
                break;
            case 1513:
                handler.sendMessage(handler.obtainMessage(MSG_RESTART, 1513, 0, p));
                break;
            case 1514:
                handler.sendMessage(handler.obtainMessage(MSG_RESTART, 1514, 0, p));
                break;
            case 1517:
                handleGiftEvent(p, eventId);
                break;
            default:
                handler.sendMessage(handler.obtainMessage(2, p));
                break;
        }
    }

    private void handleMsgEvent(Packet p) throws Exception{
        handler.sendMessage(handler.obtainMessage(1, p));
    }

    private void handleEvent(Packet p) throws Exception {
        // The parser sees every event first, including ones later rejected for a room mismatch.
        saveMessage(p);
        handleRoomEvent(p);
    }

    private void handleGiftEvent(Packet p, int eventId) throws JSONException{
        // The gift is posted only when the bean, sender, receiver and video gift info are all
        // present. Otherwise the event is dropped without notice.
        SendGiftInfoBean giftInfoBean = (SendGiftInfoBean) p.get("OBJECT_GIFT");
        if (null == giftInfoBean){
            return;
        }
        if (null == giftInfoBean.getSender()){
            return;
        }
        if (null == giftInfoBean.getReceiver()){
            return;
        }
        if (null == giftInfoBean.getVideoGiftInfo()){
            return;
        }
        handler.sendMessage(handler.obtainMessage(MSG_DATA, eventId, 0, p));
    }

    private void handleRetEvent(Packet p) throws JSONException {

    }

    @WorkerThread
    protected void saveMessage(Packet p) {
        RoomEventParser.dispatchEvent(p);
    }

    public void setStateListener(StateListener stateListener) {
        this.stateListener = stateListener;
    }

    public void setDataListener(DataListener dataListener){
        this.dataListener = dataListener;
    }
    public void setSuccessListener(SuccessListener successListener){
        this.successListener = successListener;
    }

    private String roomId;
    /**
     * Null or empty turns off the room id check in handleRoomEvent.
     */
    public void setRoomId(String roomId) {
        this.roomId = roomId;
    }
}
