/*
 * Keeps one cached manager per preference file name, each wrapping a PreferenceUtilImpl store, and
 * offers typed static reads and writes in three families: the fixed default file, a file named on
 * each call, and a current file chosen by initInstance. Every lookup goes through the synchronized
 * getInstance, which creates and caches a manager the first time a name is used, so stores open
 * lazily. The current family shares currentName and the ready flag: initInstance must run before
 * current reads and writes take effect, and clearCurrent makes them no-ops again. Each method
 * first passes its arguments to PatchProxy.proxy with changeQuickRedirect, and when the result
 * reports isSupported it returns or uses that result instead of running its own body.
 */
package com.pelrotia.matchmaker.framework.utils;

import android.content.ContentValues;
import android.content.Context;

import com.talvetra.mmutil.app.AppContext;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import java.util.Date;
import java.util.HashMap;

/**
 * Named preference stores cached by file name, with a fixed default store and a switchable current store.
 */
public class SharedPreferenceManager {

    /**
     * Every PatchProxy.proxy call below consults this; when proxy reports no supported result for
     * a call, the method runs its own body.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * Every *Default method uses the store under this name, and none of them checks ready, so they
     * work before initInstance and after clearCurrent.
     */
    private static final String DEFAULT_NAME = "app_preference";
    /**
     * Maps a file name to its manager and is created lazily with an initial capacity of 10; only
     * getInstance adds entries and only clearCurrent removes them.
     */
    private static HashMap<String, SharedPreferenceManager> instances;
    /**
     * Every *Current method reads this name, and so do getDate, getBoolean, getInt, getString,
     * getLong and getFloat; setCurrentName sets it, initInstance calls setCurrentName, and
     * clearCurrent resets it.
     */
    private static String currentName = "";
    /**
     * Gates the *Current setters and getters. While false, setters drop the write
     * and getters return the caller's default. Only initInstance sets it true; clearCurrent sets
     * it false.
     */
    private static boolean ready = false;

    /**
     * The opened backing store for this manager's file, set once in the constructor; every
     * instance read, write and remove delegates to it.
     */
    private PreferenceUtilImpl store;

    /**
     * Private, so managers only come from getInstance, which keys the cache by the same name
     * passed here.
     */
    private SharedPreferenceManager(Context context, String name) {
        store = PreferenceUtilImpl.open(context, name);
    }

