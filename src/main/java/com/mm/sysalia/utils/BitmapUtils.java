package com.mm.sysalia.utils;

import android.graphics.Bitmap;

import java.nio.ByteBuffer;

/**
 * Raw pixel access for the detectors: a bitmap's pixels as one byte array, in the bitmap's own
 * pixel format and row order (RGBA for ARGB_8888), the layout a CV frame of the same width and
 * height expects.
 */
public class BitmapUtils {

    public static byte[] toByteArray(Bitmap bitmap) {
        if (bitmap == null) {
            return null;
        }
        ByteBuffer buffer = ByteBuffer.allocate(bitmap.getByteCount());
        bitmap.copyPixelsToBuffer(buffer);
        return buffer.array();
    }
}
