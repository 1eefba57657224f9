/*
 * Singleton that turns the system's call-state callbacks into active or idle notifications for a
 * set of named listeners. The system listener is registered on the main thread when the first
 * listener is added to an empty map, and unregistered when a removal leaves the map empty. Ringing
 * and off-hook both count as active. Idle is only passed on after an active state, so listeners
 * never see idle without a preceding active.
 */
package com.pelrotia.matchmaker.util;

import android.content.Context;
import android.os.Looper;
import android.telephony.PhoneStateListener;
import android.telephony.TelephonyManager;

import com.talvetra.mmutil.task.MainThreadExecutor;
import com.pelrotia.matchmaker.MomoKit2;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class MomoPhoneWatcher extends PhoneStateListener {


    /**
     * 通话状态监听器
     */
    public interface CallStateListener {

        void onCallActive();

        void onCallIdle();
    }

    private static MomoPhoneWatcher instance;
    private static Object lock = new Object();
    //内部消息常量。-------------------------------------------------
    private final int msgCallIdle = 1;
    private final int msgCallActive = 2;

    /**
     * Holds msgCallIdle or msgCallActive and starts idle; it decides whether a system idle
     * callback is forwarded.
     */
    private int callState = 1;

    /**
     * Keyed by registrant name; adding with an existing key replaces that listener.
     */
    private Map<String, CallStateListener> listeners = new ConcurrentHashMap();

    private MomoPhoneWatcher() {
    }

    /**
     * Creation is guarded by lock so concurrent first calls share one instance.
     */
    public static MomoPhoneWatcher getInstance() {
        synchronized (lock) {
            if (instance == null) {
                instance = new MomoPhoneWatcher();
            }
        }
        return instance;
    }


    /**
     * 分发通话状态消息
     *
     * @param state
     */
    private void dispatchCallState(int state) {
        if (this.listeners == null) {
            return;
        }
        for (String key : this.listeners.keySet()) {
            CallStateListener listener = this.listeners.get(key);
            if (null == listener) {
                continue;
            }
            // Only OFFHOOK means active; any other value, including the msgCallIdle passed from
            // onCallStateChanged, yields onCallIdle.
            if (state == TelephonyManager.CALL_STATE_OFFHOOK) {
                listener.onCallActive();
            } else {
                listener.onCallIdle();
            }
        }
    }

    /**
     * 增加phone listener
     *
     * @param key      注册者名称标志
     * @param listener
     */
    public void addListener(final String key, final CallStateListener listener) {
        // Without an application context nothing is added and no system listener is registered.
        if (MomoKit2.getContext() == null) {
            return;
        }
        if (listeners.size() > 0) {
            if (listener != null) {
                listeners.put(key, listener);
            }
        } else {
            // A first call registers with TelephonyManager even when listener is null; the map
            // then stays empty, and the next add registers again.
            if (listener != null) {
                listeners.put(key, listener);
            }
            // check current thread, if not main thread, then run on main thread
            if (Looper.getMainLooper() == Looper.myLooper()) {
                TelephonyManager tm = (TelephonyManager) MomoKit2.getContext().getSystemService(Context.TELEPHONY_SERVICE);
                tm.listen(MomoPhoneWatcher.this, PhoneStateListener.LISTEN_CALL_STATE);
            } else {
                MainThreadExecutor.post("MomoPhoneWatcher", new Runnable() {
                    @Override
                    public void run() {
                        TelephonyManager tm = (TelephonyManager) MomoKit2.getContext().getSystemService(Context.TELEPHONY_SERVICE);
                        tm.listen(MomoPhoneWatcher.this, PhoneStateListener.LISTEN_CALL_STATE);
                    }
                });
            }
        }
    }

    /**
     * 移出phone listener
     *
     * @param key 注册者名称标志
     */
    public void removeListener(String key) {
        if (MomoKit2.getContext() == null) {
            return;
        }
        if (listeners == null) {
            return;
        }
        listeners.remove(key);
        // Unregistration runs on the calling thread, unlike registration, which is moved to the
        // main thread.
        if (listeners.size() == 0) {
            TelephonyManager tm = (TelephonyManager) MomoKit2.getContext().getSystemService(Context.TELEPHONY_SERVICE);
            tm.listen(MomoPhoneWatcher.this, PhoneStateListener.LISTEN_NONE);
        }
    }

    @Override
    public void onCallStateChanged(int state, String phoneNumber) {
        switch (state) {
            case TelephonyManager.CALL_STATE_IDLE:
                if (callState == msgCallActive) {
                    callState = msgCallIdle;
                    dispatchCallState(callState);
                }
                break;
            // Every ringing or off-hook callback dispatches active, so a ring followed by
            // answering notifies listeners twice.
            case TelephonyManager.CALL_STATE_RINGING:
            case TelephonyManager.CALL_STATE_OFFHOOK:
                dispatchCallState(TelephonyManager.CALL_STATE_OFFHOOK);
                callState = msgCallActive;
                break;
        }
    }
}
