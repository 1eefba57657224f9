/*
 * Reads a byte-array property from a MediaDrm opened for a fixed scheme UUID and returns it as a
 * string encoded by ByteCodec, or an empty string. getDrmIdWithTimeout runs getDrmId on a
 * single-thread executor created for that call, so a slow or stuck DRM call holds the caller for
 * only about one second.
 */
package com.talvetra.momosec.deviceinfo;

import android.media.MediaDrm;
import android.os.Build;

import com.talvetra.momosec.StringDecoder;
import com.talvetra.momosec.support.ByteCodec;

import java.util.UUID;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

public class DrmInfo {
    private static final long timeoutMillis = 1000;

    public static String getDrmId() {
        StringBuilder builder = new StringBuilder();
        // MediaDrm.getPropertyByteArray needs API 18, so older devices get an empty string.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR2) {
            android.media.MediaDrm mediaDrm = null;
            try {
                UUID widevineUUID = new UUID(-1301668207276963122L, -6645017420763422227L);
                mediaDrm = new android.media.MediaDrm(widevineUUID);
                String key = StringDecoder.decode(new byte[]{});
                byte[] propertyBytes = mediaDrm.getPropertyByteArray(key);
                if (propertyBytes != null) {
                    String encoded = ByteCodec.encode(propertyBytes);
                    builder.append(encoded);
                }
            } catch (Exception e) {
            } finally {
                // Releasing in finally frees the DRM handle even when the property lookup throws.
                if (mediaDrm != null) {
                    mediaDrm.release();
                }
            }
        }
        return builder.toString();
    }

    public static String getDrmIdWithTimeout() {
        ExecutorService executor = Executors.newSingleThreadExecutor();
        Future<String> future = executor.submit(DrmInfo::getDrmId);
        String result = "";
        try {
            // On timeout, interruption or a failure inside getDrmId, the result stays an empty
            // string.
            result = future.get(1000, TimeUnit.MILLISECONDS);
        } catch (InterruptedException | ExecutionException | TimeoutException e) {
        } finally {
            // Cancelling with interruption and then calling shutdownNow stops the worker, so each
            // call leaves no live executor behind even when the DRM call hangs.
            future.cancel(true);
            executor.shutdownNow();
        }
        return result;
    }
}
