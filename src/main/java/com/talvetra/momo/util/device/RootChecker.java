/*
 * Detects root by looking for an su binary at /system/bin/su and then at /system/xbin/su, and for
 * each one that exists, running ls -l on it to see whether its permissions mark it setuid or
 * executable. isRooted is true as soon as one location passes both checks.
 */
package com.talvetra.momo.util.device;

import com.cosmos.mdlog.MDLog;

import java.io.BufferedReader;
import java.io.File;
import java.io.IOException;
import java.io.InputStreamReader;

public class RootChecker {

    /**
     * Package-private, so only classes in this package, such as DeviceInfoCollector, can create
     * it.
     */
    RootChecker() {
    }

    // 列出文件权限后检查输出第4个字符是否为 's' 或 'x'
    private boolean runSuCheck(String command) {
        Process process = null;
        try {
            process = Runtime.getRuntime().exec(new String[]{"ls", "-l", command});
            // Only the first line of ls -l output is read; the fourth character is the owner
            // execute slot, s in -rwsr-xr-x (setuid) and x in -rwxr-xr-x.
            String readLine = new BufferedReader(new InputStreamReader(process.getInputStream())).readLine();
            // Missing or short output counts as not rooted, and the child process is destroyed on
            // every return path.
            if (readLine == null || readLine.length() < 4) {
                if (process != null) {
                    process.destroy();
                }
                return false;
            }
            char charAt = readLine.charAt(3);
            if (charAt == 's' || charAt == 'x') {
                if (process != null) {
                    process.destroy();
                }
                return true;
            }
            if (process != null) {
                process.destroy();
            }
            return false;
        } catch (IOException e) {
            MDLog.printErrStackTrace("momo", e);
            if (process != null) {
                process.destroy();
            }
            return false;
        } catch (Throwable th) {
            if (process != null) {
                process.destroy();
            }
            // Errors other than IOException are rethrown after the process is destroyed.
            throw th;
        }
    }

    boolean isRooted() {
        // An su at /system/bin that fails the permission check does not decide the result;
        // /system/xbin/su is still checked.
        if (new File("/system/bin/su").exists() && runSuCheck("/system/bin/su")) {
            return true;
        }
        if (!new File("/system/xbin/su").exists() || !runSuCheck("/system/xbin/su")) {
            return false;
        }
        return true;
    }
}
