/*
 * Decodes, samples, scales, crops, rounds and measures Android bitmaps through static helpers that
 * keep no shared state. Most decoders first run BitmapFactory with inJustDecodeBounds to read only
 * the size, pick an inSampleSize, decode the sampled image, then fit it with a Matrix or
 * createScaledBitmap. readExifRotation feeds decodeScaledFile and fixOrientation, so file-based
 * paths turn the pixels upright. cropCenterSquare builds on decodeScaledFile, and compressFile
 * builds on cropCenterSquare. decodeUriScaled routes a Uri to decodeFileScaled or decodeUri and
 * retries with smaller limits when nothing is decoded. Some methods recycle the bitmap they are
 * given, so callers must use the returned bitmap after such a call.
 */
package com.pelrotia.matchmaker.util;

import android.content.ContentResolver;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.BitmapRegionDecoder;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.media.ExifInterface;
import android.net.Uri;
import android.os.Build;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.talvetra.framework.utils.ResourceUtils;
import com.talvetra.mmutil.StreamUtils;
import com.talvetra.mmutil.log.Log4Android;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

@SuppressWarnings("unused")
public class BitmapUtils {

    /**
     * Encodes as JPEG at quality 100, so any alpha channel is lost; a null bitmap yields null
     * rather than an empty array.
     */
    public static byte[] bitmapToBytes(Bitmap bitmap) {
        if (bitmap == null) {
            return null;
        } else {
            ByteArrayOutputStream baos = new ByteArrayOutputStream();
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, baos);
            return baos.toByteArray();
        }
    }

    public static Bitmap decodeFile(String filePath) {
        // Catching Throwable turns an OutOfMemoryError or runtime error from the decoder into a
        // null result, the same value BitmapFactory gives for undecodable data.
        try {
            return BitmapFactory.decodeFile(filePath);
        } catch (Throwable e) {
            return null;
        }
    }

    /**
     * Samples the file down so its longer side is near its target, then scales it exactly with a
     * Matrix and applies the EXIF rotation.
     */
    public static Bitmap decodeScaledFile(String pathName, int targetWidth, int targetHeight) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;

        BitmapFactory.decodeFile(pathName, options);
        int photoWidth = options.outWidth;
        int photoHeight = options.outHeight;
        // The factor is the longer side divided by its target, floored at 1. For a 4000x3000 file
        // with targets 800x800 it is 5, which the decoder rounds down to the power of two 4,
        // giving 1000x750; rate is then 800/1000, so the result is 800x600.
        int scaleFactor = 1;
        if (photoWidth > photoHeight) {
            scaleFactor = photoWidth / targetWidth;
        } else {
            scaleFactor = photoHeight / targetHeight;
        }
        if (scaleFactor < 1) {
            scaleFactor = 1;
        }
        options.inJustDecodeBounds = false;
        options.inSampleSize = scaleFactor;

        Bitmap bitmap = BitmapFactory.decodeFile(pathName, options);
        if (bitmap == null) {
            return null;
        }
        int w_bimap = bitmap.getWidth();
        int h_bimap = bitmap.getHeight();
        // A sample smaller than both targets is returned as decoded, with neither the matrix scale
        // nor the EXIF rotation applied.
        if (w_bimap < targetWidth && h_bimap < targetHeight) {
            return bitmap;
        }
        float rate;
        // rate fits the longer side of the sample to its target, and the shorter side shrinks by
        // the same factor, so the aspect ratio holds.
        if (w_bimap > h_bimap) {
            rate = (float) targetWidth / (float) w_bimap;
        } else {
            rate = (float) targetHeight / (float) h_bimap;
        }
        Matrix matrix = new Matrix();
        // rotation stays 0 when the EXIF read fails, so the image is then only scaled.
        int rotation = 0;
        try {
            rotation = readExifRotation(pathName);
        } catch (IOException e) {
            Log4Android.getInstance().error(e);
        }
        matrix.postScale(rate, rate);
        matrix.postRotate(rotation);
        Bitmap scaledBitmap = Bitmap.createBitmap(bitmap, 0, 0, w_bimap, h_bimap, matrix, true);
        // createBitmap can hand back its source when nothing changes, so the sample is recycled
        // only when a new bitmap was made.
        if (scaledBitmap != bitmap) {
            bitmap.recycle();
        }
        return scaledBitmap;
    }

    public static Bitmap cropRegion(String filePath, int inDenseSampleSize, String bkgImageLoadFile) {
        Bitmap bitmap = null;
        try {
            // The region is a square of side 2L centred on the image, L being half the width
            // capped at 1500, stretched vertically by half of inDenseSampleSize on each side. L
            // never exceeds halfW, so x1 stays at least 0 and x2 at most the width; only the y
            // bounds need clamping.
            BitmapFactory.Options options = new BitmapFactory.Options();
            options.inJustDecodeBounds = true;
            BitmapFactory.decodeFile(filePath, options);
            int photo_w = options.outWidth;
            int photo_h = options.outHeight;
            int halfW = photo_w / 2;
            int halfH = photo_h / 2;
            int halfD = inDenseSampleSize > 0 ? (inDenseSampleSize / 2) : inDenseSampleSize;
            int L = halfW > 1500 ? 1500: halfW;
            int x1 = halfW - L;
            int x2 = halfW + L;
            // Example: a 4000x3000 file with inDenseSampleSize 100 gives halfD 50 and L 1500, so x
            // runs 500 to 3500 and y runs -50 to 3050 before clamping to 0 to 3000.
            int y1 = halfH - L - halfD;
            int y2 = halfH + L + halfD;
            y1 = y1<0 ? 0: y1;
            y2 = y2>photo_h ? photo_h: y2;
            Bitmap photo = null;

            // An existing background file skips the crop entirely; it is decoded whole, without
            // sampling, and returned.
            if (!StringUtils.isEmpty(bkgImageLoadFile)) {
                File photoFile = new File(bkgImageLoadFile);
                if (photoFile.exists()) {
                    photo = BitmapFactory.decodeFile(photoFile.getAbsolutePath());
                    return photo;
                }
            }

            // The stream is closed as soon as the decoder is created, and the decoder is recycled
            // after its single decodeRegion call.
            InputStream stream = new FileInputStream(filePath);
            BitmapRegionDecoder decoder;
            try {
                decoder = BitmapRegionDecoder.newInstance(stream, false);
            } finally {
                StreamUtils.closeQuietly(stream);
            }

            options.inJustDecodeBounds = false;
            // L below 550 means a width under about 1100 pixels, decoded at half size; larger
            // images use 8, so the 3000x3000 region above decodes at 375x375.
            if (L < 550) {
                options.inSampleSize = 2;
            } else {
                options.inSampleSize = 8;
            }
            try {
                bitmap = decoder.decodeRegion(new Rect(x1, y1, x2, y2), options);
            } finally {
                decoder.recycle();
            }

        } catch (Exception e) {
            // Any exception is logged and leaves bitmap null.
            Log4Android.getInstance().error(e);
        }
        return bitmap;
    }

    public static Bitmap loadResource(int resId) {
        Bitmap mBitmap = null;
        try {
            // Any Throwable during decoding, including OutOfMemoryError, gives null.
            mBitmap = BitmapFactory.decodeResource(ResourceUtils.getResources(), resId);
        } catch (Throwable e) {
            return null;
        }
        return mBitmap;
    }

    /**
     * 根据drawable获取对应的bitmap
     *
     * @param drawable
     * @return
     */
    public static Bitmap drawableToBitmap(Drawable drawable) {
        // The bitmap matches the drawable's intrinsic size, so a drawable that reports none (-1)
        // makes createBitmap throw. Opaque drawables get RGB_565, half the memory of ARGB_8888,
        // since they need no alpha.
        int width = drawable.getIntrinsicWidth();
        int height = drawable.getIntrinsicHeight();
        Bitmap bitmap = Bitmap.createBitmap(
                width, height,
                drawable.getOpacity() != PixelFormat.OPAQUE ? Bitmap.Config.ARGB_8888 : Bitmap.Config.RGB_565);
        Canvas canvas = new Canvas(bitmap);
        drawable.setBounds(0, 0, width, height);
        drawable.draw(canvas);
        return bitmap;
    }

    /**
     * 对bitmap进行缩放,比例由scale决定
     *
     * @param origin
     * @param scale
     * @return
     */
    public static Bitmap scaleBitmapBy(@NonNull Bitmap origin, float scale) {
        // Scales both axes by the same factor with filtering, so 0.5 on a 400x300 bitmap gives
        // 200x150; the source is not recycled.
        Matrix matrix = new Matrix();
        matrix.setScale(scale, scale);
        return Bitmap.createBitmap(origin, 0, 0, origin.getWidth(), origin.getHeight(), matrix, true);
    }

    /**
     * 缩放到指定的长宽
     *
     * @param origin
     * @param w
     * @param h
     * @return
     */
    public static Bitmap resizeBitmap(Bitmap origin, int w, int h) {
        if (origin == null) {
            return null;
        }
        // The axes scale independently, so the aspect ratio is not kept: 200x100 resized to
        // 100x100 scales x by 0.5 and y by 1.
        int width = origin.getWidth();
        int height = origin.getHeight();
        Matrix matrix = new Matrix();
        matrix.postScale(((float) w / width), ((float) h / height));
        return Bitmap.createBitmap(origin, 0, 0, width, height, matrix, true);
    }

    /**
     * 把bitmap转圆角
     *
     * @param bitmap
     * @param radius 圆角角度
     * @return
     */
    public static Bitmap toRoundedCorners(Bitmap bitmap, float radius) {
        if (bitmap == null) {
            return null;
        }
        int w = bitmap.getWidth();
        int h = bitmap.getHeight();
        // The output starts fully transparent and the rounded rectangle is drawn as an opaque
        // mask; SRC_IN then keeps source pixels only where the mask has alpha, so the cut corners
        // stay transparent and the mask's own colour never reaches the result.
        Bitmap output = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(output);
        Paint paint = new Paint();
        Rect rect = new Rect(0, 0, bitmap.getWidth(), bitmap.getHeight());
        RectF rectf = new RectF(rect);
        paint.setAntiAlias(true);
        canvas.drawARGB(0, 0, 0, 0);
        paint.setColor(0xff424242);
        canvas.drawRoundRect(rectf, radius, radius, paint);

        paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_IN));
        canvas.drawBitmap(bitmap, rect, rect, paint);

        return output;
    }

    /**
     * 把bitmap设置成每个角都可以控制的圆角
     *
     * @param bitmap
     * @param lt     左上圆角角度
     * @param lb     左下圆角角度
     * @param rt     右上圆角角度
     * @param rb     右下圆角角度
     * @return
     */
    public static Bitmap toRoundedCornersEach(Bitmap bitmap, int lt, int lb, int rt, int rb) {
        if (bitmap == null) {
            return null;
        } else if (lt != lb || lt != rt || rt != rb) {
            // 四个角不同,逐角绘制
        } else {
            return toRoundedCorners(bitmap, lt);
        }
        // Reached only when at least one radius differs; four equal radii go through
        // toRoundedCorners.
        int w = bitmap.getWidth();
        int h = bitmap.getHeight();
        Bitmap output = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(output);
        Paint paint = new Paint();
        Rect rect = new Rect(0, 0, bitmap.getWidth(), bitmap.getHeight());
        RectF rectf = new RectF(rect);
        paint.setAntiAlias(true);
        canvas.drawARGB(0, 0, 0, 0);
        paint.setColor(0xff424242);

        // The mask is the union of a full rounded rectangle at the largest radius and four
        // quadrant rectangles rounded by their own radius. The quadrants' rounded inner corners
        // lie inside the full rectangle and are filled by it, while at each outer corner the
        // smaller radius covers more, so every corner ends up with its own radius.
        float maxRadius = Math.max(Math.max(Math.max(lt, lb), rt), rb);
        canvas.drawRoundRect(rectf, maxRadius, maxRadius, paint);

        RectF lt_r = new RectF(0, 0, bitmap.getWidth() / 2, bitmap.getHeight() / 2);
        RectF lb_r = new RectF(0, (bitmap.getHeight()) / 2, bitmap.getWidth() / 2, bitmap.getHeight());
        RectF rt_r = new RectF(bitmap.getWidth() / 2, 0, bitmap.getWidth(), bitmap.getHeight() / 2);
        RectF rb_r = new RectF((bitmap.getWidth()) / 2, bitmap.getHeight() / 2, bitmap.getWidth(), bitmap.getHeight());

        canvas.drawRoundRect(lt_r, lt, lt, paint);
        canvas.drawRoundRect(lb_r, lb, lb, paint);
        canvas.drawRoundRect(rt_r, rt, rt, paint);
        canvas.drawRoundRect(rb_r, rb, rb, paint);

        paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_IN));
        canvas.drawBitmap(bitmap, rect, rect, paint);

        return output;
    }

    /**
     * Desc: 根据参数解析字符流，获取对应的Bitmap
     */
    public static Bitmap decodeUri(ContentResolver contentResolver, Uri uri, int maxWidth, int maxHeight) {
        // The Uri is opened once to read the bounds and again to decode, because the first stream
        // has been consumed. Any Throwable is swallowed, so a failure at any step gives null.
        Bitmap mBitmap = null;
        InputStream input = null;
        try {
            BitmapFactory.Options options = new BitmapFactory.Options();
            options.inJustDecodeBounds = true;

            input = contentResolver.openInputStream(uri);
            BitmapFactory.decodeStream(input, null, options);
            int w = options.outWidth;
            int h = options.outHeight;
            input.close();

            if (w > maxWidth || h > maxHeight) {
                // i is the smallest divisor that brings both sides within the limits; using i-1
                // keeps at least one side above its limit so createScaledBitmap only shrinks. For
                // 4000x3000 into 1000x1000, i is 4 and inSampleSize 3 is rounded by the decoder to
                // 2, giving 2000x1500.
                int i = 1;
                while (w / i > maxWidth || h / i > maxHeight) {
                    i++;
                }
                options.inSampleSize = i-1;
                options.inJustDecodeBounds = false;
                options.inPreferredConfig = Bitmap.Config.ARGB_8888;
                options.inPurgeable = true;

                input = contentResolver.openInputStream(uri);

                Bitmap decoded = BitmapFactory.decodeStream(input, null, options);
                if (decoded == null) {
                    return null;
                }

                int rw = decoded.getWidth();
                int rh = decoded.getHeight();
                // 保持宽高比缩放到最大宽高以内
                double targetW = maxWidth;
                double targetH = maxHeight;
                // The side with the larger ratio to its limit is pinned to that limit and the
                // other follows the aspect ratio: for 2000x1500 the ratios are 2 and 1.5, so width
                // becomes 1000 and height 750.
                if ((double) rw / targetW < (double) rh / targetH) {
                    targetW = targetH / (double) rh * (double) rw;
                } else {
                    targetH = targetW / (double) rw * (double) rh;
                }
                rw = Math.round((float) targetW);
                rh = Math.round((float) targetH);
                Bitmap scaled = Bitmap.createScaledBitmap(decoded, rw, rh, true);
                decoded.recycle();
                mBitmap = scaled;

            } else {
                // Images already within the limits are decoded at full size without sampling or
                // scaling.
                options.inJustDecodeBounds = false;
                options.inPreferredConfig = Bitmap.Config.ARGB_8888;

                input = contentResolver.openInputStream(uri);
                mBitmap = BitmapFactory.decodeStream(input, null, options);
                input.close();
            }
        } catch (Throwable e) {
        } finally {
            StreamUtils.closeQuietly(input);
        }

        return mBitmap;
    }

    /**
     * 获取bitmap占用的内存大小,byte
     *
     * @param bitmap
     * @return
     */
    public static int getBitmapSize(Bitmap bitmap) {
        // From KitKat the allocation size is reported, which can exceed the bytes in use when a
        // bitmap reuses a larger buffer; earlier releases use row bytes times height.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            return bitmap.getAllocationByteCount();
        } else {
            return bitmap.getRowBytes() * bitmap.getHeight();
        }
    }

    /**
     * 对图片文件进行压缩,不是很彻底
     *
     * @param file
     * @return
     */
    public static File compressFile(File file) {
        Bitmap bitmap = null;
        try {
            // Writes a 150x150 centre-square JPEG at quality 85 next to the input, named with a
            // trailing underscore, and returns that file; the full-size decode is recycled inside
            // cropCenterSquare. When decoding fails the output file is still created, left empty
            // and returned, while any Throwable is logged and gives null.
            BitmapFactory.Options opts = new BitmapFactory.Options();
            opts.inJustDecodeBounds = true;
            BitmapFactory.decodeFile(file.getPath(), opts);
            bitmap = BitmapFactory.decodeFile(file.getPath());
            bitmap = cropCenterSquare(bitmap, 150f, true);
            File out = new File(file.getParent(), file.getName() + "_");
            FileOutputStream outputStream = new FileOutputStream(out);
            if (bitmap != null) {
                bitmap.compress(Bitmap.CompressFormat.JPEG, 85, outputStream);
                bitmap.recycle();
            }
            StreamUtils.closeQuietly(outputStream);
            return out;
        } catch (Throwable e) {
            Log4Android.getInstance().error(e);
            return null;
        }
    }

    public static Bitmap scaleBitmap(Bitmap origin, int length, boolean isRecycle) {
	    // Brings the longer side to length and truncates the shorter side to whole pixels:
	    // 1000x500 with length 200 gives ratio 2, scaleX 0.2 and a height of 100, so scaleY is
	    // 0.2. When the longer side already equals length the original is returned and never
	    // recycled.
	    int w = origin.getWidth();
	    int h = origin.getHeight();

	    int m = w > h ? w : h;
	    if (m == length) {
	        return origin;
	    }
        float ratio = (float)w / (float)h;

	    float scaleX = 0;
	    float scaleY = 0;
        if (w >= h) {
            scaleX = (float)length / (float)w;
            scaleY = (float)(int) ((float) length / ratio) / (float)h;
        } else {
            scaleY = length / (float)h;
            scaleX = (float)(int)((float) length * ratio) / (float)w;
        }

        Matrix matrix = new Matrix();
        matrix.postScale(scaleX, scaleY);
        Bitmap scaledBitmap = Bitmap.createBitmap(origin, 0, 0, w, h, matrix, true);

        if (origin == null) {
        } else if (!isRecycle) {
        } else {
            origin.recycle();
        }
        return scaledBitmap;
    }

    /**
     * 从中间戳一个边长为length的正方形
     *
     * @param bm         Bitmap
     * @param length     正方形边长
     * @param isRecycled 是否要删除
     * @return 返回一个length x length的Bitmap
     */
    /** The centre square of the image file, size pixels wide. */
    public static Bitmap cropCenterSquare(String filePath, int size, String clipSpec) {
        // Decodes with the longer side fitted to size and EXIF rotation applied, then crops the
        // centre square and scales it to size, recycling the intermediate; a sample smaller than
        // size is scaled up by the crop.
        Bitmap bitmap = decodeScaledFile(filePath, size, size);
        return bitmap == null ? null : cropCenterSquare(bitmap, size, true);
    }

    public static Bitmap cropCenterSquare(Bitmap bm, float length, boolean isRecycled) {
        Bitmap result = null;
        if (bm == null) {
        } else {
            // Crops the largest centred square, whose side is the shorter edge, and scales it by
            // length over that edge. For 400x300 and length 150: min 300, offset (50, 0), scale
            // 0.5, result 150x150. A null input returns null.
            int w = bm.getWidth();
            int h = bm.getHeight();
            int min = w > h ? h : w;
            Matrix m = new Matrix();
            float scale = length / (float) min;
            m.setScale(scale, scale);
            result = Bitmap.createBitmap(bm, (w - min) / 2, (h - min) / 2, min, min, m, true);
            // createBitmap can return its source, and recycling it then would also recycle the
            // result, so the source is recycled only when isRecycled is true and the two differ by
            // hash code.
            if (result.hashCode() == bm.hashCode()) {
            } else if (!isRecycled) {
            } else {
                bm.recycle();
            }
        }
        return result;
    }

    /**
     * 创建一个画有实心圆的Bitmap
     *
     * @param length
     * @param color
     * @return
     */
    public static Bitmap createCircleBitmap(int length, int color) {
        // The circle is inscribed, touching all four edges, and the corners stay transparent;
        // length must be positive for createBitmap.
        Bitmap result = Bitmap.createBitmap(length, length, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(result);
        Paint p = new Paint();
        p.setAntiAlias(true);
        p.setColor(color);
        float half = (float) length / 2f;
        canvas.drawCircle(half, half, half, p);
        return result;
    }

    /**
     * 判断是否webp格式,无法解析出类型时也视为webp
     *
     * @return
     */
    public static boolean isWebp(String path) {
        // Only the header is decoded, through getMimeType, so a missing or unreadable file also
        // reports true.
        String mimeType = getMimeType(path);
        if (TextUtils.isEmpty(mimeType)) {
            return true;
        } else if ("image/webp".equalsIgnoreCase(mimeType)) {
            return true;
        }
        return false;
    }


    private static String getMimeType(String imgPath) {
        // outMimeType stays null when the file cannot be decoded.
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(imgPath, options);
        return options.outMimeType;
    }

    /**
     * 支持压缩到指定大小的Uri解码方法
     *
     * @param uri
     * @param context
     * @param maxWidth
     * @param maxHeight
     * @return
     */
    public static Bitmap decodeUriScaled(Uri uri, Context context, int maxWidth, int maxHeight) {
        // Uris whose path exists as a file are decoded directly, which also applies EXIF rotation;
        // other Uris go through the ContentResolver.
        if (uri.getPath().startsWith("file://") || new File(uri.getPath()).exists()) {
            Bitmap bm = decodeFileScaled(new File(uri.getPath()), maxWidth, maxHeight);
            if (bm != null) {
                return bm;
            }
        } else {
            Bitmap bitmap = decodeUri(context.getContentResolver(), uri, maxWidth, maxHeight);
            if (bitmap == null) {
            } else {
                return bitmap;
            }
        }
        // 解码失败时缩小尺寸重试
        if (maxWidth * maxHeight > (480 * 480)) {
            int w = (maxWidth - 200 >= 480) ? maxWidth - 200 : 480;
            int h = (maxHeight - 200 >= 480) ? maxHeight - 200 : 480;
            System.gc();
            return decodeUriScaled(uri, context, w, h);
        }
        return null;
    }

    public static Bitmap decodeFileScaled(File file, int maxWidth, int maxHeight) {
        // Uses the same sizing as decodeUri: sample by i-1, then fit inside the limits keeping the
        // aspect ratio; a file that already fits is decoded at full size. A missing file leaves
        // the bounds at -1, so i stays 1 and the result is null.
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(file.getAbsolutePath(), options);
        int i = 1;
        for (; options.outWidth / i > maxWidth || options.outHeight / i > maxHeight; i++) {
        }
        Bitmap bitmap = null;
        if (i > 1) {
            i--;
            BitmapFactory.Options opts2 = new BitmapFactory.Options();
            opts2.inSampleSize = i;
            opts2.inPreferredConfig = Bitmap.Config.ARGB_8888;
            opts2.inPurgeable = true;
            Bitmap srcBitmap = BitmapFactory.decodeFile(file.getAbsolutePath(), opts2);
            if (srcBitmap == null) {
                bitmap = null;
            } else {
                int rw = srcBitmap.getWidth();
                int rh = srcBitmap.getHeight();
                double targetW = maxWidth;
                double targetH = maxHeight;
                if (((double) rw / (double) maxWidth) < ((double) rh / (double) maxHeight)) {
                    targetW = targetH / (double) rh * (double) rw;
                } else {
                    targetH = targetW / (double) rw * (double) rh;
                }
                rw = Math.round((float) targetW);
                rh = Math.round((float) targetH);
                bitmap = Bitmap.createScaledBitmap(srcBitmap, rw, rh, true);
                srcBitmap.recycle();
                System.gc();
            }
        } else {
            bitmap = BitmapFactory.decodeFile(file.getAbsolutePath());
        }
        // Rotation comes after fitting, so a 90-degree file returns with width and height swapped
        // relative to the limits, and the unrotated bitmap is recycled.
        bitmap = fixOrientation(bitmap, file);
        return bitmap;
    }

    public static Bitmap decodeThumbnail(File file, int nW, int nH) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(file.getAbsolutePath(), options);
        // bW and bH are swapped when needed so that bW holds the longer side. scale divides both
        // sides, so the aspect ratio is kept. For 4000x3000 with nW 200 and nH 400, scale is 10 and
        // the result is 400x300.
        int bW = options.outHeight;
        int bH = options.outWidth;
        if (bH <= bW) {
        } else {
            int t = bW;
            bW = bH;
            bH = t;
        }
        // scale divides by nH when the longer side reaches nH; otherwise it divides by nW only if
        // the shorter side exceeds nW, else it stays 1 and the full size is kept.
        float scale = 1.0f;
        if (bW >= nH) {
            scale = ((float) bW / (float) nH);
        } else if (bH <= nW) {
        } else {
            scale = ((float) bH / (float) nW);
        }
        int w = (int) ((float) options.outWidth / scale);
        int h = (int) ((float) options.outHeight / scale);
        Bitmap bitmap;
        // Above 2, the truncated scale becomes inSampleSize to cut memory before the exact resize
        // to w by h; a scale of 10 is rounded by the decoder to 8.
        if (scale > 2) {
            BitmapFactory.Options opts = new BitmapFactory.Options();
            opts.inSampleSize = (int) scale;
            opts.inPreferredConfig = Bitmap.Config.ARGB_8888;
            bitmap = BitmapFactory.decodeFile(file.getAbsolutePath(), opts);
        } else {
            bitmap = BitmapFactory.decodeFile(file.getAbsolutePath());
        }
        // createScaledBitmap can return its input when the size already matches, and recycling
        // that bitmap would recycle result too.
        Bitmap result = bitmap == null ? null : Bitmap.createScaledBitmap(bitmap, w, h, true);
        if (bitmap == null || bitmap.equals(result)) {
        } else if (bitmap.isRecycled()) {
        } else {
            bitmap.recycle();
        }
        // If scaling gave nothing, or result ended up recycled, the file is decoded again at full
        // size.
        if (result == null) {
            result = BitmapFactory.decodeFile(file.getAbsolutePath());
        } else if (!result.isRecycled()) {
        } else {
            result = BitmapFactory.decodeFile(file.getAbsolutePath());
        }
        result = fixOrientation(result, file);
        return result;
    }

    public static Bitmap fixOrientation(Bitmap bitmap, File file) {
        if (bitmap == null) {
            return null;
        }
        // Only a non-zero rotation creates a new bitmap, and then the input is recycled; for 90
        // degrees a 400x300 input comes back 300x400.
        try {
            int rotation = readExifRotation(file.getAbsolutePath());
            if (rotation != 0) {
                Matrix matrix = new Matrix();
                matrix.postRotate(rotation);
                Bitmap b;
                b = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
                bitmap.recycle();
                return b;
            }
        } catch (IOException e) {
            Log4Android.getInstance().error(e);
        }
        return bitmap;
    }

    private static int readExifRotation(String path) throws IOException {
        // Maps only the four pure rotation tags to degrees; a missing tag defaults to normal, and
        // mirrored or transposed orientations give 0. Any exception is logged and 0 returned, so
        // an unreadable file reads as unrotated.
        try {
            ExifInterface exifInterface = new ExifInterface(path);
            int orientation = exifInterface.getAttributeInt(ExifInterface.TAG_ORIENTATION, 1);
            switch (orientation) {
                case ExifInterface.ORIENTATION_NORMAL:
                    return 0;
                case ExifInterface.ORIENTATION_ROTATE_90:
                    return 90;
                case ExifInterface.ORIENTATION_ROTATE_180:
                    return 180;
                case ExifInterface.ORIENTATION_ROTATE_270:
                    return 270;
                default:
                    return 0;
            }
        } catch (Exception e) {
            Log4Android.getInstance().error(e);
        }
        return 0;
    }

    public static boolean needOptimizeImageSize(File file, int maxW, int maxH) {
        // Each side is compared with both limits, so orientation is ignored and the result is true
        // whenever the longer side exceeds the smaller limit. A 900x600 file with maxW 1000 and
        // maxH 800 returns true because 900 exceeds 800. An unreadable file leaves both sizes at
        // -1 and returns false.
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(file.getAbsolutePath(), options);

        Log4Android.getInstance().log("ming-------needOptimizeImageSize SIZE "+options.outWidth + ":" + options.outHeight);

        if (options.outHeight > maxW) {
            return true;
        } else if (options.outHeight > maxH) {
            return true;
        } else if (options.outWidth > maxW) {
            return true;
        } else if (options.outWidth > maxH) {
            return true;
        }

        return false;
    }

    public static boolean needOptimizeEmotionSize(File file, int max) {
        // Either side over max gives true, so a 300x120 image with max 256 qualifies through its
        // width; an unreadable file gives false.
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(file.getAbsolutePath(), options);

        Log4Android.getInstance().log("ming-------needOptimizeEmotionSize SIZE "+options.outWidth + ":" + options.outHeight);


        if (options.outHeight > max) {
            return true;
        } else if (options.outWidth > max) {
            return true;
        }
        return false;
    }
}
