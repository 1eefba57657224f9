/*
 * Wraps one named SharedPreferences file opened with MODE_MULTI_PROCESS, giving typed put and get
 * methods plus contains, remove, clear and access to the raw object. Each writer opens an editor,
 * sets or removes entries and calls commit, which writes synchronously, and any exception is
 * caught and dropped, so the caller gets no failure signal. The typed getters return the supplied
 * default when reading throws. The generic put and getValue pick a typed method by testing the
 * runtime type in the order Long, Float, String, Integer, Boolean. Every method first hands its
 * arguments to PatchProxy.proxy and returns that result instead when it reports isSupported.
 */
package com.pelrotia.matchmaker.util;

import android.content.Context;
import android.content.SharedPreferences;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

/*
 *  封装SharedPreferences的读写方法
 */
public class SharedPreferencesUtil {

    private static final String PREF_NAME = "preference";

    public static ChangeQuickRedirect changeQuickRedirect;
    private String prefName;
    private SharedPreferences preferences = null;

    /**
     * Private, so instances come only from getInstance.
     */
    private SharedPreferencesUtil(Context context, String name) {
        preferences = context.getSharedPreferences(name, Context.MODE_MULTI_PROCESS);
        this.prefName = name;
    }

    /**
     * Builds a new wrapper on every call with no caching here, so two calls with the same name
     * give distinct wrappers over the same named file.
     */
    public static SharedPreferencesUtil getInstance(Context context, String name) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{context, name}, null, changeQuickRedirect, true, 28901, new Class[]{Context.class, String.class}, SharedPreferencesUtil.class);
        if(result.isSupported) {
            return (SharedPreferencesUtil) result.result;
        }
        return new SharedPreferencesUtil(context, name);
    }

    public boolean contains(String key) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{key}, this, changeQuickRedirect, false, 28902, new Class[]{String.class}, Boolean.TYPE);
        if(result.isSupported) {
            return ((Boolean) result.result).booleanValue();
        }
        // Unlike the getters, this has no try/catch, so an exception from the underlying call
        // reaches the caller.
        return preferences.contains(key);
    }

    public void putInt(String key, int value) {
        if(PatchProxy.proxy(new Object[]{key, new Integer(value)}, this, changeQuickRedirect, false, 28903, new Class[]{String.class, Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        try {
            SharedPreferences.Editor editor = preferences.edit();
            editor.putInt(key, value);
            //插入值
            editor.commit();
        } catch (Exception e) {

        }
    }

    public void putString(String key, String value) {
        if(PatchProxy.proxy(new Object[]{key, value}, this, changeQuickRedirect, false, 28904, new Class[]{String.class, String.class}, Void.TYPE).isSupported) {
            return;
        }
        try {
            SharedPreferences.Editor editor = preferences.edit();
            editor.putString(key, value);
            //插入值
            editor.commit();
        } catch (Exception e) {

        }
    }

    public void remove(String name) {
        if(PatchProxy.proxy(new Object[]{name}, this, changeQuickRedirect, false, 28905, new Class[]{String.class}, Void.TYPE).isSupported) {
            return;
        }
        try {
            SharedPreferences.Editor editor = preferences.edit();
            editor.remove(name);
            editor.commit();
        } catch (Exception e) {

        }
    }

    public void putBoolean(String key, boolean value) {
        // The boolean goes into the argument array as a Byte of 1 or 0, while the declared
        // parameter type stays Boolean.TYPE.
        if(PatchProxy.proxy(new Object[]{key, new Byte(value ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 28906, new Class[]{String.class, Boolean.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        try {
            SharedPreferences.Editor editor = preferences.edit();
            editor.putBoolean(key, value);
            //插入值
            editor.commit();
        } catch (Exception e) {

        }
    }

    public void putFloat(String key, float value) {
        if(PatchProxy.proxy(new Object[]{key, new Float(value)}, this, changeQuickRedirect, false, 28907, new Class[]{String.class, Float.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        try {
            SharedPreferences.Editor editor = preferences.edit();
            editor.putFloat(key, value);
            //插入值
            editor.commit();
        } catch (Exception e) {

        }
    }

    public void putLong(String key, long value) {
        if(PatchProxy.proxy(new Object[]{key, new Long(value)}, this, changeQuickRedirect, false, 28908, new Class[]{String.class, Long.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        try {
            SharedPreferences.Editor editor = preferences.edit();
            editor.putLong(key, value);
            //插入值
            editor.commit();
        } catch (Exception e) {

        }
    }

    /**
     * A null value returns early without writing anything, so put cannot clear a key; remove does
     * that.
     */
    public void put(String key, Object value) {
        if(PatchProxy.proxy(new Object[]{key, value}, this, changeQuickRedirect, false, 28909, new Class[]{String.class, Object.class}, Void.TYPE).isSupported || value == null) {
            return;
        }
        try {
            // Each branch delegates to the matching typed writer, which catches its own
            // exceptions, so this outer catch only sees failures in the checks or casts.
            if (value instanceof Long) {
                putLong(key, (long)value);
            } else if (value instanceof Float) {
                putFloat(key, (float)value);
            } else if (value instanceof String) {
                putString(key, (String)value);
            } else if (value instanceof Integer) {
                putInt(key, (int)value);
            } else if (value instanceof Boolean) {
                putBoolean(key, (boolean)value);
            } else {
                // Any other type is stored as its toString text: a Double 1.5 fails every check
                // and is saved as the String "1.5", so it must be read back with getString, not
                // getFloat.
                putString(key, value.toString());
            }
        } catch (Exception e) {

        }
    }

    /**
     * The runtime type of defaultObject, not the stored value, picks the getter: an Integer
     * default reads with getInt, while a null default or any other type falls to the raw string
     * read.
     */
    public Object getValue(String key, Object defaultObject) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{key, defaultObject}, this, changeQuickRedirect, false, 28910, new Class[]{String.class, Object.class}, Object.class);
        if(result.isSupported) {
            return result.result;
        }
        try {
            if (defaultObject instanceof Long) {
                return getLong(key, (Long)defaultObject);
            } else if (defaultObject instanceof Float) {
                return getFloat(key, (Float)defaultObject);
            } else if (defaultObject instanceof String) {
                return getString(key, (String)defaultObject);
            } else if (defaultObject instanceof Integer) {
                return getInt(key, (Integer)defaultObject);
            } else if (defaultObject instanceof Boolean) {
                return getBoolean(key, (Boolean)defaultObject);
            } else {
                // A key holding a non-String value makes getString throw ClassCastException, which
                // the catch below turns into defaultObject.
                return preferences.getString(key, null);
            }
        } catch (Exception e) {
            return defaultObject;
        }
    }

    /**
     * Reading a key stored as another type, for example a String under this key, throws
     * ClassCastException, and the catch returns default_value instead.
     */
    public long getLong(String key, Long default_value) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{key, default_value}, this, changeQuickRedirect, false, 28912, new Class[]{String.class, Long.class}, Long.TYPE);
        if(result.isSupported) {
            return ((Long) result.result).longValue();
        }
        try {
            return preferences.getLong(key,default_value);
        } catch (Exception e) {
            return default_value;
        }
    }

    /**
     * Same pattern as getLong: a missing key gives default_value, and a value of another type is
     * caught and also gives default_value.
     */
    public String getString(String key, String default_value) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{key, default_value}, this, changeQuickRedirect, false, 28911, new Class[]{String.class, String.class}, String.class);
        if(result.isSupported) {
            return (String) result.result;
        }
        try {
            return preferences.getString(key, default_value);
        } catch (Exception e) {
            return default_value;
        }
    }

    /**
     * The Integer default is unboxed for the underlying getInt call, and the catch returns it on a
     * type mismatch.
     */
    public int getInt(String key, Integer default_value) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{key, default_value}, this, changeQuickRedirect, false, 28914, new Class[]{String.class, Integer.class}, Integer.TYPE);
        if(result.isSupported) {
            return ((Integer) result.result).intValue();
        }
        try {
            return preferences.getInt(key, default_value);
        } catch (Exception e) {
            return default_value;
        }
    }

    public boolean getBoolean(String key, Boolean default_value) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{key, default_value}, this, changeQuickRedirect, false, 28915, new Class[]{String.class, Boolean.class}, Boolean.TYPE);
        if(result.isSupported) {
            return ((Boolean) result.result).booleanValue();
        }
        try {
            return preferences.getBoolean(key, default_value);
        } catch (Exception e) {
            return default_value;
        }
    }

    public float getFloat(String key, Float default_value) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{key, default_value}, this, changeQuickRedirect, false, 28913, new Class[]{String.class, Float.class}, Float.TYPE);
        if(result.isSupported) {
            return ((Float) result.result).floatValue();
        }
        try {
            return preferences.getFloat(key, default_value);
        } catch (Exception e) {
            return default_value;
        }
    }

    /**
     * Removes every key in this named file, including keys written through other wrappers with the
     * same name.
     */
    public void clear() {
        if(PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 28917, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        try {
            SharedPreferences.Editor editor = preferences.edit();
            editor.clear();
            editor.commit();
        } catch (Exception e) {

        }
    }

    /**
     * Exposes the underlying object, so reads and edits made through it bypass this class's
     * exception handling and PatchProxy checks.
     */
    public SharedPreferences getPreferences() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 28916, new Class[0], SharedPreferences.class);
        if(result.isSupported) {
            return (SharedPreferences) result.result;
        }
        return preferences;
    }

}
