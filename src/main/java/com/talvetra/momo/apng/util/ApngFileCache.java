/*
 * Manages an on-disk cache of APNG files under a root folder that is resolved lazily: the root
 * directory plus "talvetra", then "cache", then "apng/.nomedia/". getCacheFile turns a key into an
 * uppercase MD5-hex file name ending in ".png". clearIfOutdated compares the number stored in
 * apng_version.ini with VERSION and deletes the apng folder when the stored number is lower.
 * trimTo deletes files oldest-first by modification time until the folder fits a size limit. The
 * static cacheRoot is shared by every directory lookup and is set on first use.
 */
package com.talvetra.momo.apng.util;

import android.content.Context;
import android.content.res.AssetManager;
import android.net.Uri;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import ar.com.hjg.pngj.PngReader;
import ar.com.hjg.pngj.chunks.PngChunk;
import ar.com.hjg.pngj.chunks.PngChunkUNKNOWN;

import com.cosmos.mdlog.MDLog;
import com.talvetra.mmutil.FileUtil;
import com.talvetra.mmutil.IoUtils;
import com.talvetra.mmutil.log.Log4Android;
import com.talvetra.mmutil.app.AppContext;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.security.MessageDigest;
import java.util.Arrays;
import java.util.List;

/**
 * Describe: apng文件缓存在缓存根目录下的 cache/apng/.nomedia 文件夹中
 */
public class ApngFileCache {

    /**
     * Decimal megabytes: 5 * 1000000 = 5,000,000 bytes, the limit trimTo uses when given a
     * targetSize below 1.
     */
    public static final long CACHE_LIMIT_BYTES = 5 * 1000000;

    /**
     * Stored as decimal text in apng_version.ini by writeVersion and compared in clearIfOutdated.
     */
    public static int VERSION = 3; // 大于本地记录的版本时强制清一次缓存

    private static final String VERSION_KEY = "KEY_APNG_VERSION";

    /**
     * Uppercase digits, so cache file names use A-F rather than a-f.
     */
    private static final char[] HEX_DIGITS = new char[]{'0', '1', '2', '3', '4', '5', '6',
                                                '7', '8', '9', 'A', 'B', 'C', 'D', 'E', 'F'};

    /**
     * Null until initCacheRoot succeeds, and set back to null on failure so a later call tries
     * again.
     */
    private static String cacheRoot;

    private ApngFileCache() {}

    /**
     * Each byte becomes two characters, high nibble first: 0x3A gives 3 and 10, so "3A". A 16-byte
     * MD5 digest becomes 32 characters.
     */
    private static String toHex(byte[] data) {
        char[] chars = new char[data.length * 2];
        for (int i = 0; i < data.length; i++) {
            // The mask is needed because Java bytes are signed: without it, -1 would shift to a
            // huge index, while with it the value is 255 and gives "FF".
            int b = 0xFF & data[i];
            chars[i * 2] = HEX_DIGITS[b >>> 4];
            chars[i * 2 + 1] = HEX_DIGITS[b & 0xF];
        }
        return new String(chars);
    }

    /**
     * A targetSize below 1 means "use CACHE_LIMIT_BYTES". For example, with 6,200,000 bytes on
     * disk and a target of 0, it asks deleteOldest to free 1,200,000 bytes.
     */
    @SuppressWarnings("UnusedDeclaration")
    public static void trimTo(File dir, long targetSize) {
        // Counts only regular files directly inside dir; subfolders are not entered.
        long curSize = getTotalSize(dir);

        if (targetSize < 1 && curSize >= CACHE_LIMIT_BYTES) {
            deleteOldest(dir, curSize - CACHE_LIMIT_BYTES);
        } else if (targetSize > 0 && curSize >= targetSize) {
            deleteOldest(dir, curSize - targetSize);
        }
    }

    /**
     * Deletes files in oldest-first order, adding each file's length to the total before deleting
     * it, and stops once the total reaches neededSpace. For example, to free 1,200,000 bytes with
     * oldest files of 800,000 and 500,000 bytes, it deletes both (1,300,000) and stops.
     */
    private static void deleteOldest(File dir, long neededSpace) {
        long _sum = 0;

        for (File f : listFilesByTime(dir)) {
            _sum += f.length();
            f.delete();

            if (_sum >= neededSpace) {
                break;
            }
        }
    }

