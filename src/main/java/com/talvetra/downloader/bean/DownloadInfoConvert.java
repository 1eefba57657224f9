/*
 * Stores a DownloadInfo array in one text column as a JSON array of objects and rebuilds it on
 * read. A null or empty array is stored as null. Null, empty or unparsable text reads back as
 * null, so callers must handle a null property.
 */
package com.talvetra.downloader.bean;

import android.text.TextUtils;

import org.greenrobot.greendao.converter.PropertyConverter;
import org.json.JSONArray;
import org.json.JSONException;

public class DownloadInfoConvert implements PropertyConverter<DownloadInfo[], String> {

    private String fromDownloadInfos(DownloadInfo[] taskInfos) {
        if (taskInfos != null && taskInfos.length > 0) {
            JSONArray array = new JSONArray();
            for (DownloadInfo info : taskInfos) {
                // An element whose toJson throws is skipped, so the stored array can be shorter
                // than the input. For example, three infos with one failing are stored as two
                // objects.
                try {
                    array.put(info.toJson());
                } catch (Exception ignored) {
                }
            }
            return array.toString();
        }
        return null;
    }

    private DownloadInfo[] toDownloadInfos(String json) throws JSONException {
        if (TextUtils.isEmpty(json)) {
            return null;
        }

        JSONArray array = new JSONArray(json);
        DownloadInfo[] results = new DownloadInfo[array.length()];
        for (int i = 0; i < array.length(); i++) {
            DownloadInfo info = new DownloadInfo();
            info.parseJson(array.getJSONObject(i));
            results[i] = info;
        }
        return results;
    }

    @Override
    public DownloadInfo[] convertToEntityProperty(String databaseValue) {
        try {
            return toDownloadInfos(databaseValue);
        } catch (Exception e) {
            return null;
        }
    }

    @Override
    public String convertToDatabaseValue(DownloadInfo[] infos) {
        return fromDownloadInfos(infos);
    }
}
