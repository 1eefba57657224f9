package com.talvetra.momosec.support;

import android.content.Context;
import android.content.SharedPreferences;

public class SharedPrefs {
    public static String getPrefString(Context context,String name, String key) {
        try {
            SharedPreferences sp = context.getSharedPreferences(name,
                    Context.MODE_PRIVATE);
            return sp.getString(key, null);
        } catch (Exception e) {
            Logger.logException(e);
        }
        return null;
    }

    /**
     * 读取AppContextHolder.getAppContext()下指定名称的xml配置文件内容
     */

    public static String getAppPrefString(String name,String key) {
        try {
            Context context = AppContextHolder.getAppContext();
            SharedPreferences sp = context.getSharedPreferences(name,
                    Context.MODE_PRIVATE);
            return sp.getString(key, null);
        } catch (Exception e) {
            Logger.logException(e);
        }
        return null;
    }

    /**
     * 保存内容到AppContextHolder.getAppContext()下指定名称的xml配置文件
     */
    public static boolean putAppPrefString(String name,String key, String value) {
        try {
            SharedPreferences sp = AppContextHolder.getAppContext()
                    .getSharedPreferences(name, Context.MODE_PRIVATE);
            SharedPreferences.Editor editor = sp.edit();
            editor.putString(key, value);
            return editor.commit();
        } catch (Exception e) {
            Logger.logException(e);
        }
        return false;
    }
}
