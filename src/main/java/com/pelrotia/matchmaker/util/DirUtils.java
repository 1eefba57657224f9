/*
 * Small directory helpers: one creates a directory together with any missing parents, and the
 * other reports whether a path names an existing directory. Both methods first let PatchProxy take
 * over the call.
 */
package com.pelrotia.matchmaker.util;

import com.cosmos.mdlog.MDLog;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import java.io.File;

public class DirUtils {

    public static ChangeQuickRedirect changeQuickRedirect;
    public static void createDirectory(String directoryPath) {
        if (PatchProxy.proxy(new Object[]{directoryPath},null, changeQuickRedirect,true, 28523, new Class[]{String.class}, Void.TYPE).isSupported) {
            return;
        }
        File dir = new File(directoryPath);
        if (dir.exists()) {
        } else {
            if (dir.mkdirs()) {
            } else {
                // A failed mkdirs is only logged, and the method returns normally whether or not
                // the directory was created.
                MDLog.i("FileUtils", "create dir fail");
            }
        }
    }

    public static boolean isDirectoryExists(String filePath) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{filePath},null, changeQuickRedirect,true, 28524, new Class[]{String.class}, Boolean.TYPE);
        if (result.isSupported) {
            return (Boolean) result.result;
        }
        // A null path throws here; the added slash does not change what File resolves to, because
        // File drops trailing separators.
        if (!filePath.endsWith("/")) {
            filePath = filePath + "/";
        }
        File file = new File(filePath);
        // A missing path gives false, and so does a path that names a regular file.
        if (!file.isDirectory())
            return false;
        return file.exists();
    }
}
