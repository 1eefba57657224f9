/*
 * Supplies APNG data from a raw resource: it copies the resource into the temp file and decodes it
 * through a stream for the canvas bitmap.
 */
package com.pelrotia.matchmaker.apng.cache;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import com.talvetra.framework.utils.AppContext;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;

/**
 * 如果是需要读取资源文件
 */
public class ApngInfoResCache extends ApngInfoCache {

    private int resId;

    public ApngInfoResCache(Context context, int resId, boolean useDiskCache) {
        super(useDiskCache);
        this.resId = resId;
        Resources resources = context.getResources();
        // The key is the resource entry name, read through the given context.
        cacheKey = resources.getResourceEntryName(resId);
        init();
    }

    @Override
    public void prepareFile(File tempFile) throws Exception {
        CacheFiles.copyRawResource(resId, tempFile);
    }

    @Override
    public Bitmap createCanvasBitmap() {
        // The stream is closed in finally even if decoding throws, and a close failure is ignored.
        // decodeStream returns null for data it cannot decode.
        InputStream in = AppContext.getResources().openRawResource(resId);
        try {
            return BitmapFactory.decodeStream(in);
        } finally {
            try {
                in.close();
            } catch (IOException ignored) {
            }
        }
    }
}
