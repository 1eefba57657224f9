/*
 * Measures and deletes file trees on disk and formats byte counts as KB, MB, GB or TB strings.
 * getFolderSize and deleteFile both walk a directory by recursing into each child, summing lengths
 * in one case and deleting children before their parent in the other. An instance comes from
 * getInstance, which creates one on the first call and keeps it in a static field; formatSize is
 * static. Every method first offers its call to the Robust redirect and records JaCoCo coverage
 * probes along each branch.
 */
package com.pelrotia.matchmaker.util.display;

import android.text.TextUtils;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import java.io.File;
import java.math.BigDecimal;

import org.jacoco.agent.rt.internal_1f1cc91.Offline;

public class FileUtil2 {
    private static transient boolean[] probeData;
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * Created by the first getInstance call and returned by every later one.
     */
    private static FileUtil2 instance;

    public FileUtil2() {
        boolean[] probes = getProbes();
        probes[0] = true;
    }

    public static FileUtil2 getInstance() {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[0], null, changeQuickRedirect, true, 29212, new Class[0], FileUtil2.class);
        if (proxy.isSupported) {
            return (FileUtil2) proxy.result;
        }
        boolean[] probes = getProbes();
        if (instance != null) {
            probes[1] = true;
        } else {
            probes[2] = true;
            instance = new FileUtil2();
            probes[3] = true;
        }
        FileUtil2 fileUtil = instance;
        probes[4] = true;
        return fileUtil;
    }

    public long getFolderSize(File folder) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{folder}, this, changeQuickRedirect, false, 29213, new Class[]{File.class}, Long.TYPE);
        if (proxy.isSupported) {
            return ((Long) proxy.result).longValue();
        }
        boolean[] probes = getProbes();
        long filesize = 0;
        probes[5] = true;
        // listFiles returns null when folder is not a directory or cannot be read; that case
        // counts as zero children, so the result is 0.
        File[] files = folder.listFiles();
        int length = files == null ? 0 : files.length;
        probes[6] = true;
        for (int i = 0; i < length; i++) {
            File file = files[i];
            probes[7] = true;
            // Only file lengths are added; a directory contributes nothing of its own, just the
            // sum of what lies below it.
            if (file.isDirectory()) {
                probes[8] = true;
                filesize += getFolderSize(file);
                probes[9] = true;
            } else {
                filesize += file.length();
                probes[10] = true;
            }
            probes[11] = true;
        }
        probes[12] = true;
        return filesize;
    }

    /**
     * Deletes a tree depth-first; isDeleteDir decides whether path itself is removed. With
     * isDeleteDir false a directory keeps itself but loses its contents, and a plain file is left
     * untouched. Results of File.delete are ignored, so a failed deletion passes silently.
     */
    public void deleteFile(String path, boolean isDeleteDir) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{path, new Byte(isDeleteDir ? (byte) 1 : 0)}, this, changeQuickRedirect, false, 29214, new Class[]{String.class, Boolean.TYPE}, Void.TYPE);
        if (proxy.isSupported) {
            return;
        }
        boolean[] probes = getProbes();
        // A null or empty path does nothing.
        if (TextUtils.isEmpty(path)) {
            probes[13] = true;
        } else {
            try {
                probes[14] = true;
                File delFile = new File(path);
                probes[15] = true;
                if (delFile.isDirectory()) {
                    probes[17] = true;
                    File[] children = delFile.listFiles();
                    int length = children.length;
                    probes[18] = true;
                    for (int i = 0; i < length; i++) {
                        File subFile = children[i];
                        probes[20] = true;
                        // Children are always deleted with isDeleteDir true, so nested directories
                        // are removed once they are empty.
                        deleteFile(subFile.getAbsolutePath(), true);
                        probes[21] = true;
                    }
                    probes[19] = true;
                } else {
                    probes[16] = true;
                }
                if (!isDeleteDir) {
                    probes[22] = true;
                } else {
                    probes[23] = true;
                    if (!delFile.isDirectory()) {
                        probes[24] = true;
                        delFile.delete();
                        probes[25] = true;
                    } else {
                        // Lists again after the recursion; the directory is deleted only if every
                        // child really went, otherwise it stays.
                        File[] subFiles = delFile.listFiles();
                        if (subFiles.length != 0) {
                            probes[26] = true;
                        } else {
                            probes[27] = true;
                            delFile.delete();
                            probes[28] = true;
                        }
                    }
                }
                probes[29] = true;
            } catch (Exception e) {
                probes[30] = true;
                e.printStackTrace();
                probes[31] = true;
            }
            probes[32] = true;
            return;
        }
        probes[32] = true;
    }

    public static String formatSize(long size) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{new Long(size)}, null, changeQuickRedirect, true, 29215, new Class[]{Long.TYPE}, String.class);
        if (proxy.isSupported) {
            return (String) proxy.result;
        }
        boolean[] probes = getProbes();
        // Integer division truncates at every step, so the decimals are always .00: 1536 bytes
        // gives kbSize 1 and prints "1.00KB", and anything under 1024 bytes prints "0.00KB".
        long kbSize = size / 1024;
        long mbSize = kbSize / 1024;
        if (mbSize < 1) {
            probes[33] = true;
            BigDecimal kbDecimal = new BigDecimal(Long.toString(kbSize));
            probes[34] = true;
            String format = kbDecimal.setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString() + "KB";
            probes[35] = true;
            return format;
        }
        // A unit is chosen only when the next one up is below 1, e.g. 3,221,225,472 bytes gives
        // mbSize 3072 and gbSize 3, so "3.00GB".
        long gbSize = mbSize / 1024;
        if (gbSize < 1) {
            probes[36] = true;
            BigDecimal mbDecimal = new BigDecimal(Long.toString(mbSize));
            probes[37] = true;
            String format2 = mbDecimal.setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString() + "MB";
            probes[38] = true;
            return format2;
        }
        long tbSize = gbSize / 1024;
        if (tbSize < 1) {
            probes[39] = true;
            BigDecimal gbDecimal = new BigDecimal(Long.toString(gbSize));
            probes[40] = true;
            String format3 = gbDecimal.setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString() + "GB";
            probes[41] = true;
            return format3;
        }
        // Every size of 1024 GB or more lands here; TB is the largest unit, so very large sizes
        // print as large TB counts.
        BigDecimal tbDecimal = new BigDecimal(tbSize);
        probes[42] = true;
        String format4 = tbDecimal.setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString() + "TB";
        probes[43] = true;
        return format4;
    }

    // Coverage probes, fetched once and cached.
    private static boolean[] getProbes() {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[0], null, changeQuickRedirect, true, 29216, new Class[0], boolean[].class);
        if (proxy.isSupported) {
            return (boolean[]) proxy.result;
        }
        boolean[] probes = probeData;
        if (probes == null) {
            // 44 slots, covering indices 0 to 43 used in this class.
            probes = Offline.getProbes(2059753925746995057L, "com/pelrotia/matchmaker/util/library/FileUtil", 44);
            probeData = probes;
        }
        return probes;
    }
}
