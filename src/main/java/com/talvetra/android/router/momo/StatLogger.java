package com.talvetra.android.router.momo;

import org.jetbrains.annotations.NotNull;

/**
 * 事件日志服务接口
 */
public interface StatLogger {

    /**
     * 记录事件
     *
     * @param eventId 事件ID
     * @param params  事件参数
     */
    void logStat(@NotNull String eventId, @NotNull Object... params);
}
