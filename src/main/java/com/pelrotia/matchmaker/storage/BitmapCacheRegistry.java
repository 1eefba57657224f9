package com.pelrotia.matchmaker.storage;

/**
 * 缓存
 */
public class BitmapCacheRegistry {
    /**
     * The in-memory cache until setCache replaces it; the most recent setCache value is what
     * getCache returns.
     */
    private static BitmapCache bitmapCache = new MemoryBitmapCache();

    public static BitmapCache getCache() {
        return bitmapCache;
    }

    public static void setCache(BitmapCache cache) {
        bitmapCache = cache;
    }
}
