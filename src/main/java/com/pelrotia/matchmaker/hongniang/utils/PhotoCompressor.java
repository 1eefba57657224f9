/*
 * Shrinks photos to JPEG data of about 300 KB and writes it to one fixed file in the app's files
 * directory. It also reads EXIF rotation and rotates bitmaps. compressBitmapFile decodes at full
 * size, while compressSampledBitmapFile first calls decodeSampledBitmap to bring both sides toward
 * 1080 pixels. Both then lower JPEG quality step by step in memory and write the bytes to the path
 * from getCorpImagePath. getImageRotation and rotateBitmap do not touch the compressors: one maps
 * an EXIF orientation to degrees, the other applies an angle. Each method first lets
 * PatchProxy.proxy supply its result.
 */
package com.pelrotia.matchmaker.hongniang.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.media.ExifInterface;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

import org.jacoco.agent.rt.internal_1f1cc91.Offline;

/**
 * 照片工具类
 */
public class PhotoCompressor {
    /**
     * Upper bound in pixels on each side that the sample-size loop in decodeSampledBitmap aims
     * for.
     */
    private static final int MAX_DIMENSION = 1080;
    /**
     * Probe array shared by all methods, created once by $jacocoInit.
     */
    private static transient boolean[] $jacocoData;
    public static ChangeQuickRedirect changeQuickRedirect;

    public PhotoCompressor() {
        boolean[] zArr = $jacocoInit();
        zArr[0] = true;
    }

