/*
 * Keeps the latest camera frame, the best face frame seen so far and a short history of face
 * attributes, and turns a stored frame into a rotated Bitmap on request. A caller stores each
 * frame with setImage and then passes that frame's attributes to updateBestFace, which copies the
 * current frame fields; the reverse order pairs attributes with the previous frame. The history
 * stays null, and addFaceAttr ignores input, until clearFaceAttrs or reset creates the list.
 */
package com.veldavan.face;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.graphics.Rect;
import android.graphics.YuvImage;

import com.veldavan.face.utils.BitmapUtils;
import com.veldavan.toyger.base.algorithm.TGFaceAttr;
import com.veldavan.toyger.base.face.ToygerFaceAttr;

import faceverify.StringBuilderFactory;

import java.io.ByteArrayOutputStream;
import java.util.ArrayList;

public class FaceFrameCache {
    public static FaceFrameCache instance = new FaceFrameCache();

    public byte[] imageData;

    public byte[] bestImageData;

    public ToygerFaceAttr bestFaceAttr;

    public ArrayList<ToygerFaceAttr> faceAttrList;

    public int imageRotation;

    public int imageWidth;

    public int imageHeight;

    public int bestImageRotation;

    public int bestImageWidth;

    public int bestImageHeight;

    public static FaceFrameCache getInstance() {
        return instance;
    }

    public Bitmap getPreviewBitmap() {
        return yuvToBitmap(this.imageData, this.imageWidth, this.imageHeight, this.imageRotation, true);
    }

    /**
     * Returns null for null data, zero width or height, a failed decode or any exception. Format
     * 17 is ImageFormat.NV21; the frame is compressed to JPEG at quality 100, its size read with a
     * bounds-only decode, then decoded again with an inSampleSize aimed at half that width and
     * height.
     */
    public final Bitmap yuvToBitmap(byte[] data, int imageWidth, int imageHeight, int imageRotation, boolean isMirror) {
        if (data == null || imageWidth == 0 || imageHeight == 0) {
            return null;
        }
        try {
            ByteArrayOutputStream stream = new ByteArrayOutputStream();
            YuvImage image = new YuvImage(data, 17, imageWidth, imageHeight, null);
            image.compressToJpeg(new Rect(0, 0, imageWidth, imageHeight), 100, stream);
            byte[] datas = stream.toByteArray();
            BitmapFactory.Options options = new BitmapFactory.Options();
            options.inJustDecodeBounds = true;
            BitmapFactory.decodeByteArray(datas, 0, datas.length, options);
            options.inSampleSize = BitmapUtils.calculateInSampleSize(options, options.outWidth / 2, options.outHeight / 2);
            options.inJustDecodeBounds = false;
            options.inPreferredConfig = Bitmap.Config.ARGB_8888;
            options.inPurgeable = true;
            options.inInputShareable = true;
            Bitmap bitmap = BitmapFactory.decodeByteArray(datas, 0, datas.length, options);
            if (bitmap != null) {
                // Rotation comes first, then an optional horizontal flip whose matrix negates x
                // and keeps y. createBitmap can return its input unchanged, so each recycle first
                // checks that the old bitmap is not the one being returned.
                Matrix m = new Matrix();
                m.setRotate((float) imageRotation);
                Bitmap b = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), m, false);
                if (isMirror) {
                    float[] mirrorY = new float[]{-1.0F, 0.0F, 0.0F, 0.0F, 1.0F, 0.0F, 0.0F, 0.0F, 1.0F};
                    Matrix matrixMirrorY = new Matrix();
                    matrixMirrorY.setValues(mirrorY);
                    Bitmap mirrored = Bitmap.createBitmap(b, 0, 0, b.getWidth(), b.getHeight(), matrixMirrorY, true);
                    if (b != mirrored) {
                        b.recycle();
                        b = mirrored;
                    }
                }

                if (bitmap != b && !bitmap.isRecycled()) {
                    bitmap.recycle();
                }

                return b;
            }

            return null;
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * Removes the oldest entry only when more than 15 are held, so the list tops out at 16: at 16,
     * one is removed and one added.
     */
    public void addFaceAttr(ToygerFaceAttr attr) {
        if (this.faceAttrList == null) {
            return;
        }
        if (this.faceAttrList.size() > 15) {
            this.faceAttrList.remove(0);
        }
        this.faceAttrList.add(attr);
    }

    public void setImage(byte[] image, int width, int height, int rotation) {
        this.imageData = image;
        this.imageWidth = width;
        this.imageHeight = height;
        this.imageRotation = rotation;
    }

    public void clearFaceAttrs() {
        if (this.faceAttrList != null) {
            this.faceAttrList.clear();
        }

        this.faceAttrList = new ArrayList<>();
    }

    /**
     * The first call after reset adopts the current frame whatever faceAttr says; after that a
     * frame replaces the best only if it has a face and strictly higher quality, so with best
     * quality 80 a new 80 is ignored and a 90 wins. The array reference is shared with imageData,
     * not copied. If imageData was null, bestImageData stays null and the next call adopts again.
     */
    public void updateBestFace(ToygerFaceAttr faceAttr) {
        if (this.bestImageData == null) {
            this.bestImageData = this.imageData;
            this.bestImageWidth = this.imageWidth;
            this.bestImageHeight = this.imageHeight;
            this.bestImageRotation = this.imageRotation;
            this.bestFaceAttr = faceAttr;
        } else {
            if (this.bestFaceAttr != null && faceAttr.hasFace && faceAttr.quality > ((TGFaceAttr) this.bestFaceAttr).quality) {
                this.bestFaceAttr = faceAttr;
                this.bestImageData = this.imageData;
                this.bestImageWidth = this.imageWidth;
                this.bestImageHeight = this.imageHeight;
                this.bestImageRotation = this.imageRotation;
            } else if (this.bestFaceAttr == null) {
                this.bestFaceAttr = faceAttr;
                this.bestImageData = this.imageData;
                this.bestImageWidth = this.imageWidth;
                this.bestImageHeight = this.imageHeight;
                this.bestImageRotation = this.imageRotation;
            }

        }
    }

    /**
     * Leaves the width, height and rotation fields as they were and replaces the history with a
     * new empty list.
     */
    public void reset() {
        this.clearFaceAttrs();
        this.bestImageData = null;
        this.bestFaceAttr = null;
        this.imageData = null;
    }

    /**
     * Unlike the preview, the best frame is returned unmirrored.
     */
    public Bitmap getBestBitmap() {
        return this.yuvToBitmap(this.bestImageData, this.bestImageWidth, this.bestImageHeight, this.bestImageRotation, false);
    }

    /**
     * Each entry is prefixed with "##", so two entries give "##first##second"; a null or empty
     * list gives "".
     */
    public String getFaceAttrsString() {
        String logTag = "";
        if (this.faceAttrList != null) {

            for (int i = 0; i < this.faceAttrList.size(); ++i) {
                TGFaceAttr faceAttr = this.faceAttrList.get(i);
                logTag = StringBuilderFactory.create(logTag + "##").append(faceAttr.toString()).toString();
            }
        }
        return logTag;
    }


    public void release() {
        this.reset();
    }
}
