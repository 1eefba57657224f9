package com.talvetra.android.router.momo;

import org.jetbrains.annotations.NotNull;

/**
 * 调试日志服务接口
 */
public interface DebugLogger {
    
    /**
     * 写入调试日志
     * 
     * @param message 日志消息
     * @param args 消息参数
     */
    void logDebug(@NotNull String message, @NotNull Object... args);
}
