package com.pelrotia.matchmaker.framework.utils;

import android.content.ContentValues;
import android.content.Context;
import android.content.SharedPreferences;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import java.util.Date;
import java.util.Map;

import org.jacoco.agent.rt.internal_1f1cc91.Offline;

/**
 * Thin wrapper over one SharedPreferences file; writes use apply() unless a saveX call asks for
 * commit(). Each method first offers the call to the patch redirect and skips its own body if that
 * handles it.
 */
public class PreferenceUtilImpl {
    private static transient boolean[] probeData;
    public static ChangeQuickRedirect changeQuickRedirect;

    private SharedPreferences preferences = null;

    private PreferenceUtilImpl(Context context, String str) {
        boolean[] probes = initProbes();
        probes[0] = true;
        // Mode 4 is Context.MODE_MULTI_PROCESS; this handle is reused for every later call.
        this.preferences = context.getSharedPreferences(str, 4);
        probes[1] = true;
    }

    /**
     * Returns a new wrapper on every call; the SharedPreferences object itself comes from the
     * Context.
     */
    static PreferenceUtilImpl open(Context context, String str) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{context, str}, null, changeQuickRedirect, true, 5305, new Class[]{Context.class, String.class}, PreferenceUtilImpl.class);
        if (result.isSupported) {
            return (PreferenceUtilImpl) result.result;
        }
        boolean[] probes = initProbes();
        PreferenceUtilImpl util = new PreferenceUtilImpl(context, str);
        probes[2] = true;
        return util;
    }

    boolean contains(String str) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{str}, this, changeQuickRedirect, false, 5306, new Class[]{String.class}, boolean.class);
        if (result.isSupported) {
            return (Boolean) result.result;
        }
        boolean[] probes = initProbes();
        boolean contains = this.preferences.contains(str);
        probes[3] = true;
        return contains;
    }

    void remove(String str) {
        if (PatchProxy.proxy(new Object[]{str}, this, changeQuickRedirect, false, 5311, new Class[]{String.class}, void.class).isSupported) {
            return;
        }
        boolean[] probes = initProbes();
        SharedPreferences.Editor edit = this.preferences.edit();
        probes[14] = true;
        edit.remove(str);
        probes[15] = true;
        edit.apply();
        probes[16] = true;
    }

    void putBoolean(String str, boolean z) {
        if (PatchProxy.proxy(new Object[]{str, new Byte(z ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 5312, new Class[]{String.class, boolean.class}, void.class).isSupported) {
            return;
        }
        boolean[] probes = initProbes();
        SharedPreferences.Editor edit = this.preferences.edit();
        probes[17] = true;
        edit.putBoolean(str, z);
        probes[18] = true;
        edit.apply();
        probes[19] = true;
    }

    void putFloat(String str, float f) {
        if (PatchProxy.proxy(new Object[]{str, new Float(f)}, this, changeQuickRedirect, false, 5313, new Class[]{String.class, float.class}, void.class).isSupported) {
            return;
        }
        boolean[] probes = initProbes();
        SharedPreferences.Editor edit = this.preferences.edit();
        probes[20] = true;
        edit.putFloat(str, f);
        probes[21] = true;
        edit.apply();
        probes[22] = true;
    }

    void putLong(String str, long j) {
        if (PatchProxy.proxy(new Object[]{str, new Long(j)}, this, changeQuickRedirect, false, 5314, new Class[]{String.class, long.class}, void.class).isSupported) {
            return;
        }
        boolean[] probes = initProbes();
        SharedPreferences.Editor edit = this.preferences.edit();
        probes[23] = true;
        edit.putLong(str, j);
        probes[24] = true;
        edit.apply();
        probes[25] = true;
    }

    /**
     * Goes through saveInt with commit disabled, so the write is asynchronous and cannot report
     * failure.
     */
    void putInt(String str, int i) {
        if (PatchProxy.proxy(new Object[]{str, new Integer(i)}, this, changeQuickRedirect, false, 5307, new Class[]{String.class, int.class}, void.class).isSupported) {
            return;
        }
        boolean[] probes = initProbes();
        saveInt(str, i, false);
        probes[4] = true;
    }

    void putDate(String str, Date date) {
        if (PatchProxy.proxy(new Object[]{str, date}, this, changeQuickRedirect, false, 5315, new Class[]{String.class, Date.class}, void.class).isSupported) {
            return;
        }
        // -1 marks a null date; getDate with a null default maps -1 back to null, so a Date whose
        // time is -1 ms reads back as null there.
        boolean[] probes = initProbes();
        long j = -1;
        if (date == null) {
            probes[26] = true;
        } else {
            probes[27] = true;
            j = date.getTime();
            probes[28] = true;
        }
        SharedPreferences.Editor edit = this.preferences.edit();
        probes[29] = true;
        edit.putLong(str, j);
        probes[30] = true;
        edit.apply();
        probes[31] = true;
    }

    /**
     * obj must be non-null: null matches no branch and reaches toString(). Unlisted types, Double
     * for example, are stored as their toString() text and read back only by getString.
     */
    void put(String str, Object obj) {
        if (PatchProxy.proxy(new Object[]{str, obj}, this, changeQuickRedirect, false, 5317, new Class[]{String.class, Object.class}, void.class).isSupported) {
            return;
        }
        boolean[] probes = initProbes();
        if (obj instanceof Long) {
            probes[49] = true;
            putLong(str, ((Long) obj).longValue());
            probes[50] = true;
        } else if (obj instanceof Float) {
            probes[51] = true;
            putFloat(str, ((Float) obj).floatValue());
            probes[52] = true;
        } else if (obj instanceof String) {
            probes[53] = true;
            putString(str, (String) obj);
            probes[54] = true;
        } else if (obj instanceof Integer) {
            probes[55] = true;
            putInt(str, ((Integer) obj).intValue());
            probes[56] = true;
        } else if (obj instanceof Boolean) {
            probes[57] = true;
            putBoolean(str, ((Boolean) obj).booleanValue());
            probes[58] = true;
        } else if (obj instanceof Date) {
            probes[59] = true;
            putDate(str, (Date) obj);
            probes[60] = true;
        } else {
            putString(str, obj.toString());
            probes[61] = true;
        }
        probes[62] = true;
    }

    /**
     * All entries go through one editor and are applied as a single batch. Values must be
     * non-null, as in put(). Unlike put(), Date values take the toString() branch and are stored
     * as text, so getDate on such a key falls back to its default.
     */
    void putAll(ContentValues contentValues) {
        if (PatchProxy.proxy(new Object[]{contentValues}, this, changeQuickRedirect, false, 5316, new Class[]{ContentValues.class}, void.class).isSupported) {
            return;
        }
        boolean[] probes = initProbes();
        SharedPreferences.Editor edit = this.preferences.edit();
        probes[32] = true;
        probes[33] = true;
        for (Map.Entry<String, Object> next : contentValues.valueSet()) {
            probes[34] = true;
            String key = next.getKey();
            probes[35] = true;
            Object value = next.getValue();
            if (value instanceof Long) {
                probes[36] = true;
                edit.putLong(key, ((Long) value).longValue());
                probes[37] = true;
            } else if (value instanceof Float) {
                probes[38] = true;
                edit.putFloat(key, ((Float) value).floatValue());
                probes[39] = true;
            } else if (value instanceof String) {
                probes[40] = true;
                edit.putString(key, (String) value);
                probes[41] = true;
            } else if (value instanceof Integer) {
                probes[42] = true;
                edit.putInt(key, ((Integer) value).intValue());
                probes[43] = true;
            } else if (value instanceof Boolean) {
                probes[44] = true;
                edit.putBoolean(key, ((Boolean) value).booleanValue());
                probes[45] = true;
            } else {
                edit.putString(key, value.toString());
                probes[46] = true;
            }
            probes[47] = true;
        }
        edit.apply();
        probes[48] = true;
    }

    /**
     * Removes every key in this file, including ones not written through this wrapper; the removal
     * is applied asynchronously.
     */
    void clear() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 5326, new Class[0], void.class).isSupported) {
            return;
        }
        boolean[] probes = initProbes();
        SharedPreferences.Editor edit = this.preferences.edit();
        probes[101] = true;
        edit.clear();
        probes[102] = true;
        edit.apply();
        probes[103] = true;
    }

    void putString(String str, String str2) {
        if (PatchProxy.proxy(new Object[]{str, str2}, this, changeQuickRedirect, false, 5309, new Class[]{String.class, String.class}, void.class).isSupported) {
            return;
        }
        boolean[] probes = initProbes();
        saveString(str, str2, false);
        probes[9] = true;
    }

    /**
     * With z true the write uses commit(), blocks until stored and returns its result; otherwise
     * apply() is used and true is returned at once, before the disk write finishes.
     */
    boolean saveInt(String str, int i, boolean z) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{str, new Integer(i), new Byte(z ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 5308, new Class[]{String.class, int.class, boolean.class}, boolean.class);
        if (result.isSupported) {
            return (Boolean) result.result;
        }
        boolean[] probes = initProbes();
        SharedPreferences.Editor edit = this.preferences.edit();
        probes[5] = true;
        edit.putInt(str, i);
        if (z) {
            probes[6] = true;
            boolean committed = edit.commit();
            probes[7] = true;
            return committed;
        }
        edit.apply();
        probes[8] = true;
        return true;
    }

    /**
     * Same commit/apply choice as saveInt.
     */
    boolean saveString(String str, String str2, boolean z) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{str, str2, new Byte(z ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 5310, new Class[]{String.class, String.class, boolean.class}, boolean.class);
        if (result.isSupported) {
            return (Boolean) result.result;
        }
        boolean[] probes = initProbes();
        SharedPreferences.Editor edit = this.preferences.edit();
        probes[10] = true;
        edit.putString(str, str2);
        if (z) {
            probes[11] = true;
            boolean committed = edit.commit();
            probes[12] = true;
            return committed;
        }
        edit.apply();
        probes[13] = true;
        return true;
    }

    /**
     * The runtime type of the default picks the typed getter, so get(key, 0) reads an int and
     * get(key, 0L) a long. A null or unlisted default is not used as a fallback; the stored String
     * or null is returned. Any exception, such as a stored value of another type, returns the
     * default unchanged.
     */
    Object get(String str, Object obj) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{str, obj}, this, changeQuickRedirect, false, 5318, new Class[]{String.class, Object.class}, Object.class);
        if (result.isSupported) {
            return result.result;
        }
        boolean[] probes = initProbes();
        Object value;
        try {
            if (obj instanceof Long) {
                probes[63] = true;
                value = Long.valueOf(getLong(str, (Long) obj));
                probes[64] = true;
            } else if (obj instanceof Float) {
                probes[65] = true;
                value = Float.valueOf(getFloat(str, (Float) obj));
                probes[66] = true;
            } else if (obj instanceof String) {
                probes[67] = true;
                value = getString(str, (String) obj);
                probes[68] = true;
            } else if (obj instanceof Integer) {
                probes[69] = true;
                value = Integer.valueOf(getInt(str, (Integer) obj));
                probes[70] = true;
            } else if (obj instanceof Boolean) {
                probes[71] = true;
                value = Boolean.valueOf(getBoolean(str, (Boolean) obj));
                probes[72] = true;
            } else if (obj instanceof Date) {
                probes[73] = true;
                value = getDate(str, (Date) obj);
                probes[74] = true;
            } else {
                // A non-String value under this key throws ClassCastException, which the catch
                // below turns into returning obj.
                String string = this.preferences.getString(str, null);
                probes[75] = true;
                return string;
            }
        } catch (Exception e) {
            probes[77] = true;
            e.printStackTrace();
            probes[78] = true;
            return obj;
        }
        probes[76] = true;
        return value;
    }

    /**
     * A stored non-String value returns str2 instead of throwing.
     */
    String getString(String str, String str2) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{str, str2}, this, changeQuickRedirect, false, 5319, new Class[]{String.class, String.class}, String.class);
        if (result.isSupported) {
            return (String) result.result;
        }
        boolean[] probes = initProbes();
        try {
            String value = this.preferences.getString(str, str2);
            probes[79] = true;
            return value;
        } catch (Exception e) {
            probes[80] = true;
            return str2;
        }
    }

    /**
     * l must be non-null; it is unboxed in both the try and the catch, so a null default is not
     * recovered. When the key holds another type, the read throws ClassCastException and l is
     * returned.
     */
    long getLong(String str, Long l) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{str, l}, this, changeQuickRedirect, false, 5320, new Class[]{String.class, Long.class}, long.class);
        if (result.isSupported) {
            return (Long) result.result;
        }
        boolean[] probes = initProbes();
        try {
            long value = this.preferences.getLong(str, l.longValue());
            probes[81] = true;
            return value;
        } catch (Exception e) {
            probes[82] = true;
            long fallback = l.longValue();
            probes[83] = true;
            return fallback;
        }
    }

    /**
     * Same rules as getLong: f must be non-null, and a type mismatch yields f.
     */
    float getFloat(String str, Float f) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{str, f}, this, changeQuickRedirect, false, 5321, new Class[]{String.class, Float.class}, float.class);
        if (result.isSupported) {
            return (Float) result.result;
        }
        boolean[] probes = initProbes();
        try {
            float value = this.preferences.getFloat(str, f.floatValue());
            probes[84] = true;
            return value;
        } catch (Exception e) {
            probes[85] = true;
            float fallback = f.floatValue();
            probes[86] = true;
            return fallback;
        }
    }

    /**
     * Same rules as getLong: num must be non-null, and a stored value of another type yields num.
     */
    int getInt(String str, Integer num) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{str, num}, this, changeQuickRedirect, false, 5322, new Class[]{String.class, Integer.class}, int.class);
        if (result.isSupported) {
            return (Integer) result.result;
        }
        boolean[] probes = initProbes();
        try {
            int value = this.preferences.getInt(str, num.intValue());
            probes[87] = true;
            return value;
        } catch (Exception e) {
            probes[88] = true;
            int fallback = num.intValue();
            probes[89] = true;
            return fallback;
        }
    }

    /**
     * Same rules as getLong: bool must be non-null, and a type mismatch yields bool.
     */
    boolean getBoolean(String str, Boolean bool) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{str, bool}, this, changeQuickRedirect, false, 5323, new Class[]{String.class, Boolean.class}, boolean.class);
        if (result.isSupported) {
            return (Boolean) result.result;
        }
        boolean[] probes = initProbes();
        try {
            boolean value = this.preferences.getBoolean(str, bool.booleanValue());
            probes[90] = true;
            return value;
        } catch (Exception e) {
            probes[91] = true;
            boolean fallback = bool.booleanValue();
            probes[92] = true;
            return fallback;
        }
    }

    /**
     * A null default means absent: the -1 sentinel written by putDate(null) comes back as null. A
     * non-null default supplies its own time as fallback, so a missing key yields a new Date equal
     * to it, not the same object. A stored non-long value returns date.
     */
    Date getDate(String str, Date date) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{str, date}, this, changeQuickRedirect, false, 5324, new Class[]{String.class, Date.class}, Date.class);
        if (result.isSupported) {
            return (Date) result.result;
        }
        boolean[] probes = initProbes();
        try {
            if (date == null) {
                probes[93] = true;
                long j = this.preferences.getLong(str, -1);
                if (j != -1) {
                    probes[96] = true;
                    Date stored = new Date(j);
                    probes[98] = true;
                    return stored;
                }
                probes[97] = true;
                return null;
            }
            probes[94] = true;
            Date value = new Date(this.preferences.getLong(str, date.getTime()));
            probes[95] = true;
            return value;
        } catch (Exception e) {
            probes[99] = true;
            return date;
        }
    }

    /**
     * Edits made directly on this object skip the type mapping of these helpers, including the -1
     * date sentinel.
     */
    SharedPreferences getPrefs() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 5325, new Class[0], SharedPreferences.class);
        if (result.isSupported) {
            return (SharedPreferences) result.result;
        }
        boolean[] probes = initProbes();
        SharedPreferences prefs = this.preferences;
        probes[100] = true;
        return prefs;
    }

    /**
     * Lazily loads the coverage probe array of this class.
     */
    private static boolean[] initProbes() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], null, changeQuickRedirect, true, 5327, new Class[0], boolean[].class);
        if (result.isSupported) {
            return (boolean[]) result.result;
        }
        boolean[] probes = PreferenceUtilImpl.probeData;
        if (probes == null) {
            // The count of 104 must stay above every probe index used in this class; the highest
            // is 103.
            probes = Offline.getProbes(1477185143007093919L, "com/pelrotia/matchmaker/framework/utils/PreferenceUtilImpl", 104);
            PreferenceUtilImpl.probeData = probes;
        }
        return probes;
    }
}
