/*
 * Weighs the entries of a BitmapMemoryCache's LruCache in bytes rather than counting them, so the
 * maxSize given is a byte budget. LruCache calls sizeOf for each entry; sizeOf casts the key and
 * value and asks the owning BitmapMemoryCache how many bytes the bitmap takes.
 */
package com.pelrotia.matchmaker.image;

import android.graphics.Bitmap;
import android.util.LruCache;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

public class BitmapLruCache extends LruCache {
    public static ChangeQuickRedirect changeQuickRedirect;
    final BitmapMemoryCache bitmapMemoryCache;

    BitmapLruCache(BitmapMemoryCache bitmapMemoryCache, int maxSize) {
        super(maxSize);
        this.bitmapMemoryCache = bitmapMemoryCache;
    }

    public int sizeOfBitmap(String key, Bitmap bitmap) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{key, bitmap}, this, changeQuickRedirect, false, 26900, new Class[]{String.class, Bitmap.class}, Integer.TYPE);
        if (proxy.isSupported) {
            return ((Integer) proxy.result).intValue();
        }
        return this.bitmapMemoryCache.sizeOf(bitmap);
    }

    @Override // android.util.LruCache
    public int sizeOf(Object key, Object value) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{key, value}, this, changeQuickRedirect, false, 26901, new Class[]{Object.class, Object.class}, Integer.TYPE);
        if (proxy.isSupported) {
            return ((Integer) proxy.result).intValue();
        }
        // The casts assume String keys and Bitmap values, which the owning cache's typed field
        // ensures. LruCache needs each returned size to stay the same while the entry is cached.
        return sizeOfBitmap((String) key, (Bitmap) value);
    }
}
