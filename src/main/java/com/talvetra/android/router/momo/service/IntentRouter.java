/*
 * Handles navigation and user messages: opening features or routes with optional parameter maps,
 * navigating from a required map, building an Intent, finishing with a code, and showing warnings,
 * messages and errors.
 */
package com.talvetra.android.router.momo.service;

import android.content.Context;
import android.content.Intent;

import java.util.Map;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface IntentRouter {

    void showWarning(int code, @NotNull String msg);

    void finishWithCode(@Nullable String key, int code);

    void showMessage(int type, @NotNull String message);

    void openFeature(@Nullable String name, @Nullable Map<?, ?> params);

    void openRoute(@Nullable String route, @Nullable Map<?, ?> params);

    void navigate(@NotNull Map<String, ?> params);

    @NotNull
    Intent createIntent(@Nullable Context contextWrapper);

    void showError(@NotNull String message);
}
