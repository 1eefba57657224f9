/*
 * Implements RC4: initKeyState runs the key schedule over a 256-byte state, and rc4Crypt XORs each
 * input byte with the generated keystream, so running the same key over the output restores the
 * input. encryptToBytes returns the raw result, and encryptToHex turns it into lowercase hex by
 * way of a char string. hexToBytes parses two hex digits per byte.
 */
package com.pelrotia.matchmaker.hongniang.crypto;

/**
 * RC4加解密算法实现
 *
 */
public class Rc4Codec {
    /**
     * @description: 将每个字节按字符拼接成字符串
     * @param: [bytes]
     * @return: java.lang.String
     */
    private static String bytesToString(byte[] bytes) {
        StringBuffer stringBuffer = new StringBuffer(bytes.length);
        for (int i = 0; i < bytes.length; i++) {
            // Each signed byte becomes a char by sign extension, so -1 gives 0xFFFF; toHexString
            // masks it back to 255.
            stringBuffer.append((char) bytes[i]);
        }
        String buf = stringBuffer.toString();
        return buf;
    }

    /**
     * @description: 加密，返回16进制字符串
     * @param: [data, key]
     * @return: java.lang.String
     */
    public static String encryptToHex(String data, String key) {
        if (data != null && key != null) {
            return toHexString(bytesToString(encryptToBytes(data, key)));
        } else {
            return null;
        }
    }

    /**
     * @description: 加密，返回字节数组
     * @param: [data, key]
     * @return: byte[]
     */
    public static byte[] encryptToBytes(String data, String key) {
        if (data != null && key != null) {
            // getBytes uses the platform default charset, so the same text can encrypt differently
            // on differently configured systems.
            return rc4Crypt(data.getBytes(), key);
        } else {
            return null;
        }
    }

    private static byte[] rc4Crypt(byte[] data, String key) {
        byte[] S = initKeyState(key);
        byte[] result = new byte[data.length];
        int i = 0, j = 0;
        for (int n = 0; n < data.length; n++) {
            // Indexes are masked to 0..255, and state bytes are read with & 0xff because Java
            // bytes are signed.
            i = (i + 1) & 0xff;
            j = ((S[i] & 0xff) + j) & 0xff;
            byte temp = S[i];
            S[i] = S[j];
            S[j] = temp;
            int t = ((S[i] & 0xff) + (S[j] & 0xff)) & 0xff;
            result[n] = (byte) (S[t] ^ data[n]);
        }
        return result;
    }

    private static String toHexString(String s) {
        String hex = "";
        for (int i = 0; i < s.length(); i++) {
            int ch = (s.charAt(i) & 0xff);
            String hexByte = Integer.toHexString(ch);
            // Pads single digits so every byte takes two characters: 10 gives "a", which becomes
            // "0a".
            if (hexByte.length() == 1) {
                hexByte = '0' + hexByte;
            }
            hex = hex + hexByte;
        }
        return hex;
    }

    private static byte[] initKeyState(String keyStr) {
        byte key[] = keyStr.getBytes();
        byte[] s = new byte[256];
        for (int i = 0; i < 256; i++) {
            s[i] = (byte) i;
        }
        int j = 0, keyIndex = 0;
        for (int i = 0; i < 256; i++) {
            // An empty key has no bytes to cycle through, so no state is built and null is
            // returned.
            if (key == null || key.length == 0) {
                return null;
            }
            j = ((j + (key[keyIndex] & 0xff) + (s[i] & 0xff)) & 0xff);
            byte temp = s[i];
            s[i] = s[j];
            s[j] = temp;
            keyIndex = (keyIndex + 1) % key.length;
        }
        return s;
    }

    private static byte combineNibbles(byte first, byte second) {
        // Byte.decode reads each ASCII hex digit as a nibble: '4' and 'f' give 4 << 4 = 64, and 64
        // XOR 15 = 79.
        return (byte) ((Byte.decode("0x" + (new String(new byte[]{first}))).byteValue() << 4) ^ Byte.decode("0x" + (new String(new byte[]{second}))).byteValue());
    }

    private static byte[] hexToBytes(String hexStr) {
        // Two characters make one byte; with an odd length the last character is ignored.
        byte[] _bytkeys = new byte[hexStr.length() / 2];
        byte trans[] = hexStr.getBytes();
        for (int i = 0; i < _bytkeys.length; i++) {
            _bytkeys[i] = combineNibbles(trans[i * 2], trans[i * 2 + 1]);
        }
        return _bytkeys;
    }

}
