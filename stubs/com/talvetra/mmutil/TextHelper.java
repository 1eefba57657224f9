// Stand-in for the utility library's text checks.
package com.talvetra.mmutil;

public class TextHelper {
    public static boolean isNotEmpty(CharSequence s) {
        return StringUtils.isNotEmpty(s);
    }
}
