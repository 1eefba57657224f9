/*
 * Static helpers that turn selected names back into list positions. indexOf searches a flat list
 * of strings, findProvinceCityIndices searches a province list and then that province's sub-cities
 * using a "~"-joined location, and findMatchingIndices finds both halves of a "~"-joined pair in
 * one list. Each method first hands its arguments and a distinct constant to PatchProxy.proxy;
 * when the returned result reports isSupported, that result is returned and the body is skipped.
 * Otherwise the body runs and sets flags in one probe array shared by all methods, which
 * $jacocoInit loads once and caches.
 */
package com.pelrotia.matchmaker.hongniang.view.dialog;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.pelrotia.matchmaker.hongniang.bean.Province;

import java.util.ArrayList;
import java.util.List;

import org.jacoco.agent.rt.internal_1f1cc91.Offline;

public class CityLocator {
    /**
     * Null until the first $jacocoInit call, then reused by every method; the slots set below (0
     * to 58) all fall inside its 59 entries.
     */
    private static transient boolean[] $jacocoData;
    /**
     * Handed to every PatchProxy.proxy call in the class, including the one inside $jacocoInit.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    public CityLocator() {
        boolean[] $jacocoInit = $jacocoInit();
        $jacocoInit[0] = true;
    }

    /**
     * Returns the position of the first element equal to value. If nothing matches, it also returns
     * 0, so a miss looks the same as a match at position 0.
     */
    public static int indexOf(ArrayList<String> arrayList, String value) {
        PatchProxyResult patchProxyResult = PatchProxy.proxy(new Object[]{arrayList, value}, null, changeQuickRedirect, true, 25562, new Class[]{ArrayList.class, String.class}, Integer.TYPE);
        if (patchProxyResult.isSupported) {
            // The redirect's boxed result is unboxed here, so a non-Integer result would fail the
            // cast.
            return ((Integer) patchProxyResult.result).intValue();
        }
        boolean[] $jacocoInit = $jacocoInit();
        $jacocoInit[1] = true;
        // An empty list returns 0 without reading value, so a null value fails only when the list is
        // non-empty.
        if (arrayList.size() <= 0) {
            $jacocoInit[2] = true;
            $jacocoInit[9] = true;
            return 0;
        }
        $jacocoInit[3] = true;
        $jacocoInit[4] = true;
        int i = 0;
        while (true) {
            if (i >= arrayList.size()) {
                $jacocoInit[5] = true;
                $jacocoInit[9] = true;
                return 0;
            }
            $jacocoInit[6] = true;
            // Calling equals on value means null elements in the list simply do not match; for
            // ["a","b"] and "b" the loop returns 1, and for "c" it runs off the end and returns 0.
            if (value.equals(arrayList.get(i))) {
                $jacocoInit[7] = true;
                $jacocoInit[9] = true;
                return i;
            }
            i++;
            $jacocoInit[8] = true;
        }
    }

    // location has the form "province~city"; returns the province index and, if found, the city index
    public static List<Integer> findProvinceCityIndices(List<Province> list, String location) {
        PatchProxyResult patchProxyResult = PatchProxy.proxy(new Object[]{list, location}, null, changeQuickRedirect, true, 25563, new Class[]{List.class, String.class}, List.class);
        if (patchProxyResult.isSupported) {
            return (List) patchProxyResult.result;
        }
        boolean[] $jacocoInit = $jacocoInit();
        // split is called again for each read and the results are not shared; "~" splits to an
        // empty array, which is the case that gives an empty province name.
        String provinceName = location.split("~").length < 1 ? "" : location.split("~")[0];
        $jacocoInit[10] = true;
        // A missing part is read as an empty name, because split drops trailing empty
        // strings: "a~" gives just ["a"].
        String cityName = location.split("~").length < 2 ? "" : location.split("~")[1];
        $jacocoInit[11] = true;
        // Holds no entries when no province matches, [p] when province p matches but no city does,
        // and [p, c] when both match.
        ArrayList arrayList = new ArrayList();
        $jacocoInit[12] = true;
        if (list.size() <= 0) {
            $jacocoInit[13] = true;
        } else {
            $jacocoInit[14] = true;
            $jacocoInit[15] = true;
            int i = 0;
            while (true) {
                if (i >= list.size()) {
                    $jacocoInit[16] = true;
                    break;
                }
                $jacocoInit[17] = true;
                // Only the first province with this name is used, because the break after the city
                // search ends the outer loop.
                if (provinceName.equals(list.get(i).name)) {
                    $jacocoInit[18] = true;
                    arrayList.add(Integer.valueOf(i));
                    $jacocoInit[19] = true;
                    $jacocoInit[20] = true;
                    int cityIndex = 0;
                    while (true) {
                        // arrayList.get(0) is i at this point, since it is the only entry added so
                        // far, so the bound and the lookup below read the same province's subCity
                        // list.
                        if (cityIndex >= list.get(((Integer) arrayList.get(0)).intValue()).subCity.size()) {
                            $jacocoInit[21] = true;
                            break;
                        }
                        $jacocoInit[22] = true;
                        if (cityName.equals(list.get(i).subCity.get(cityIndex).name)) {
                            $jacocoInit[23] = true;
                            arrayList.add(Integer.valueOf(cityIndex));
                            $jacocoInit[24] = true;
                            break;
                        }
                        cityIndex++;
                        $jacocoInit[25] = true;
                    }
                    $jacocoInit[26] = true;
                    break;
                } else {
                    i++;
                    $jacocoInit[27] = true;
                }
            }
        }
        $jacocoInit[28] = true;
        return arrayList;
    }

