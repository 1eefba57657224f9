/*
 * Reads and writes typed values in a per-user SharedPreferences file whose name is the current
 * user's id from HiGameKit plus the suffix _user. Every getter and setter shares two static
 * fields, the file name and the SharedPreferences handle, fills them on first use and reuses them
 * afterwards. reset clears both so that the next call resolves them again, and it has to run after
 * a change of user, since otherwise the cached handle keeps pointing at the earlier user's file.
 * Setters save through apply. Each method first offers its call to PatchProxy and returns the
 * proxy's result instead when it is supported.
 */
package com.pelrotia.matchmaker.util;

import android.content.SharedPreferences;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.pelrotia.matchmaker.GameApplication;
import com.pelrotia.matchmaker.hongniang.HiGameKit;

// Preferences stored in a file named after the current user's id.
public class SpUserUtil {
   /**
    * Empty means not yet resolved. The first accessor sets it to the id followed by _user, so an
    * id of 42 gives the file name 42_user.
    */
   private static String userPrefsName = "";
   /**
    * Stays bound to the file named by userPrefsName until reset sets it back to null.
    */
   private static SharedPreferences prefs = null;
   private static String TAG = SpUserUtil.class.getSimpleName();
   /**
    * Shared by the PatchProxy.proxy call at the top of every method in this class.
    */
   public static ChangeQuickRedirect changeQuickRedirect;

   /**
    * After this, the next accessor reads the current user id again and opens that user's file.
    * Without it, reads and writes keep going to the previous user's file.
    */
   public static void reset() {
      if (PatchProxy.proxy(new Object[0], (Object)null, changeQuickRedirect, true, 28938, new Class[0], Void.TYPE).isSupported) {
         return;
      }
      userPrefsName = "";
      prefs = null;
   }

   public static boolean getBoolean(String key, boolean defValue) {
      // The boolean default reaches the proxy boxed as a Byte of 1 or 0, while the Class array
      // still declares a boolean parameter.
      PatchProxyResult result = PatchProxy.proxy(new Object[]{key, new Byte((byte)(defValue?1:0))}, (Object)null, changeQuickRedirect, true, 28946, new Class[]{String.class, Boolean.TYPE}, Boolean.TYPE);
      if (result.isSupported) {
         return (Boolean) result.result;
      } else {
         // The name must be resolved before the handle is opened, because the handle is created
         // from it. Mode 0 is Context.MODE_PRIVATE.
         if(StringUtils.isEmpty(userPrefsName)) {
            userPrefsName = HiGameKit.getInstance().getCurrentUserHiID() + "_user";
         }
   
         if(prefs == null) {
            prefs = GameApplication.getContext().getSharedPreferences(userPrefsName, 0);
         }
         // Returns defValue when the key is absent. A key stored under a different type makes
         // SharedPreferences throw ClassCastException.
         return prefs.getBoolean(key, defValue);
      }
   }

   public static float getFloat(String key, float defValue) {
      PatchProxyResult result = PatchProxy.proxy(new Object[]{key, new Float(defValue)}, (Object)null, changeQuickRedirect, true, 28945, new Class[]{String.class, Float.TYPE}, Float.TYPE);
      if (result.isSupported) {
         return (Float) result.result;
      } else {
         if(StringUtils.isEmpty(userPrefsName)) {
            userPrefsName = HiGameKit.getInstance().getCurrentUserHiID() + "_user";
         }
   
         if(prefs == null) {
            prefs = GameApplication.getContext().getSharedPreferences(userPrefsName, 0);
         }
         // A float must be read with the same type it was stored with, so a value written by
         // putInt cannot be read here.
         return prefs.getFloat(key, defValue);
      }
   }

   public static int getInt(String key, int defValue) {
      PatchProxyResult result = PatchProxy.proxy(new Object[]{key, new Integer(defValue)}, (Object)null, changeQuickRedirect, true, 28943, new Class[]{String.class, Integer.TYPE}, Integer.TYPE);
      if (result.isSupported) {
         return (Integer) result.result;
      } else {
         if(StringUtils.isEmpty(userPrefsName)) {
            userPrefsName = HiGameKit.getInstance().getCurrentUserHiID() + "_user";
         }
   
         if(prefs == null) {
            prefs = GameApplication.getContext().getSharedPreferences(userPrefsName, 0);
         }
         // If the proxy handles the call, its boxed Integer is unboxed by the cast in the branch
         // above instead of reaching this read.
         return prefs.getInt(key, defValue);
      }
   }

