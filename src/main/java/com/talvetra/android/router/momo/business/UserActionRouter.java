/*
 * Declares one action call that runs in a given coroutine scope. It takes a nullable user id and
 * user, a source type, and a no-argument callback that returns Unit.
 */
package com.talvetra.android.router.momo.business;

import com.talvetra.android.router.momo.bean.IUser;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import kotlinx.coroutines.CoroutineScope;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface UserActionRouter {
    void sendAction(@NotNull CoroutineScope scope, @Nullable String momoId, @Nullable IUser user,
                    @NotNull String sourceType, @NotNull Function0<Unit> requestType);
}
