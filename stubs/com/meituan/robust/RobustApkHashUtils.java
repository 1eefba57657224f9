/*
 * Stand-in for the hot-patch library's APK hash reader (com.meituan.robust, served by no
 * registry): reads the hash that the patch build writes into the assets, or "" when there is none.
 */
package com.meituan.robust;

import android.content.Context;

import java.io.BufferedReader;
import java.io.InputStreamReader;

public class RobustApkHashUtils {
    private static String cachedHash;

    public static String readRobustApkHash(Context context) {
        if (cachedHash != null) {
            return cachedHash;
        }
        String hash = "";
        try (BufferedReader reader = new BufferedReader(new InputStreamReader(context.getAssets().open("robust.apkhash")))) {
            String line = reader.readLine();
            hash = line == null ? "" : line.trim();
        } catch (Exception ignored) {
            // no hash shipped: no patch can match
        }
        cachedHash = hash;
        return hash;
    }
}
