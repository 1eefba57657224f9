package com.pelrotia.matchmaker.storage;

import android.graphics.Bitmap;

/**
 * Extends CacheConstants only to expose its codes to implementers.
 */
public interface BitmapCache extends CacheConstants {

    /**
     * Retrieves a bitmap for a given key.
     */
    Bitmap get(String key);

    /**
     * The int argument is passed as key2.
     */
    Bitmap loadBitmap(String key, int key2);

    /**
     * Adds a bitmap to the cache.
     */
    void put(String key, Bitmap bitmap);

}
