/*
 * toByteArray copies the stream into a growing buffer in 8 KB chunks until read returns -1. It
 * then closes the stream whether or not reading failed. readBytes and stream2byteArr return the
 * same result.
 */
package com.pelrotia.matchmaker.util;

import java.io.ByteArrayOutputStream;
import java.io.Closeable;
import java.io.IOException;
import java.io.InputStream;

/** Reads a whole stream into memory (asset JSON, cached files, picked images) and closes it. */
public class StreamUtils {

    public static byte[] toByteArray(InputStream in) throws IOException {
        try {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[8192];
            int n;
            while ((n = in.read(buffer)) != -1) {
                out.write(buffer, 0, n);
            }
            return out.toByteArray();
        } finally {
            // closeQuietly swallows close failures, so an IOException from read still reaches the
            // caller and a close error never replaces the bytes already read.
            closeQuietly(in);
        }
    }

    public static byte[] readBytes(InputStream in) throws IOException {
        return toByteArray(in);
    }

    public static byte[] stream2byteArr(InputStream in) throws IOException {
        return toByteArray(in);
    }

    public static void closeQuietly(Closeable closeable) {
        if (closeable != null) {
            try {
                closeable.close();
            } catch (IOException ignored) {
            }
        }
    }
}
