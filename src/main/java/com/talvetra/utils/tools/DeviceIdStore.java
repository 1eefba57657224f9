/*
 * Keeps two per-install values, a random UUID string and a creation time in milliseconds, each
 * stored both as a private file under getFilesDir() and as an entry in one SharedPreferences file.
 * Each getter tries its in-memory cache, then the file, then the preferences, and only when all
 * are empty generates a value and writes it to both stores. Both getters are synchronized on the
 * class, so concurrent first calls cannot generate two different values. Helpers never throw; they
 * report failures through lastError.
 */
package com.talvetra.utils.tools;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import app.constants.strings.ByteStrings;
import app.constants.util.context.ContextProvider;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileOutputStream;
import java.io.FileReader;
import java.io.IOException;
import java.util.UUID;

public class DeviceIdStore {
    /**
     * Each key serves as the file name and as the preferences entry name, linking the two copies
     * of one value.
     */
    private static final String uuidKey;
    private static final String timestampKey;
    
    /**
     * Each getter clears this, but a missing file still sets it even when the preferences then
     * supply the value, so non-null does not mean the result is unusable.
     */
    public static String lastError;
    
    /**
     * Once non-empty, these caches are returned with no further reads for the life of the process.
     */
    private static String cachedUuid;
    private static String cachedTimestamp;
    
    static {
        uuidKey = ByteStrings.decode(new byte[]{});
        timestampKey = ByteStrings.decode(new byte[]{});
        cachedUuid = null;
        cachedTimestamp = null;
        lastError = null;
    }
    
    // Looks in the file first, then in the preferences; creates and stores a new value if both are empty.
    public static synchronized Long getTimestampId(Context context) {
        lastError = null;
        // A file value wins over the preferences; if only the preferences hold a value, the file
        // is not recreated here.
        if (TextUtils.isEmpty(cachedTimestamp)) {
            cachedTimestamp = readFile(timestampKey);
            if (TextUtils.isEmpty(cachedTimestamp)) {
                cachedTimestamp = readPrefs(timestampKey);
                if (TextUtils.isEmpty(cachedTimestamp)) {
                    cachedTimestamp = Long.toString(System.currentTimeMillis());
                    writeFile(timestampKey, cachedTimestamp);
                    savePrefs(timestampKey, cachedTimestamp);
                }
            }
        }
        // Text that is not a number stays cached, so e.g. "abc" makes every later call return -1
        // without rereading storage.
        if (TextUtils.isEmpty(cachedTimestamp)) {
            return -1L;
        }
        try {
            return Long.parseLong(cachedTimestamp);
        } catch (NumberFormatException e) {
            return -1L;
        }
    }
    
    // Looks in the file first, then in the preferences; creates and stores a new value if both are empty.
    public static synchronized String getUuid(Context context) {
        lastError = null;
        if (TextUtils.isEmpty(cachedUuid)) {
            cachedUuid = readFile(uuidKey);
            if (TextUtils.isEmpty(cachedUuid)) {
                cachedUuid = readPrefs(uuidKey);
                if (TextUtils.isEmpty(cachedUuid)) {
                    cachedUuid = UUID.randomUUID().toString();
                    writeFile(uuidKey, cachedUuid);
                    savePrefs(uuidKey, cachedUuid);
                }
            }
        }
        return cachedUuid;
    }
    
    
    /**
     * Joins lines without separators, so "ab\ncd" reads as "abcd"; an empty file yields "", which
     * callers treat as absent. Returns null when the file is missing or reading fails.
     */
    private static String readFile(final String key) {
        BufferedReader reader = null;
        final File file = new File(ContextProvider.get().getFilesDir(), key);
        if (!file.exists()) {
            lastError = String.format(ByteStrings.decode(new byte[]{}), key);
            return null;
        }
        String result = null;
        try {
            reader = new BufferedReader(new FileReader(file));
            final StringBuilder sb = new StringBuilder();
            String line;
            while ((line = reader.readLine()) != null) {
                sb.append(line);
            }
            result = sb.toString();
        } catch (IOException e) {
            lastError = String.format(ByteStrings.decode(new byte[]{}), key, e.getMessage());
        }
        finally {
            if (reader != null) {
                try {
                    reader.close();
                } catch (IOException ex) {}
            }
        }
        return result;
    }
    
    private static String readPrefs(final String key) {
        String result = null;
        try {
            // Mode 0 is MODE_PRIVATE; a missing entry gives null, treated like an absent file.
            result = ContextProvider.get().getSharedPreferences(ByteStrings.decode(new byte[]{}), 0).getString(key, (String)null);
        } catch (Exception e) {
            lastError = String.format(ByteStrings.decode(new byte[]{}), key, e.getMessage());
        }
        return result;
    }
    
    private static void savePrefs(final String key, final String value) {
        try {
            final SharedPreferences.Editor editor = ContextProvider.get().getSharedPreferences(ByteStrings.decode(new byte[]{}), 0).edit();
            editor.putString(key, value);
            // apply() makes the value visible in memory at once while the disk write finishes in
            // the background.
            editor.apply();
        } catch (Exception e) {
            lastError = String.format(ByteStrings.decode(new byte[]{}), key, e.getMessage());
        }
    }
    
    private static void writeFile(final String key, final String value) {
        try {
            // Mode 0 replaces any existing file content rather than appending.
            final FileOutputStream outputStream = ContextProvider.get().openFileOutput(key, 0);
            outputStream.write(value.getBytes());
            outputStream.close();
        } catch (IOException e) {
            lastError = String.format(ByteStrings.decode(new byte[]{}), key, e.getMessage());
        }
    }
}
