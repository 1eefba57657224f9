/*
 * Builds the list of preset camera filters from filter folders on disk. loadFilters wraps
 * FilterStorage.getFiltersDirectory in an always-open ResourceLoader and lists that directory if
 * it exists. It hands the entries to buildFilters, which sorts them and reads an id and name key
 * from each folder name. The key is resolved to a display name through the static filterNames
 * table, and only folders with a known name are kept. Each method first lets PatchProxy redirect
 * it and records coverage probes in a lazily created array.
 */
package com.pelrotia.matchmaker.util.filter;

import android.text.TextUtils;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.dorviria.mcamera.filtermanager.MMPresetFilter;
import com.dorviria.mcamera.filtermanager.MMPresetFilterStore;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

import org.jacoco.agent.rt.internal_1f1cc91.Offline;

import com.talvetra.framework.utils.AppContext;

public class FiltersManager {
    /**
     * Maps the name key taken from a folder name to the filter's display name; filled once in the
     * static block, and a key missing here makes buildFilters drop that folder.
     */
    private static HashMap<String, String> filterNames = new HashMap<String, String>();

    private static transient boolean[] $jacocoData;
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * Without a patch, returns a new list in every branch: empty when the directory is null,
     * missing or unreadable, otherwise holding whatever buildFilters produced.
     */
    public static List<MMPresetFilter> loadFilters() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], null, changeQuickRedirect, true, 29187, new Class[0],
                List.class);
        if (result.isSupported) {
            return (List) result.result;
        }
        boolean[] zArr = $jacocoInit();
        List<MMPresetFilter> filters = new ArrayList<MMPresetFilter>();
        zArr[1] = true;
        // The loader reports itself open every time and resolves the directory on each getResource
        // call, so the checks below call FilterStorage.getFiltersDirectory up to three times.
        ResourceLoader<File> loader = new ResourceLoader<File>() {
            // The anonymous class keeps its own probe array of 4 slots and its own patch hook,
            // separate from the outer class.
            private static transient boolean[] $jacocoData;
            public static ChangeQuickRedirect changeQuickRedirect;

            {
                boolean[] $jacocoInit = $jacocoInit();
                $jacocoInit[0] = true;
            }

            @Override
            public boolean isOpen() {
                PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 29190,
                        new Class[0], boolean.class);
                if (result.isSupported) {
                    return (Boolean) result.result;
                }
                $jacocoInit()[1] = true;
                return true;
            }

            @Override
            public File getResource() {
                PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 29192,
                        new Class[0], Object.class);
                if (result.isSupported) {
                    return (File) result.result;
                }
                boolean[] $jacocoInit = $jacocoInit();
                File file = getFilterDir();
                $jacocoInit[3] = true;
                return file;
            }

            public File getFilterDir() {
                PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 29191,
                        new Class[0], File.class);
                if (result.isSupported) {
                    return (File) result.result;
                }
                boolean[] $jacocoInit = $jacocoInit();
                File file = FilterStorage.getFiltersDirectory();
                $jacocoInit[2] = true;
                return file;
            }

            private static boolean[] $jacocoInit() {
                PatchProxyResult result = PatchProxy.proxy(new Object[0], null, changeQuickRedirect, true, 29193,
                        new Class[0], boolean[].class);
                if (result.isSupported) {
                    return (boolean[]) result.result;
                }
                boolean[] zArr = $jacocoData;
                if (zArr != null) {
                    return zArr;
                }
                boolean[] probes = Offline.getProbes(-5117526323706881070L, "com/pelrotia/matchmaker/util/filter/FiltersManager$1", 4);
                $jacocoData = probes;
                return probes;
            }
        };
        zArr[2] = true;
        if (!loader.isOpen()) {
            zArr[4] = true;
        } else if (loader.getResource() == null) {
            zArr[5] = true;
        } else if (loader.getResource().exists()) {
            // listFiles returns null when the path is not a directory or cannot be read, in which
            // case the empty list is returned.
            File[] listFiles = loader.getResource().listFiles();
            if (listFiles == null) {
                zArr[8] = true;
                return filters;
            } else {
                List<MMPresetFilter> builded = buildFilters(listFiles);
                zArr[9] = true;
                if (builded == null) {
                    zArr[10] = true;
                } else if (builded.size() <= 0) {
                    zArr[11] = true;
                } else {
                    zArr[12] = true;
                    // Inserting at filters.size() appends the built filters after anything already
                    // in the list.
                    filters.addAll(filters.size(), builded);
                    zArr[13] = true;
                }
            }
            zArr[14] = true;
            return filters;
        } else {
            zArr[6] = true;
        }
        zArr[7] = true;
        return filters;
    }

    /**
     * Turns each folder into an MMPresetFilter: files are sorted by path, so the order is
     * lexicographic. A folder named like "01_1001_ziran" yields id "1001" and key "ziran", whose
     * display name comes from filterNames. Names with fewer than three "_" parts keep an empty
     * key, which maps to no name, so they are dropped.
     */
    private static List<MMPresetFilter> buildFilters(File[] fileArr) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{fileArr}, null, changeQuickRedirect, true, 29188,
                new Class[]{File[].class}, List.class);
        if (result.isSupported) {
            return (List) result.result;
        }
        boolean[] zArr = $jacocoInit();
        List<MMPresetFilter> filters = new ArrayList();
        zArr[15] = true;
        // Sorting in place reorders the caller's array as well.
        Arrays.sort(fileArr);
        int length = fileArr.length;
        zArr[16] = true;
        int i = 0;
        while (i < length) {
            zArr[17] = true;
            MMPresetFilter filter = new MMPresetFilter(AppContext.getContext());
            File file = fileArr[i];
            zArr[18] = true;
            // folder names carry the filter id and name key as the second and third "_" parts
            String[] split = file.getName().split("_");
            String nameKey = "";
            String filterId = "";
            int length2 = split.length;
            if (length2 <= 2) {
                zArr[19] = true;
            } else {
                filterId = split[1];
                nameKey = split[2];
                zArr[20] = true;
            }
            // Entries whose path ends in "__macosx", in any letter case, are skipped without
            // producing a filter.
            if (file.getPath().toLowerCase().endsWith("__macosx")) {
                zArr[21] = true;
            } else {
                zArr[22] = true;
                filter.mFilterName = filterNames.get(nameKey);
                filter.mFilterId = filterId;
                zArr[23] = true;
                filter.lookupUrl = file.getPath() + "/lookup.png";
                zArr[24] = true;
                filter.manifestUrl = file.getPath() + "/manifest.json";
                zArr[25] = true;
                // Each kept filter gets percent 0.5, except the entry at index 0 of the sorted
                // array, which gets 0.
                filter.setPercent(0.5f);
                if (i != 0) {
                    zArr[26] = true;
                } else {
                    zArr[27] = true;
                    filter.setPercent(0.0f);
                    zArr[28] = true;
                }
                // The icon name uses the array index, which counts skipped entries too, so the
                // third sorted entry points to filter_bg2.jpg even if an earlier one was dropped.
                filter.mFilterIcon = file.getPath() + "/filter_bg" + i + ".jpg";
                zArr[29] = true;
                // Only a filter with a display name is marked as existing, passed to
                // MMPresetFilterStore.generateFilter with its folder, and added to the result;
                // others are discarded.
                if (TextUtils.isEmpty(filter.mFilterName)) {
                    filter.isFilterFileExist = false;
                    zArr[30] = true;
                } else {
                    filter.isFilterFileExist = true;
                    zArr[31] = true;
                    MMPresetFilterStore.generateFilter(AppContext.getContext(), file, filter);
                    zArr[32] = true;
                    filters.add(filter);
                    zArr[33] = true;
                }
            }
            i++;
            zArr[34] = true;
        }
        zArr[35] = true;
        return filters;
    }

    static {
        boolean[] $jacocoInit = $jacocoInit();
        $jacocoInit[36] = true;
        filterNames.put("yuantu", "原图");
        $jacocoInit[37] = true;
        filterNames.put("ziran", "自然");
        $jacocoInit[38] = true;
        filterNames.put("qingchun", "清纯");
        $jacocoInit[39] = true;
        filterNames.put("baixi", "白皙");
        $jacocoInit[40] = true;
        filterNames.put("tianmei", "甜美");
        $jacocoInit[41] = true;
        filterNames.put("qiaopi", "俏皮");
        $jacocoInit[42] = true;
        filterNames.put("rixi", "日系");
        $jacocoInit[43] = true;
        filterNames.put("fugu", "复古");
        $jacocoInit[44] = true;
        filterNames.put("jiaopian", "胶片");
        $jacocoInit[45] = true;
    }

    public FiltersManager() {
        $jacocoInit()[0] = true;
    }

    /**
     * Returns the cached probe array, fetching it from Offline.getProbes with a size of 46 slots
     * only on the first call.
     */
    private static boolean[] $jacocoInit() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], null, changeQuickRedirect, true, 29189, new Class[0],
                boolean[].class);
        if (result.isSupported) {
            return (boolean[]) result.result;
        }
        boolean[] zArr = $jacocoData;
        if (zArr != null) {
            return zArr;
        }
        boolean[] probes = Offline.getProbes(-439895217644985889L, "com/pelrotia/matchmaker/util/filter/FiltersManager", 46);
        $jacocoData = probes;
        return probes;
    }
}
