// Stand-in for the utility library's stream helpers.
package com.talvetra.mmutil;

import java.io.Closeable;

public class IoUtils {
    public static void closeQuietly(Closeable closeable) {
        if (closeable != null) {
            try {
                closeable.close();
            } catch (Exception ignored) {
            }
        }
    }

    public static void closeStream(Closeable closeable) {
        closeQuietly(closeable);
    }

    public static void closeZip(Closeable... closeables) {
        closeAll(closeables);
    }

    public static void closeAll(Closeable... closeables) {
        if (closeables != null) {
            for (Closeable c : closeables) {
                closeQuietly(c);
            }
        }
    }
}
