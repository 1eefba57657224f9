/*
 * Encrypts strings to bytes and decrypts bytes back to strings with AES in CBC mode. Each call
 * hashes the password with SHA-384 and slices the 48-byte digest into a 32-byte key and a 16-byte
 * IV, so the same password and text always give the same ciphertext. The one-argument overloads
 * pass NDKWrapper.c() as the password to the two-argument ones. Failures are logged and come back
 * as a null result rather than an exception, and each method first lets a Robust patch supply its
 * result.
 */
package com.pelrotia.matchmaker.mk.base;

import android.text.TextUtils;

import com.talvetra.mmutil.log.Log4Android;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import talvetra.com.mklibrary.core.NDKWrapper;
import com.cosmos.mdlog.MDLog;

import java.io.UnsupportedEncodingException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.spec.AlgorithmParameterSpec;
import java.util.Arrays;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

public class AESUtils {
    public static final String TAG = "AESUtils";

    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * The 32-byte key selects AES-256, and the padding fills out the last block, so output is a
     * multiple of 16 bytes: a 3-byte text gives 16 bytes and a 16-byte text gives 32.
     */
    private static final String TRANSFORMATION = "AES/CBC/PKCS7Padding";

    // SHA-384 of the password: bytes 0..31 are the AES key, bytes 32..47 the IV.
    private static byte[] digest(String password) throws NoSuchAlgorithmException, UnsupportedEncodingException {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{password}, null, changeQuickRedirect, true, 27163, new Class[]{String.class}, byte[].class);
        // getBytes uses the platform default charset, so the password must encode the same way
        // when encrypting and decrypting for decrypt to rebuild the same key.
        return proxy.isSupported ? (byte[])proxy.result : MessageDigest.getInstance("SHA-384").digest(password.getBytes());
    }

    public static byte[] encrypt(String plainText, String password) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{plainText, password}, null, changeQuickRedirect, true, 27164, new Class[]{String.class, String.class}, byte[].class);
        if (proxy.isSupported) {
            return (byte[])proxy.result;
        } else {
            long currentTimeMillis = System.currentTimeMillis();
            // A null or empty plain text or password returns null before any hashing, so callers
            // must treat null as failure, not as empty ciphertext.
            if (TextUtils.isEmpty(plainText)) {
                return null;
            } else if (TextUtils.isEmpty(password)) {
                return null;
            } else {
                try {
                    byte[] digest = digest(password);
                    byte[] key = Arrays.copyOfRange(digest, 0, 32);
                    byte[] iv = Arrays.copyOfRange(digest, 32, 48);
                    SecretKeySpec secretKeySpec = new SecretKeySpec(key, "AES");
                    AlgorithmParameterSpec algorithmParameterSpec = new IvParameterSpec(iv);
                    Cipher instance = Cipher.getInstance(TRANSFORMATION);
                    instance.init(Cipher.ENCRYPT_MODE, secretKeySpec, algorithmParameterSpec);
                    byte[] doFinal = instance.doFinal(plainText.getBytes());
                    // Only the elapsed time is logged, and only after doFinal succeeds; neither
                    // the text nor the key reaches the log.
                    MDLog.d(TAG, "dev------字符串加密耗时 " + (System.currentTimeMillis() - currentTimeMillis));
                    return doFinal;
                } catch (Exception e2) {
                    Log4Android.j().g(e2);
                    return null;
                }
            }
        }
    }

    public static String decrypt(byte[] data, String password) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{data, password}, null, changeQuickRedirect, true, 27165, new Class[]{byte[].class, String.class}, String.class);
        if (proxy.isSupported) {
            return (String)proxy.result;
        } else {
            long currentTimeMillis = System.currentTimeMillis();
            // Only the password is checked. A null data fails inside doFinal and the catch returns
            // null.
            if (TextUtils.isEmpty(password)) {
                return null;
            } else {
                try {
                    byte[] digest = digest(password);
                    byte[] key = Arrays.copyOfRange(digest, 0, 32);
                    byte[] iv = Arrays.copyOfRange(digest, 32, 48);
                    SecretKeySpec secretKeySpec = new SecretKeySpec(key, "AES");
                    AlgorithmParameterSpec algorithmParameterSpec = new IvParameterSpec(iv);
                    Cipher instance = Cipher.getInstance(TRANSFORMATION);
                    instance.init(Cipher.DECRYPT_MODE, secretKeySpec, algorithmParameterSpec);
                    // A wrong password or corrupted data will most likely fail the padding check
                    // in doFinal and end in the catch with null; the bytes are decoded with the
                    // default charset, matching encrypt's getBytes.
                    String plainText = new String(instance.doFinal(data));
                    MDLog.d(TAG, "dev------字符串解密 耗时 " + (System.currentTimeMillis() - currentTimeMillis));
                    return plainText;
                } catch (Throwable th) {
                    Log4Android.j().g(th);
                    return null;
                }
            }
        }
    }

    public static byte[] encrypt(String plainText) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{plainText}, null, changeQuickRedirect, true, 27166, new Class[]{String.class}, byte[].class);
        return proxy.isSupported ? (byte[])proxy.result : encrypt(plainText, NDKWrapper.c());
    }

    public static String decrypt(byte[] data) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{data}, null, changeQuickRedirect, true, 27167, new Class[]{byte[].class}, String.class);
        // A null from either decrypt overload means failure, and the result does not tell a bad
        // password apart from bad data.
        return proxy.isSupported ? (String)proxy.result : decrypt(data, NDKWrapper.c());
    }
}
