/*
 * Picks a random greeting and reads the nearby-page title from a JSON config file given by
 * CacheFiles.getPropositionFile. Whenever that file is absent, empty or unparsable, it falls back
 * to built-in values. getSayHiGreeting reads the file itself and hands either the sayhi_keywords
 * value or Constants.greetingListJson to pickRandomGreeting, which parses it through
 * ObjectListToken. getNearbyTitle goes through getCachedString for the nearby_page_name value and
 * takes the title of its first entry. Each method first asks PatchProxy.proxy, with
 * changeQuickRedirect, whether to return a replacement result, and marks steps in the shared
 * $jacocoData array.
 */
package com.pelrotia.matchmaker.hongniang.utils;

import com.cosmos.mdlog.MDLog;
import com.google.gson.Gson;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.pelrotia.matchmaker.apng.cache.CacheFiles;
import com.pelrotia.matchmaker.hongniang.Constants;
import com.pelrotia.matchmaker.util.ListUtil;
import com.pelrotia.matchmaker.util.StreamUtils;
import com.pelrotia.matchmaker.util.StringUtils;

import java.io.File;
import java.io.FileInputStream;
import java.lang.reflect.Type;
import java.util.List;
import java.util.Random;

import org.jacoco.agent.rt.internal_1f1cc91.Offline;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 读取配置文件中的招呼语等配置
 */
public class GreetingConfigReader {
    /**
     * JaCoCo probe array shared by every method here; it is filled once by $jacocoInit and then
     * reused.
     */
    private static transient boolean[] $jacocoData;
    /**
     * Handed to every PatchProxy.proxy call in this class, together with that method's own integer
     * id.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * 读取招呼语配置，随机返回一条招呼语
     */
    public static String getSayHiGreeting() {
        // When the proxy result reports isSupported, its value is returned and none of the file
        // reading below runs.
        PatchProxyResult result = PatchProxy.proxy(new Object[0], null, changeQuickRedirect, true, 24030, new Class[0],
                String.class);
        if (result.isSupported) {
            return (String) result.result;
        }
        boolean[] zArr = $jacocoInit();
        File saveFile = CacheFiles.getPropositionFile();
        zArr[1] = true;
        // A missing file skips straight to the built-in list in Constants.greetingListJson.
        if (saveFile.exists()) {
            try {
                zArr[2] = true;
                FileInputStream fis = new FileInputStream(saveFile);
                zArr[3] = true;
                byte[] by = StreamUtils.toByteArray(fis);
                zArr[4] = true;
                // url holds the whole file text, decoded with the platform default charset.
                String url = new String(by);
                zArr[5] = true;
                MDLog.d("ChatActivity", "url: " + url);
                zArr[6] = true;
                if (StringUtils.isNotEmpty(url)) {
                    zArr[8] = true;
                    JSONObject jsonObject = new JSONObject(url);
                    zArr[9] = true;
                    // optString gives an empty string when the key is absent, which sends control
                    // to the built-in list. Example: {"sayhi_keywords":["hi","hey"]} yields the
                    // array text, and pickRandomGreeting returns hi or hey.
                    String propositions = jsonObject.optString("sayhi_keywords");
                    zArr[10] = true;
                    if (!StringUtils.isEmpty(propositions)) {
                        zArr[12] = true;
                        String greeting = pickRandomGreeting(propositions);
                        zArr[13] = true;
                        return greeting;
                    }
                    zArr[11] = true;
                    String greeting = pickRandomGreeting(Constants.greetingListJson);
                    zArr[14] = true;
                    return greeting;
                }
                zArr[7] = true;
                String greeting = pickRandomGreeting(Constants.greetingListJson);
                zArr[15] = true;
                return greeting;
            } catch (Exception e) {
                // Any failure inside the try ends in a pick from the built-in list, whether it is
                // a read error, invalid JSON or a keywords value Gson cannot parse.
                zArr[16] = true;
                e.printStackTrace();
                zArr[17] = true;
                String greeting = pickRandomGreeting(Constants.greetingListJson);
                zArr[18] = true;
                return greeting;
            }
        } else {
            String greeting = pickRandomGreeting(Constants.greetingListJson);
            zArr[19] = true;
            return greeting;
        }
    }

