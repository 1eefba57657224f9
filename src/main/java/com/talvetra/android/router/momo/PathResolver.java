package com.talvetra.android.router.momo;

import android.content.Context;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * 路径解析服务接口
 */
public interface PathResolver {
    
    /**
     * 解析资源路径
     */
    @Nullable
    String resolvePath(@NotNull String path, @NotNull String scope, int type, int flags, @Nullable Context context);
}
