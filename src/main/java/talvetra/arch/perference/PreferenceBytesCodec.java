package talvetra.arch.perference;

import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.util.Set;

/**
 * A preference value as bytes and back: numbers big-endian, a boolean as one byte, text in UTF-8,
 * a string set as its JSON text.
 */
public class PreferenceBytesCodec {
    @SuppressWarnings("unchecked")
    public static byte[] toBytes(Object value) {
        if (value == null) {
            return null;
        } else if (value instanceof Integer) {
            return ByteBuffer.allocate(4).putInt((Integer) value).array();
        } else if (value instanceof Long) {
            return ByteBuffer.allocate(8).putLong((Long) value).array();
        } else if (value instanceof Float) {
            return ByteBuffer.allocate(4).putFloat((Float) value).array();
        } else if (value instanceof Boolean) {
            return new byte[]{(byte) (((Boolean) value) ? 1 : 0)};
        } else if (value instanceof Set) {
            return PreferenceValueCodec.serializeStringSet((Set<String>) value).getBytes(StandardCharsets.UTF_8);
        }
        return value.toString().getBytes(StandardCharsets.UTF_8);
    }

    public static int toInt(byte[] bytes) {
        return ByteBuffer.wrap(bytes).getInt();
    }

    public static long toLong(byte[] bytes) {
        return ByteBuffer.wrap(bytes).getLong();
    }

    public static float toFloat(byte[] bytes) {
        return ByteBuffer.wrap(bytes).getFloat();
    }

    public static boolean toBoolean(byte[] bytes) {
        return bytes.length > 0 && bytes[0] != 0;
    }
}