    // pair has the form "first~second"; "-1" on either side falls back to index 0
    public static List<Integer> findMatchingIndices(List<String> list, String pair) {
        PatchProxyResult patchProxyResult = PatchProxy.proxy(new Object[]{list, pair}, null, changeQuickRedirect, true, 25564, new Class[]{List.class, String.class}, List.class);
        if (patchProxyResult.isSupported) {
            return (List) patchProxyResult.result;
        }
        boolean[] $jacocoInit = $jacocoInit();
        ArrayList arrayList = new ArrayList();
        $jacocoInit[29] = true;
        // Input with no "~", or with an empty second part such as "a~", returns [0, 0] without
        // scanning the list; "~b" splits into ["", "b"] and takes the scan path.
        if (pair.split("~").length < 2) {
            arrayList.add(0);
            $jacocoInit[56] = true;
            arrayList.add(0);
            $jacocoInit[57] = true;
        } else {
            $jacocoInit[30] = true;
            String first = pair.split("~")[0];
            $jacocoInit[31] = true;
            String second = pair.split("~")[1];
            $jacocoInit[32] = true;
            if (list.size() <= 0) {
                $jacocoInit[33] = true;
            } else {
                $jacocoInit[34] = true;
                $jacocoInit[35] = true;
                // Every element is checked against both names and the scan does not stop early, so
                // repeated names can add more than two entries.
                for (int i = 0; i < list.size(); i++) {
                    $jacocoInit[37] = true;
                    if (!first.equals(list.get(i))) {
                        $jacocoInit[38] = true;
                    } else {
                        $jacocoInit[39] = true;
                        if (arrayList.size() <= 0) {
                            arrayList.add(Integer.valueOf(i));
                            $jacocoInit[42] = true;
                        } else {
                            $jacocoInit[40] = true;
                            // Putting first's matches at the front keeps first's index ahead of
                            // second's whatever their order in the list: for ["x","y"] and "y~x",
                            // index 0 is added for second, then 1 is inserted in front, giving [1,
                            // 0].
                            arrayList.add(0, Integer.valueOf(i));
                            $jacocoInit[41] = true;
                        }
                    }
                    if (!second.equals(list.get(i))) {
                        $jacocoInit[43] = true;
                    } else {
                        $jacocoInit[44] = true;
                        arrayList.add(Integer.valueOf(i));
                        $jacocoInit[45] = true;
                    }
                    $jacocoInit[46] = true;
                }
                $jacocoInit[36] = true;
            }
            // For ["a","b"] and "-1~b", the scan yields [1]; fewer than two entries, so 0 is
            // inserted in front, giving [0, 1]. When both sides are "-1" and neither is in the
            // list, the two fallbacks give [0, 0].
            if (first.equals("-1")) {
                if (arrayList.size() >= 2) {
                    $jacocoInit[48] = true;
                } else {
                    $jacocoInit[49] = true;
                    arrayList.add(0, 0);
                    $jacocoInit[50] = true;
                }
            } else {
                $jacocoInit[47] = true;
            }
            // A side that is neither found nor "-1" adds nothing, so the result can hold fewer
            // than two entries.
            if (second.equals("-1")) {
                if (arrayList.size() >= 2) {
                    $jacocoInit[52] = true;
                } else {
                    $jacocoInit[53] = true;
                    arrayList.add(0);
                    $jacocoInit[54] = true;
                }
            } else {
                $jacocoInit[51] = true;
            }
            $jacocoInit[55] = true;
        }
        $jacocoInit[58] = true;
        return arrayList;
    }

    /**
     * Itself goes through PatchProxy first; otherwise it loads the 59-slot probe array from
     * Offline.getProbes on the first call and returns the cached array after that.
     */
    private static boolean[] $jacocoInit() {
        PatchProxyResult patchProxyResult = PatchProxy.proxy(new Object[0], null, changeQuickRedirect, true, 25565, new Class[0], boolean[].class);
        if (patchProxyResult.isSupported) {
            return (boolean[]) patchProxyResult.result;
        }
        boolean[] zArr = $jacocoData;
        if (zArr == null) {
            zArr = Offline.getProbes(5883661693492148204L, "com/pelrotia/matchmaker/hongniang/view/dialog/DialogUtils", 59);
            $jacocoData = zArr;
        }
        return zArr;
    }
}
