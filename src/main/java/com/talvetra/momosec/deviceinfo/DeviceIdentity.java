/*
 * Supplies a device identifier that survives process restarts by keeping one copy in a private
 * file and another in shared preferences. getDeviceId checks the in-memory value, then the file,
 * then the preferences. Only when all three are empty does it create a random UUID and write it to
 * both stores. The method is synchronized on the class, so concurrent first calls cannot each
 * generate a different UUID.
 */
package com.talvetra.momosec.deviceinfo;

import android.text.TextUtils;

import com.talvetra.momosec.StringDecoder;
import com.talvetra.momosec.support.AppContextHolder;
import com.talvetra.momosec.support.SharedPrefs;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileOutputStream;
import java.io.FileReader;
import java.io.IOException;
import java.util.UUID;

public class DeviceIdentity {
    /**
     * The same decoded name is used as the file name in the app's files directory and as the
     * preference key.
     */
    private static final String idFileName = StringDecoder.decode(new byte[]{});
    private static String cachedId = null;

    public static synchronized String getDeviceId() {
        if (TextUtils.isEmpty(cachedId)) {
            cachedId = readIdFromFile();
            if (TextUtils.isEmpty(cachedId)) {
                // An ID recovered from preferences is not copied back into the file, so the file
                // stays missing until a new ID is generated.
                cachedId = readIdFromStorage();
                if (TextUtils.isEmpty(cachedId)) {
                    cachedId = UUID.randomUUID().toString();
                    writeIdToFile(cachedId);
                    saveIdToStorage(cachedId);
                }
            }
        }
        return cachedId;
    }

    /**
     * Returns null when the file is missing or reading fails. Lines are joined without separators,
     * so a trailing newline in the file never becomes part of the ID.
     */
    private static String readIdFromFile() {
        File file = new File(AppContextHolder.getAppContext().getFilesDir(), idFileName);
        if (!file.exists()) {
            return null;
        }

        BufferedReader reader = null;
        try {
            reader = new BufferedReader(new FileReader(file));
            StringBuilder builder = new StringBuilder();
            String line;
            while ((line = reader.readLine()) != null) {
                builder.append(line);
            }
            return builder.toString();
        } catch (IOException e) {
            return null;
        } finally {
            if (reader != null) {
                try {
                    reader.close();
                } catch (IOException ignored) {
                }
            }
        }
    }

    private static String readIdFromStorage() {
        return SharedPrefs.getAppPrefString(StringDecoder.decode(new byte[]{}), idFileName);
    }

    private static void saveIdToStorage(String id) {
        SharedPrefs.putAppPrefString(StringDecoder.decode(new byte[]{}), idFileName, id);
    }

    private static void writeIdToFile(String id) {
        try {
            // Mode 0 is Context.MODE_PRIVATE, which replaces any existing file. Write errors are
            // ignored, and the preference copy and the in-memory value still hold the ID.
            FileOutputStream stream = AppContextHolder.getAppContext().openFileOutput(idFileName, 0);
            stream.write(id.getBytes());
            stream.close();
        } catch (IOException ignored) {
        }
    }
}
