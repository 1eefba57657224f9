/*
 * Wraps one named SharedPreferences file, opened in multi-process mode, with typed writers and
 * readers. open builds a new wrapper on each call. Every writer takes a fresh Editor and applies
 * it, so a change is visible in memory at once and reaches disk later; only saveInt and saveString
 * with commit true wait. Readers catch type mismatches and return the given default, and put and
 * get choose the typed method from the runtime class of the value or default. Before its own body,
 * each method offers the call to PatchProxy.proxy and returns that result instead when isSupported
 * is true.
 */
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

public class PreferenceUtilImpl {
    private static transient boolean[] probeData;
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * Starts as null but is always replaced in the constructor, so no method checks it for null.
     */
    private SharedPreferences preferences = null;

    /**
     * Private, so instances come only from open.
     */
    private PreferenceUtilImpl(Context context, String name) {
        boolean[] probes = initProbes();
        probes[0] = true;
        // This handle is reused for every later call.
        this.preferences = context.getSharedPreferences(name, Context.MODE_MULTI_PROCESS);
        probes[1] = true;
    }

    /**
     * Each call returns a new wrapper, but Context.getSharedPreferences returns one
     * SharedPreferences object per name within a process, so wrappers opened with the same name
     * share its data.
     */
    static PreferenceUtilImpl open(Context context, String name) {
        // Arguments are boxed into the array and their classes listed in the same order. A null
        // target with true marks a static call, and the number passed differs for every method in
        // this class.
        PatchProxyResult result = PatchProxy.proxy(new Object[]{context, name}, null, changeQuickRedirect, true, 5305, new Class[]{Context.class, String.class}, PreferenceUtilImpl.class);
        if (result.isSupported) {
            return (PreferenceUtilImpl) result.result;
        }
        boolean[] probes = initProbes();
        PreferenceUtilImpl util = new PreferenceUtilImpl(context, name);
        probes[2] = true;
        return util;
    }

