/*
 * Resolves, creates and deletes directories under external storage or app-private storage.
 * getMomoDir and getDirByName both call ensureStorageRoot, which checks the mount state and caches
 * the root path in storageRoot. They then substitute each "%s" with pathArgument and create the
 * directory. getSubDir, getSubDirWithNoMedia, getFile and getFileInSubDir build on getMomoDir.
 * getStorageDir picks a base directory separately, by storageMode.
 */
package com.pelrotia.matchmaker.framework.file;

import android.os.Environment;
import android.text.TextUtils;

import androidx.annotation.Nullable;

import com.cosmos.mdlog.MDLog;
import com.talvetra.mmutil.FileUtil;
import com.talvetra.framework.utils.AppContext;

import androidx.annotation.NonNull;

import java.io.File;

public class HnFileUtil extends FileUtil {
    /**
     * Status codes returned by createDirectory.
     */
    public static final int CREATE_SUCCESS = 1;
    public static final int ALREADY_EXISTS = 2;
    public static final int CREATE_FAILED = 3;
    /**
     * Absolute path of external storage plus MomoDir.TALVETRA; filled lazily by ensureStorageRoot
     * and reset to null if computing it throws.
     */
    private static String storageRoot;
    public static final String APPROVE_DIR_PATH = "MatchMaker/approve";

    /**
     * Depth-first, children before their parent, because File.delete fails on a non-empty
     * directory. Paths that are neither file nor directory, such as missing ones, are left
     * untouched, and delete results are not reported.
     */
    public static void deleteRecursive(File fileOrDirectory) {
        if (fileOrDirectory.isFile()) {
            fileOrDirectory.delete();
        } else if (fileOrDirectory.isDirectory()) {
            File[] children = fileOrDirectory.listFiles();
            // listFiles gives null on an I/O error, so the directory is then deleted directly, as
            // an empty one would be.
            if (children == null || children.length == 0) {
                fileOrDirectory.delete();
                return;
            }
            for (File child : children) {
                deleteRecursive(child);
            }

            fileOrDirectory.delete();
        }
    }

    /**
     * Anything existing at the path, even a plain file, yields ALREADY_EXISTS without creating
     * anything.
     */
    public static int createDirectory(String dirPath) {
        File dir = new File(dirPath);
        if (dir.exists()) {
            MDLog.w("FileUtil", "The directory [ " + dirPath + " ] has already exists");
            return ALREADY_EXISTS;
        }
        // The appended separator only changes the logged text; mkdirs uses the File built before
        // it.
        if (!dirPath.endsWith(File.separator)) {
            dirPath = dirPath + File.separator;
        }
        if (dir.mkdirs()) {
            MDLog.w("FileUtil", "create directory [ " + dirPath + " ] success");
            return CREATE_SUCCESS;
        }
        MDLog.w("FileUtil", "create directory [ " + dirPath + " ] failed");
        return CREATE_FAILED;
    }

    /**
     * path is relative to the external storage root and joined with "/".
     */
    public static void deleteExternalFile(String path) {
        String sdcardRoot = Environment.getExternalStorageDirectory().getAbsolutePath();
        deleteRecursive(new File(sdcardRoot + "/" + path));

    }

    public static File getDataDir() {
        return AppContext.getContext().getDir("data", 0);
    }

    /**
     * Throws when storage is not mounted and returns null when substitution leaves an empty path.
     * The mkdirs result is unchecked, so the returned directory may not exist.
     */
    public static File getMomoDir(MomoDir dir) throws Exception {
        ensureStorageRoot();
        String path = dir.toString();
        if (path.contains("%s")) {
            // For example "cache/%s" with pathArgument "42" becomes "cache/42".
            path = replaceAllOccurrences(path, "%s", pathArgument);
        }
        if (TextUtils.isEmpty(path)) {
            return null;
        }
        File file = new File(storageRoot, path);
        if (!file.exists()) {
            file.mkdirs();
        }
        return file;
    }

