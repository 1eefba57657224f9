/*
 * Reads and writes typed values in a single app-wide SharedPreferences file named simple_gift.
 * Each method takes a Context, but only the first call that finds the static handle null uses it
 * to open the file. Later calls reuse that handle and ignore their Context. Unlike the per-user
 * store in SpUserUtil, writes and clear go through commit, which saves on the calling thread
 * before returning. Each method first passes its arguments to PatchProxy and returns early, or
 * with the proxy's value, when the call is supported.
 */
package com.pelrotia.matchmaker.util;

import android.content.Context;
import android.content.SharedPreferences;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

public class SpUtil {
   private static String TAG = SpUtil.class.getSimpleName();
   /**
    * Opened lazily on first use and never set back to null, so the whole process shares one
    * handle.
    */
   private static SharedPreferences prefs = null;
   private static final String PREFS_NAME = "simple_gift";
   public static ChangeQuickRedirect changeQuickRedirect;

   /**
    * Removes every key in simple_gift. When the commit succeeds the file is empty on disk by the
    * time this returns, and the cached handle stays usable for later writes.
    */
   public static void clear(Context context) {
      if (PatchProxy.proxy(new Object[]{context}, (Object)null, changeQuickRedirect, true, 28950, new Class[]{Context.class}, Void.TYPE).isSupported) {
         return;
      }
      if(prefs == null) {
         prefs = context.getSharedPreferences(PREFS_NAME, 0);
      }
   
      // commit reports success as a boolean, which is dropped here, as it is in every setter
      // below.
      prefs.edit().clear().commit();
   }

   public static boolean getBoolean(Context context, String key, boolean defValue) {
      PatchProxyResult result = PatchProxy.proxy(new Object[]{context, key, new Byte((byte)(defValue?1:0))}, (Object)null, changeQuickRedirect, true, 28958, new Class[]{Context.class, String.class, Boolean.TYPE}, Boolean.TYPE);
      if (result.isSupported) {
         return (Boolean) result.result;
      } else {
         if(prefs == null) {
            prefs = context.getSharedPreferences(PREFS_NAME, 0);
         }
   
         // Returns defValue for a missing key. A key stored under another type throws
         // ClassCastException.
         return prefs.getBoolean(key, defValue);
      }
   }

   public static float getFloat(Context context, String key, float defValue) {
      PatchProxyResult result = PatchProxy.proxy(new Object[]{context, key, new Float(defValue)}, (Object)null, changeQuickRedirect, true, 28957, new Class[]{Context.class, String.class, Float.TYPE}, Float.TYPE);
      if (result.isSupported) {
         return (Float) result.result;
      } else {
         if(prefs == null) {
            prefs = context.getSharedPreferences(PREFS_NAME, 0);
         }
   
         // A float default is boxed as a Float for the proxy, and the proxy's result is unboxed
         // back by the cast above.
         return prefs.getFloat(key, defValue);
      }
   }

   public static int getInt(Context context, String key, int defValue) {
      PatchProxyResult result = PatchProxy.proxy(new Object[]{context, key, new Integer(defValue)}, (Object)null, changeQuickRedirect, true, 28955, new Class[]{Context.class, String.class, Integer.TYPE}, Integer.TYPE);
      if (result.isSupported) {
         return (Integer) result.result;
      } else {
         if(prefs == null) {
            prefs = context.getSharedPreferences(PREFS_NAME, 0);
         }
   
         return prefs.getInt(key, defValue);
      }
   }

   public static long getLong(Context context, String key, long defValue) {
      PatchProxyResult result = PatchProxy.proxy(new Object[]{context, key, new Long(defValue)}, (Object)null, changeQuickRedirect, true, 28956, new Class[]{Context.class, String.class, Long.TYPE}, Long.TYPE);
      if (result.isSupported) {
         return (Long) result.result;
      } else {
         if(prefs == null) {
            prefs = context.getSharedPreferences(PREFS_NAME, 0);
         }
   
         // A value stored with putInt cannot be read here, because long and int entries are kept
         // as distinct types.
         return prefs.getLong(key, defValue);
      }
   }

   public static String getString(Context context, String key, String defValue) {
      PatchProxyResult result = PatchProxy.proxy(new Object[]{context, key, defValue}, (Object)null, changeQuickRedirect, true, 28954, new Class[]{Context.class, String.class, String.class}, String.class);
      if (result.isSupported) {
         return (String) result.result;
      } else {
         if(prefs == null) {
            prefs = context.getSharedPreferences(PREFS_NAME, 0);
         }
   
         // A null defValue is returned as is when the key is absent.
         return prefs.getString(key, defValue);
      }
   }

   /**
    * Opening the file happens inside the setter too, so a write made before any read still creates
    * the cached handle.
    */
   public static void putBoolean(Context context, String key, boolean value) {
      if (PatchProxy.proxy(new Object[]{context, key, new Byte((byte)(value?1:0))}, (Object)null, changeQuickRedirect, true, 28948, new Class[]{Context.class, String.class, Boolean.TYPE}, Void.TYPE).isSupported) {
         return;
      }
      if(prefs == null) {
         prefs = context.getSharedPreferences(PREFS_NAME, 0);
      }
   
      // commit finishes the disk write before returning, so the value persists even if the process
      // ends right after this call.
      prefs.edit().putBoolean(key, value).commit();
   }

   public static void putFloat(Context context, String key, float value) {
      if (PatchProxy.proxy(new Object[]{context, key, new Float(value)}, (Object)null, changeQuickRedirect, true, 28953, new Class[]{Context.class, String.class, Float.TYPE}, Void.TYPE).isSupported) {
         return;
      }
      if(prefs == null) {
         prefs = context.getSharedPreferences(PREFS_NAME, 0);
      }
   
      prefs.edit().putFloat(key, value).commit();
   }

   public static void putInt(Context context, String key, int value) {
      if (PatchProxy.proxy(new Object[]{context, key, new Integer(value)}, (Object)null, changeQuickRedirect, true, 28952, new Class[]{Context.class, String.class, Integer.TYPE}, Void.TYPE).isSupported) {
         return;
      }
      if(prefs == null) {
         prefs = context.getSharedPreferences(PREFS_NAME, 0);
      }
   
      prefs.edit().putInt(key, value).commit();
   }

   public static void putLong(Context context, String key, long value) {
      if (PatchProxy.proxy(new Object[]{context, key, new Long(value)}, (Object)null, changeQuickRedirect, true, 28951, new Class[]{Context.class, String.class, Long.TYPE}, Void.TYPE).isSupported) {
         return;
      }
      if(prefs == null) {
         prefs = context.getSharedPreferences(PREFS_NAME, 0);
      }
   
      // A long stored here must be read back with getLong.
      prefs.edit().putLong(key, value).commit();
   }

   public static void putString(Context context, String key, String value) {
      if (PatchProxy.proxy(new Object[]{context, key, value}, (Object)null, changeQuickRedirect, true, 28949, new Class[]{Context.class, String.class, String.class}, Void.TYPE).isSupported) {
         return;
      }
      if(prefs == null) {
         prefs = context.getSharedPreferences(PREFS_NAME, 0);
      }
   
      // A null value removes the key instead of storing an empty entry.
      prefs.edit().putString(key, value).commit();
   }
}
