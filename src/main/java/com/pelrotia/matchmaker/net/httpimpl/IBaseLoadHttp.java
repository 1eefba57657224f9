/*
 * Implements ApiClient with only its GET path reaching the network: doGet sends a synchronous
 * request through the shared ApiHelper service and returns the reply body as a String, while
 * doPost, doGiftPost and download return null. Each ApiClient method first offers its call to the
 * PatchProxy hook, which returns a patched result when a patch in changeQuickRedirect supports
 * that method; only otherwise does the method's own body run. The bodies mark JaCoCo coverage
 * probes in a per-class boolean array that $jacocoInit loads once and caches in a static field.
 */
package com.pelrotia.matchmaker.net.httpimpl;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.pelrotia.matchmaker.network.ApiClient;
import com.pelrotia.matchmaker.net.ApiHelper;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

import okhttp3.ResponseBody;

import org.jacoco.agent.rt.internal_1f1cc91.Offline;

import retrofit2.Call;

/**
 * Package： com.pelrotia.matchmaker.net.httpimpl
 * ClassName: IBaseLoadHttp
 */
public class IBaseLoadHttp implements ApiClient {
    /**
     * Coverage probe flags for this class, filled lazily by $jacocoInit; each index is set true
     * when its stretch of code runs.
     */
    private static transient boolean[] $jacocoData;
    /**
     * Patch redirect consulted by every PatchProxy.proxy call in this class; while it holds no
     * patch for a method, that method runs its own body.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    public IBaseLoadHttp() {
        boolean[] jacocoInit = $jacocoInit();
        jacocoInit[0] = true;
    }

    @Override // com.pelrotia.matchmaker.network.ApiClient
    public String doPost(Map<String, String> map) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{map}, this, changeQuickRedirect, false, 27698, new Class[]{Map.class}, String.class);
        if (proxy.isSupported) {
            return (String) proxy.result;
        }
        boolean[] jacocoInit = $jacocoInit();
        jacocoInit[1] = true;
        return null;
    }

    @Override // com.pelrotia.matchmaker.network.ApiClient
    public String doGiftPost(String action, Map<String, Object> map) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{action, map}, this, changeQuickRedirect, false, 27699, new Class[]{String.class, Map.class}, String.class);
        if (proxy.isSupported) {
            return (String) proxy.result;
        }
        boolean[] jacocoInit = $jacocoInit();
        jacocoInit[2] = true;
        return null;
    }

    @Override // com.pelrotia.matchmaker.network.ApiClient
    public String doGet(String url, Map<String, Object> map) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{url, map}, this, changeQuickRedirect, false, 27700, new Class[]{String.class, Map.class}, String.class);
        if (proxy.isSupported) {
            return (String) proxy.result;
        }
        boolean[] jacocoInit = $jacocoInit();
        String result;
        try {
            // The map is cast to HashMap, so callers must pass a HashMap at runtime or a
            // ClassCastException is thrown before any request is made.
            Call<String> call = ApiHelper.getApiService().requestCommonGet(url, (HashMap) map);
            jacocoInit[3] = true;
            // execute() blocks the calling thread until the response arrives, and body() is null
            // for a non-2xx status, so callers get null on an HTTP error but "" on an IOException.
            result = call.execute().body();
        } catch (IOException e) {
            jacocoInit[5] = true;
            e.printStackTrace();
            jacocoInit[6] = true;
            return "";
        }
        jacocoInit[4] = true;
        return result;
    }

    @Override // com.pelrotia.matchmaker.network.ApiClient
    public ResponseBody download(String url) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{url}, this, changeQuickRedirect, false, 27701, new Class[]{String.class}, ResponseBody.class);
        if (proxy.isSupported) {
            return (ResponseBody) proxy.result;
        }
        boolean[] jacocoInit = $jacocoInit();
        jacocoInit[7] = true;
        return null;
    }

    private static boolean[] $jacocoInit() {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[0], null, changeQuickRedirect, true, 27702, new Class[0], boolean[].class);
        if (proxy.isSupported) {
            return (boolean[]) proxy.result;
        }
        boolean[] probes = $jacocoData;
        if (probes == null) {
            // Asks the JaCoCo offline runtime for this class's array of 8 probes, matching indices
            // 0 to 7 used above; caching it means later calls skip the lookup.
            probes = Offline.getProbes(-9103800658953686023L, "com/pelrotia/matchmaker/net/httpimpl/IBaseLoadHttp", 8);
            $jacocoData = probes;
        }
        return probes;
    }
}
