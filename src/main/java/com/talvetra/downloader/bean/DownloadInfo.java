package com.talvetra.downloader.bean;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * One byte range of a download and how much of it is written; a task keeps them so that a resumed
 * download asks only for what is missing.
 */
public class DownloadInfo {
    public long start;
    public long end;
    public long completed;

    public JSONObject toJson() throws JSONException {
        JSONObject json = new JSONObject();
        json.put("start", start);
        json.put("end", end);
        json.put("completed", completed);
        return json;
    }

    public void parseJson(JSONObject json) {
        start = json.optLong("start");
        end = json.optLong("end");
        completed = json.optLong("completed");
    }
}
