/*
 * Gives Gson the generic type List<Object>, which pickRandomGreeting in GreetingConfigReader reads
 * through getType to parse a JSON array of greetings.
 */
package com.pelrotia.matchmaker.hongniang.utils;

import com.google.gson.reflect.TypeToken;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import java.util.List;

import org.jacoco.agent.rt.internal_1f1cc91.Offline;

/**
 * 在 GreetingConfigReader 中解析招呼语列表时使用的类型
 */
public class ObjectListToken extends TypeToken<List<Object>> {
    private static transient boolean[] $jacocoData;
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * The constructor is package-private, so only classes in this package can create the token;
     * pickRandomGreeting creates a new one on each call.
     */
    ObjectListToken() {
        boolean[] zArr = $jacocoInit();
        zArr[0] = true;
    }

    /**
     * Loads the probe array from Offline.getProbes once and keeps it in $jacocoData for later
     * calls.
     */
    private static boolean[] $jacocoInit() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], null, changeQuickRedirect, true, 24035, new Class[0],
                boolean[].class);
        if (result.isSupported) {
            return (boolean[]) result.result;
        }
        boolean[] zArr = $jacocoData;
        if (zArr != null) {
            return zArr;
        }
        boolean[] probes = Offline.getProbes(-247785426263107154L, "com/pelrotia/matchmaker/hongniang/utils/CommonFileUtils$1", 1);
        $jacocoData = probes;
        return probes;
    }
}
