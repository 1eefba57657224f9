package com.talvetra.android.router.momo;

import android.content.Context;
import android.content.Intent;

import com.talvetra.android.router.momo.bean.IGroup;
import com.talvetra.android.router.momo.bean.IGroupFeed;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * 群组路由接口
 */
public interface GroupRouter {

    /**
     * 根据群组 ID 获取对应的群组对象。
     *
     * @param groupId 群组标识。
     * @return 群组对象，可能为 null。
     */
    @Nullable
    IGroup findGroup(@NotNull String groupId);

    /**
     * 根据 Feed ID 获取对应的群组 Feed 对象。
     *
     * @param feedId Feed 标识。
     * @return 群组 Feed 对象，可能为 null。
     */
    @Nullable
    IGroupFeed findGroupFeed(@NotNull String feedId);

    /**
     * 构建群组相关的 Intent 对象。
     *
     * @param context 调用方 Context。
     * @return 对应的 Intent。
     */
    @NotNull
    Intent createGroupIntent(@Nullable Context context);

    /**
     * Declared non-null for the same groupId that findGroup may map to null.
     */
    @NotNull
    IGroup getGroup(@NotNull String groupId);
}
