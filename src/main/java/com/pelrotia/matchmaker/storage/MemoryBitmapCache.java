package com.pelrotia.matchmaker.storage;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.util.LruCache;

/**
 * The app's bitmap cache: keeps bitmaps in memory up to an eighth of the heap, least recently
 * used first out; loadBitmap decodes a file (a path or a file:// uri) on a miss and keeps it.
 */
public class MemoryBitmapCache implements BitmapCache {
    private final LruCache<String, Bitmap> cache = new LruCache<String, Bitmap>((int) (Runtime.getRuntime().maxMemory() / 8)) {
        @Override
        protected int sizeOf(String key, Bitmap value) {
            return value.getByteCount();
        }
    };

    @Override
    public Bitmap get(String key) {
        Bitmap bitmap = key == null ? null : cache.get(key);
        return bitmap == null || bitmap.isRecycled() ? null : bitmap;
    }

    @Override
    public Bitmap loadBitmap(String key, int key2) {
        Bitmap bitmap = get(key);
        if (bitmap == null && key != null) {
            String path = key.startsWith("file:") ? Uri.parse(key).getPath() : key;
            bitmap = BitmapFactory.decodeFile(path);
            if (bitmap != null) {
                put(key, bitmap);
            }
        }
        return bitmap;
    }

    @Override
    public void put(String key, Bitmap bitmap) {
        if (key != null && bitmap != null) {
            cache.put(key, bitmap);
        }
    }
}