    public static File getSubDir(MomoDir dir, String subdir) throws Exception {
        // If getMomoDir returns null, new File(null, subdir) resolves subdir on its own.
        File parentdir = getMomoDir(dir);
        File file = new File(parentdir, subdir);
        if (!file.exists()) {
            file.mkdirs();
        }
        return file;
    }

    public static File getSubDirWithNoMedia(MomoDir dir, String subdir, boolean nomedia) throws Exception {
        File parentdir = getMomoDir(dir);
        File file = new File(parentdir, subdir);
        if (!file.exists()) {
            file.mkdirs();
        }

        // A .nomedia file makes the Android media scanner skip this directory; it is created only
        // if absent.
        if (nomedia == true) {
            File noMedia = new File(file, ".nomedia");
            if (!noMedia.exists()) {
                noMedia.createNewFile();
            }
        }
        return file;
    }

    public static File getDirByName(String dirName) throws Exception {
        ensureStorageRoot();

        // Unlike getMomoDir, an empty name throws before substitution.
        if (TextUtils.isEmpty(dirName)) {
            throw new NullPointerException("dir is null");
        }
        if (dirName.contains("%s")) {
            dirName = replaceAllOccurrences(dirName, "%s", pathArgument);
        }

        if (TextUtils.isEmpty(dirName)) {
            return null;
        }
        File file = new File(storageRoot, dirName);
        if (!file.exists()) {
            file.mkdirs();
        }
        return file;
    }

    public static File getFile(MomoDir dir, String filename) throws Exception {
        File parent = getMomoDir(dir);

        return new File(parent, filename);
    }

    public static File getFileInSubDir(MomoDir dir, String subdir, String filename) throws Exception {
        File parent = getSubDir(dir, subdir);

        return new File(parent, filename);
    }

    private static void ensureStorageRoot() throws Exception {
        // The mount check runs on every call, before the cache check, so an unmounted state throws
        // even after the root is cached.
        if (!Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
            throw new Exception("External storage not mounted");
        }

        if (!TextUtils.isEmpty(storageRoot)) {
            return;
        }
        try {
            storageRoot = Environment.getExternalStorageDirectory().getAbsolutePath();

            // Ensures one separator before MomoDir.TALVETRA; "/storage/emulated/0" becomes
            // "/storage/emulated/0/" plus TALVETRA.
            if (!storageRoot.endsWith("/")) {
                storageRoot += "/";
            }
            storageRoot += MomoDir.TALVETRA;
        } catch (Exception e) {
            storageRoot = null;
            throw e;
        }
    }

    // Replaces every occurrence of token, continuing the search after the inserted content.
    private static String replaceAllOccurrences(String src, String token, String content) {
        int idx = src.indexOf(token);
        while (idx != -1) {
            String pre = src.substring(0, idx);
            int end = idx + token.length();
            String at = src.substring(end);
            // Searching resumes after the inserted content: "a%sb%s" with "X" goes idx 1 to
            // "aXb%s", nextStart 2, idx 3, then "aXbX"; content containing the token is not
            // rescanned.
            int nextStart = idx + content.length();
            src = pre + content + at;
            idx = src.indexOf(token, nextStart);
        }
        return src;
    }

    /**
     * Chooses which base getStorageDir returns.
     */
    private static StorageMode storageMode = StorageMode.SDCARD_INNER;

    public enum StorageMode {
        SDCARD, SDCARD_INNER, INNER
    }


    @NonNull
    private static File getInnerStorageDir() {
        // files/MatchMaker in app-private internal storage; mkdir only creates the last level.
        final File file = new File(AppContext.getContext().getFilesDir(), "MatchMaker");
        try {
            if (!file.exists()) {
                file.mkdir();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return file;
    }

    @Nullable
    public static File getStorageDir() {
        if (storageMode == null) {
            throw new IllegalStateException("can not access safe external storage before init");
        }
        switch (storageMode) {
            case SDCARD:
                return Environment.getExternalStorageDirectory();
            case SDCARD_INNER:
                return AppContext.getContext().getExternalFilesDir("MatchMaker");
            case INNER:
            default:
                return getInnerStorageDir();
        }
    }


}