    /**
     * 读取同城名称
     */
    public static String getNearbyTitle() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], null, changeQuickRedirect, true, 24033, new Class[0],
                String.class);
        if (result.isSupported) {
            return (String) result.result;
        }
        boolean[] zArr = $jacocoInit();
        try {
            // The null default means absent or unreadable config reaches the fixed fallback title
            // below rather than the parser.
            String configuration = getCachedString("nearby_page_name", null);
            zArr[43] = true;
            if (StringUtils.isNotEmpty(configuration)) {
                zArr[45] = true;
                // The value must be JSON array text. For example, [{"title":"A"},{"title":"B"}]
                // returns A. An object without a title yields an empty string, which is returned
                // as is.
                JSONArray jsonArray = new JSONArray(configuration);
                zArr[46] = true;
                // An empty array falls through to the fixed default title.
                if (jsonArray.length() > 0) {
                    zArr[48] = true;
                    JSONObject jsonObject = jsonArray.getJSONObject(0);
                    zArr[49] = true;
                    String nearbyTitle = jsonObject.optString("title");
                    zArr[50] = true;
                    return nearbyTitle;
                }
                zArr[47] = true;
            } else {
                zArr[44] = true;
            }
        } catch (JSONException e) {
            // Only JSONException is caught here: bad array text, or a first element that is not an
            // object, gives the default title.
            zArr[52] = true;
            e.printStackTrace();
            zArr[53] = true;
            zArr[54] = true;
            return "同城";
        }
        zArr[51] = true;
        zArr[54] = true;
        return "同城";
    }

    /**
     * 从招呼语列表中随机抽取一个
     */
    private static String pickRandomGreeting(String greetings) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{greetings}, null, changeQuickRedirect, true, 24031,
                new Class[]{String.class}, String.class);
        if (result.isSupported) {
            return (String) result.result;
        }
        boolean[] zArr = $jacocoInit();
        // A new Gson, token and Random are made on each call; nothing is cached between picks.
        Gson gson = new Gson();
        ObjectListToken objectListToken = new ObjectListToken();
        zArr[20] = true;
        Type type = objectListToken.getType();
        zArr[21] = true;
        List<String> objectsList = gson.fromJson(greetings, type);
        zArr[22] = true;
        // A null or empty parsed list gives the fixed default greeting instead of reaching
        // nextInt, which throws for a bound of zero.
        if (ListUtil.isEmpty(objectsList)) {
            zArr[23] = true;
            return "你好";
        } else if (objectsList.size() > 0) {
            zArr[24] = true;
            Random rand = new Random();
            zArr[25] = true;
            // The choice is uniform: for three entries, nextInt(3) yields 0, 1 or 2.
            String msg = objectsList.get(rand.nextInt(objectsList.size()));
            zArr[26] = true;
            return msg;
        } else {
            zArr[27] = true;
            return "你好";
        }
    }

    /**
     * 获取缓存文件中的字符串
     */
    private static String getCachedString(String key, String defaultValue) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{key, defaultValue}, null, changeQuickRedirect, true,
                24032, new Class[]{String.class, String.class}, String.class);
        if (result.isSupported) {
            return (String) result.result;
        }
        boolean[] zArr = $jacocoInit();
        // Unlike getSayHiGreeting, this checks for a null file before calling exists.
        File propositionFile = CacheFiles.getPropositionFile();
        zArr[28] = true;
        if (propositionFile == null) {
            zArr[29] = true;
        } else if (propositionFile.exists()) {
            try {
                zArr[31] = true;
                FileInputStream fis = new FileInputStream(propositionFile);
                zArr[32] = true;
                byte[] by = StreamUtils.toByteArray(fis);
                zArr[33] = true;
                String url = new String(by);
                zArr[34] = true;
                if (StringUtils.isNotEmpty(url)) {
                    zArr[36] = true;
                    JSONObject jsonObject = new JSONObject(url);
                    zArr[37] = true;
                    // A parsed file without the key gives an empty string, not defaultValue. Only
                    // a null or missing file, empty content or an exception returns defaultValue.
                    String str = jsonObject.optString(key);
                    zArr[38] = true;
                    return str;
                }
                zArr[35] = true;
                zArr[39] = true;
                return defaultValue;
            } catch (Exception e) {
                zArr[40] = true;
                e.printStackTrace();
                zArr[41] = true;
                return defaultValue;
            }
        } else {
            zArr[30] = true;
        }
        zArr[42] = true;
        return defaultValue;
    }

    /**
     * Every member is static; constructing an instance only marks the first probe entry.
     */
    public GreetingConfigReader() {
        boolean[] zArr = $jacocoInit();
        zArr[0] = true;
    }

    /**
     * Fetches the probe array from Offline.getProbes on first use and caches it in $jacocoData, so
     * later calls return the same array.
     */
    private static boolean[] $jacocoInit() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], null, changeQuickRedirect, true, 24034, new Class[0],
                boolean[].class);
        if (result.isSupported) {
            return (boolean[]) result.result;
        }
        boolean[] zArr = $jacocoData;
        if (zArr != null) {
            return zArr;
        }
        boolean[] probes = Offline.getProbes(4679214084454839498L, "com/pelrotia/matchmaker/hongniang/utils/CommonFileUtils", 55);
        $jacocoData = probes;
        return probes;
    }
}
