/*
 * Builds cache file paths on the device and writes bitmaps into them as JPEG files. Bitmaps flow
 * from cacheImageFromFile or saveBitmapToCache into cacheBitmap. cacheBitmap picks a path through
 * getImageFile and resolveImageFile, which use a first-character subdirectory under the directory
 * from getStorageDirByType, and then writes the bitmap with saveBitmapAsJpeg.
 * createWritableCacheFile and getCacheFile lay out paths the same way under
 * Configs.getAudio2Dir(). Each static method first offers its call to the Robust PatchProxy
 * through the shared changeQuickRedirect field and returns the patch result when it is supported;
 * otherwise it runs its body and sets JaCoCo coverage flags in a shared, lazily loaded array.
 */
package com.pelrotia.matchmaker.util;

import android.graphics.Bitmap;

import com.talvetra.mmutil.log.Log4Android;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.pelrotia.matchmaker.Configs;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;

import org.jacoco.agent.rt.internal_1f1cc91.Offline;

public class MediaFileUtil {
    /**
     * Coverage flags loaded once by getProbes; every reached branch sets its own index, from 0 to
     * 98.
     */
    private static transient boolean[] probes;
    /**
     * Consulted by every static method before its body runs; when PatchProxy reports the call as
     * supported, the patch's result replaces the method's own.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    public MediaFileUtil() {
        boolean[] probes2 = getProbes();
        probes2[0] = true;
    }

    /**
     * Unless the patch redirect supplies a value, this returns null, so resolveImageFile keeps its
     * primary path.
     */
    private static File resolveFallbackFile(String fileName, int type, String imageSizeSuffix) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{fileName, new Integer(type), imageSizeSuffix}, null,
                changeQuickRedirect, true, 28780, new Class[]{String.class, int.class, String.class}, File.class);
        if (result.isSupported) {
            return (File) result.result;
        }
        getProbes()[45] = true;
        return null;
    }

    /**
     * Delegates with clipping off, so the image goes through the 480 by 480 decode and the 150
     * square crop; the clip size and spec play no part on this path.
     */
    public static File cacheThumbnailFile(File file, String fileName, int quality) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{file, fileName, new Integer(quality)}, null,
                changeQuickRedirect, true, 28778, new Class[]{File.class, String.class, int.class}, File.class);
        if (result.isSupported) {
            return (File) result.result;
        }
        boolean[] probes2 = getProbes();
        File cacheImageFromFile = cacheImageFromFile(file, fileName, quality, false, 0, "");
        probes2[28] = true;
        return cacheImageFromFile;
    }

    /**
     * Returns null when the file is null or missing, or when decoding yields a null or already
     * recycled bitmap; otherwise it returns whatever saveBitmapToCache produced.
     */
    public static File cacheImageFromFile(File file, String fileName, int quality, boolean clipCircleRadius, int clipSize, String clipSpec) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{file, fileName, new Integer(quality),
                new Byte(clipCircleRadius ? (byte) 1 : (byte) 0), new Integer(clipSize), clipSpec}, null,
                changeQuickRedirect, true, 28779,
                new Class[]{File.class, String.class, int.class, boolean.class, int.class, String.class}, File.class);
        if (result.isSupported) {
            return (File) result.result;
        }
        boolean[] probes2 = getProbes();
        if (file == null) {
            probes2[29] = true;
        } else if (!file.exists()) {
            probes2[30] = true;
        } else {
            File saveBitmapToCache = null;
            Bitmap bitmap;
            if (!clipCircleRadius) {
                probes2[32] = true;
                // The non-clip path decodes the file path with 480 and 480 passed as bounds to
                // BitmapUtils.decodeScaledFile.
                bitmap = BitmapUtils.decodeScaledFile(file.getAbsolutePath(), 480, 480);
                probes2[33] = true;
            } else {
                // The clip path crops straight from the file path with the caller's size and spec,
                // and it skips the later 150 crop.
                bitmap = BitmapUtils.cropCenterSquare(file.getAbsolutePath(), clipSize, clipSpec);
                probes2[34] = true;
            }
            probes2[35] = true;
            if (bitmap == null) {
                probes2[36] = true;
            } else if (bitmap.isRecycled()) {
                probes2[37] = true;
            } else {
                if (clipCircleRadius) {
                    probes2[40] = true;
                } else {
                    probes2[38] = true;
                    // The decoded bitmap is replaced by its 150 center-square crop, and only that
                    // crop is saved and recycled below.
                    Bitmap cropped = BitmapUtils.cropCenterSquare(bitmap, 150, false);
                    probes2[39] = true;
                    bitmap = cropped;
                }
                probes2[41] = true;
                // The value 18 passed here reaches getImageFile as the type argument through
                // cacheBitmap, which selects the cache root directory.
                saveBitmapToCache = saveBitmapToCache(fileName, bitmap, 18, false);
                probes2[42] = true;
                // Recycling only after the save means the bitmap must not be touched by callers
                // afterwards.
                bitmap.recycle();
                probes2[43] = true;
            }
            probes2[44] = true;
            return saveBitmapToCache;
        }
        probes2[31] = true;
        return null;
    }

    /**
     * Only type 18 maps to a directory (Configs.getCacheRootDir()); any other type yields null,
     * which makes resolveImageFile return null.
     */
    public static File getStorageDirByType(int type) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{new Integer(type)}, null, changeQuickRedirect, true,
                28782, new Class[]{int.class}, File.class);
        if (result.isSupported) {
            return (File) result.result;
        }
        boolean[] probes2 = getProbes();
        File dir = null;
        if (type != 18) {
            probes2[47] = true;
        } else {
            dir = Configs.getCacheRootDir();
            probes2[48] = true;
        }
        probes2[49] = true;
        return dir;
    }

    /**
     * Always asks resolveImageFile for the ".jpg_" suffix, so a name "abc" of type 18 resolves to
     * <cache root>/a/abc.jpg_.
     */
    public static File getImageFile(String fileName,int type) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{fileName, new Integer(type)}, null,
                changeQuickRedirect, true, 28781, new Class[]{String.class, int.class}, File.class);
        if (result.isSupported) {
            return (File) result.result;
        }
        boolean[] probes2 = getProbes();
        File resolveImageFile = resolveImageFile(fileName, type, ".jpg_");
        probes2[46] = true;
        return resolveImageFile;
    }

    /**
     * Returns a path whether or not the file exists, so callers that read must check existence
     * themselves; it creates the parent directory as a side effect.
     */
    public static File resolveImageFile(String fileName,int type,String sizeSuffix) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{fileName, new Integer(type), sizeSuffix}, null,
                changeQuickRedirect, true, 28777, new Class[]{String.class, int.class, String.class}, File.class);
        if (result.isSupported) {
            return (File) result.result;
        }
        boolean[] probes2 = getProbes();
        // This guard also protects the substring(0, 1) below, which would throw on an empty name.
        if (StringUtils.isEmpty(fileName)) {
            probes2[9] = true;
            return null;
        }
        File file;
        // For type 18 the file is bucketed under a subdirectory named by its first character, e.g.
        // "photo1" goes into <root>/p/; other types use the type directory directly, which is null
        // here.
        if (type != 18) {
            file = getStorageDirByType(type);
            probes2[11] = true;
        } else {
            File storageDir = getStorageDirByType(type);
            file = new File(storageDir, fileName.substring(0, 1));
            probes2[10] = true;
        }
        if (file != null) {
            probes2[12] = true;
            if (file.exists()) {
                probes2[13] = true;
            } else {
                probes2[14] = true;
                file.mkdirs();
                probes2[15] = true;
            }
            String suffix;
            // A null or empty suffix collapses to "", so the name is used bare.
            if (AudioUrlUtils.isNotEmpty(sizeSuffix)) {
                probes2[16] = true;
                suffix = sizeSuffix;
            } else {
                probes2[17] = true;
                suffix = "";
            }
            File candidateFile = new File(file, fileName + suffix);
            probes2[18] = true;
            if (candidateFile.exists()) {
                probes2[19] = true;
            } else {
                probes2[20] = true;
                // The fallback is tried only when the primary candidate is absent, and it wins
                // only if it is non-null and exists on disk.
                File resolveFallbackFile = resolveFallbackFile(fileName, type, sizeSuffix);
                probes2[21] = true;
                if (resolveFallbackFile != null && resolveFallbackFile.exists()) {
                    probes2[23] = true;
                    return resolveFallbackFile;
                }
                probes2[22] = true;
            }
            if (AudioUrlUtils.isNotEmpty(sizeSuffix)) {
                probes2[24] = true;
            } else {
                probes2[25] = true;
                sizeSuffix = "";
            }
            // Same path as candidateFile; it is returned even when neither it nor the fallback
            // exists yet, so writers can create it.
            File imageFile = new File(file, fileName + sizeSuffix);
            probes2[26] = true;
            return imageFile;
        }
        probes2[27] = true;
        return null;
    }

    /**
     * Returns the passed file on every path that does not throw, whether or not the write
     * succeeded; failures are only logged. A null file returns null before anything is opened.
     */
    public static File saveBitmapAsJpeg(Bitmap bitmap, File file, int quality) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{bitmap, file, new Integer(quality)}, null,
                changeQuickRedirect, true, 28783, new Class[]{Bitmap.class, File.class, int.class}, File.class);
        if (result.isSupported) {
            return (File) result.result;
        }
        boolean[] probes2 = getProbes();
        if (file == null) {
            probes2[50] = true;
            return file;
        }
        // A non-positive quality falls back to 85, e.g. 0 becomes 85 while 90 is kept.
        if (quality > 0) {
            probes2[51] = true;
        } else {
            quality = 85;
            probes2[52] = true;
        }
        OutputStream fileOutputStream = null;
        try {
            probes2[53] = true;
            fileOutputStream = new FileOutputStream(file);
            probes2[54] = true;
            // A null bitmap makes this throw a NullPointerException, which the Exception branch
            // logs before returning the file.
            bitmap.compress(Bitmap.CompressFormat.JPEG, quality, fileOutputStream);
        } catch (FileNotFoundException e) {
            probes2[60] = true;
            Log4Android.j().g(e);
            if (fileOutputStream == null) {
                probes2[61] = true;
            } else {
                try {
                    probes2[62] = true;
                    fileOutputStream.close();
                    probes2[63] = true;
                } catch (IOException e1) {
                    probes2[64] = true;
                    Log4Android.j().g(e1);
                    probes2[65] = true;
                }
            }
            probes2[78] = true;
            return file;
        } catch (Exception e) {
            probes2[66] = true;
            Log4Android.j().g(e);
            if (fileOutputStream == null) {
                probes2[67] = true;
            } else {
                try {
                    probes2[68] = true;
                    fileOutputStream.close();
                    probes2[69] = true;
                } catch (IOException e1) {
                    probes2[70] = true;
                    Log4Android.j().g(e1);
                    probes2[71] = true;
                }
            }
            probes2[78] = true;
            return file;
        } catch (Throwable th) {
            if (fileOutputStream == null) {
                probes2[72] = true;
            } else {
                try {
                    probes2[73] = true;
                    fileOutputStream.close();
                    probes2[74] = true;
                } catch (IOException e1) {
                    probes2[75] = true;
                    Log4Android.j().g(e1);
                    probes2[76] = true;
                }
            }
            probes2[77] = true;
            throw th;
        }
        // On the normal path the stream is closed here, and a close failure is only logged.
        try {
            probes2[56] = true;
            fileOutputStream.close();
            probes2[57] = true;
        } catch (IOException e3) {
            probes2[58] = true;
            Log4Android.j().g(e3);
            probes2[59] = true;
        }
        probes2[78] = true;
        return file;
    }

    /**
     * Apart from the patch check and a coverage flag it has no effect, so cacheBitmap's call
     * matters only when a patch handles it.
     */
    private static void notifyFileSaved(String fileName, int type, File file)  {
        if (PatchProxy.proxy(new Object[]{fileName, new Integer(type), file}, null, changeQuickRedirect, true, 28776,
                new Class[]{String.class, int.class, File.class}, void.class).isSupported) {
            return;
        }
        getProbes()[8] = true;
    }

    /**
     * Fixes the JPEG quality at 85 by passing it as cacheBitmap's last argument.
     */
    public static File saveBitmapToCache(String fileName, Bitmap bitmap, int quality, boolean skipMediaStore)  {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{fileName, bitmap, new Integer(quality),
                new Byte(skipMediaStore ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect, true, 28774,
                new Class[]{String.class, Bitmap.class, int.class, boolean.class}, File.class);
        if (result.isSupported) {
            return (File) result.result;
        }
        boolean[] probes2 = getProbes();
        File cacheBitmap = cacheBitmap(fileName, bitmap, quality, skipMediaStore, 85);
        probes2[1] = true;
        return cacheBitmap;
    }

    /**
     * Returns null for an empty name; otherwise it returns the resolved file even if the JPEG
     * write failed, and null if no directory resolves.
     */
    public static File cacheBitmap(String fileName, Bitmap bitmap, int quality, boolean skipMediaStore, int imageSize)  {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{fileName, bitmap, new Integer(quality),
                new Byte(skipMediaStore ? (byte) 1 : (byte) 0), new Integer(imageSize)}, null, changeQuickRedirect,
                true, 28775, new Class[]{String.class, Bitmap.class, int.class, boolean.class, int.class}, File.class);
        if (result.isSupported) {
            return (File) result.result;
        }
        boolean[] probes2 = getProbes();
        if (StringUtils.isEmpty(fileName)) {
            probes2[2] = true;
            return null;
        }
        // The quality parameter is what picks the storage type here, so only 18 gives a non-null
        // file.
        File imageFile = getImageFile(fileName, quality);
        probes2[3] = true;
        // The imageSize parameter becomes the JPEG quality, and values of zero or below turn into
        // 85.
        saveBitmapAsJpeg(bitmap, imageFile, imageSize);
        probes2[4] = true;
        notifyFileSaved(fileName, quality, imageFile);
        // Both branches only set coverage flags, so skipMediaStore does not change the result.
        if (!skipMediaStore) {
            probes2[5] = true;
        } else {
            probes2[6] = true;
        }
        probes2[7] = true;
        return imageFile;
    }

    /**
     * A null name throws a NullPointerException and an empty one a StringIndexOutOfBoundsException
     * at the substring call, since nothing guards them.
     */
    public static File createWritableCacheFile(String fileName) throws IOException {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{fileName}, null, changeQuickRedirect, true, 28784,
                new Class[]{String.class}, File.class);
        if (result.isSupported) {
            return (File) result.result;
        }
        boolean[] probes2 = getProbes();
        // Buckets by first character, e.g. "voice01" becomes <Configs.getAudio2Dir()>/v/voice01.
        File file = new File(Configs.getAudio2Dir(), fileName.substring(0, 1));
        probes2[79] = true;
        if (file.exists()) {
            probes2[80] = true;
        } else {
            probes2[81] = true;
            file.mkdirs();
            probes2[82] = true;
        }
        File cacheFile = new File(file, fileName);
        probes2[83] = true;
        // Any existing file is deleted before createNewFile, so the caller always starts from an
        // empty file.
        deleteFile(cacheFile);
        probes2[84] = true;
        cacheFile.createNewFile();
        probes2[85] = true;
        // After creation the file must be writable; if not, an IOException naming the parent
        // directory is thrown instead of returning the file.
        if (!cacheFile.canWrite()) {
            probes2[86] = true;
            IOException exception = new IOException("Cannot write to " + cacheFile.getParent());
            probes2[87] = true;
            throw exception;
        }
        probes2[88] = true;
        return cacheFile;
    }

    /**
     * Silently does nothing for a null or missing file; the result of delete is not checked.
     */
    public static void deleteFile(File file) throws IOException {
        if (PatchProxy.proxy(new Object[]{file}, null, changeQuickRedirect, true, 28786, new Class[]{File.class},
                void.class).isSupported) {
            return;
        }
        boolean[] probes2 = getProbes();
        if (file == null) {
            probes2[94] = true;
        } else if (!file.exists()) {
            probes2[95] = true;
        } else {
            probes2[96] = true;
            file.delete();
            probes2[97] = true;
        }
        probes2[98] = true;
    }

    /**
     * Same bucketing as createWritableCacheFile, but it only ensures the directory exists and
     * neither deletes nor creates the file.
     */
    public static File getCacheFile(String fileName) throws IOException {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{fileName}, null, changeQuickRedirect, true, 28785,
                new Class[]{String.class}, File.class);
        if (result.isSupported) {
            return (File) result.result;
        }
        boolean[] probes2 = getProbes();
        File file = new File(Configs.getAudio2Dir(), fileName.substring(0, 1));
        probes2[89] = true;
        if (file.exists()) {
            probes2[90] = true;
        } else {
            probes2[91] = true;
            file.mkdirs();
            probes2[92] = true;
        }
        File cacheFile = new File(file, fileName);
        probes2[93] = true;
        return cacheFile;
    }

    // Lazily fetches the JaCoCo coverage probes of this class.
    private static boolean[] getProbes() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], null, changeQuickRedirect, true, 28787, new Class[0],
                boolean[].class);
        if (result.isSupported) {
            return (boolean[]) result.result;
        }
        // The first call loads the array through Offline.getProbes and caches it in the static
        // field; later calls reuse that same array.
        boolean[] current = probes;
        if (current == null) {
            boolean[] probes2 = Offline.getProbes(2298398965972138389L, "com/pelrotia/matchmaker/util/MediaFileUtil", 99);
            probes = probes2;
            return probes2;
        }
        return current;
    }
}
