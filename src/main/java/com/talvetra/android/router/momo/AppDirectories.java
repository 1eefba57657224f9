/*
 * Service contract that hands out the app's storage locations as File objects, plus a base path
 * and a root path as strings. Getters marked NotNull must always return a value, while the
 * external, sdcard, optional-by-name and findFile lookups are Nullable, so callers must handle
 * absence there.
 */
package com.talvetra.android.router.momo;

import java.io.File;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * 应用目录服务接口
 */
public interface AppDirectories {
    
    @NotNull
    String getBasePath();
    
    @NotNull
    File getCacheDir();
    
    @NotNull
    File getPatchDir();
    
    @NotNull
    File getConfigDir();
    
    @NotNull
    File getDownloadDir();
    
    @NotNull
    File getTempDir();
    
    @NotNull
    File getAudioDir();
    
    @NotNull
    File getVideoDir();
    
    @NotNull
    File getLogDir();
    
    @NotNull
    File getImageDir();
    
    @NotNull
    File getCrashDir();
    
    @NotNull
    File getUpdateDir();
    
    @NotNull
    File getDataDir();
    
    @NotNull
    File getHotfixDir();
    
    /**
     * Unlike getSubDir, this by-name lookup may return null, so the two are not interchangeable
     * for callers.
     */
    @Nullable
    File getOptionalDir(@NotNull String name);
    
    @Nullable
    File getExternalCacheDir();
    
    @Nullable
    File getExternalFilesDir();
    
    @Nullable
    File getSdcardDir();
    
    @NotNull
    File getSubDir(@NotNull String name);
    
    @Nullable
    File findFile(@NotNull String name);
    
    @NotNull
    String getRootPath();
    
    @NotNull
    File getBackupDir();
}
