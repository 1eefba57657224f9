// Stand-in for Walle's channel reader (com.meituan.android.walle, served by no registry): reads the
// channel that the packaging step writes into the APK Signing Block (id 0x71777777, a JSON object
// with a "channel" entry) of the installed package; null when the package carries none.
package com.meituan.android.walle;

import android.content.Context;

import org.json.JSONObject;

import java.io.RandomAccessFile;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.charset.StandardCharsets;

public final class WalleChannelReader {
    private static final int CHANNEL_BLOCK_ID = 0x71777777;

    private WalleChannelReader() {
    }

    public static String getChannel(Context context) {
        try {
            String json = readBlock(context.getApplicationInfo().sourceDir, CHANNEL_BLOCK_ID);
            return json == null ? null : new JSONObject(json).optString("channel", null);
        } catch (Exception e) {
            return null;
        }
    }

    private static String readBlock(String apk, int id) throws Exception {
        if (apk == null) {
            return null;
        }
        try (RandomAccessFile file = new RandomAccessFile(apk, "r")) {
            long length = file.length();
            // End of central directory: its signature, then the central directory's offset at +16.
            for (long eocd = length - 22; eocd >= Math.max(0, length - 22 - 0xffff); eocd--) {
                file.seek(eocd);
                if (Integer.reverseBytes(file.readInt()) != 0x06054b50) {
                    continue;
                }
                file.seek(eocd + 16);
                long centralDir = Integer.reverseBytes(file.readInt()) & 0xffffffffL;
                ByteBuffer footer = read(file, centralDir - 24, 24);
                long blockSize = footer.getLong();
                if (!"APK Sig Block 42".equals(new String(footer.array(), 8, 16, StandardCharsets.US_ASCII))) {
                    return null;
                }
                ByteBuffer pairs = read(file, centralDir - blockSize, (int) blockSize - 24);
                while (pairs.remaining() >= 12) {
                    long size = pairs.getLong();
                    int pairId = pairs.getInt();
                    if (pairId == id) {
                        byte[] value = new byte[(int) size - 4];
                        pairs.get(value);
                        return new String(value, StandardCharsets.UTF_8);
                    }
                    pairs.position(pairs.position() + (int) size - 4);
                }
                return null;
            }
            return null;
        }
    }

    private static ByteBuffer read(RandomAccessFile file, long at, int size) throws Exception {
        byte[] bytes = new byte[size];
        file.seek(at);
        file.readFully(bytes);
        return ByteBuffer.wrap(bytes).order(ByteOrder.LITTLE_ENDIAN);
    }
}
