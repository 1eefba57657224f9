/*
 * Service contract exposing app and device state, such as root, ABI, network, memory, dark mode
 * and background state, alongside actions like clearing cache, recording events, starting a page
 * and handling extras. Nullability annotations mark which values may be missing: language, OAID,
 * channel, device ID, model, session ID, process name, version name and the top Activity can all
 * be null.
 */
package com.talvetra.android.router.momo;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;

import androidx.appcompat.app.AlertDialog;

import java.io.File;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * 应用环境服务
 */
public interface AppEnvironment {

    /**
     * Callback pair passed to registerListener under a scope string; it reports acceptance or
     * rejection.
     */
    public interface AppEnvironmentListener {
        void onAccept();

        void onReject();
    }

    boolean isRooted();

    @NotNull
    String getCpuAbi();

    @NotNull
    String getAppName();

    @Nullable
    String getLanguage();

    @Nullable
    String getOaid();

    @NotNull
    String getBuildTime();

    @Nullable
    String getVersionName();

    boolean isLowMemory();

    boolean isNetworkAvailable();

    boolean isDebuggable();

    @Nullable
    String getProcessName();

    @Nullable
    String getChannel();

    @Nullable
    String getDeviceId();

    int getLaunchCount();

    long getInstallTime();

    @NotNull
    String getPackageName();

    int getVersionCode();

    @Nullable
    String getDeviceModel();

    @Nullable
    String getSessionId();

    @Nullable
    Activity getTopActivity();

    boolean isDarkMode();

    void clearCache();

    void recordEvent(@NotNull String eventName);

    /**
     * Deprecated through Kotlin's annotation with a message not to use it; new callers should
     * avoid it.
     */
    @kotlin.Deprecated(message = "do not use this method")
    boolean showUpdateDialog(@NotNull Activity activity, @NotNull AlertDialog dialog);

    boolean isFirstLaunch();

    boolean isInBackground();

    @NotNull
    File getStorageDir();

    void registerListener(@NotNull String scope, @NotNull AppEnvironment.AppEnvironmentListener listener);

    void startPage(@NotNull Context context, int flags);

    void handleExtras(@Nullable Bundle extras, @NotNull String source);

    boolean isPermissionGranted(@NotNull String permission);

    void setDebugMode(boolean enabled);
}
