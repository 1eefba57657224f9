// Stand-in for the utility library's hashing helper: MD5 in lower-case hex.
package com.talvetra.mmutil;

public class HashUtil {
    public static String hash(byte[] data) {
        return data == null ? null : StringUtils.hex(StringUtils.digest("MD5", data));
    }
}
