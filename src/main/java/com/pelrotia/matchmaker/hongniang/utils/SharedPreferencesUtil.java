/*
 * Reads and writes typed values in Android SharedPreferences files chosen by the caller. Shorthand
 * wrappers fix the file to the ad parameters file, and a separate pair stores one gender string in
 * the game config file. Each call opens the named file in private mode, then either reads one key
 * with a caller default or edits one key and writes it back. Objects are stored by
 * Java-serializing them, Base64-encoding the bytes and saving the text as a string, and getObject
 * reverses those steps. Most writes commit synchronously, while saveInt applies in the background.
 */
package com.pelrotia.matchmaker.hongniang.utils;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Base64;

import com.cosmos.mdlog.MDLog;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.StreamCorruptedException;

/**
 * SharedPreferences工具类
 */
public class SharedPreferencesUtil {
    /**广告参数文件**/
    private static final String adParamsFile="ad_params";
    /**是否需要视频认证*/
    public static final String certifyVideoKey = "MatchMakerConfig.startCommon.certify_video";

    /**校验配置文件下发key*/
    public static final String configFileKey = "MatchMakerConfig.configFile";

    /**
     * Delegates to getString with the file fixed to the ad parameters file, so the null-context
     * rule there applies here too.
     */
    public static String getAdString(Context context, String key, String defValue) {
        return getString(context, key, defValue, adParamsFile);
    }

    public static String getString(Context context, String key, String defValue, String file){
        // With no context the result is an empty string rather than defValue, so callers do not
        // get their own default back in that case.
        if(context == null) {
            return "";
        }else {
            SharedPreferences sharedPreferences = context.getSharedPreferences(file, Context.MODE_PRIVATE);
            String ret = sharedPreferences.getString(key, defValue);
            return ret;
        }
    }

    public static int getAdInt(Context context, String key, int defValue) {
        return getInt(context, key, defValue, adParamsFile);
    }

    /**
     * Unlike getString there is no context check here or in the other typed getters, so the
     * context must be non-null.
     */
    public static int getInt(Context context, String key, int defValue, String file){
        SharedPreferences sharedPreferences = context.getSharedPreferences(file, Context.MODE_PRIVATE);
        int ret = sharedPreferences.getInt(key, defValue);
        return ret;
    }

    public static boolean getAdBoolean(Context context, String key, boolean defValue) {
        return getBoolean(context, key, defValue, adParamsFile);
    }

    public static boolean getBoolean(Context context, String key, boolean defValue, String file){
        SharedPreferences sharedPreferences = context.getSharedPreferences(file, Context.MODE_PRIVATE);
        boolean ret = sharedPreferences.getBoolean(key, defValue);
        return ret;
    }

    public static long getLong(Context context, String key, long defValue, String file){
        SharedPreferences sharedPreferences = context.getSharedPreferences(file, Context.MODE_PRIVATE);
        long ret = sharedPreferences.getLong(key, defValue);
        return ret;
    }

    public static float getFloat(Context context, String key, float defValue, String file){
        SharedPreferences sharedPreferences = context.getSharedPreferences(file, Context.MODE_PRIVATE);
        float ret = sharedPreferences.getFloat(key, defValue);
        return ret;
    }

    public static void saveAdString(Context context, String key, String value) {
        saveString(context, key, value, adParamsFile);
    }

    /**
     * A null context returns after the first log line, before anything is stored.
     */
    public static void saveString(Context context, String key, String value, String file) {
        MDLog.i("SharedPreferencesUtil", "saveValueTOFile 1 key = " + key);

        if(context == null) {
            return;
        }

        SharedPreferences sharedPreferences = context.getSharedPreferences(file, Context.MODE_PRIVATE );
        MDLog.i("SharedPreferencesUtil", "saveValueTOFile key = " + key);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putString(key, value);
        // commit blocks until the value is written to disk, so a read right after this call sees
        // it.
        editor.commit();

    }

    public static void saveAdInt(Context context, String key, int value) {
        saveInt(context, key, value, adParamsFile);
    }

    public static void saveInt(Context context, String key, int value, String file) {
        SharedPreferences sharedPreferences = context.getSharedPreferences(file, Context.MODE_PRIVATE );
        MDLog.i("SharedPreferencesUtil", "saveValueTOFile key = " + key + ",value = " + value);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putInt(key, value);
        // apply updates the in-memory values at once and writes to disk in the background, so
        // later reads in this process see the value, but this method reports no success or
        // failure.
        editor.apply();
    }

    public static void saveAdBoolean(Context context, String key, boolean value) {
        saveBoolean(context, key, value, adParamsFile);
    }

    /**
     * Writes with commit, so the value is on disk when this returns; the commit result is
     * discarded, as in saveLong and saveFloat.
     */
    public static void saveBoolean(Context context, String key, boolean value, String file) {
        SharedPreferences sharedPreferences = context.getSharedPreferences(file, Context.MODE_PRIVATE );
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putBoolean(key, value);
        editor.commit();
    }

