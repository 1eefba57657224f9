/*
 * Keeps one string map shared by the whole package, with each map read and write locked on the
 * class; the enabled flag lets get return null without locking once the map is known to be empty.
 */
package app.cache;

import androidx.annotation.NonNull;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

//同一个包中，不希望被直接使用
public class StaticCache {
    //上次缓存用完没？
    private static boolean              enabled;
    private static Map<String, String> entries = new ConcurrentHashMap<>();

    StaticCache() {
    }

    static void put(@NonNull String key, String data) {
        enabled = true;
        synchronized (StaticCache.class) {
            entries.put(key, data);
        }
    }

    static String get(String key) {
        if (enabled) {
            synchronized (StaticCache.class) {
                return entries.get(key);
            }
        }
        return null;
    }

    static void remove(@NonNull String key) {
        synchronized (StaticCache.class) {
            entries.remove(key);
            enabled = entries.size() > 0;
        }
    }

    static void putAll(@NonNull Map<String,String> maps) {
        synchronized (StaticCache.class) {
            // Replaces the whole map, so an empty argument clears the cache and turns lookups off.
            enabled = maps.size() > 0;
            entries.clear();
            entries.putAll(maps);
        }
    }
}
