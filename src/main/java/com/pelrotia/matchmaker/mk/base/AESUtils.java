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
     * PKCS7 pads to whole 16-byte blocks and always adds padding. A 5-byte input gives 16 bytes of
     * output, and a 16-byte input gives 32.
     */
    private static final String TRANSFORMATION = "AES/CBC/PKCS7Padding";

    // SHA-384 of the password: bytes 0..31 are the AES key, bytes 32..47 the IV.
    private static byte[] digest(String str) throws NoSuchAlgorithmException, UnsupportedEncodingException {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{str}, null, changeQuickRedirect, true, 27163, new Class[]{String.class}, byte[].class);
        return proxy.isSupported ? (byte[])proxy.result : MessageDigest.getInstance("SHA-384").digest(str.getBytes());
    }

    public static byte[] encrypt(String str, String str2) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{str, str2}, null, changeQuickRedirect, true, 27164, new Class[]{String.class, String.class}, byte[].class);
        if (proxy.isSupported) {
            return (byte[])proxy.result;
        } else {
            long currentTimeMillis = System.currentTimeMillis();
            // A null or empty plaintext or password returns null rather than an empty ciphertext.
            if (TextUtils.isEmpty(str)) {
                return null;
            } else if (TextUtils.isEmpty(str2)) {
                return null;
            } else {
                try {
                    byte[] digest = digest(str2);
                    // SHA-384 yields 48 bytes, so the 32-byte AES-256 key and the 16-byte IV use
                    // the whole digest without overlap. The same password always gives the same
                    // key and IV.
                    byte[] copyOfRange = Arrays.copyOfRange(digest, 0, 32);
                    byte[] copyOfRange2 = Arrays.copyOfRange(digest, 32, 48);
                    SecretKeySpec secretKeySpec = new SecretKeySpec(copyOfRange, "AES");
                    AlgorithmParameterSpec algorithmParameterSpec = new IvParameterSpec(copyOfRange2);
                    Cipher instance = Cipher.getInstance(TRANSFORMATION);
                    // 1 is Cipher.ENCRYPT_MODE.
                    instance.init(1, secretKeySpec, algorithmParameterSpec);
                    // getBytes() here and new String() in decrypt both use the platform default
                    // charset. Both sides must share it.
                    byte[] doFinal = instance.doFinal(str.getBytes());
                    MDLog.d(TAG, "dev------字符串加密耗时 " + (System.currentTimeMillis() - currentTimeMillis));
                    return doFinal;
                } catch (Exception e2) {
                    Log4Android.j().g(e2);
                    return null;
                }
            }
        }
    }

    public static String decrypt(byte[] bArr, String str) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{bArr, str}, null, changeQuickRedirect, true, 27165, new Class[]{byte[].class, String.class}, String.class);
        if (proxy.isSupported) {
            return (String)proxy.result;
        } else {
            long currentTimeMillis = System.currentTimeMillis();
            // Only the password is checked. A null bArr fails inside doFinal and the catch returns
            // null.
            if (TextUtils.isEmpty(str)) {
                return null;
            } else {
                try {
                    byte[] digest = digest(str);
                    byte[] copyOfRange = Arrays.copyOfRange(digest, 0, 32);
                    byte[] copyOfRange2 = Arrays.copyOfRange(digest, 32, 48);
                    SecretKeySpec secretKeySpec = new SecretKeySpec(copyOfRange, "AES");
                    AlgorithmParameterSpec algorithmParameterSpec = new IvParameterSpec(copyOfRange2);
                    Cipher instance = Cipher.getInstance(TRANSFORMATION);
                    // 2 is Cipher.DECRYPT_MODE.
                    instance.init(2, secretKeySpec, algorithmParameterSpec);
                    String str2 = new String(instance.doFinal(bArr));
                    MDLog.d(TAG, "dev------字符串解密 耗时 " + (System.currentTimeMillis() - currentTimeMillis));
                    return str2;
                } catch (Throwable th) {
                    Log4Android.j().g(th);
                    return null;
                }
            }
        }
    }

    public static byte[] encrypt(String str) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{str}, null, changeQuickRedirect, true, 27166, new Class[]{String.class}, byte[].class);
        // Uses NDKWrapper.c() as the password. Output decrypts with decrypt(byte[]) or with that
        // same value passed explicitly.
        return proxy.isSupported ? (byte[])proxy.result : encrypt(str, NDKWrapper.c());
    }

    public static String decrypt(byte[] bArr) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{bArr}, null, changeQuickRedirect, true, 27167, new Class[]{byte[].class}, String.class);
        return proxy.isSupported ? (String)proxy.result : decrypt(bArr, NDKWrapper.c());
    }
}
