/*
 * A reference-counted cache keyed by raw resource id. The first obtain creates a decoder, and each
 * obtain raises its count. recycle lowers the count; at zero it removes the decoder from both maps
 * and releases it. Both methods synchronize on the single instance.
 */
package com.pelrotia.matchmaker.apng.cache;

import android.content.Context;

import java.util.HashMap;
import java.util.Map;

/**
 * Shares one decoder per raw resource among the drawables that show it; the decoder is released
 * when the last of them recycles it.
 */
public class ApngManager {
    private static final ApngManager INSTANCE = new ApngManager();

    private final Map<Integer, ApngInfoCache> decoders = new HashMap<>();
    private final Map<ApngInfoCache, Integer> users = new HashMap<>();

    public static ApngManager getInstance() {
        return INSTANCE;
    }

    public synchronized ApngInfoCache obtain(Context context, int resId, boolean useDiskCache) {
        ApngInfoCache decoder = decoders.get(resId);
        if (decoder == null) {
            // context and useDiskCache take effect only for the first caller; later callers share
            // the existing decoder.
            decoder = new ApngInfoResCache(context, resId, useDiskCache);
            decoders.put(resId, decoder);
        }
        Integer count = users.get(decoder);
        users.put(decoder, count == null ? 1 : count + 1);
        return decoder;
    }

    public synchronized void recycle(ApngInfoCache decoder) {
        Integer count = users.get(decoder);
        // A decoder that was never obtained here, or was already released, is ignored.
        if (count == null) {
            return;
        }
        if (count > 1) {
            users.put(decoder, count - 1);
            return;
        }
        users.remove(decoder);
        // Removal goes by value because the resource id is not known here.
        decoders.values().remove(decoder);
        decoder.release();
    }
}
