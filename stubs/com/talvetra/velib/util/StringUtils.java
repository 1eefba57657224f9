// Stand-in for the video-effects library's text helpers. Lengths count a wide (non-ASCII)
// character as 2 and an ASCII one as 1.
package com.talvetra.velib.util;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

public class StringUtils {
    private static int width(char c) {
        return c < 0x80 ? 1 : 2;
    }

    public static int getLength(String text) {
        if (text == null) {
            return 0;
        }
        int n = 0;
        for (int i = 0; i < text.length(); i++) {
            n += width(text.charAt(i));
        }
        return n;
    }

    /** The longest start of the text whose length is at most maxLength. */
    public static String truncate(String text, int maxLength) {
        if (text == null) {
            return null;
        }
        int n = 0;
        for (int i = 0; i < text.length(); i++) {
            n += width(text.charAt(i));
            if (n > maxLength) {
                return text.substring(0, i);
            }
        }
        return text;
    }

    /** The file's text in UTF-8, or null when it cannot be read. */
    public static String readFile(String path) {
        try {
            return new String(Files.readAllBytes(new File(path).toPath()), StandardCharsets.UTF_8);
        } catch (IOException | RuntimeException e) {
            return null;
        }
    }
}
