/*
 * Lazily builds one shared Gson with double-checked locking; the volatile field means other
 * threads see the instance only once it is fully built.
 */
package com.pelrotia.matchmaker.util;

import com.google.gson.Gson;

/**
 * 全局共用的 Gson 实例
 */
public class GsonUtils {
    private static volatile Gson gson;

    public static Gson getGson() {
        if (gson == null) {
            synchronized (GsonUtils.class) {
                if (gson == null) {
                    gson = new Gson();
                }
            }
        }
        return gson;
    }
}
