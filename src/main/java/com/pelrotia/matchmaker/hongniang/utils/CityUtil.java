/*
 * Supplies option lists for profile pickers, some built in code and some parsed from JSON raw
 * resources. The built-in lists are fixed hour, age, height and income labels. loadProvinces reads
 * a JSON array whose top-level objects parseProvince turns into Province objects; each optional
 * citys array becomes City objects through parseCity. loadCityNames reads the same city list but
 * keeps only the top-level names. I/O and JSON failures are logged and yield whatever was
 * collected so far instead of throwing. Each method first offers the call to the Robust patch hook
 * and then marks probes in the shared array from $jacocoInit.
 */
package com.pelrotia.matchmaker.hongniang.utils;

import com.talvetra.framework.utils.AppContext;
import com.talvetra.mmutil.IoUtils;
import com.talvetra.mmutil.log.Log4Android;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.pelrotia.matchmaker.R;
import com.pelrotia.matchmaker.hongniang.bean.City;
import com.pelrotia.matchmaker.hongniang.bean.Province;
import com.pelrotia.matchmaker.util.StreamUtils;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

import org.jacoco.agent.rt.internal_1f1cc91.Offline;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class CityUtil {
    private static transient boolean[] coverageProbes;
    // Robust hot-patch hook
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * Builds 24 labels from "0:00" to "23:00". Hours are not zero-padded, so 9 gives "9:00".
     */
    public static ArrayList<String> getHourOptions() {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[0], null, changeQuickRedirect, true, 24027, new Class[0],
                ArrayList.class);
        if (proxy.isSupported) {
            return (ArrayList) proxy.result;
        }
        boolean[] zArr = $jacocoInit();
        ArrayList<String> arrayList = new ArrayList<>();
        zArr[72] = true;
        int i = 0;
        while (i < 24) {
            zArr[73] = true;
            arrayList.add(i + ":00");
            i++;
            zArr[74] = true;
        }
        zArr[75] = true;
        return arrayList;
    }

    /**
     * Ages 18 through 70 inclusive, as 53 decimal strings, because the loop stops before 71.
     */
    public static ArrayList<String> getAgeOptions() {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[0], null, changeQuickRedirect, true, 24026, new Class[0],
                ArrayList.class);
        if (proxy.isSupported) {
            return (ArrayList) proxy.result;
        }
        boolean[] zArr = $jacocoInit();
        ArrayList<String> arrayList = new ArrayList<>();
        zArr[68] = true;
        int i = 18;
        while (i < 71) {
            zArr[69] = true;
            arrayList.add("" + i);
            i++;
            zArr[70] = true;
        }
        zArr[71] = true;
        return arrayList;
    }

    /**
     * Heights 140 through 200 inclusive, as 61 strings. A new list is built on every call, so
     * callers may modify it freely.
     */
    public static ArrayList<String> getHeightOptions() {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[0], null, changeQuickRedirect, true, 24028, new Class[0],
                ArrayList.class);
        if (proxy.isSupported) {
            return (ArrayList) proxy.result;
        }
        boolean[] zArr = $jacocoInit();
        ArrayList<String> arrayList = new ArrayList<>();
        zArr[76] = true;
        int i = 140;
        while (i < 201) {
            zArr[77] = true;
            arrayList.add("" + i);
            i++;
            zArr[78] = true;
        }
        zArr[79] = true;
        return arrayList;
    }

    /**
     * useType picks the source: 1 and 2 read the city list, and any other value reads the
     * profession list. Only 2 also prepends the placeholder from createUnknownProvince. With N
     * entries in the file, useType 2 therefore returns N+1 provinces, the placeholder first.
     */
    public static List<Province> loadProvinces(int useType) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{new Integer(useType)}, null, changeQuickRedirect, true, 24020,
                new Class[]{int.class}, List.class);
        if (proxy.isSupported) {
            return (List) proxy.result;
        }
        List<Province> list;
        boolean[] $jacocoInit = $jacocoInit();
        InputStream inputStream;
        if (useType == 1) {
            $jacocoInit[1] = true;
            inputStream = AppContext.getResources().openRawResource(R.raw.citylist);
            $jacocoInit[3] = true;
        } else if (useType != 2) {
            inputStream = AppContext.getResources().openRawResource(R.raw.professionlist);
            $jacocoInit[4] = true;
        } else {
            $jacocoInit[2] = true;
            inputStream = AppContext.getResources().openRawResource(R.raw.citylist);
            $jacocoInit[3] = true;
        }
        List<Province> arrayList = new ArrayList<>();
        // The placeholder is added before parsing, so it stays first and is still returned even if
        // the file fails to parse.
        if (2 != useType) {
            $jacocoInit[5] = true;
        } else {
            $jacocoInit[6] = true;
            arrayList.add(createUnknownProvince());
            $jacocoInit[7] = true;
        }
        // On an IOException or JSONException the error is logged, the stream is closed and the
        // partial list is returned. For example, if the third entry lacks an id, the first two
        // entries (plus any placeholder) come back. Any other throwable still closes the stream
        // before it propagates.
        try {
            byte[] byteArray = StreamUtils.toByteArray(inputStream);
            $jacocoInit[8] = true;
            // The bytes are decoded with the platform default charset, so the names read correctly
            // only if the raw file uses that encoding.
            JSONArray jSONArray = new JSONArray(new String(byteArray));
            $jacocoInit[9] = true;
            $jacocoInit[10] = true;
            int i = 0;
            while (i < jSONArray.length()) {
                $jacocoInit[11] = true;
                arrayList.add(parseProvince(jSONArray.getJSONObject(i)));
                i++;
                $jacocoInit[12] = true;
            }
            IoUtils.closeQuietly(inputStream);
            list = arrayList;
            $jacocoInit[13] = true;
        } catch (IOException e) {
            $jacocoInit[14] = true;
            Log4Android.getInstance().error(e);
            $jacocoInit[15] = true;
            IoUtils.closeQuietly(inputStream);
            $jacocoInit[16] = true;
            list = arrayList;
            $jacocoInit[21] = true;
            return list;
        } catch (JSONException e2) {
            $jacocoInit[17] = true;
            Log4Android.getInstance().error(e2);
            $jacocoInit[18] = true;
            IoUtils.closeQuietly(inputStream);
            $jacocoInit[19] = true;
            list = arrayList;
            $jacocoInit[21] = true;
            return list;
        } catch (Throwable th) {
            IoUtils.closeQuietly(inputStream);
            $jacocoInit[20] = true;
            throw th;
        }
        $jacocoInit[21] = true;
        return list;
    }

    /**
     * Opens the city list whatever parentId is and returns the name of every top-level entry in
     * file order. parentId only decides whether an extra leading entry is added.
     */
    public static List<String> loadCityNames(int parentId) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{new Integer(parentId)}, null, changeQuickRedirect, true, 24021,
                new Class[]{int.class}, List.class);
        if (proxy.isSupported) {
            return (List) proxy.result;
        }
        boolean[] $jacocoInit = $jacocoInit();
        InputStream openRawResource = AppContext.getResources().openRawResource(R.raw.citylist);
        $jacocoInit[22] = true;
        List<String> arrayList = new ArrayList<>();
        // Errors are logged and swallowed, leaving the names read so far. A throwable other than
        // IOException or JSONException closes the stream and is rethrown.
        try {
            $jacocoInit[23] = true;
            byte[] byteArray = StreamUtils.toByteArray(openRawResource);
            $jacocoInit[24] = true;
            JSONArray jSONArray = new JSONArray(new String(byteArray));
            $jacocoInit[25] = true;
            $jacocoInit[26] = true;
            for (int i = 0; i < jSONArray.length(); i++) {
                $jacocoInit[27] = true;
                arrayList.add(jSONArray.getJSONObject(i).getString("name"));
                $jacocoInit[28] = true;
            }
            IoUtils.closeQuietly(openRawResource);
            $jacocoInit[29] = true;
        } catch (IOException e) {
            $jacocoInit[30] = true;
            Log4Android.getInstance().error(e);
            $jacocoInit[31] = true;
            IoUtils.closeQuietly(openRawResource);
            $jacocoInit[32] = true;
        } catch (JSONException e2) {
            $jacocoInit[33] = true;
            Log4Android.getInstance().error(e2);
            $jacocoInit[34] = true;
            IoUtils.closeQuietly(openRawResource);
            $jacocoInit[35] = true;
        } catch (Throwable th) {
            IoUtils.closeQuietly(openRawResource);
            $jacocoInit[36] = true;
            throw th;
        }
        // parentId 1 puts 全国 at index 0, ahead of the parsed names. This runs after any swallowed
        // failure too, so the list may hold only that one entry.
        if (1 != parentId) {
            $jacocoInit[37] = true;
        } else {
            arrayList.add(0, "全国");
            $jacocoInit[38] = true;
        }
        $jacocoInit[39] = true;
        return arrayList;
    }

    /**
     * Eight fixed income brackets, ordered lowest to highest. The first and last are open-ended
     * labels, and the six in between are ranges joined by ~.
     */
    public static ArrayList<String> getIncomeOptions() {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[0], null, changeQuickRedirect, true, 24025, new Class[0],
                ArrayList.class);
        if (proxy.isSupported) {
            return (ArrayList) proxy.result;
        }
        boolean[] $jacocoInit = $jacocoInit();
        ArrayList<String> arrayList = new ArrayList<>();
        $jacocoInit[59] = true;
        arrayList.add("2000以下");
        $jacocoInit[60] = true;
        arrayList.add("2000~4000");
        $jacocoInit[61] = true;
        arrayList.add("4000~6000");
        $jacocoInit[62] = true;
        arrayList.add("6000~8000");
        $jacocoInit[63] = true;
        arrayList.add("8000~10000");
        $jacocoInit[64] = true;
        arrayList.add("10000~15000");
        $jacocoInit[65] = true;
        arrayList.add("15000~20000");
        $jacocoInit[66] = true;
        arrayList.add("20000以上");
        $jacocoInit[67] = true;
        return arrayList;
    }

    /**
     * Reads the required id and name. getString throws a JSONException when either key is missing,
     * and that exception propagates through parseProvince to loadProvinces.
     */
    private static City parseCity(JSONObject object) throws JSONException {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{object}, null, changeQuickRedirect, true, 24024,
                new Class[]{JSONObject.class}, City.class);
        if (proxy.isSupported) {
            return (City) proxy.result;
        }
        boolean[] $jacocoInit = $jacocoInit();
        City city = new City();
        $jacocoInit[56] = true;
        city.id = object.getString("id");
        $jacocoInit[57] = true;
        city.name = object.getString("name");
        $jacocoInit[58] = true;
        return city;
    }

    /**
     * Fills id and name, then builds subCity only when the object has a citys key; otherwise
     * subCity is left as Province initialises it. A city missing a key aborts the whole province
     * with a JSONException.
     */
    private static Province parseProvince(JSONObject jSONObject) throws JSONException {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{jSONObject}, null, changeQuickRedirect, true, 24022,
                new Class[]{JSONObject.class}, Province.class);
        if (proxy.isSupported) {
            return (Province) proxy.result;
        }
        boolean[] $jacocoInit = $jacocoInit();
        Province province = new Province();
        $jacocoInit[40] = true;
        province.id = jSONObject.getString("id");
        $jacocoInit[41] = true;
        province.name = jSONObject.getString("name");
        $jacocoInit[42] = true;
        if (jSONObject.has("citys")) {
            $jacocoInit[44] = true;
            province.subCity = new ArrayList();
            $jacocoInit[45] = true;
            JSONArray jSONArray = jSONObject.getJSONArray("citys");
            $jacocoInit[46] = true;
            $jacocoInit[47] = true;
            for (int i = 0; i < jSONArray.length(); i++) {
                $jacocoInit[49] = true;
                province.subCity.add(parseCity(jSONArray.getJSONObject(i)));
                $jacocoInit[50] = true;
            }
            $jacocoInit[48] = true;
        } else {
            $jacocoInit[43] = true;
        }
        $jacocoInit[51] = true;
        return province;
    }

    /**
     * Builds a new placeholder province with fixed ids and a single city on every call. Because
     * the instance is new each time, a caller that edits its subCity doesn't affect later loads.
     */
    private static Province createUnknownProvince() {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[0], null, changeQuickRedirect, true, 24023, new Class[0],
                Province.class);
        if (proxy.isSupported) {
            return (Province) proxy.result;
        }
        boolean[] $jacocoInit = $jacocoInit();
        Province province = new Province();
        province.id = "10";
        province.name = "未填写";
        $jacocoInit[52] = true;
        province.subCity = new ArrayList();
        $jacocoInit[53] = true;
        City city = new City();
        city.id = "1001";
        city.name = "暂不透露";
        $jacocoInit[54] = true;
        province.subCity.add(city);
        $jacocoInit[55] = true;
        return province;
    }

    /**
     * Returns the cached coverage probe array, fetching it from the JaCoCo Offline agent on first
     * use. Every method in this class writes into this one shared array.
     */
    private static boolean[] $jacocoInit() {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[0], null, changeQuickRedirect, true, 24029, new Class[0],
                boolean[].class);
        if (proxy.isSupported) {
            return (boolean[]) proxy.result;
        }
        boolean[] $jacocoData = coverageProbes;
        if ($jacocoData != null) {
            return $jacocoData;
        }
        boolean[] probes = Offline.getProbes(-1328598134034594676L, "com/pelrotia/matchmaker/hongniang/utils/CityUtil", 80);
        coverageProbes = probes;
        return probes;
    }

    public CityUtil() {
        $jacocoInit()[0] = true;
    }
}
