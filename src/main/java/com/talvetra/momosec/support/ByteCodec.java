package com.talvetra.momosec.support;

import android.util.Base64;

/**
 * Bytes to text and back, in Base64 without line breaks.
 */
public class ByteCodec {
    public static String encode(byte[] data) {
        return Base64.encodeToString(data, Base64.NO_WRAP);
    }

    public static byte[] decode(byte[] text) {
        return Base64.decode(text, Base64.NO_WRAP);
    }
}
