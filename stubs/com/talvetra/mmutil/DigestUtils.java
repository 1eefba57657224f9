// Stand-in for the utility library's digest helper: SHA-1 of the UTF-8 text, in lower-case hex.
package com.talvetra.mmutil;

public class DigestUtils {
    public static String digest(String text) {
        return text == null ? null : StringUtils.hex(StringUtils.digest("SHA-1", text.getBytes(java.nio.charset.StandardCharsets.UTF_8)));
    }
}
