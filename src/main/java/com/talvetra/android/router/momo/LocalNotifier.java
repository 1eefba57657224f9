/*
 * Local notification service that shows, cancels and dismisses notifications, and supplies a
 * builder plus the system NotificationManager. The key and three priority levels exist twice, as
 * interface constants and as static fields of LocalNotifierConstants, so any change must be made
 * to both copies. Builder setters returning NotificationBuilder can be chained; the void ones end
 * a chain.
 */
package com.talvetra.android.router.momo;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * 本地通知接口
 */
public interface LocalNotifier {
    
    /**
     * 通知集合的键值常量
     */
    @NotNull String notifySetKey = "local_notify_set";

    /**
     * Priorities run from 0 for low to 2 for high, matching LocalNotifierConstants.
     */
    int priorityLow = 0;

    int priorityDefault = 1;

    int priorityHigh = 2;

    /**
     * Points at the single instance of LocalNotifierConstants, set once when the interface is
     * initialised.
     */
    LocalNotifierConstants constants = LocalNotifierConstants.INSTANCE;

    /**
     * 显示通知
     *
     * @param title 通知标题
     * @param text 通知正文
     * @param action 通知动作
     */
    void showNotification(@Nullable String title, @Nullable String text, @Nullable String action);
    
    void cancelAll();
    
    void clearNotification();
    
    /**
     * 创建通知构建器
     *
     * @return 通知构建器实例
     */
    @NotNull
    NotificationBuilder newBuilder(@NotNull Context context);
    
    /**
     * 获取通知管理器
     *
     * @return 通知管理器实例
     */
    @NotNull
    NotificationManager getNotificationManager();
    
    /**
     * 通知构建器接口
     */
    interface NotificationBuilder {
        
        @NotNull NotificationBuilder setContentTitle(@Nullable CharSequence title);
        
        @NotNull NotificationBuilder setContentText(@Nullable CharSequence text);
        
        @NotNull NotificationBuilder setContentInfo(@Nullable CharSequence text);
        
        /**
         * Returns void, so a chain such as setContentTitle(..).setWhen(..) must stop here.
         */
        void setContentIntent(@Nullable PendingIntent pendingIntent);
        
        @NotNull NotificationBuilder setWhen(long when);
        
        @NotNull NotificationBuilder setAutoCancel(boolean autoCancel);
        
        void setOngoing(boolean ongoing);
        
        void setIcon(int iconRes);
        
        /**
         * 构建通知对象
         *
         * @return 构建完成的通知对象
         */
        @Nullable Notification build();
    }
    
    /**
     * 常量访问点
     */
    final class LocalNotifierConstants {
        @NotNull
        public static final String notifySetKey = "local_notify_set";

        public static final int priorityLow = 0;
        
        public static final int priorityDefault = 1;
        
        public static final int priorityHigh = 2;

        /**
         * Only instance, since the constructor is private.
         */
        static final LocalNotifierConstants INSTANCE = new LocalNotifierConstants();

        private LocalNotifierConstants() {}
    }
    
    void dismissNotification();
    
    /**
     * May return null when no builder exists for the channel, unlike newBuilder.
     */
    @Nullable NotificationBuilder findBuilder(@NotNull Context context, @NotNull String channelId);
    
    int getNotificationId();
}