   public static long getLong(String key, long defValue) {
      PatchProxyResult result = PatchProxy.proxy(new Object[]{key, new Long(defValue)}, (Object)null, changeQuickRedirect, true, 28944, new Class[]{String.class, Long.TYPE}, Long.TYPE);
      if (result.isSupported) {
         return (Long) result.result;
      } else {
         if(StringUtils.isEmpty(userPrefsName)) {
            userPrefsName = HiGameKit.getInstance().getCurrentUserHiID() + "_user";
         }
   
         if(prefs == null) {
            prefs = GameApplication.getContext().getSharedPreferences(userPrefsName, 0);
         }
         return prefs.getLong(key, defValue);
      }
   }

   /**
    * A null defValue passes straight through, so the result is null when the key is missing.
    */
   public static String getString(String key, String defValue) {
      PatchProxyResult result = PatchProxy.proxy(new Object[]{key, defValue}, (Object)null, changeQuickRedirect, true, 28942, new Class[]{String.class, String.class}, String.class);
      if (result.isSupported) {
         return (String) result.result;
      } else {
         if(StringUtils.isEmpty(userPrefsName)) {
            userPrefsName = HiGameKit.getInstance().getCurrentUserHiID() + "_user";
         }
   
         if(prefs == null) {
            prefs = GameApplication.getContext().getSharedPreferences(userPrefsName, 0);
         }
         return prefs.getString(key, defValue);
      }
   }

   /**
    * Setters repeat the lazy name and handle steps, so a write made before any read still lands in
    * the current user's file.
    */
   public static void putBoolean(String key, boolean value) {
      if (PatchProxy.proxy(new Object[]{key, new Byte((byte)(value?1:0))}, (Object)null, changeQuickRedirect, true, 28936, new Class[]{String.class, Boolean.TYPE}, Void.TYPE).isSupported) {
         return;
      }
      if(StringUtils.isEmpty(userPrefsName)) {
         userPrefsName = HiGameKit.getInstance().getCurrentUserHiID() + "_user";
      }
   
      if(prefs == null) {
         prefs = GameApplication.getContext().getSharedPreferences(userPrefsName, 0);
      }
   
      // apply updates the in-memory map at once and writes to disk in the background, so a read
      // right after this call already sees the new value.
      prefs.edit().putBoolean(key, value).apply();
   }

   public static void putFloat(String key, float value) {
      if (PatchProxy.proxy(new Object[]{key, new Float(value)}, (Object)null, changeQuickRedirect, true, 28941, new Class[]{String.class, Float.TYPE}, Void.TYPE).isSupported) {
         return;
      }
      if(StringUtils.isEmpty(userPrefsName)) {
         userPrefsName = HiGameKit.getInstance().getCurrentUserHiID() + "_user";
      }
   
      if(prefs == null) {
         prefs = GameApplication.getContext().getSharedPreferences(userPrefsName, 0);
      }
   
      prefs.edit().putFloat(key, value).apply();
   }

   public static void putInt(String key, int value) {
      if (PatchProxy.proxy(new Object[]{key, new Integer(value)}, (Object)null, changeQuickRedirect, true, 28940, new Class[]{String.class, Integer.TYPE}, Void.TYPE).isSupported) {
         return;
      }
      if(StringUtils.isEmpty(userPrefsName)) {
         userPrefsName = HiGameKit.getInstance().getCurrentUserHiID() + "_user";
      }
   
      if(prefs == null) {
         prefs = GameApplication.getContext().getSharedPreferences(userPrefsName, 0);
      }
   
      prefs.edit().putInt(key, value).apply();
   }

   public static void putLong(String key, long value) {
      if (PatchProxy.proxy(new Object[]{key, new Long(value)}, (Object)null, changeQuickRedirect, true, 28939, new Class[]{String.class, Long.TYPE}, Void.TYPE).isSupported) {
         return;
      }
      if(StringUtils.isEmpty(userPrefsName)) {
         userPrefsName = HiGameKit.getInstance().getCurrentUserHiID() + "_user";
      }
   
      if(prefs == null) {
         prefs = GameApplication.getContext().getSharedPreferences(userPrefsName, 0);
      }
   
      // A long stored here must be read back with getLong. Reading it with getInt throws
      // ClassCastException.
      prefs.edit().putLong(key, value).apply();
   }

   public static void putString(String key, String value) {
      if (PatchProxy.proxy(new Object[]{key, value}, (Object)null, changeQuickRedirect, true, 28937, new Class[]{String.class, String.class}, Void.TYPE).isSupported) {
         return;
      }
      if(StringUtils.isEmpty(userPrefsName)) {
         userPrefsName = HiGameKit.getInstance().getCurrentUserHiID() + "_user";
      }
   
      if(prefs == null) {
         prefs = GameApplication.getContext().getSharedPreferences(userPrefsName, 0);
      }
   
      // A null value removes the key, as SharedPreferences.Editor does for putString.
      prefs.edit().putString(key, value).apply();
   }
}
