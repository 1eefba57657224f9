/*
 * Device-facing service contract covering hardware and system identifiers, network and carrier
 * state, and permission checks, plus media helpers that resolve a sized URL and compress a file.
 * Most getters are NotNull; resolveUrl, compressFile, build fingerprint, SIM operator and region
 * may return null. checkNetwork answers through a Kotlin function callback rather than a return
 * value.
 */
package com.talvetra.android.router.momo;

import android.content.Context;

import java.io.File;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * 设备信息服务接口。
 */
public interface DeviceInfoProvider {

    @NotNull
    String getManufacturer();


    @Nullable
    String resolveUrl(@NotNull String url, @NotNull String fileName, int width, int height, @Nullable Context context);

    /**
     * Nullable result, so callers must handle the case where no output File comes back.
     */
    @Nullable
    File compressFile(@NotNull File sourceFile, @NotNull String extraSuffix, int targetWidth, boolean isVideo, int quality, @NotNull String videoPathKey);

    @NotNull
    String getImei();

    @NotNull
    String getMacAddress();

    @NotNull
    String getScreenSize();

    @NotNull
    String getNetworkType();

    @NotNull
    String getCarrier();

    boolean isWifiConnected();

    boolean isTablet();

    boolean isEmulator();

    boolean hasPermission(@NotNull String permission);

    void openPermissionPage(@NotNull Context context, int requestCode);

    @NotNull
    String getHardwareId();

    @NotNull
    String getUserAgent();

    void refreshCache();

    void reloadConfig();

    void flushLogs();

    /**
     * The result arrives through the callback; the Unit return type is how a Kotlin lambda
     * returning nothing appears from Java.
     */
    void checkNetwork(@NotNull Function1<? super Boolean, Unit> callback);

    @NotNull
    String getTimezone();

    @NotNull
    String getDeviceId();

    @NotNull
    String getSdkVersion();

    @Nullable
    String getBuildFingerprint();

    @NotNull
    String getKernelVersion();

    @NotNull
    String getRomName();

    @Nullable
    String getSimOperator();

    @Nullable
    String getRegion();
}
