package com.talvetra.android.router.momo;

import java.util.Date;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * 时间存储接口
 */
@kotlin.Deprecated(message = "Use KV instead")
public interface DateStore {
    /**
     * 存储时间
     */
    void putDate(@NotNull String fileKey, @Nullable Date value);
    
    /**
     * 获取时间
     */
    @Nullable
    Date getDate(@NotNull String fileKey, @Nullable Date defaultValue);
}
