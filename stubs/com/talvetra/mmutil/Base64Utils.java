// Stand-in for the utility library's Base64 helper (standard alphabet).
package com.talvetra.mmutil;

public class Base64Utils {
    public static String encode(byte[] data) {
        return Base64Util.encode(data);
    }
}
