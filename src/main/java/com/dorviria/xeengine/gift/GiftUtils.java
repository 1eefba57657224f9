package com.dorviria.xeengine.gift;

import java.io.File;
import java.math.BigInteger;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/**
 * Where a gift resource downloaded from a URL is kept: one file a URL, named by the URL's MD5, in
 * the folder that {@link GiftSDKPreferences} names.
 */
public final class GiftUtils {
    private GiftUtils() {
    }

    public static String getResourcePathWithURL(String url) {
        File dir = GiftSDKPreferences.getInstance().getResourceDir();
        dir.mkdirs();
        return new File(dir, md5(url)).getAbsolutePath();
    }

    private static String md5(String text) {
        try {
            byte[] digest = MessageDigest.getInstance("MD5").digest(text.getBytes(StandardCharsets.UTF_8));
            return String.format("%032x", new BigInteger(1, digest));
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }
}