    /**
     * Supplies the Context for lazily opened stores when a caller has none, taking it from
     * AppContext unless the redirect supplies one.
     */
    private static Context getContext() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], null, changeQuickRedirect, true, 5232, new Class[0], Context.class);
        if (result.isSupported) {
            return (Context) result.result;
        }
        return AppContext.getContext();
    }

    /**
     * Returns the cached manager for name, creating one when the key is absent or maps to null, so
     * repeated calls with the same name share one store. The context is only used on creation, so
     * a later call with a different context still gets the first manager. Being static
     * synchronized, it holds the same class lock as getCurrentInstance, getDefaultInstance and
     * clearCurrent. Example: getInstance(ctx, "a") called twice builds one manager on the first
     * call and returns that same object on the second.
     */
    private static synchronized SharedPreferenceManager getInstance(Context context, String name) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{context, name}, null, changeQuickRedirect, true, 5228, new Class[]{Context.class, String.class}, SharedPreferenceManager.class);
        if (result.isSupported) {
            return (SharedPreferenceManager) result.result;
        }
        // The map exists only after some store has been requested, which is why
        // getCurrentInstance, getDefaultInstance and clearCurrent each check it for null.
        if (instances == null) {
            instances = new HashMap<>(10);
        }
        // Also catches a name mapped to null, so such an entry is replaced rather than returned.
        if (!instances.containsKey(name) || instances.get(name) == null) {
            instances.put(name, new SharedPreferenceManager(context, name));
        }
        return instances.get(name);
    }

    /**
     * Only changes which file the current family resolves; it neither opens the store nor sets
     * ready, so while ready is true the next current access opens the new file lazily through
     * getCurrentInstance.
     */
    public static void setCurrentName(String name) {
        if (PatchProxy.proxy(new Object[]{name}, null, changeQuickRedirect, true, 5230, new Class[]{String.class}, Void.TYPE).isSupported) {
            return;
        }
        currentName = name;
    }

    /**
     * Resolves the store for currentName and opens it through initInstance when the cache or its
     * entry is missing. That path also sets ready to true, so every caller checks ready before
     * calling here, and nothing turns the flag back on after clearCurrent.
     */
    private static synchronized SharedPreferenceManager getCurrentInstance() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], null, changeQuickRedirect, true, 5235, new Class[0], SharedPreferenceManager.class);
        if (result.isSupported) {
            return (SharedPreferenceManager) result.result;
        }
        // The missing-map and missing-entry cases open the store the same way, and after
        // initInstance the map holds an entry for currentName, so the lookup below finds it.
        try {
            if (instances == null) {
                initInstance(getContext(), currentName);
            } else if (instances.get(currentName) == null) {
                initInstance(getContext(), currentName);
            }
            return instances.get(currentName);
        } catch (Exception e) {
            if (instances == null || currentName == null || currentName.isEmpty() || instances.get(currentName) == null) {
                initInstance(getContext(), currentName);
            }
            return instances.get(currentName);
        }
    }

    /**
     * Returns the manager for DEFAULT_NAME, creating it through createDefaultInstance on first
     * use; unlike getCurrentInstance it touches neither currentName nor ready, so default access
     * never changes which store the current family uses.
     */
    private static synchronized SharedPreferenceManager getDefaultInstance() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], null, changeQuickRedirect, true, 5234, new Class[0], SharedPreferenceManager.class);
        if (result.isSupported) {
            return (SharedPreferenceManager) result.result;
        }
        if (instances == null) {
            createDefaultInstance(getContext());
        } else if (instances.get(DEFAULT_NAME) == null) {
            createDefaultInstance(getContext());
        }
        return instances.get(DEFAULT_NAME);
    }

    /**
     * Removes key from the default store whatever the ready state.
     */
    public static void removeDefault(String key) {
        if (PatchProxy.proxy(new Object[]{key}, null, changeQuickRedirect, true, 5236, new Class[]{String.class}, Void.TYPE).isSupported) {
            return;
        }
        getDefaultInstance().removeKey(key);
    }

    /**
     * While not ready, nothing is removed, like the *Current setters.
     */
    public static void removeCurrent(String key) {
        if (PatchProxy.proxy(new Object[]{key}, null, changeQuickRedirect, true, 5237, new Class[]{String.class}, Void.TYPE).isSupported) {
            return;
        }
        if (isReady()) {
            getCurrentInstance().removeKey(key);
        }
    }

    /**
     * Removes key from the named store, opening and caching that store first if the name is new;
     * currentName and ready are left as they are.
     */
    public static void removeKeyIn(String name, String key) {
        if (PatchProxy.proxy(new Object[]{name, key}, null, changeQuickRedirect, true, 5238, new Class[]{String.class, String.class}, Void.TYPE).isSupported) {
            return;
        }
        getInstance(getContext(), name).removeKey(key);
    }

    /**
     * Drops the cached manager for the current name, so a later initInstance with the same name
     * builds a fresh one; nothing calls remove on the store itself. Example: after
     * initInstance(ctx, "u1"), this removes the "u1" entry, resets currentName and clears ready,
     * so setIntCurrent("k", 3) then writes nothing and getInt("k", 7) returns 7. It holds the same
     * class lock as getCurrentInstance, so the two do not interleave.
     */
    public static synchronized void clearCurrent() {
        if (PatchProxy.proxy(new Object[0], null, changeQuickRedirect, true, 5229, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // The null check is needed because the map may not exist yet if no store was ever
        // requested.
        if (instances != null) {
            instances.remove(currentName);
        }
        currentName = "";
        setReady(false);
    }

    /**
     * Makes name the current file, opens or reuses its store, then marks ready. This call turns on
     * the current family and the unsuffixed getters.
     */
    public static void initInstance(Context context, String name) {
        if (PatchProxy.proxy(new Object[]{context, name}, null, changeQuickRedirect, true, 5233, new Class[]{Context.class, String.class}, Void.TYPE).isSupported) {
            return;
        }
        setCurrentName(name);
        getInstance(context, name);
        // Ready is set last, after the store is cached under currentName, so a later ready check
        // followed by getCurrentInstance finds the entry already present.
        setReady(true);
    }

    /**
     * Opens or reuses the DEFAULT_NAME store without touching currentName or ready;
     * getDefaultInstance calls this lazily, so calling it up front only moves the open earlier.
     */
    public static void createDefaultInstance(Context context) {
        if (PatchProxy.proxy(new Object[]{context}, null, changeQuickRedirect, true, 5231, new Class[]{Context.class}, Void.TYPE).isSupported) {
            return;
        }
        getInstance(context, DEFAULT_NAME);
    }

    /**
     * Returns the ready flag unless the redirect supplies a value; every *Current method and every
     * unsuffixed getter checks it before calling getCurrentInstance.
     */
    public static boolean isReady() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], null, changeQuickRedirect, true, 5239, new Class[0], Boolean.TYPE);
        return result.isSupported ? ((Boolean) result.result).booleanValue() : ready;
    }

    /**
     * Sets the gate directly without opening any store, passing the boolean to the redirect as a
     * Byte of 1 or 0. Setting it true while currentName has no cached entry makes the next current
     * access open that store through getCurrentInstance.
     */
    public static void setReady(boolean isReady) {
        if (PatchProxy.proxy(new Object[]{new Byte(isReady ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect, true, 5240, new Class[]{Boolean.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        ready = isReady;
    }

    /**
     * Default-family writers go straight to the DEFAULT_NAME store, open it on first use and are
     * not gated by ready.
     */
    public static void setObjectDefault(String key, Object value) {
        if (PatchProxy.proxy(new Object[]{key, value}, null, changeQuickRedirect, true, 5241, new Class[]{String.class, Object.class}, Void.TYPE).isSupported) {
            return;
        }
        getDefaultInstance().writeObject(key, value);
    }

    /**
     * Passes false as isCommit, so the non-commit path of commitStringDefault runs and its
     * returned flag is discarded.
     */
    public static void setStringDefault(String key, String value) {
        if (PatchProxy.proxy(new Object[]{key, value}, null, changeQuickRedirect, true, 5242, new Class[]{String.class, String.class}, Void.TYPE).isSupported) {
            return;
        }
        commitStringDefault(key, value, false);
    }

    /**
     * Returns what the store's saveString reports for the chosen isCommit mode. String and int
     * writes are the only typed writes routed through save methods; boolean, long and float writes
     * call the store's put methods instead.
     */
    public static boolean commitStringDefault(String key, String value, boolean isCommit) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{key, value, new Byte(isCommit ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect, true, 5243, new Class[]{String.class, String.class, Boolean.TYPE}, Boolean.TYPE);
        return result.isSupported ? ((Boolean) result.result).booleanValue() : getDefaultInstance().commitString(key, value, isCommit);
    }

    public static void setBooleanDefault(String key, boolean value) {
        if (PatchProxy.proxy(new Object[]{key, new Byte(value ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect, true, 5244, new Class[]{String.class, Boolean.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        getDefaultInstance().writeBoolean(key, value);
    }

    /**
     * Like setStringDefault, this forwards with isCommit false and drops the result.
     */
    public static void setIntDefault(String key, int value) {
        if (PatchProxy.proxy(new Object[]{key, new Integer(value)}, null, changeQuickRedirect, true, 5245, new Class[]{String.class, Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        commitIntDefault(key, value, false);
    }

    /**
     * Returns the store's saveInt result; call this instead of setIntDefault to get that result or
     * to use the other isCommit mode.
     */
    public static boolean commitIntDefault(String key, int value, boolean isCommit) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{key, new Integer(value), new Byte(isCommit ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect, true, 5246, new Class[]{String.class, Integer.TYPE, Boolean.TYPE}, Boolean.TYPE);
        return result.isSupported ? ((Boolean) result.result).booleanValue() : getDefaultInstance().commitInt(key, value, isCommit);
    }

    public static void setLongDefault(String key, long value) {
        if (PatchProxy.proxy(new Object[]{key, new Long(value)}, null, changeQuickRedirect, true, 5247, new Class[]{String.class, Long.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        getDefaultInstance().writeLong(key, value);
    }

    public static void setFloatDefault(String key, float value) {
        if (PatchProxy.proxy(new Object[]{key, new Float(value)}, null, changeQuickRedirect, true, 5248, new Class[]{String.class, Float.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        getDefaultInstance().writeFloat(key, value);
    }

    /**
     * Hands the whole ContentValues to the store's putAll in one call instead of writing key by
     * key.
     */
    public static void setValuesDefault(ContentValues values) {
        if (PatchProxy.proxy(new Object[]{values}, null, changeQuickRedirect, true, 5249, new Class[]{ContentValues.class}, Void.TYPE).isSupported) {
            return;
        }
        getDefaultInstance().writeValues(values);
    }

    /**
     * Default-family readers pass defaultValue through to the default store's read and return
     * whatever it gives; none of them is gated by ready.
     */
    public static Object getObjectDefault(String key, Object defaultValue) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{key, defaultValue}, null, changeQuickRedirect, true, 5250, new Class[]{String.class, Object.class}, Object.class);
        return result.isSupported ? result.result : getDefaultInstance().readObject(key, defaultValue);
    }

    public static String getStringDefault(String key, String defaultValue) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{key, defaultValue}, null, changeQuickRedirect, true, 5251, new Class[]{String.class, String.class}, String.class);
        return result.isSupported ? (String) result.result : getDefaultInstance().readString(key, defaultValue);
    }

    /**
     * Reports whether key exists in the default store regardless of ready.
     */
    public static boolean containsDefault(String key) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{key}, null, changeQuickRedirect, true, 5252, new Class[]{String.class}, Boolean.TYPE);
        return result.isSupported ? ((Boolean) result.result).booleanValue() : getDefaultInstance().containsKey(key);
    }

    public static boolean getBooleanDefault(String key, boolean defaultValue) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{key, new Byte(defaultValue ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect, true, 5253, new Class[]{String.class, Boolean.TYPE}, Boolean.TYPE);
        return result.isSupported ? ((Boolean) result.result).booleanValue() : getDefaultInstance().readBoolean(key, defaultValue);
    }

    public static int getIntDefault(String key, int defaultValue) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{key, new Integer(defaultValue)}, null, changeQuickRedirect, true, 5254, new Class[]{String.class, Integer.TYPE}, Integer.TYPE);
        return result.isSupported ? ((Integer) result.result).intValue() : getDefaultInstance().readInt(key, defaultValue);
    }

    public static long getLongDefault(String key, long defaultValue) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{key, new Long(defaultValue)}, null, changeQuickRedirect, true, 5255, new Class[]{String.class, Long.TYPE}, Long.TYPE);
        return result.isSupported ? ((Long) result.result).longValue() : getDefaultInstance().readLong(key, defaultValue);
    }

    public static float getFloatDefault(String key, float defaultValue) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{key, new Float(defaultValue)}, null, changeQuickRedirect, true, 5256, new Class[]{String.class, Float.TYPE}, Float.TYPE);
        return result.isSupported ? ((Float) result.result).floatValue() : getDefaultInstance().readFloat(key, defaultValue);
    }

    /**
     * Current-family writers do nothing while ready is false, and the value is dropped rather than
     * kept, so a value set before initInstance is lost.
     */
    public static void setObjectCurrent(String key, Object value) {
        if (PatchProxy.proxy(new Object[]{key, value}, null, changeQuickRedirect, true, 5257, new Class[]{String.class, Object.class}, Void.TYPE).isSupported) {
            return;
        }
        if (isReady()) {
            getCurrentInstance().writeObject(key, value);
        }
    }

    /**
     * Goes through writeString, which saves with isCommit false.
     */
    public static void setStringCurrent(String key, String value) {
        if (PatchProxy.proxy(new Object[]{key, value}, null, changeQuickRedirect, true, 5258, new Class[]{String.class, String.class}, Void.TYPE).isSupported) {
            return;
        }
        if (isReady()) {
            getCurrentInstance().writeString(key, value);
        }
    }

    public static void setBooleanCurrent(String key, boolean value) {
        if (PatchProxy.proxy(new Object[]{key, new Byte(value ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect, true, 5260, new Class[]{String.class, Boolean.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        if (isReady()) {
            getCurrentInstance().writeBoolean(key, value);
        }
    }

    public static void setLongCurrent(String key, long value) {
        if (PatchProxy.proxy(new Object[]{key, new Long(value)}, null, changeQuickRedirect, true, 5261, new Class[]{String.class, Long.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        if (isReady()) {
            getCurrentInstance().writeLong(key, value);
        }
    }

    /**
     * Goes through writeInt and commitInt with isCommit false, whereas setBooleanCurrent and
     * setLongCurrent call the store's put methods.
     */
    public static void setIntCurrent(String key, int value) {
        if (PatchProxy.proxy(new Object[]{key, new Integer(value)}, null, changeQuickRedirect, true, 5259, new Class[]{String.class, Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        if (isReady()) {
            getCurrentInstance().writeInt(key, value);
        }
    }

    public static void setFloatCurrent(String key, float value) {
        if (PatchProxy.proxy(new Object[]{key, new Float(value)}, null, changeQuickRedirect, true, 5262, new Class[]{String.class, Float.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        if (isReady()) {
            getCurrentInstance().writeFloat(key, value);
        }
    }

    /**
     * Gated like the other current writers; when ready, every entry in values goes to the current
     * store through putAll.
     */
    public static void setValuesCurrent(ContentValues values) {
        if (PatchProxy.proxy(new Object[]{values}, null, changeQuickRedirect, true, 5263, new Class[]{ContentValues.class}, Void.TYPE).isSupported) {
            return;
        }
        if (isReady()) {
            getCurrentInstance().writeValues(values);
        }
    }

    /**
     * The redirect result comes first; otherwise, while not ready, defaultValue comes back without
     * any store lookup, and only when ready is the current store read.
     */
    public static Object getObjectCurrent(String key, Object defaultValue) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{key, defaultValue}, null, changeQuickRedirect, true, 5264, new Class[]{String.class, Object.class}, Object.class);
        return result.isSupported ? result.result : !isReady() ? defaultValue : getCurrentInstance().readObject(key, defaultValue);
    }

    /**
     * Like the other *Current reads, this returns false while not ready.
     */
    public static boolean containsCurrent(String key) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{key}, null, changeQuickRedirect, true, 5265, new Class[]{String.class}, Boolean.TYPE);
        // The && short-circuits, so while not ready getCurrentInstance is never called and no
        // store is opened.
        return result.isSupported ? ((Boolean) result.result).booleanValue() : isReady() && getCurrentInstance().containsKey(key);
    }

    /**
     * Despite lacking the Current suffix, this method and getBoolean, getInt, getString, getLong
     * and getFloat read the current store and return defaultValue while not ready.
     */
    public static Date getDate(String key, Date defaultValue) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{key, defaultValue}, null, changeQuickRedirect, true, 5266, new Class[]{String.class, Date.class}, Date.class);
        return result.isSupported ? (Date) result.result : !isReady() ? defaultValue : getCurrentInstance().readDate(key, defaultValue);
    }

    /**
     * Example: with ready true and currentName "u1", getBoolean("k", false) reads "k" from the u1
     * store; after clearCurrent the same call returns false without opening anything.
     */
    public static boolean getBoolean(String key, boolean defaultValue) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{key, new Byte(defaultValue ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect, true, 5267, new Class[]{String.class, Boolean.TYPE}, Boolean.TYPE);
        return result.isSupported ? ((Boolean) result.result).booleanValue() : !isReady() ? defaultValue : getCurrentInstance().readBoolean(key, defaultValue);
    }

    public static int getInt(String key, int defaultValue) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{key, new Integer(defaultValue)}, null, changeQuickRedirect, true, 5268, new Class[]{String.class, Integer.TYPE}, Integer.TYPE);
        return result.isSupported ? ((Integer) result.result).intValue() : !isReady() ? defaultValue : getCurrentInstance().readInt(key, defaultValue);
    }

    public static String getString(String key, String defaultValue) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{key, defaultValue}, null, changeQuickRedirect, true, 5269, new Class[]{String.class, String.class}, String.class);
        return result.isSupported ? (String) result.result : !isReady() ? defaultValue : getCurrentInstance().readString(key, defaultValue);
    }

    public static long getLong(String key, long defaultValue) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{key, new Long(defaultValue)}, null, changeQuickRedirect, true, 5270, new Class[]{String.class, Long.TYPE}, Long.TYPE);
        return result.isSupported ? ((Long) result.result).longValue() : !isReady() ? defaultValue : getCurrentInstance().readLong(key, defaultValue);
    }

    public static float getFloat(String key, float defaultValue) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{key, new Float(defaultValue)}, null, changeQuickRedirect, true, 5271, new Class[]{String.class, Float.TYPE}, Float.TYPE);
        return result.isSupported ? ((Float) result.result).floatValue() : !isReady() ? defaultValue : getCurrentInstance().readFloat(key, defaultValue);
    }

    /**
     * Presence check used by containsDefault, containsCurrent and containsIn; only the manager it
     * runs on differs.
     */
    private boolean containsKey(String key) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{key}, this, changeQuickRedirect, false, 5303, new Class[]{String.class}, Boolean.TYPE);
        return result.isSupported ? ((Boolean) result.result).booleanValue() : store.contains(key);
    }

    /**
     * Looks in the named store, opening it if needed, without changing currentName or ready.
     */
    public static boolean containsIn(String name, String key) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{name, key}, null, changeQuickRedirect, true, 5272, new Class[]{String.class, String.class}, Boolean.TYPE);
        return result.isSupported ? ((Boolean) result.result).booleanValue() : getInstance(getContext(), name).containsKey(key);
    }

    /**
     * Named-store readers open the store on first use and are not gated by ready, so they work
     * before initInstance and after clearCurrent; a named read after clearCurrent caches that
     * store again under its name.
     */
    public static boolean getBooleanIn(String name, String key, boolean defaultValue) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{name, key, new Byte(defaultValue ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect, true, 5273, new Class[]{String.class, String.class, Boolean.TYPE}, Boolean.TYPE);
        return result.isSupported ? ((Boolean) result.result).booleanValue() : getInstance(getContext(), name).readBoolean(key, defaultValue);
    }

    public static int getIntIn(String name, String key, int defaultValue) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{name, key, new Integer(defaultValue)}, null, changeQuickRedirect, true, 5274, new Class[]{String.class, String.class, Integer.TYPE}, Integer.TYPE);
        return result.isSupported ? ((Integer) result.result).intValue() : getInstance(getContext(), name).readInt(key, defaultValue);
    }

    public static String getStringIn(String name, String key, String defaultValue) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{name, key, defaultValue}, null, changeQuickRedirect, true, 5275, new Class[]{String.class, String.class, String.class}, String.class);
        return result.isSupported ? (String) result.result : getInstance(getContext(), name).readString(key, defaultValue);
    }

    public static long getLongIn(String name, String key, long defaultValue) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{name, key, new Long(defaultValue)}, null, changeQuickRedirect, true, 5276, new Class[]{String.class, String.class, Long.TYPE}, Long.TYPE);
        return result.isSupported ? ((Long) result.result).longValue() : getInstance(getContext(), name).readLong(key, defaultValue);
    }

    public static float getFloatIn(String name, String key, float defaultValue) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{name, key, new Float(defaultValue)}, null, changeQuickRedirect, true, 5277, new Class[]{String.class, String.class, Float.TYPE}, Float.TYPE);
        return result.isSupported ? ((Float) result.result).floatValue() : getInstance(getContext(), name).readFloat(key, defaultValue);
    }

    public static Object getObjectIn(String name, String key, Object defaultValue) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{name, key, defaultValue}, null, changeQuickRedirect, true, 5278, new Class[]{String.class, String.class, Object.class}, Object.class);
        return result.isSupported ? result.result : getInstance(getContext(), name).readObject(key, defaultValue);
    }

    /**
     * Named-store writers have no ready gate, so unlike setObjectCurrent they always write, even
     * to the file currentName names while ready is false.
     */
    public static void setObjectIn(String name, String key, Object value) {
        if (PatchProxy.proxy(new Object[]{name, key, value}, null, changeQuickRedirect, true, 5279, new Class[]{String.class, String.class, Object.class}, Void.TYPE).isSupported) {
            return;
        }
        getInstance(getContext(), name).writeObject(key, value);
    }

    /**
     * Goes through writeString, so it saves with isCommit false like setStringDefault.
     */
    public static void setStringIn(String name, String key, String value) {
        if (PatchProxy.proxy(new Object[]{name, key, value}, null, changeQuickRedirect, true, 5280, new Class[]{String.class, String.class, String.class}, Void.TYPE).isSupported) {
            return;
        }
        getInstance(getContext(), name).writeString(key, value);
    }

    public static void setBooleanIn(String name, String key, boolean value) {
        if (PatchProxy.proxy(new Object[]{name, key, new Byte(value ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect, true, 5282, new Class[]{String.class, String.class, Boolean.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        getInstance(getContext(), name).writeBoolean(key, value);
    }

    /**
     * Goes through writeInt, so the value is stored through saveInt with isCommit false.
     */
    public static void setIntIn(String name, String key, int value) {
        if (PatchProxy.proxy(new Object[]{name, key, new Integer(value)}, null, changeQuickRedirect, true, 5281, new Class[]{String.class, String.class, Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        getInstance(getContext(), name).writeInt(key, value);
    }

    public static void setFloatIn(String name, String key, float value) {
        if (PatchProxy.proxy(new Object[]{name, key, new Float(value)}, null, changeQuickRedirect, true, 5284, new Class[]{String.class, String.class, Float.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        getInstance(getContext(), name).writeFloat(key, value);
    }

    public static void setLongIn(String name, String key, long value) {
        if (PatchProxy.proxy(new Object[]{name, key, new Long(value)}, null, changeQuickRedirect, true, 5283, new Class[]{String.class, String.class, Long.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        getInstance(getContext(), name).writeLong(key, value);
    }

    /**
     * Passes the whole ContentValues to the named store's putAll.
     */
    public static void setValuesIn(String name, ContentValues values) {
        if (PatchProxy.proxy(new Object[]{name, values}, null, changeQuickRedirect, true, 5285, new Class[]{String.class, ContentValues.class}, Void.TYPE).isSupported) {
            return;
        }
        getInstance(getContext(), name).writeValues(values);
    }

    /**
     * None of the instance write helpers below does any gating; the static callers choose the
     * store and decide whether ready is required.
     */
    private void removeKey(String key) {
        if (PatchProxy.proxy(new Object[]{key}, this, changeQuickRedirect, false, 5302, new Class[]{String.class}, Void.TYPE).isSupported) {
            return;
        }
        store.remove(key);
    }

    /**
     * Always passes false as isCommit and discards the result.
     */
    private void writeString(String key, String value) {
        if (PatchProxy.proxy(new Object[]{key, value}, this, changeQuickRedirect, false, 5288, new Class[]{String.class, String.class}, Void.TYPE).isSupported) {
            return;
        }
        commitString(key, value, false);
    }

    /**
     * Both writeString and commitStringDefault use this, and it returns the store's saveString
     * result unchanged.
     */
    private boolean commitString(String key, String value, boolean isCommit) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{key, value, new Byte(isCommit ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 5289, new Class[]{String.class, String.class, Boolean.TYPE}, Boolean.TYPE);
        return result.isSupported ? ((Boolean) result.result).booleanValue() : store.saveString(key, value, isCommit);
    }

    private void writeBoolean(String key, boolean value) {
        if (PatchProxy.proxy(new Object[]{key, new Byte(value ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 5292, new Class[]{String.class, Boolean.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        store.putBoolean(key, value);
    }

    private void writeInt(String key, int value) {
        if (PatchProxy.proxy(new Object[]{key, new Integer(value)}, this, changeQuickRedirect, false, 5290, new Class[]{String.class, Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        commitInt(key, value, false);
    }

    /**
     * Both writeInt and commitIntDefault use this, returning the store's saveInt result in the
     * same way as commitString.
     */
    private boolean commitInt(String key, int value, boolean isCommit) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{key, new Integer(value), new Byte(isCommit ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 5291, new Class[]{String.class, Integer.TYPE, Boolean.TYPE}, Boolean.TYPE);
        return result.isSupported ? ((Boolean) result.result).booleanValue() : store.saveInt(key, value, isCommit);
    }

    private void writeFloat(String key, float value) {
        if (PatchProxy.proxy(new Object[]{key, new Float(value)}, this, changeQuickRedirect, false, 5294, new Class[]{String.class, Float.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        store.putFloat(key, value);
    }

    private void writeLong(String key, long value) {
        if (PatchProxy.proxy(new Object[]{key, new Long(value)}, this, changeQuickRedirect, false, 5293, new Class[]{String.class, Long.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        store.putLong(key, value);
    }

    /**
     * Forwards the value to the store's generic put without any type check here.
     */
    private void writeObject(String key, Object value) {
        if (PatchProxy.proxy(new Object[]{key, value}, this, changeQuickRedirect, false, 5287, new Class[]{String.class, Object.class}, Void.TYPE).isSupported) {
            return;
        }
        store.put(key, value);
    }

    private void writeValues(ContentValues values) {
        if (PatchProxy.proxy(new Object[]{values}, this, changeQuickRedirect, false, 5286, new Class[]{ContentValues.class}, Void.TYPE).isSupported) {
            return;
        }
        store.putAll(values);
    }

    /**
     * Read helpers pass defaultValue through to the store, which decides when it applies.
     */
    private boolean readBoolean(String key, boolean defaultValue) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{key, new Byte(defaultValue ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 5301, new Class[]{String.class, Boolean.TYPE}, Boolean.TYPE);
        return result.isSupported ? ((Boolean) result.result).booleanValue() : store.getBoolean(key, defaultValue);
    }

    private int readInt(String key, int defaultValue) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{key, new Integer(defaultValue)}, this, changeQuickRedirect, false, 5298, new Class[]{String.class, Integer.TYPE}, Integer.TYPE);
        return result.isSupported ? ((Integer) result.result).intValue() : store.getInt(key, defaultValue);
    }

    private float readFloat(String key, float defaultValue) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{key, new Float(defaultValue)}, this, changeQuickRedirect, false, 5300, new Class[]{String.class, Float.TYPE}, Float.TYPE);
        return result.isSupported ? ((Float) result.result).floatValue() : store.getFloat(key, defaultValue);
    }

    private long readLong(String key, long defaultValue) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{key, new Long(defaultValue)}, this, changeQuickRedirect, false, 5299, new Class[]{String.class, Long.TYPE}, Long.TYPE);
        return result.isSupported ? ((Long) result.result).longValue() : store.getLong(key, defaultValue);
    }

    private String readString(String key, String defaultValue) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{key, defaultValue}, this, changeQuickRedirect, false, 5297, new Class[]{String.class, String.class}, String.class);
        return result.isSupported ? (String) result.result : store.getString(key, defaultValue);
    }

    private Object readObject(String key, Object defaultValue) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{key, defaultValue}, this, changeQuickRedirect, false, 5295, new Class[]{String.class, Object.class}, Object.class);
        return result.isSupported ? result.result : store.get(key, defaultValue);
    }

    /**
     * Only getDate calls this helper, so this class reads dates only from the current store and
     * has no default or named date read.
     */
    private Date readDate(String key, Date defaultValue) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{key, defaultValue}, this, changeQuickRedirect, false, 5296, new Class[]{String.class, Date.class}, Date.class);
        return result.isSupported ? (Date) result.result : store.getDate(key, defaultValue);
    }
}
