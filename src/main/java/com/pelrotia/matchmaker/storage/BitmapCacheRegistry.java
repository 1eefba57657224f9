package com.pelrotia.matchmaker.storage;

/**
 * 缓存
 */
public class BitmapCacheRegistry {
    /**
     * Null until setCache is called; the most recent setCache value is what getCache returns.
     */
    private static BitmapCache bitmapCache;

    public static BitmapCache getCache() {
        return bitmapCache;
    }

    public static void setCache(BitmapCache cache) {
        bitmapCache = cache;
    }
}
