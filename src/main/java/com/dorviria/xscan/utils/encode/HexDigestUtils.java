/*
 * Converts byte arrays to hexadecimal text and computes MD5 digests of files, strings and raw
 * bytes. The MD5 helpers pass their 16-byte result through toHexString, which always uses
 * lowercase digits, so each hash string is 32 characters.
 */
package com.dorviria.xscan.utils.encode;

import android.text.TextUtils;

import com.dorviria.xscan.utils.keepflag.KeepPublicInterface;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public class HexDigestUtils
        implements KeepPublicInterface
{

    private static final char LOWER_HEX_DIGITS[] = {
            '0', '1', '2', '3', '4', '5', '6', '7', '8', '9', 
            'a', 'b', 'c', 'd', 'e', 'f'
    };
    private static final char UPPER_HEX_DIGITS[] = {
            '0', '1', '2', '3', '4', '5', '6', '7', '8', '9', 
            'A', 'B', 'C', 'D', 'E', 'F'
    };
    private static final int BUFFER_SIZE = 10240;

    public HexDigestUtils()
    {
    }

    public static char[] toLowerHexChars(byte bytes[])
    {
        return toHexChars(bytes, true);
    }

    public static char[] toHexChars(byte bytes[], boolean lowerCase)
    {
        return encodeToHexChars(bytes, lowerCase ? LOWER_HEX_DIGITS : UPPER_HEX_DIGITS);
    }

    /**
     * Each byte yields two characters, high nibble first, so the output is twice the input length;
     * byte 0xAB gives digits[10] then digits[11], "ab" with the lowercase table. Masking before
     * the shift keeps negative bytes from producing a negative index.
     */
    protected static char[] encodeToHexChars(byte bytes[], char digits[])
    {
        int i = bytes.length;
        char result[] = new char[i << 1];
        int k = 0;
        for(int j = 0; j < i; j++)
        {
            result[k++] = digits[(bytes[j] & 0xf0) >>> 4];
            result[k++] = digits[bytes[j] & 0xf];
        }

        return result;
    }

    public static String toHexString(byte bytes[])
    {
        return new String(toLowerHexChars(bytes));
    }

    /**
     * Reads the file in 10240-byte chunks so it is never held in memory whole; any failure, such
     * as a missing file, returns null, and finally closes the stream either way.
     */
    public static String fileMd5(File file)
    {
        FileInputStream fileinputstream = null;
        try
        {
            fileinputstream = new FileInputStream(file);
            MessageDigest messagedigest = MessageDigest.getInstance("MD5");
            byte buffer[] = new byte[10240];
            // read returns -1 at end of stream; only the bytes actually read go to update.
            for(int i = fileinputstream.read(buffer, 0, 10240); i > -1; i = fileinputstream.read(buffer, 0, 10240))
                messagedigest.update(buffer, 0, i);

            return toHexString(messagedigest.digest());
        }
        catch(Exception e)
        {
            return null;
        }
        finally
        {
            if(fileinputstream != null)
                try
                {
                    fileinputstream.close();
                }
                catch(IOException e)
                {
                }
        }
    }

    public static String stringMd5(String text)
    {
        // Null or empty text returns an empty string, not the digest of zero bytes; other text is
        // encoded with the platform default charset.
        if(TextUtils.isEmpty(text))
            return "";
        else
            return toHexString(md5Digest(text.getBytes()));
    }

    public static byte[] md5Digest(byte bytes[])
    {
        MessageDigest messagedigest = null;
        try {
            messagedigest = MessageDigest.getInstance("MD5");
            messagedigest.update(bytes);
            return messagedigest.digest();
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
        }
        return null;
    }
}