    /**
     * Returns false for an empty name or a null destination without touching the context. It
     * returns true only after the whole asset is copied; an IOException is logged and gives false.
     * Both streams are closed in the finally block.
     */
    public static boolean copyAsset(Context context, String assetName, File destFile) {
        if (TextUtils.isEmpty(assetName) || destFile == null) return false;

        AssetManager assetManager = context.getAssets();

        InputStream in = null;
        OutputStream out = null;
        try {
            in = assetManager.open(assetName);
            out = new FileOutputStream(destFile);
            copyStream(in, out);
            return true;
        } catch (IOException e) {
            Log4Android.getInstance().logError(e);
            return false;
        } finally {
            try {
                if (in != null) in.close();
                if (out != null) out.close();
            } catch (IOException e) {
                Log4Android.getInstance().logError(e);
            }
        }
    }

    /**
     * Copies in 1 KB chunks until read returns -1; neither stream is closed here, so the caller
     * owns them.
     */
    private static void copyStream(InputStream in, OutputStream out) throws IOException {
        byte[] buffer = new byte[1024];
        int read;
        while ((read = in.read(buffer)) != -1) {
            out.write(buffer, 0, read);
        }
    }

    /**
     * If the destination cannot be opened, the raw resource stream is closed before the exception
     * is rethrown, so it is not leaked. Otherwise the whole resource is buffered in memory,
     * written in one call and flushed, and all three streams are closed in finally. IOExceptions
     * reach the caller.
     */
    public static void copyRawResource(int rawId, File destFile) throws IOException {
        InputStream sourceInput = AppContext.getContext().getResources().openRawResource(rawId);
        OutputStream destOutput;
        try {
            destOutput = new FileOutputStream(destFile);
        } catch (IOException e) {
            IoUtils.closeAll(sourceInput);
            throw e;
        }

        byte[] buffer = new byte[1024];
        int length;
        ByteArrayOutputStream outputStream = null;
        try {
            outputStream = new ByteArrayOutputStream();
            while ((length = sourceInput.read(buffer)) != -1) {
                outputStream.write(buffer, 0, length);
            }

            byte[] bytes = outputStream.toByteArray();
            destOutput.write(bytes);
            destOutput.flush();
        } catch (IOException e) {
            throw e;
        } finally {
            IoUtils.closeAll(outputStream, sourceInput, destOutput);
        }
    }

    /**
     * readVersion returns -1 when the file is empty or unparsable, so a fresh install counts as
     * outdated. The version is recorded only when the apng folder existed and was deleted; with no
     * folder, the check runs again on each call.
     */
    public static void clearIfOutdated() {
        int version = readVersion();
        if (version < VERSION) {
            File file = getBaseDir();
            // 版本发生变化
            if (file != null) {
                File apngDir = new File(file, "apng/");
                if (apngDir.exists()) {
                    FileUtil.deleteDir(apngDir);
                    writeVersion();
                }
            }
        }
    }

