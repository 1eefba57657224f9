/*
 * Wraps LocalBroadcastManager so callers can register, send and unregister in-process broadcasts
 * through a Context. A missing receiver, filter or action list makes the call do nothing instead
 * of failing. Sending goes through sendLocalBroadcast, which logs each action and its extras
 * before delivery. A receiver registered here is removed with unregisterReceiver3.
 */
package com.pelrotia.matchmaker.util;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.talvetra.mmutil.log.Log4Android;

/**
 * 本地广播工具类
 */
public class BroadcastHelper {


    /**
     * 注册广播，再当前进程内有效
     *
     * @param context            上下文
     * @param broadcastReceiver  广播接收者
     * @param actions            需要监听的广播动作
     */
    public static void registerActions(Context context, BroadcastReceiver broadcastReceiver, String... actions) {

        LocalBroadcastManager localBroadcastManager = LocalBroadcastManager.getInstance(context);
        // A null receiver or an empty action list returns without registering anything, so the
        // caller gets neither an error nor callbacks.
        if (null == broadcastReceiver) {
            return;
        }
        if (null == actions || actions.length == 0) {
            return;
        }
        // One filter holds every action, so the receiver gets all of them through a single
        // registration.
        IntentFilter intentFilter = new IntentFilter();
        for (int i = 0; i < actions.length; i++) {
            intentFilter.addAction(actions[i]);
        }
        localBroadcastManager.registerReceiver(broadcastReceiver, intentFilter);


    }


    /**
     * 发送当前进程内广播
     */
    public static void sendLocalBroadcast(Context context, Intent intent) {

        // The intent must be non-null, because its action and extras are read for this log line
        // before sending.
        Log4Android.getInstance().log("sam-----发送广播 " + intent.getAction() + "    " + intent.getExtras());
        LocalBroadcastManager localBroadcastManager = LocalBroadcastManager.getInstance(context);
        localBroadcastManager.sendBroadcast(intent);

    }

    public static void sendAction(Context context, String action) {

        sendLocalBroadcast(context, new Intent(action));

    }


    public static void registerReceiver3(Context context , BroadcastReceiver receiver, IntentFilter filter) {
        if (receiver != null) {
            if (filter != null) {

                LocalBroadcastManager.getInstance(context).registerReceiver(receiver, filter);
            }
        }
    }


    public static void unregisterReceiver3(Context context ,  BroadcastReceiver receiver) {
        if (context != null) {
            if (receiver != null) {
                LocalBroadcastManager.getInstance(context).unregisterReceiver(receiver);
            }
        }
    }

}
