/*
 * Resolves files inside a MatchMaker folder at the external storage root, computing that path once
 * and caching it in a static field.
 */
package com.pelrotia.matchmaker.storage;

import android.os.Environment;
import android.text.TextUtils;

import com.talvetra.mmutil.FileUtil;

import java.io.File;

public class MatchMakerFileUtil extends FileUtil {
    private static String rootDirPath;

    public static File getFileInRoot(String fileName) throws Exception {
        return new File(getRootDir(), fileName);
    }

    public static File getRootDir() throws Exception {
        ensureRootDir();
        return new File(rootDirPath);
    }

    private static void ensureRootDir() throws Exception {
        // This check runs on every call, even after the path is cached, so an unmounted volume
        // throws each time.
        if (!Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
            throw new Exception("External storage not mounted");
        }
        // The path is built only on the first successful call, and later calls reuse the cached
        // string.
        if (TextUtils.isEmpty(rootDirPath)) {
            try {
                String dirPath = Environment.getExternalStorageDirectory().getAbsolutePath();
                // For example, /storage/emulated/0 becomes /storage/emulated/0/MatchMaker.
                if (!dirPath.endsWith("/")) {
                    dirPath += "/";
                }
                rootDirPath = dirPath + "MatchMaker";
            } catch (Exception e) {
                // Clearing the field means a failed attempt caches nothing, so the next call
                // retries.
                rootDirPath = null;
                throw e;
            }
        }
    }

}
