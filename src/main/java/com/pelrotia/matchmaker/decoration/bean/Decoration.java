/*
 * Holds one decoration item and converts it to and from JSON. parseJson accepts an object only
 * when the DECORATION_V2_TAG key is present, and toJson always writes that key with value 2, so
 * parseJson accepts what toJson produces. The id and version fields also locate the item's
 * unpacked index.html under the app's decoration directory, which ties the stored JSON record to
 * the files on disk.
 */
package com.pelrotia.matchmaker.decoration.bean;

import com.pelrotia.matchmaker.AppStorage;

import java.io.File;
import java.io.Serializable;

import org.json.JSONException;
import org.json.JSONObject;

public class Decoration implements Serializable {
    public static final String DECORATION_V2_TAG = "decorationV2Tag";

    public String id;
    public String name;
    public String desc;
    public boolean own;
    public boolean gesture;
    public boolean used; //当前使用
    public boolean isFreeUse;
    public int priceFinal;
    public String expireDayDesc;
    public String svipTagString;
    public String svipTagColor;
    public String priceSecondDesc;
    public String priceFirstDesc;
    public String displayNameTagString;
    public String displayNameTagColor;
    public String validDaysDesc; // 有效期
    public String previewImageUrl; // 原始static地址
    public long version;
    public long packageSize;
    public String url;

    /**
     * Returns null when the tag key is absent, whatever the other keys hold; the tag's value is
     * never checked. Only url, id, version, size, origin_url and name are read, and every other
     * field keeps its Java default. A missing id becomes an empty string and missing numbers
     * become 0.
     */
    public static Decoration parseJson(JSONObject json) throws JSONException {
        Decoration item = null;
        if (json.has(DECORATION_V2_TAG)) {
            item = new Decoration();
            item.url = json.optString("url");
            item.id = json.optString("id", "");
            item.version = json.optLong("version");
            item.packageSize = json.optLong("size");
            item.previewImageUrl = json.optString("origin_url");
            item.name = json.optString("name");
        }
        return item;
    }

    public String getLoadImageId() {
        return previewImageUrl;
    }

    /**
     * Example: id "a1" with version 3 gives <decoration dir>/a1/3/index.html, so each version of a
     * package has its own folder.
     */
    public File getIndexFilePath() {
        return new File(AppStorage.getDecorationDir(), "/" + id + "/" + version + "/index.html");
    }

    public boolean isIndexFileExists() {
        return getIndexFilePath().exists();
    }

    /**
     * Uses the same keys parseJson reads, for example packageSize under "size". A JSONException
     * from put is ignored, and the object built up to that point is returned.
     */
    public JSONObject toJson() {
        JSONObject object = new JSONObject();
        try {
            object.put(DECORATION_V2_TAG, 2);
            object.put("url", url);
            object.put("version", version);
            object.put("id", id);
            object.put("size", packageSize);
            object.put("origin_url", previewImageUrl);
            object.put("name", name);
        } catch (JSONException ignored) {
        }
        return object;
    }
}
