/*
 * Registers itself as a broadcast receiver with the Context it was built with, from action strings
 * or an IntentFilter, and routes each delivered Intent through the final onReceive to a
 * replaceable IntentHandler and then to the overridable handleReceive hook.
 */
package com.pelrotia.matchmaker.hongniang.chat.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import androidx.annotation.NonNull;

/**
 * 基础的广播接收器实现
 *
 */
public class BaseReceiver extends BroadcastReceiver {
    private final Context context;
    /**
     * A no-op default, so onReceive can call the handler before setCallback has ever been used.
     */
    private IntentHandler callback = new IntentHandler() {
        @Override
        public void handle(Intent intent) {
            // 默认不做处理
        }
    };

    /**
     * 多个Action的构造
     */
    public BaseReceiver(Context context, String... action) {
        this.context = context;
        addActions(action);
    }

    /**
     * 使用IntentFilter的构造
     */
    public BaseReceiver(Context context, IntentFilter filter) {
        this.context = context;
        registerFilter(filter);
    }

    /**
     * 无Action的构造
     */
    public BaseReceiver(Context context) {
        this.context = context;
    }

    public void handleReceive(Context context, Intent intent) {
    }

    public void registerFilter(IntentFilter filter) {
        // With a null Context no registration happens, so the receiver gets nothing.
        if (context == null) {
            return;
        }
        context.registerReceiver(this, filter);
    }

    /**
     * 添加接受内容
     */
    public void addActions(@NonNull String... actions) {
        // All the given actions share one filter and one registerReceiver call.
        IntentFilter filter = new IntentFilter();
        for (String action : actions) {
            filter.addAction(action);
        }
        registerFilter(filter);
    }

    public void setCallback(IntentHandler callback) {
        this.callback = callback;
    }

    @Override
    public final void onReceive(Context context, @NonNull Intent intent) {
        // The callback always sees the Intent before handleReceive does.
        callback.handle(intent);
        handleReceive(context, intent);
    }

    /**
     * 对于Intent的回调
     */
    public interface IntentHandler {
        /**
         * 处理Intent的回调
         */
        void handle(@NonNull Intent intent);
    }
}
