/*
 * Fetches a JSON array from the native Coded.doCommand call with code 107 and caches the raw text
 * for the life of the process. Each call parses that text into a new JSONArray, and falls back to
 * an empty array when the native call fails or the text is empty or not valid JSON.
 */
package com.talvetra.momosec.deviceinfo;

import android.text.TextUtils;

import com.talvetra.momosec.Coded;

import org.json.JSONArray;
import org.json.JSONException;

public class ArrayInfo {
    private static String cachedArray;

    public static JSONArray getArrayInfo() {
        // The native call is tried twice. If both attempts throw, nothing is cached, so the next
        // call goes to the native side again.
        if (cachedArray == null) {
            try {
                cachedArray = new String(Coded.doCommand("".getBytes(), 107));
            } catch (Throwable ignored) {
                try {
                    cachedArray = new String(Coded.doCommand("".getBytes(), 107));
                } catch (Throwable ignored2) {
                    return new JSONArray();
                }
            }
        }
        try {
            if (TextUtils.isEmpty(cachedArray)) {
                return new JSONArray();
            }
            return new JSONArray(cachedArray);
        } catch (JSONException e) {
            return new JSONArray();
        }
    }
}
