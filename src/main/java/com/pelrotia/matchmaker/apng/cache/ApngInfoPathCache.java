/*
 * Supplies APNG data from a local file path: it copies the file into the temp file and decodes it
 * directly for the canvas bitmap.
 */
package com.pelrotia.matchmaker.apng.cache;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import com.talvetra.mmutil.FileUtil;

import java.io.File;

/**
 * 如果本地文件存在，就用这个类
 */
public class ApngInfoPathCache extends ApngInfoCache {

    private String path;

    public ApngInfoPathCache(String path, boolean useDiskCache) {
        super(useDiskCache);
        this.path = path;
        File file = new File(this.path);
        // The key is only the file name, so same-named files in different folders get the same
        // key.
        cacheKey = file.getName();
        init();
    }

    @Override
    public void prepareFile(File tempFile) throws Exception {
        FileUtil.copyFile(new File(path), tempFile);
    }

    @Override
    public Bitmap createCanvasBitmap() {
        return BitmapFactory.decodeFile(path);
    }

    @Override
    public void cancel() {
        release();
    }
}