    /**
     * 把图片压缩到300k以内并写入临时图片文件，压缩过程：1、先以最高质量压缩，将图片保存到byteArrayOutputStream中；
     * 2、如果图片还是太大（>300k），减少压缩率，再次压缩，直到低于300k
     *
     * @return 临时图片路径；图片无法解码时返回空串，写入失败时返回null
     */
    public static String compressBitmapFile(String dir, Context context) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{dir, context}, null, changeQuickRedirect, true, 24308,
                new Class[]{String.class, Context.class}, String.class);
        if (result.isSupported) {
            return (String) result.result;
        }
        boolean[] zArr = $jacocoInit();
        zArr[45] = true;
        // Decodes at full resolution with no sampling, so a very large photo needs its whole pixel
        // buffer in memory.
        Bitmap image = BitmapFactory.decodeFile(dir);
        if (image == null) {
            zArr[46] = true;
            return "";
        }
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        zArr[47] = true;
        // A first pass at quality 100 measures the size before any reduction; if it is already
        // within the limit, the loop never runs.
        image.compress(Bitmap.CompressFormat.JPEG, 100, baos);
        int options = 90;
        zArr[48] = true;
        // Integer division floors to whole KB, so up to 300 KB plus 1023 bytes passes. Quality
        // then runs 90, 80, down to 20 and 10. After the pass at 10, options becomes 5 and the
        // loop breaks, so the written data can still be above 300 KB.
        while (baos.toByteArray().length / 1024 > 300) {   //循环判断如果压缩后图片是否大于300kb,大于继续压缩
            zArr[50] = true;
            baos.reset();                                  //重置baos即清空baos
            zArr[51] = true;
            image.compress(Bitmap.CompressFormat.JPEG, options, baos);
            if (options > 10) {
                options -= 10;                             //每次都减少10
                zArr[52] = true;
            } else {
                options -= 5;                              //每次都减少5
                zArr[53] = true;
            }
            if (options == 5) {
                zArr[55] = true;
                break;
            }
            zArr[54] = true;
        }
        zArr[56] = true;
        // getCorpImagePath deletes any earlier file at this path, so each call replaces the
        // previous output.
        String path = getCorpImagePath(context);
        FileOutputStream fos = null;
        try {
            zArr[57] = true;
            fos = new FileOutputStream(path);
            zArr[58] = true;
            fos.write(baos.toByteArray());
            zArr[59] = true;
            fos.close();
            zArr[60] = true;
        } catch (Exception e) {
            zArr[68] = true;
            e.printStackTrace();
            zArr[69] = true;
            return null;
        } finally {
            // The close in finally repeats the one in try, and it is what releases the stream when
            // write throws; it also runs before the null return.
            zArr[62] = true;
            if (fos != null) {
                try {
                    fos.close();
                    zArr[63] = true;
                } catch (Exception e) {
                    zArr[65] = true;
                    e.printStackTrace();
                    zArr[66] = true;
                }
            } else {
                zArr[61] = true;
            }
        }
        zArr[67] = true;
        return path;
    }

    /**
     * 获取临时图片路径
     */
    public static String getCorpImagePath(Context context) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{context}, null, changeQuickRedirect, true, 24304,
                new Class[]{Context.class}, String.class);
        if (result.isSupported) {
            return (String) result.result;
        }
        boolean[] zArr = $jacocoInit();
        try {
            zArr[1] = true;
            // Both compressors share this one fixed name in the files directory, so two
            // overlapping calls write to the same file.
            File file = new File(context.getFilesDir(), "corp.png");
            zArr[2] = true;
            // An existing file is deleted and not recreated here; the caller's FileOutputStream
            // creates it again when writing. A missing file is created empty.
            if (file.exists()) {
                zArr[3] = true;
                file.delete();
                zArr[4] = true;
            } else {
                file.createNewFile();
                zArr[5] = true;
            }
            String absolutePath = file.getAbsolutePath();
            zArr[6] = true;
            zArr[9] = true;
            return absolutePath;
        } catch (Exception e) {
            // Any exception, such as createNewFile failing, is printed, and an empty path is
            // returned instead of a file path.
            zArr[7] = true;
            e.printStackTrace();
            zArr[8] = true;
            zArr[9] = true;
            return "";
        }
    }

    /**
     * 按采样率解码图片后压缩到300k以内，并写入临时图片文件
     *
     * @return 临时图片路径；图片无法解码时返回空串，写入失败时返回null
     */
    public String compressSampledBitmapFile(String dir, Context context) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{dir, context}, this, changeQuickRedirect, false,
                24309, new Class[]{String.class, Context.class}, String.class);
        if (result.isSupported) {
            return (String) result.result;
        }
        boolean[] zArr = $jacocoInit();
        zArr[85] = true;
        // The sample size starts at 2, so the decoded bitmap is at most half the original on each
        // side, even for small photos.
        Bitmap image = decodeSampledBitmap(dir, 2);
        if (image == null) {
            zArr[86] = true;
            return "";
        }
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        zArr[87] = true;
        // The size loop below matches the one in compressBitmapFile: quality 100 first, then 90
        // down to 10, stopping once the data is within 300 KB.
        image.compress(Bitmap.CompressFormat.JPEG, 100, baos);
        zArr[88] = true;
        int options = 90;
        while (baos.toByteArray().length / 1024 > 300) {   //循环判断如果压缩后图片是否大于300kb,大于继续压缩
            zArr[90] = true;
            baos.reset();                                  //重置baos即清空baos
            zArr[91] = true;
            image.compress(Bitmap.CompressFormat.JPEG, options, baos);
            if (options > 10) {
                options -= 10;                             //每次都减少10
                zArr[92] = true;
            } else {
                options -= 5;                              //每次都减少5
                zArr[93] = true;
            }
            if (options == 5) {
                zArr[95] = true;
                break;
            }
            zArr[94] = true;
        }
        zArr[96] = true;
        String path = getCorpImagePath(context);
        FileOutputStream fos = null;
        try {
            zArr[97] = true;
            fos = new FileOutputStream(path);
            zArr[98] = true;
            fos.write(baos.toByteArray());
            zArr[99] = true;
            fos.close();
            zArr[100] = true;
        } catch (Exception e) {
            zArr[108] = true;
            e.printStackTrace();
            zArr[109] = true;
            return null;
        } finally {
            zArr[102] = true;
            if (fos != null) {
                try {
                    fos.close();
                    zArr[103] = true;
                } catch (Exception e) {
                    zArr[105] = true;
                    e.printStackTrace();
                    zArr[106] = true;
                }
            } else {
                zArr[101] = true;
            }
        }
        zArr[107] = true;
        return path;
    }

    /**
     * 按采样率解码图片，宽高不超过1080；内存不足时采样率加倍后重试
     */
    public Bitmap decodeSampledBitmap(String pathName, int sampleSize) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{pathName, new Integer(sampleSize)}, this,
                changeQuickRedirect, false, 24307, new Class[]{String.class, int.class}, Bitmap.class);
        if (result.isSupported) {
            return (Bitmap) result.result;
        }
        boolean[] zArr = $jacocoInit();
        BitmapFactory.Options opts = new BitmapFactory.Options();
        // A bounds-only decode fills outWidth and outHeight without allocating pixels; the flag is
        // cleared afterwards so the second decode returns a real bitmap.
        opts.inJustDecodeBounds = true;
        zArr[31] = true;
        BitmapFactory.decodeFile(pathName, opts);
        opts.inJustDecodeBounds = false;
        // If the bounds come back unknown, for instance for a missing or non-image file, the
        // sample size is just doubled (2 becomes 4) and the decode below is still tried.
        if (opts.outHeight <= 0) {
            zArr[32] = true;
            sampleSize <<= 1;
            zArr[39] = true;
        } else if (opts.outWidth > 0) {
            zArr[34] = true;
            // Raises the sample size by one until both sides fit at the power of two the decoder
            // rounds it down to. For 4000×3000 starting at 2, the wide side stays 2000 at samples 2
            // and 3, then 1000 at sample 4. 3000/4 = 750, so 4 is used.
            while (opts.outHeight / Integer.highestOneBit(sampleSize) > MAX_DIMENSION ||
                    opts.outWidth / Integer.highestOneBit(sampleSize) > MAX_DIMENSION) {
                sampleSize++;
                zArr[38] = true;
            }
            zArr[36] = true;
        } else {
            zArr[33] = true;
            sampleSize <<= 1;
            zArr[39] = true;
        }
        opts.inSampleSize = sampleSize;
        Bitmap bitmap;
        try {
            zArr[40] = true;
            bitmap = BitmapFactory.decodeFile(pathName, opts);
            zArr[41] = true;
        } catch (OutOfMemoryError e) {
            // On OutOfMemoryError the decode is retried once with double the sample size, for
            // example 4 becoming 8; a second OutOfMemoryError is not caught and reaches the
            // caller.
            opts.inSampleSize = opts.inSampleSize * 2;
            zArr[42] = true;
            bitmap = BitmapFactory.decodeFile(pathName, opts);
            zArr[43] = true;
        }
        zArr[44] = true;
        // The bitmap may be null when the file cannot be decoded, which compressSampledBitmapFile
        // turns into its early return.
        return bitmap;
    }

    /**
     * 获取照片角度
     */
    public int getImageRotation(String path) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{path}, this, changeQuickRedirect, false, 24305,
                new Class[]{String.class}, int.class);
        if (result.isSupported) {
            return (Integer) result.result;
        }
        boolean[] zArr = $jacocoInit();
        int digree = 0;
        ExifInterface exifInterface = null;
        try {
            zArr[10] = true;
            // If the EXIF data cannot be read, the IOException is printed and the method reports 0
            // degrees.
            exifInterface = new ExifInterface(path);
            zArr[11] = true;
        } catch (IOException ex) {
            zArr[17] = true;
            ex.printStackTrace();
            zArr[18] = true;
        }
        if (exifInterface != null) {
            // Only the three pure rotations map to degrees. Normal, flipped, transposed, unknown
            // or missing orientation values all give 0. Example: ORIENTATION_ROTATE_270 gives 270.
            int ori = exifInterface.getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL);    //获取旋转信息
            switch (ori) {
                case ExifInterface.ORIENTATION_ROTATE_90:
                    digree = 90;
                    zArr[13] = true;
                    break;
                case ExifInterface.ORIENTATION_ROTATE_180:
                    digree = 180;
                    zArr[14] = true;
                    break;
                case ExifInterface.ORIENTATION_ROTATE_270:
                    digree = 270;
                    zArr[15] = true;
                    break;
                default:
                    zArr[12] = true;
                    break;
            }
            zArr[16] = true;
        }
        zArr[19] = true;
        return digree;
    }

    /**
     * 照片旋转
     */
    public Bitmap rotateBitmap(int angle, Bitmap bitmap) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{new Integer(angle), bitmap}, this, changeQuickRedirect,
                false, 24306, new Class[]{int.class, Bitmap.class}, Bitmap.class);
        if (result.isSupported) {
            return (Bitmap) result.result;
        }
        boolean[] zArr = $jacocoInit();
        Bitmap returnBm = null;
        zArr[20] = true;
        Matrix matrix = new Matrix();
        zArr[21] = true;
        // Positive angles rotate clockwise on screen; for example, 90 turns a 400×300 bitmap into
        // 300×400, with filtering on.
        matrix.postRotate(angle);
        try {
            zArr[22] = true;
            returnBm = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
            zArr[23] = true;
        } catch (OutOfMemoryError e) {
            // When memory runs out, no new bitmap is made, and the input is returned unchanged
            // below.
            zArr[24] = true;
        }
        if (returnBm == null) {
            returnBm = bitmap;
            zArr[26] = true;
        } else {
            zArr[25] = true;
        }
        // The input is recycled only when a distinct bitmap was produced, so after a successful
        // rotation the caller must not use the bitmap it passed in. When createBitmap hands back
        // the input itself, as it can for angle 0, the input is kept.
        if (bitmap == returnBm) {
            zArr[27] = true;
        } else {
            zArr[28] = true;
            bitmap.recycle();
            zArr[29] = true;
        }
        zArr[30] = true;
        return returnBm;
    }

    /**
     * Fetches the probes once through Offline.getProbes and caches them. The 125 entries cover
     * every probe index used in this class.
     */
    private static boolean[] $jacocoInit() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], null, changeQuickRedirect, true, 24310, new Class[0],
                boolean[].class);
        if (result.isSupported) {
            return (boolean[]) result.result;
        }
        boolean[] zArr = PhotoCompressor.$jacocoData;
        if (zArr != null) {
            return zArr;
        }
        boolean[] probes = Offline.getProbes(-4846448450382599645L, "com/pelrotia/matchmaker/hongniang/utils/PhotoUtils", 125);
        PhotoCompressor.$jacocoData = probes;
        return probes;
    }
}
