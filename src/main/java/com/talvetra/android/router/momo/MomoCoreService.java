/*
 * Core session contract giving login state, user ID, token and foreground state, plus two ways to
 * turn a key list into JSON: buildRequestJson returns it, while queryWithCallback hands a
 * JSONObject to a Kotlin function.
 */
package com.talvetra.android.router.momo;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import org.json.JSONObject;

/**
 * Momo 核心服务接口
 */
public interface MomoCoreService {
    
    boolean isLoggedIn();
    
    @NotNull
    String getUserId();
    
    /**
     * @param keys 查询关键字列表
     * @param callback 查询结果回调
     */
    void queryWithCallback(@NotNull List<String> keys, @NotNull Function1<? super JSONObject, Unit> callback);
    
    boolean isForeground();
    
    @Nullable
    String getToken();
    
    @NotNull
    JSONObject buildRequestJson(@NotNull List<String> keys);
}
