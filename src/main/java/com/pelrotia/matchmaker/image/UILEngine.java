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
     * Before init, put ignores its input and get returns null. clear, however, needs init to have
     * run first.
     */
    public void init() {
        if (!PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 26923, new Class[0], Void.TYPE).isSupported) {
            // 5 MB
            this.bitmapCache = new BitmapMemoryCache(5242880);
        }
    }

    public void put(String str, Bitmap bitmap) {
        // An empty key is dropped here. A null bitmap still reaches the cache, which then removes
        // the entry for that key.
        if (!PatchProxy.proxy(new Object[]{str, bitmap}, this, changeQuickRedirect, false, 26924, new Class[]{String.class, Bitmap.class}, Void.TYPE).isSupported && this.bitmapCache != null && !StringUtils.isEmpty(str)) {
            this.bitmapCache.put(str, bitmap);
        }
    }

    public Bitmap get(String str) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{str}, this, changeQuickRedirect, false, 26925, new Class[]{String.class}, Bitmap.class);
        if (proxy.isSupported) {
            return (Bitmap) proxy.result;
        }
        if (this.bitmapCache == null || StringUtils.isEmpty(str)) {
            return null;
        }
        return this.bitmapCache.get(str);
    }

    public void clear() {
        if (!PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 26926, new Class[0], Void.TYPE).isSupported) {
            this.bitmapCache.clearCache();
        }
    }
}