    /**
     * Stores VERSION as plain decimal text, e.g. "3"; write failures are only printed.
     */
    private static void writeVersion() {
        File desFile = getVersionFile();
        if (desFile == null) return;

        try {
            FileUtil.writeStr(desFile, "" + VERSION);
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * Any failure, including a NumberFormatException from bad text, is logged and gives -1, the
     * same result as an empty file.
     */
    private static int readVersion() {
        File file = getVersionFile();
        if (file != null) {
            try {
                String version = FileUtil.readStr(file);
                if (!TextUtils.isEmpty(version)) {
                    return Integer.parseInt(version);
                }
            } catch (Exception e) {
                MDLog.printErrStackTrace("momo-Apng", e);
            }
        }
        return -1;
    }

    /**
     * Creates the base folder if needed, removes a directory that has the file's name, and creates
     * the file empty if it is absent. It returns null only when the base folder cannot be
     * resolved, and readVersion reads the new empty file as -1.
     */
    private static File getVersionFile() {
        File baseDir = getBaseDir();
        File desFile = null;
        if (baseDir != null) {
            if (!baseDir.exists()) {
                baseDir.mkdirs();
            }
            desFile = new File(baseDir, "apng_version.ini");
            if (desFile.isDirectory()) {
                desFile.delete();
            }
            if (!desFile.exists()) {
                try {
                    desFile.createNewFile();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        return desFile;
    }

    /**
     * 获取缓存根目录下的cache文件夹
     */
    private static File getBaseDir() {
        // Turns a failure to resolve the root into a null return, so every caller checks for null
        // instead of catching.
        File file = null;
        try {
            file = resolveCacheDir("cache");
        } catch (Exception e) {
            e.printStackTrace();
        }
        return file;
    }

    /**
     * getCacheFile places entries in this folder, while clearIfOutdated deletes its parent "apng"
     * folder. The ".nomedia" name is the Android marker that tells the media scanner to skip the
     * folder. The result is null when the base folder is unavailable.
     */
    public static File getApngDir() {
        // 获取cache文件夹
        File baseDir = getBaseDir();
        File apngDir = null;
        if (baseDir != null) {
            //创建cache/apng/.nomedia文件夹
            apngDir = new File(baseDir, "apng/.nomedia/");
            if (!apngDir.exists()) apngDir.mkdirs();
        }
        return apngDir;
    }

    private static void initCacheRoot() throws Exception {
        // The root is resolved once and then reused. A root of "/x" becomes "/x/talvetra", whether
        // or not it ends in a slash.
        if (!TextUtils.isEmpty(cacheRoot)) {
            return;
        }

        try {
            File file = FileUtil.getRootDir();
            String absolutePath = file.getAbsolutePath();
            if (!absolutePath.endsWith("/")) {
                absolutePath += "/";
            }
            cacheRoot = absolutePath + "talvetra";
        } catch (Exception e) {
            // Cleared so the next call retries; the exception goes on to resolveCacheDir and then
            // to getBaseDir, which returns null.
            cacheRoot = null;
            throw e;
        }
    }

    /**
     * Records lastModified when the entry is built, so sorting compares a fixed snapshot.
     * compareTo orders oldest first, and equal times compare as 0.
     */
    public static class FileEntry implements Comparable<FileEntry> {
        public File file;

        public long lastModified;

        public FileEntry(File f) {
            file = f;
            lastModified = f.lastModified();
        }

        @Override
        public int compareTo(@NonNull FileEntry another) {
            if (lastModified < another.lastModified)
                return -1;
            else if (lastModified == another.lastModified)
                return 0;
            else
                return 1;
        }
    }

    /**
     * Returns true only when an acTL chunk is read as an unknown chunk and its frame count is
     * above 1. Any exception, such as an unreadable file or a chunk shorter than four bytes, gives
     * false. The reader is closed before the chunk data is inspected.
     */
    public static boolean isApng(File file) {
        try {
            PngReader reader = new PngReader(file);
            // An APNG carries an acTL chunk before its image data; its first four bytes are the
            // frame count.
            List<? extends PngChunk> actl = reader.getChunksList().getById("acTL");
            reader.close();
            if (actl.isEmpty() || !(actl.get(0) instanceof PngChunkUNKNOWN)) {
                return false;
            }
            byte[] d = ((PngChunkUNKNOWN) actl.get(0)).getData();
            // Big-endian 32-bit value: bytes 00 00 00 02 give 2, which returns true, while a count
            // of 1 returns false.
            return ((d[0] & 0xff) << 24 | (d[1] & 0xff) << 16 | (d[2] & 0xff) << 8 | (d[3] & 0xff)) > 1;
        } catch (Exception e) {
            return false;
        }
    }

    /**
     * Hashes the key's UTF-8 bytes into a 16-byte MD5 digest, which becomes 32 hex characters.
     * Errors are thrown to getCacheFile, which falls back to another name.
     */
    private static String md5Hex(String rawKey) throws Exception {
        MessageDigest digest = MessageDigest.getInstance("md5");
        byte[] bytes = digest.digest(rawKey.getBytes("utf-8"));
        return toHex(bytes);
    }

    private static long getTotalSize(File dir) {
        long curSize = 0;
        for (File f : listFilesByTime(dir)) {
            if (f.isFile())
                curSize += f.length();
        }
        return curSize;
    }

    /**
     * Resolves the root on first use; a root of "/x" gives "/x/talvetra/cache" for dirName
     * "cache".
     */
    private static File resolveCacheDir(String dirName) throws Exception {
        initCacheRoot();
        return new File(cacheRoot, dirName);
    }

    /**
     * dir must be an existing, listable directory: listFiles() returns null otherwise, and
     * files.length then throws NullPointerException. It returns the listing's own array, reordered
     * oldest first.
     */
    public static File[] listFilesByTime(File dir) {
        File[] files = dir.listFiles();
        FileEntry[] fileEntries = new FileEntry[files.length];
        for (int i = 0; i < files.length; i++) {
            fileEntries[i] = new FileEntry(files[i]);
        }
        Arrays.sort(fileEntries);
        for (int i = 0; i < files.length; i++) {
            files[i] = fileEntries[i].file;
        }
        return files;
    }

    /**
     * For example, a key gives its 32-character MD5 hex plus ".png". If hashing fails, the name is
     * the key's last URI path segment. The file itself is not created, and null is returned when
     * the apng folder is unavailable.
     */
    public static File getCacheFile(Context context, String key) {
        String fileName;
        try {
            fileName = String.format("%s.png", md5Hex(key));
        } catch (Exception e) {
            Uri uri = Uri.parse(key);
            fileName = uri.getLastPathSegment();
        }
        File dir = getApngDir();
        if (dir != null && dir.exists()) {
            return new File(dir, fileName);
        }
        return null;
    }
}