    boolean contains(String key) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{key}, this, changeQuickRedirect, false, 5306, new Class[]{String.class}, boolean.class);
        if (result.isSupported) {
            return (Boolean) result.result;
        }
        boolean[] probes = initProbes();
        // True for a key of any stored type, so a true result does not mean getInt or getString
        // will find a value of that type.
        boolean contains = this.preferences.contains(key);
        probes[3] = true;
        return contains;
    }

    void remove(String key) {
        if (PatchProxy.proxy(new Object[]{key}, this, changeQuickRedirect, false, 5311, new Class[]{String.class}, void.class).isSupported) {
            return;
        }
        boolean[] probes = initProbes();
        // Removes only this key, through its own editor and an asynchronous apply.
        SharedPreferences.Editor edit = this.preferences.edit();
        probes[14] = true;
        edit.remove(key);
        probes[15] = true;
        edit.apply();
        probes[16] = true;
    }

    void putBoolean(String key, boolean value) {
        // The boolean is boxed as a Byte of 1 or 0 for the proxy, while its class entry stays
        // boolean.class.
        if (PatchProxy.proxy(new Object[]{key, new Byte(value ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 5312, new Class[]{String.class, boolean.class}, void.class).isSupported) {
            return;
        }
        boolean[] probes = initProbes();
        SharedPreferences.Editor edit = this.preferences.edit();
        probes[17] = true;
        edit.putBoolean(key, value);
        probes[18] = true;
        edit.apply();
        probes[19] = true;
    }

    void putFloat(String key, float value) {
        if (PatchProxy.proxy(new Object[]{key, new Float(value)}, this, changeQuickRedirect, false, 5313, new Class[]{String.class, float.class}, void.class).isSupported) {
            return;
        }
        boolean[] probes = initProbes();
        SharedPreferences.Editor edit = this.preferences.edit();
        probes[20] = true;
        edit.putFloat(key, value);
        probes[21] = true;
        edit.apply();
        probes[22] = true;
    }

    void putLong(String key, long value) {
        if (PatchProxy.proxy(new Object[]{key, new Long(value)}, this, changeQuickRedirect, false, 5314, new Class[]{String.class, long.class}, void.class).isSupported) {
            return;
        }
        boolean[] probes = initProbes();
        SharedPreferences.Editor edit = this.preferences.edit();
        probes[23] = true;
        edit.putLong(key, value);
        probes[24] = true;
        edit.apply();
        probes[25] = true;
    }

    void putInt(String key, int value) {
        if (PatchProxy.proxy(new Object[]{key, new Integer(value)}, this, changeQuickRedirect, false, 5307, new Class[]{String.class, int.class}, void.class).isSupported) {
            return;
        }
        boolean[] probes = initProbes();
        // Delegates with commit false, so the write is applied asynchronously and saveInt's true
        // result is dropped.
        saveInt(key, value, false);
        probes[4] = true;
    }

    void putDate(String key, Date date) {
        if (PatchProxy.proxy(new Object[]{key, date}, this, changeQuickRedirect, false, 5315, new Class[]{String.class, Date.class}, void.class).isSupported) {
            return;
        }
        boolean[] probes = initProbes();
        // Uses -1 to mark a null date; getDate with a null default turns -1 back into null. For
        // example, new Date(1000) stores 1000 and null stores -1.
        long time = -1;
        if (date == null) {
            probes[26] = true;
        } else {
            probes[27] = true;
            time = date.getTime();
            probes[28] = true;
        }
        SharedPreferences.Editor edit = this.preferences.edit();
        probes[29] = true;
        // Stored as a plain long, so getLong on this key also works and returns the milliseconds.
        edit.putLong(key, time);
        probes[30] = true;
        edit.apply();
        probes[31] = true;
    }

    /**
     * value must be non-null: null matches no branch and reaches toString(). Unlisted types, Double
     * for example, are stored as their toString() text and read back only by getString.
     */
    void put(String key, Object value) {
        if (PatchProxy.proxy(new Object[]{key, value}, this, changeQuickRedirect, false, 5317, new Class[]{String.class, Object.class}, void.class).isSupported) {
            return;
        }
        boolean[] probes = initProbes();
        // Boxed types are tested in a fixed order. A Date goes to putDate and is stored as epoch
        // milliseconds, so get with a Date default can read it back.
        if (value instanceof Long) {
            probes[49] = true;
            putLong(key, ((Long) value).longValue());
            probes[50] = true;
        } else if (value instanceof Float) {
            probes[51] = true;
            putFloat(key, ((Float) value).floatValue());
            probes[52] = true;
        } else if (value instanceof String) {
            probes[53] = true;
            putString(key, (String) value);
            probes[54] = true;
        } else if (value instanceof Integer) {
            probes[55] = true;
            putInt(key, ((Integer) value).intValue());
            probes[56] = true;
        } else if (value instanceof Boolean) {
            probes[57] = true;
            putBoolean(key, ((Boolean) value).booleanValue());
            probes[58] = true;
        } else if (value instanceof Date) {
            probes[59] = true;
            putDate(key, (Date) value);
            probes[60] = true;
        } else {
            putString(key, value.toString());
            probes[61] = true;
        }
        probes[62] = true;
    }

    void putAll(ContentValues contentValues) {
        if (PatchProxy.proxy(new Object[]{contentValues}, this, changeQuickRedirect, false, 5316, new Class[]{ContentValues.class}, void.class).isSupported) {
            return;
        }
        boolean[] probes = initProbes();
        // One editor collects every entry, and a single apply after the loop writes them together,
        // unlike put, which applies once per key.
        SharedPreferences.Editor edit = this.preferences.edit();
        probes[32] = true;
        probes[33] = true;
        for (Map.Entry<String, Object> next : contentValues.valueSet()) {
            probes[34] = true;
            String key = next.getKey();
            probes[35] = true;
            Object value = next.getValue();
            // This chain has no Date case, so a Date falls to its toString text rather than the
            // milliseconds putDate writes; getDate on that key then hits a type mismatch and
            // returns its default.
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
                // A null entry value, as ContentValues.putNull creates, throws
                // NullPointerException here before apply, so nothing from the batch is written.
                edit.putString(key, value.toString());
                probes[46] = true;
            }
            probes[47] = true;
        }
        edit.apply();
        probes[48] = true;
    }

    void clear() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 5326, new Class[0], void.class).isSupported) {
            return;
        }
        boolean[] probes = initProbes();
        // Removes every key in the file, not only keys written through this wrapper.
        SharedPreferences.Editor edit = this.preferences.edit();
        probes[101] = true;
        edit.clear();
        probes[102] = true;
        edit.apply();
        probes[103] = true;
    }

    void putString(String key, String value) {
        if (PatchProxy.proxy(new Object[]{key, value}, this, changeQuickRedirect, false, 5309, new Class[]{String.class, String.class}, void.class).isSupported) {
            return;
        }
        boolean[] probes = initProbes();
        // Delegates with commit false: asynchronous apply, with the result ignored.
        saveString(key, value, false);
        probes[9] = true;
    }

    /**
     * With commit true the write uses commit(), blocks until stored and returns its result;
     * otherwise apply() is used and true is returned at once, before the disk write finishes.
     */
    boolean saveInt(String key, int value, boolean commit) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{key, new Integer(value), new Byte(commit ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 5308, new Class[]{String.class, int.class, boolean.class}, boolean.class);
        if (result.isSupported) {
            return (Boolean) result.result;
        }
        boolean[] probes = initProbes();
        SharedPreferences.Editor edit = this.preferences.edit();
        probes[5] = true;
        edit.putInt(key, value);
        if (commit) {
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
     * Follows the same commit and apply rule as saveInt. By SharedPreferences rules, a null value
     * makes putString act like remove for this key.
     */
    boolean saveString(String key, String value, boolean commit) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{key, value, new Byte(commit ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 5310, new Class[]{String.class, String.class, boolean.class}, boolean.class);
        if (result.isSupported) {
            return (Boolean) result.result;
        }
        boolean[] probes = initProbes();
        SharedPreferences.Editor edit = this.preferences.edit();
        probes[10] = true;
        edit.putString(key, value);
        if (commit) {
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
     * Picks the reader from the runtime class of defValue and boxes its result. For example,
     * get("level", 3) uses getInt and yields Integer 3 when the key is missing. If "level" holds a
     * long, getInt catches the ClassCastException and 3 is returned as well. A null or unlisted
     * defValue skips the typed readers and returns the stored String, or null for a missing key,
     * not defValue.
     */
    Object get(String key, Object defValue) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{key, defValue}, this, changeQuickRedirect, false, 5318, new Class[]{String.class, Object.class}, Object.class);
        if (result.isSupported) {
            return result.result;
        }
        boolean[] probes = initProbes();
        Object value;
        try {
            if (defValue instanceof Long) {
                probes[63] = true;
                value = Long.valueOf(getLong(key, (Long) defValue));
                probes[64] = true;
            } else if (defValue instanceof Float) {
                probes[65] = true;
                value = Float.valueOf(getFloat(key, (Float) defValue));
                probes[66] = true;
            } else if (defValue instanceof String) {
                probes[67] = true;
                value = getString(key, (String) defValue);
                probes[68] = true;
            } else if (defValue instanceof Integer) {
                probes[69] = true;
                value = Integer.valueOf(getInt(key, (Integer) defValue));
                probes[70] = true;
            } else if (defValue instanceof Boolean) {
                probes[71] = true;
                value = Boolean.valueOf(getBoolean(key, (Boolean) defValue));
                probes[72] = true;
            } else if (defValue instanceof Date) {
                probes[73] = true;
                // getDate's own catch returns the default, so a mismatch in this branch never
                // reaches the outer catch.
                value = getDate(key, (Date) defValue);
                probes[74] = true;
            } else {
                // A non-String value under this key throws ClassCastException, which the catch
                // below turns into returning defValue.
                String storedString = this.preferences.getString(key, null);
                probes[75] = true;
                return storedString;
            }
        } catch (Exception e) {
            probes[77] = true;
            e.printStackTrace();
            probes[78] = true;
            return defValue;
        }
        probes[76] = true;
        return value;
    }

    /**
     * A stored non-String value returns defValue instead of throwing.
     */
    String getString(String key, String defValue) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{key, defValue}, this, changeQuickRedirect, false, 5319, new Class[]{String.class, String.class}, String.class);
        if (result.isSupported) {
            return (String) result.result;
        }
        boolean[] probes = initProbes();
        try {
            String value = this.preferences.getString(key, defValue);
            probes[79] = true;
            return value;
        } catch (Exception e) {
            probes[80] = true;
            return defValue;
        }
    }

    /**
     * defValue must be non-null; it is unboxed in both the try and the catch, so a null default is
     * not recovered. When the key holds another type, the read throws ClassCastException and
     * defValue is
     * returned.
     */
    long getLong(String key, Long defValue) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{key, defValue}, this, changeQuickRedirect, false, 5320, new Class[]{String.class, Long.class}, long.class);
        if (result.isSupported) {
            return (Long) result.result;
        }
        boolean[] probes = initProbes();
        try {
            long value = this.preferences.getLong(key, defValue.longValue());
            probes[81] = true;
            return value;
        } catch (Exception e) {
            probes[82] = true;
            long fallback = defValue.longValue();
            probes[83] = true;
            return fallback;
        }
    }

    /**
     * Same rules as getLong: defValue must be non-null, and a type mismatch yields defValue.
     */
    float getFloat(String key, Float defValue) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{key, defValue}, this, changeQuickRedirect, false, 5321, new Class[]{String.class, Float.class}, float.class);
        if (result.isSupported) {
            return (Float) result.result;
        }
        boolean[] probes = initProbes();
        try {
            float value = this.preferences.getFloat(key, defValue.floatValue());
            probes[84] = true;
            return value;
        } catch (Exception e) {
            probes[85] = true;
            float fallback = defValue.floatValue();
            probes[86] = true;
            return fallback;
        }
    }

    /**
     * Same rules as getLong: defValue must be non-null, and a stored value of another type yields
     * defValue.
     */
    int getInt(String key, Integer defValue) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{key, defValue}, this, changeQuickRedirect, false, 5322, new Class[]{String.class, Integer.class}, int.class);
        if (result.isSupported) {
            return (Integer) result.result;
        }
        boolean[] probes = initProbes();
        try {
            int value = this.preferences.getInt(key, defValue.intValue());
            probes[87] = true;
            return value;
        } catch (Exception e) {
            probes[88] = true;
            int fallback = defValue.intValue();
            probes[89] = true;
            return fallback;
        }
    }

    /**
     * Same rules as getLong: defValue must be non-null, and a type mismatch yields defValue.
     */
    boolean getBoolean(String key, Boolean defValue) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{key, defValue}, this, changeQuickRedirect, false, 5323, new Class[]{String.class, Boolean.class}, boolean.class);
        if (result.isSupported) {
            return (Boolean) result.result;
        }
        boolean[] probes = initProbes();
        try {
            boolean value = this.preferences.getBoolean(key, defValue.booleanValue());
            probes[90] = true;
            return value;
        } catch (Exception e) {
            probes[91] = true;
            boolean fallback = defValue.booleanValue();
            probes[92] = true;
            return fallback;
        }
    }

    /**
     * With a null date, a missing key or a stored -1 yields null, and any other long becomes a
     * Date. With a non-null date, its milliseconds are the fallback, so a missing key returns a
     * new Date equal to date rather than date itself. A stored value of another type reaches the
     * catch, which returns date unchanged.
     */
    Date getDate(String key, Date date) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{key, date}, this, changeQuickRedirect, false, 5324, new Class[]{String.class, Date.class}, Date.class);
        if (result.isSupported) {
            return (Date) result.result;
        }
        boolean[] probes = initProbes();
        try {
            if (date == null) {
                probes[93] = true;
                long time = this.preferences.getLong(key, -1);
                if (time != -1) {
                    probes[96] = true;
                    Date stored = new Date(time);
                    probes[98] = true;
                    return stored;
                }
                probes[97] = true;
                return null;
            }
            probes[94] = true;
            // For example, a stored 1000 gives Date(1000), and a missing key with date at 5000
            // gives a new Date(5000).
            Date value = new Date(this.preferences.getLong(key, date.getTime()));
            probes[95] = true;
            return value;
        } catch (Exception e) {
            probes[99] = true;
            return date;
        }
    }

    /**
     * Exposes the underlying handle for SharedPreferences calls this class does not wrap; writes
     * made through it skip the type dispatch here.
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
            // Requests 104 probes, indices 0 to 103, so every probes[n] in this class must stay
            // below 104.
            probes = Offline.getProbes(1477185143007093919L, "com/pelrotia/matchmaker/framework/utils/PreferenceUtilImpl", 104);
            PreferenceUtilImpl.probeData = probes;
        }
        return probes;
    }
}
