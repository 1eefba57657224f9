// Stand-in for the native codec that kept account secrets encoded at rest. No native library is
// here: values are kept as Base64 of their UTF-8 text, and decoded back the same way.
package com.talvetra.momo.util.jni;

import android.util.Base64;

import java.nio.charset.StandardCharsets;

public class Codec {
    public static String encode(String value) {
        if (value == null) {
            throw new IllegalArgumentException("nothing to encode");
        }
        return Base64.encodeToString(value.getBytes(StandardCharsets.UTF_8), Base64.NO_WRAP);
    }

    public static String decode(String value) {
        return new String(Base64.decode(value, Base64.NO_WRAP), StandardCharsets.UTF_8);
    }
}
