/*
 * Fetches a JSON object from Coded.doCommand with code 101, caches the raw string and parses it
 * again on each call, returning an empty JSONObject when the text is not valid JSON.
 */
package com.talvetra.momosec.deviceinfo;

import com.talvetra.momosec.Coded;

import org.json.JSONException;
import org.json.JSONObject;

public class CommandInfo {
    private static String cachedInfo;

    public static JSONObject getCommandInfo() {
        if (cachedInfo == null) {
            try {
                cachedInfo = new String(Coded.doCommand("".getBytes(), 101));
            } catch (Throwable e) {
                cachedInfo = new String(Coded.doCommand("".getBytes(), 101));
            }
        }
        try {
            return new JSONObject(cachedInfo);
        } catch (JSONException ignored) {
        }
        return new JSONObject();
    }
}
