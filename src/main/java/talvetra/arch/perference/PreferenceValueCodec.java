package talvetra.arch.perference;

import org.json.JSONArray;
import org.json.JSONException;

import java.util.Collection;
import java.util.HashSet;
import java.util.Set;

/**
 * Preference values and their type codes as RemotePreferenceProvider passes them: 0 none,
 * 1 string, 2 string set (a JSON array in text), 3 int, 4 long, 5 float, 6 boolean (1 or 0 in a
 * cursor).
 */
public class PreferenceValueCodec {
    public static final int TYPE_NULL = 0;
    public static final int TYPE_STRING = 1;
    public static final int TYPE_STRING_SET = 2;
    public static final int TYPE_INT = 3;
    public static final int TYPE_LONG = 4;
    public static final int TYPE_FLOAT = 5;
    public static final int TYPE_BOOLEAN = 6;

    public static int getType(Object value) {
        if (value == null) {
            return TYPE_NULL;
        } else if (value instanceof String) {
            return TYPE_STRING;
        } else if (value instanceof Set) {
            return TYPE_STRING_SET;
        } else if (value instanceof Integer) {
            return TYPE_INT;
        } else if (value instanceof Long) {
            return TYPE_LONG;
        } else if (value instanceof Float) {
            return TYPE_FLOAT;
        } else if (value instanceof Boolean) {
            return TYPE_BOOLEAN;
        }
        throw new IllegalArgumentException("Unknown preference type: " + value.getClass());
    }

    /** The value as a cursor holds it: a set as JSON text, a boolean as 1 or 0. */
    public static Object serializeValue(Object value) {
        if (value instanceof Set) {
            return serializeStringSet(toStringSet(value));
        } else if (value instanceof Boolean) {
            return ((Boolean) value) ? 1 : 0;
        }
        return value;
    }

    public static String serializeStringSet(Set<String> set) {
        if (set == null) {
            return null;
        }
        JSONArray array = new JSONArray();
        for (String s : set) {
            array.put(s);
        }
        return array.toString();
    }

    public static Set<String> parseStringSet(String text) {
        if (text == null) {
            return null;
        }
        try {
            JSONArray array = new JSONArray(text);
            Set<String> set = new HashSet<>();
            for (int i = 0; i < array.length(); i++) {
                set.add(array.getString(i));
            }
            return set;
        } catch (JSONException e) {
            throw new IllegalArgumentException("Invalid string set: " + text, e);
        }
    }

    @SuppressWarnings("unchecked")
    public static Set<String> toStringSet(Object value) {
        if (value == null) {
            return null;
        } else if (value instanceof String) {
            return parseStringSet((String) value);
        } else if (value instanceof Collection) {
            Set<String> set = new HashSet<>();
            for (Object o : (Collection<Object>) value) {
                set.add(String.valueOf(o));
            }
            return set;
        }
        throw new IllegalArgumentException("Expected a string set, got " + value.getClass());
    }

    /** Turns a value as ContentValues carry it into the Java type of the type code. */
    public static Object parseValue(Object value, int type) {
        if (value == null || type == TYPE_NULL) {
            return null;
        }
        switch (type) {
            case TYPE_STRING:
                return String.valueOf(value);
            case TYPE_STRING_SET:
                return toStringSet(value);
            case TYPE_INT:
                return value instanceof Number ? ((Number) value).intValue() : Integer.parseInt(value.toString());
            case TYPE_LONG:
                return value instanceof Number ? ((Number) value).longValue() : Long.parseLong(value.toString());
            case TYPE_FLOAT:
                return value instanceof Number ? ((Number) value).floatValue() : Float.parseFloat(value.toString());
            case TYPE_BOOLEAN:
                if (value instanceof Boolean) {
                    return value;
                } else if (value instanceof Number) {
                    return ((Number) value).intValue() != 0;
                }
                return Boolean.parseBoolean(value.toString()) || "1".equals(value.toString());
            default:
                throw new IllegalArgumentException("Unknown preference type: " + type);
        }
    }
}
