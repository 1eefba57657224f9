/*
 * Handles web navigation: opening pages with or without a title or extra map, opening a browser,
 * starting an action by class name, sending events and messages, and checking whether a URL is
 * supported. createBridge ties an Activity and a WebView to a WebPageLifecycle, and runOnReady
 * accepts a Kotlin no-argument action.
 */
package com.talvetra.android.router.momo.service;

import android.app.Activity;
import android.content.Context;
import android.webkit.WebView;

import androidx.annotation.NonNull;

import java.util.HashMap;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface WebRouter {

    void openWebPage(@Nullable Context context, @NotNull String url, @Nullable HashMap<String, String> map);

    void openInBrowser(@Nullable Context context, @NotNull String url);

    void startAction(@Nullable Activity activity, @Nullable String targetClass, @Nullable String url, int flags);

    void openWithTitle(@NotNull Context context, @NotNull String url, @NotNull String title);


    void sendMessage(@NonNull @NotNull Context context, @NotNull String url, @NotNull String title);

    @NotNull
    String getBaseUrl();

    @NotNull
    WebPageLifecycle createBridge(@NotNull Activity activity, @NotNull WebView webView);

    /**
     * Function0<Unit> is Kotlin's zero-argument lambda type, so Java callers must return
     * Unit.INSTANCE from invoke.
     */
    void runOnReady(@NotNull Function0<Unit> action);

    void dispatchEvent(@Nullable Context context, @NotNull String event, @NotNull String callback);

    boolean isSupportedUrl(@Nullable String url);


    void notifyChange(@Nullable Context context, @NotNull String flag);


}
