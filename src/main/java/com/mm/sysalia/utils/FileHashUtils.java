/*
 * Turns bytes into hexadecimal text and computes a file's SHA-1 digest as lowercase hex.
 * sha1OfFile streams the file through MessageDigest in 10240-byte chunks. The resulting digest
 * then passes through toHexString, toHexLower and toHexChars down to encodeHex, which picks
 * characters from one of the two digit tables.
 */
package com.mm.sysalia.utils;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.security.MessageDigest;

public class FileHashUtils {
  private static final char[] HEX_LOWER_DIGITS = new char[]{'0', '1', '2', '3', '4', '5', '6', '7', '8', '9', 'a', 'b', 'c', 'd', 'e', 'f'};
  private static final char[] HEX_UPPER_DIGITS = new char[]{'0', '1', '2', '3', '4', '5', '6', '7', '8', '9', 'A', 'B', 'C', 'D', 'E', 'F'};
  private static final int bufferSize = 10240;

  public static char[] toHexLower(byte[] data) {
    return toHexChars(data, true);
  }

  public static char[] toHexChars(final byte[] data, boolean toLowerCase) {
    return encodeHex(data, toLowerCase ? HEX_LOWER_DIGITS : HEX_UPPER_DIGITS);
  }

  public static char[] encodeHex(byte[] data, char[] toDigits) {
    int l = data.length;
    // Each byte becomes exactly two characters, so the output length is twice the input length; an
    // empty array gives an empty result.
    char[] out = new char[l << 1];
    int i = 0;

    for (int j = 0; i < l; ++i) {
      // Masking before the shift keeps the index non-negative despite signed bytes: byte 0xAB is
      // the int -85, 240 & -85 is 160, and 160 >>> 4 is 10, giving 'a'; the next line gives 15 &
      // -85 = 11, giving 'b'.
      out[j++] = toDigits[(240 & data[i]) >>> 4];
      out[j++] = toDigits[15 & data[i]];
    }

    return out;
  }

  public static String toHexString(byte[] data) {
    return new String(toHexLower(data));
  }

  // Returns null when the file cannot be read or hashed.
  public static String sha1OfFile(File file) {
    FileInputStream f = null;

    String result;
    try {
      String value;
      try {
        f = new FileInputStream(file);
        MessageDigest digest = MessageDigest.getInstance("SHA1");
        byte[] buffer = new byte[bufferSize];

        // read returns -1 at end of file, which ends the loop; only the len bytes actually read
        // are fed to the digest.
        for (int len = f.read(buffer, 0, bufferSize); len > -1; len = f.read(buffer, 0, bufferSize)) {
          digest.update(buffer, 0, len);
        }

        value = toHexString(digest.digest());
      } catch (Exception e) {
        e.printStackTrace();
        // Any failure, from opening the file to hashing it, prints the trace and returns null, and
        // the finally block still closes the stream.
        return null;
      }

      result = value;
    } finally {
      // f stays null when opening the file failed, so there is nothing to close in that case.
      if (f != null) {
        try {
          f.close();
        } catch (IOException ignored) {
        }
      }

    }

    return result;
  }
}
