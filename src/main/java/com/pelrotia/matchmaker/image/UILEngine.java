/*
 * Wraps a 5 MB BitmapMemoryCache behind put, get and clear. init must run first; until it does,
 * put ignores its input and get returns null. Keys rejected by StringUtils.isEmpty get the same
 * treatment, and any accepted key is passed through unchanged.
 */
package com.pelrotia.matchmaker.image;

import android.graphics.Bitmap;

import com.talvetra.mmutil.StringUtils;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

public class UILEngine {
    public static ChangeQuickRedirect changeQuickRedirect;
    BitmapMemoryCache bitmapCache;

    /**
     * Calling init again replaces the cache, so every bitmap held before is dropped.
     */
    public void init() {
        if (!PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 26923, new Class[0], Void.TYPE).isSupported) {
            // 5 MB
            this.bitmapCache = new BitmapMemoryCache(5242880);
        }
    }

    public void put(String key, Bitmap bitmap) {
        if (!PatchProxy.proxy(new Object[]{key, bitmap}, this, changeQuickRedirect, false, 26924, new Class[]{String.class, Bitmap.class}, Void.TYPE).isSupported && this.bitmapCache != null && !StringUtils.isEmpty(key)) {
            this.bitmapCache.put(key, bitmap);
        }
    }

    public Bitmap get(String key) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{key}, this, changeQuickRedirect, false, 26925, new Class[]{String.class}, Bitmap.class);
        if (proxy.isSupported) {
            return (Bitmap) proxy.result;
        }
        if (this.bitmapCache == null || StringUtils.isEmpty(key)) {
            return null;
        }
        return this.bitmapCache.get(key);
    }

    public void clear() {
        if (!PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 26926, new Class[0], Void.TYPE).isSupported) {
            // Unlike put and get, this does not check for a missing cache, so init must have run.
            this.bitmapCache.clearCache();
        }
    }
}
