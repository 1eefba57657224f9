/*
 * Encrypts and decrypts strings with AES in CBC mode with PKCS5 padding. The UTF-8 bytes of the
 * key string serve as the AES key, and generateIv derives the IV from that same key, so encrypt
 * and decrypt agree without passing an IV along. Any failure, including a key of the wrong length,
 * yields null instead of an exception. Every method first offers the call to PatchProxy and
 * returns the redirect's result when it reports isSupported.
 */
package com.pelrotia.matchmaker.util;

import android.os.Build;

import androidx.annotation.RequiresApi;

import org.apache.commons.codec.digest.DigestUtils;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

public class AesCipher {
    public AesCipher() {
    }

    // The cipher text is Base64-encoded twice.
    @RequiresApi(api = Build.VERSION_CODES.KITKAT)
    public static String encrypt(String data, String key) {
        // When the redirect in changeQuickRedirect claims this call, its result replaces the whole
        // body below.
        PatchProxyResult result = PatchProxy.proxy(new Object[]{data, key},null, changeQuickRedirect,true, 28249, new Class[]{String.class, String.class}, String.class);
        if (result.isSupported) {
            return (String) result.result;
        }
        try {
            IvParameterSpec iv = new IvParameterSpec(generateIv(key));
            // AES needs a key of 16, 24 or 32 bytes; any other UTF-8 length makes init throw, and
            // the catch turns that into null.
            SecretKeySpec keySpec = new SecretKeySpec(key.getBytes(StandardCharsets.UTF_8), "AES");
            Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5PADDING");
            cipher.init(Cipher.ENCRYPT_MODE, keySpec, iv);
            byte[] encrypted = cipher.doFinal(data.getBytes(StandardCharsets.UTF_8));
            // Base64.DEFAULT inserts line breaks, so the outer layer also encodes the inner
            // layer's newline characters; decrypt removes both layers in reverse order.
            return android.util.Base64.encodeToString(android.util.Base64.encode(encrypted, android.util.Base64.DEFAULT), android.util.Base64.DEFAULT);
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * Static hook passed to every PatchProxy.proxy call in this class.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    @RequiresApi(api = Build.VERSION_CODES.KITKAT)
    public static String decrypt(String encrypted, String key) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{encrypted, key},null, changeQuickRedirect,true, 28247, new Class[]{String.class, String.class}, String.class);
        if (result.isSupported) {
            return (String) result.result;
        }
        try {
            IvParameterSpec iv = new IvParameterSpec(generateIv(key));
            SecretKeySpec keySpec = new SecretKeySpec(key.getBytes(StandardCharsets.UTF_8), "AES");
            Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5PADDING");
            cipher.init(Cipher.DECRYPT_MODE, keySpec, iv);
            // The outer Base64 layer is removed first, then the inner one, before the CBC decrypt;
            // a wrong key or altered text typically fails the padding check, and the catch turns
            // that into null.
            byte[] encrypted1 = cipher.doFinal(android.util.Base64.decode(android.util.Base64.decode(encrypted, android.util.Base64.DEFAULT), android.util.Base64.DEFAULT));
            return new String(encrypted1,Charset.defaultCharset());
        } catch (Exception e) {
            return null;
        }
    }

    // The IV is the first 16 characters of a hex digest of the key.
    @RequiresApi(api = Build.VERSION_CODES.KITKAT)
    private static byte[] generateIv(String key) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{key},null, changeQuickRedirect,true, 28248, new Class[]{String.class}, byte[].class);
        if (result.isSupported) {
            return (byte[]) result.result;
        }
        // An MD5 hex digest has 32 characters, so the first 16 give exactly the 16-byte block that
        // CBC needs; hex digits are ASCII, so getBytes yields one byte per character.
        return DigestUtils.md5Hex(key.getBytes(StandardCharsets.UTF_8)).substring(0, 16).getBytes();
    }
}
