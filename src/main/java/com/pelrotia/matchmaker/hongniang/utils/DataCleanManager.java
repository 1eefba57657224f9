/*
 * Measures and deletes the app's internal cache directory and, when external storage is mounted,
 * its external cache directory too. getTotalCacheSize and getTotalCacheSizeBytes sum getFileSize
 * over both trees, and the first passes that total through formatSize to get display text.
 * clearCache walks the same two roots with deleteRecursively. Every method first asks PatchProxy
 * whether the call is supported and, if it is, returns that result instead of running its own
 * body.
 */
package com.pelrotia.matchmaker.hongniang.utils;

import android.content.Context;
import android.os.Environment;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import java.io.File;
import java.math.BigDecimal;
import java.math.RoundingMode;

public class DataCleanManager {
    /**
     * Passed to every PatchProxy.proxy call in this class.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * The two cache roots are deleted along with their contents. The boolean from
     * deleteRecursively is dropped, so a partial failure is not reported to the caller.
     */
    public static void clearCache(Context context) {
        if (PatchProxy.proxy(new Object[]{context}, null, changeQuickRedirect, true, 24038, new Class[]{Context.class}, Void.TYPE).isSupported) {
            return;
        }
        deleteRecursively(context.getCacheDir());
        // "mounted" is the value of Environment.MEDIA_MOUNTED, so the external cache is touched
        // only when that storage is available.
        if (!Environment.getExternalStorageState().equals("mounted")) {
            return;
        }
        deleteRecursively(context.getExternalCacheDir());
    }

    /**
     * Works depth-first, deleting children before their parent, because File.delete removes only
     * empty directories. The first child that fails to delete stops the walk and returns false,
     * which leaves the parent and any later siblings in place. A null file also returns false.
     */
    private static boolean deleteRecursively(File file) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{file}, null, changeQuickRedirect, true, 24039, new Class[]{File.class}, Boolean.TYPE);
        if (result.isSupported) {
            return ((Boolean) result.result).booleanValue();
        }
        if (file == null) {
            return false;
        }
        if (file.isDirectory()) {
            for (String str : file.list()) {
                if (!deleteRecursively(new File(file, str))) {
                    return false;
                }
            }
        }
        if (file != null) {
            return file.delete();
        }
        return false;
    }

    /**
     * Adds up the byte lengths of regular files below the directory and recurses into
     * subdirectories; directory entries themselves add nothing. When listFiles returns null, as it
     * does for a plain file, a missing path or a null argument, the exception is caught and
     * printed, and the total so far is returned (0 at the top level).
     */
    public static long getFileSize(File file) throws Exception {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{file}, null, changeQuickRedirect, true, 24040, new Class[]{File.class}, Long.TYPE);
        if (result.isSupported) {
            return ((Long) result.result).longValue();
        }
        long totalSize = 0;
        try {
            File[] listFiles = file.listFiles();
            for (int i = 0; i < listFiles.length; i++) {
                if (listFiles[i].isDirectory()) {
                    totalSize += getFileSize(listFiles[i]);
                } else {
                    totalSize += listFiles[i].length();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return totalSize;
    }

    /**
     * Divides by 1024 one step at a time and stops at the first unit whose value is under 1024,
     * then rounds half-up to two decimals. For example, 1536 bytes gives 1.5 KB and prints
     * "1.50K", 5242880 bytes prints "5.00M", and anything below 1024 bytes prints "0K".
     */
    public static String formatSize(double size) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{new Double(size)}, null, changeQuickRedirect, true, 24041, new Class[]{Double.TYPE}, String.class);
        if (result.isSupported) {
            return (String) result.result;
        }
        double kilobytes = size / 1024.0d;
        if (kilobytes < 1.0d) {
            return "0K";
        }
        double megabytes = kilobytes / 1024.0d;
        if (megabytes < 1.0d) {
            // Double.toString builds the BigDecimal from the double's shortest decimal string
            // rather than from its exact binary value.
            return new BigDecimal(Double.toString(kilobytes)).setScale(2, RoundingMode.HALF_UP).toPlainString() + "K";
        }
        double gigabytes = megabytes / 1024.0d;
        if (gigabytes < 1.0d) {
            return new BigDecimal(Double.toString(megabytes)).setScale(2, RoundingMode.HALF_UP).toPlainString() + "M";
        }
        double terabytes = gigabytes / 1024.0d;
        if (terabytes < 1.0d) {
            return new BigDecimal(Double.toString(gigabytes)).setScale(2, RoundingMode.HALF_UP).toPlainString() + "GB";
        }
        return new BigDecimal(terabytes).setScale(2, RoundingMode.HALF_UP).toPlainString() + "TB";
    }

    /**
     * The long total is widened to double for formatSize. A null external cache dir adds 0,
     * because getFileSize catches the exception it causes.
     */
    public static String getTotalCacheSize(Context context) throws Exception {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{context}, null, changeQuickRedirect, true, 24036, new Class[]{Context.class}, String.class);
        if (result.isSupported) {
            return (String) result.result;
        }
        long fileSize = getFileSize(context.getCacheDir());
        if (!Environment.getExternalStorageState().equals("mounted")) {
            return formatSize(fileSize);
        }
        return formatSize(fileSize + getFileSize(context.getExternalCacheDir()));
    }

    /**
     * Computes the same sum as getTotalCacheSize but returns raw bytes as a double instead of
     * formatted text.
     */
    public static double getTotalCacheSizeBytes(Context context) throws Exception {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{context}, null, changeQuickRedirect, true, 24037, new Class[]{Context.class}, Double.TYPE);
        if (result.isSupported) {
            return ((Double) result.result).doubleValue();
        }
        long fileSize = getFileSize(context.getCacheDir());
        if (!Environment.getExternalStorageState().equals("mounted")) {
            return fileSize;
        }
        return fileSize + getFileSize(context.getExternalCacheDir());
    }
}