    public static void saveLong(Context context, String key, long value, String file) {
        SharedPreferences sharedPreferences = context.getSharedPreferences(file, Context.MODE_PRIVATE );
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putLong(key, value);
        editor.commit();
    }

    public static void saveFloat(Context context, String key, float value, String file) {
        SharedPreferences sharedPreferences = context.getSharedPreferences(file, Context.MODE_PRIVATE );
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putFloat(key, value);
        editor.commit();
    }

    /**
     * Removes every key in the file and returns commit's result. Mode 0 is the same value as
     * MODE_PRIVATE.
     */
    public static boolean clearFile(Context context,String file){
        SharedPreferences sp = context.getSharedPreferences(file,0);
        SharedPreferences.Editor editor = sp.edit();
        return editor.clear().commit();

    }

    /**
     * Deletes one key and returns whether the commit succeeded.
     */
    public static boolean removeValue(Context context, String key , String file){
        SharedPreferences sp = context.getSharedPreferences(file,0);
        SharedPreferences.Editor editor = sp.edit();
        editor.remove(key);
        boolean dump = editor.commit();
        MDLog.i("SharedPreferencesUtil","清空token");
        return  dump;
    }

    /**
     * Same as clearFile with the file fixed to the ad parameters file.
     */
    public static boolean clearAdParams(Context context){
        SharedPreferences sp = context.getSharedPreferences(adParamsFile,0);
        return sp.edit().clear().commit();
    }

    public static void saveObject (Context context, String key,String file, Object object) {
        SharedPreferences sp = context.getSharedPreferences(file,0);
        ByteArrayOutputStream baos=new ByteArrayOutputStream();
        ObjectOutputStream oos = null;
        try {
            oos = new ObjectOutputStream(baos);
            oos.writeObject(object);
            // Base64.DEFAULT inserts line breaks into long output; getObject decodes with the same
            // flag, so both ends must change together. Any IOException, such as one for an object
            // that is not serializable, is printed and nothing is stored.
            String objectVal = new String(android.util.Base64.encode(baos.toByteArray(), android.util.Base64.DEFAULT));
            SharedPreferences.Editor editor = sp.edit();
            editor.putString(key, objectVal);
            editor.commit();

        } catch (IOException e) {
            e.printStackTrace();
        }finally {
            // Closing runs even after a write failure; oos is still null if its constructor threw,
            // hence the check.
            try {
                baos.close();
                if(oos!=null){
                    oos.close();

                }

            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Returns null for a null context, a missing key, or any stream or class-loading failure while
     * deserializing. The cast to T is unchecked, so a stored object of another type shows up as a
     * ClassCastException where the caller assigns the result.
     */
    public static <T> T getObject(Context context, String key, String file) {
        if(context == null){
            return null;
        }

        SharedPreferences sp = context.getSharedPreferences(file,0);
        // Checking contains first means a missing key goes straight to the null return at the end
        // instead of reaching Base64.decode.
        if(sp.contains(key)){
            String productBase64 = sp.getString(key, null);

            //读取字节
            byte[] base64 = Base64.decode(productBase64, Base64.DEFAULT);

            //封装到字节流
            ByteArrayInputStream bais = new ByteArrayInputStream(base64);
            ObjectInputStream ois = null;
            try {
                //再次封装
                ois = new ObjectInputStream(bais);
                //读取对象
                Object o = ois.readObject();
                return (T) o;
            } catch (StreamCorruptedException e) {
                e.printStackTrace();
            } catch (IOException e) {
                e.printStackTrace();
            } catch (ClassNotFoundException e) {
                e.printStackTrace();
            }finally {
                try {
                    // Closing a ByteArrayInputStream has no effect, so the order of these two
                    // closes does not matter.
                    bais.close();
                    if(ois!=null){
                        ois.close();
                    }

                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        return null;
    }

    /**
     * Reads the gender string from the game config file. The result is an empty string when none
     * is stored, and null when context is null.
     */
    public static String getGender(Context context) {
        if(context == null){
            return null;
        }else if(context instanceof Context){
            SharedPreferences sharedPreferences = context.getSharedPreferences(gameConfigFile, Context.MODE_PRIVATE);
            String ret = sharedPreferences.getString(genderKey, "");
            return ret;
        }else {
            return null;
        }
    }

    /**
     * Stores the gender synchronously under the same key getGender reads. A null context stores
     * nothing.
     */
    public static void saveGender(Context context,String value){
        if(context == null){
            return;
        }else if(context instanceof Context){
            SharedPreferences sharedPreferences = context.getSharedPreferences(gameConfigFile, Context.MODE_PRIVATE);
            SharedPreferences.Editor editor = sharedPreferences.edit();

            editor.putString(genderKey, value);
            editor.commit();
        }

    }

    /**游戏配置文件*/
    private static final String gameConfigFile = "GameConfig";
    /**
     * Prefixes the file name to give the key "GameConfig.gender". Both fields are compile-time
     * constants, so their place after the methods that use them does not matter.
     */
    private static final String genderKey = gameConfigFile + ".gender";

}
