package com.talvetra.moarch.account.def;

import android.content.ContentValues;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * 存储器
 */
public interface AccountStorage {
    /**
     * 获取字符串值
     *
     * @param key          键
     * @param defaultValue 默认值
     * @return 字符串值
     */
    @Nullable
    String getString(@NotNull String key, @Nullable String defaultValue);

    /**
     * 获取整型值
     *
     * @param key          键
     * @param defaultValue 默认值
     * @return 整型值
     */
    int getInt(@NotNull String key, int defaultValue);

    /**
     * 是否有键
     *
     * @param key 键
     * @return 是否有键
     */
    boolean hasKey(@NotNull String key);

    /**
     * 保存多个键值对
     *
     * @param values 键值对
     */
    void saveValues(@Nullable ContentValues values);

    /**
     * 存储字符串
     *
     * @param key   键
     * @param value 字符串值
     */
    void putString(@NotNull String key, @Nullable String value);

    /**
     * 存储整型值
     *
     * @param key   键
     * @param value 整型值
     */
    void putInt(@NotNull String key, int value);

    /**
     * 移除指定键值
     *
     * @param key 键
     */
    void remove(@NotNull String key);
}
