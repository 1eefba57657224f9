package com.pelrotia.matchmaker.hongniang.activity;

import android.graphics.Bitmap;

import java.io.ByteArrayOutputStream;

/**
 * Encodes the thumbnail of a WeChat share message: JPEG, its quality lowered step by step until it
 * fits the 32 KB that WeChat takes for thumbData.
 */
public class ThumbCodec {
    static final int MAX_BYTES = 32 * 1024;

    public static byte[] toBytes(Bitmap bitmap, boolean recycle) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        int quality = 100;
        do {
            out.reset();
            bitmap.compress(Bitmap.CompressFormat.JPEG, quality, out);
            quality -= 10;
        } while (out.size() > MAX_BYTES && quality > 0);
        if (recycle) {
            bitmap.recycle();
        }
        return out.toByteArray();
    }
}
