/*
 * Keeps bitmaps in memory under string keys, bounded by their total bytes. The cache is a
 * BitmapLruCache built in initCache, and it calls back into sizeOf here to weigh each bitmap, so
 * adding past the budget evicts the least recently used entries. put refuses empty keys and treats
 * a null or recycled bitmap as a removal. get and remove return null for a null key.
 */
package com.pelrotia.matchmaker.image;

import android.graphics.Bitmap;
import android.os.Build;
import android.text.TextUtils;
import android.util.LruCache;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

public class BitmapMemoryCache {
    public static ChangeQuickRedirect changeQuickRedirect;
    LruCache<String, Bitmap> cache;
    /**
     * The default budget is one sixteenth of the heap limit in bytes; for example, a 256 MB limit
     * gives 16 MB.
     */
    int maxSize = ((int) Runtime.getRuntime().maxMemory()) / 16;

    public BitmapMemoryCache() {
        initCache();
    }

    /**
     * maxSize2 is a byte count, in the same units that sizeOf returns.
     */
    public BitmapMemoryCache(int maxSize2) {
        this.maxSize = maxSize2;
        initCache();
    }

    private void initCache() {
        if (!PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 26893, new Class[0], Void.TYPE).isSupported) {
            this.cache = new BitmapLruCache(this, this.maxSize);
        }
    }

    public void clearCache() {
        if (!PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 26897, new Class[0], Void.TYPE).isSupported) {
            this.cache.evictAll();
            // Eviction drops the cache's references to the bitmaps; System.gc then only requests a
            // collection.
            System.gc();
        }
    }

    public boolean put(String key, Bitmap bitmap) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{key, bitmap}, this, changeQuickRedirect, false, 26894, new Class[]{String.class, Bitmap.class}, Boolean.TYPE);
        if (proxy.isSupported) {
            return ((Boolean) proxy.result).booleanValue();
        } else if (TextUtils.isEmpty(key)) {
            return false;
        } else if (bitmap == null || bitmap.isRecycled()) {
            // A null or recycled bitmap is never cached, so any earlier entry under this key is
            // dropped as well, and false is returned.
            remove(key);
            return false;
        } else {
            // This may evict least recently used entries so that the summed sizeOf values stay
            // within maxSize.
            this.cache.put(key, bitmap);
            return true;
        }
    }

    public Bitmap get(String key) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{key}, this, changeQuickRedirect, false, 26895, new Class[]{String.class}, Bitmap.class);
        if (proxy.isSupported) {
            return (Bitmap) proxy.result;
        }
        if (key == null) {
            return null;
        }
        return this.cache.get(key);
    }

    public Bitmap remove(String key) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{key}, this, changeQuickRedirect, false, 26896, new Class[]{String.class}, Bitmap.class);
        if (proxy.isSupported) {
            return (Bitmap) proxy.result;
        }
        if (key == null) {
            return null;
        }
        return this.cache.remove(key);
    }

    public int sizeOf(Bitmap bitmap) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{bitmap}, this, changeQuickRedirect, false, 26898, new Class[]{Bitmap.class}, Integer.TYPE);
        if (proxy.isSupported) {
            return ((Integer) proxy.result).intValue();
        }
        // From API 19 the allocation size is used, which can exceed the visible pixels when a
        // buffer is reused. Older versions use row bytes times height; for example, a 100×100
        // ARGB_8888 bitmap gives 400 × 100 = 40000 bytes.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            return bitmap.getAllocationByteCount();
        }
        return bitmap.getRowBytes() * bitmap.getHeight();
    }
}
