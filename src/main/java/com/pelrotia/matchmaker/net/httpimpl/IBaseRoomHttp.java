/*
 * Implements ApiClient for room and gift traffic: doPost sends form fields through the main API
 * service, doGiftPost routes an action name to one of two gift services, and download streams a
 * file from the gift service. The network calls run synchronously through Retrofit's Call.execute,
 * so they must be made off the Android main thread, and an IOException is printed and turned into
 * "" (or null for download). doGet returns null. Each ApiClient method first yields to the
 * PatchProxy hook and records JaCoCo coverage probes in a lazily loaded static array.
 */
package com.pelrotia.matchmaker.net.httpimpl;

import android.annotation.SuppressLint;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.pelrotia.matchmaker.network.ApiClient;
import com.pelrotia.matchmaker.net.ApiHelper;

import java.io.IOException;
import java.util.Map;

import okhttp3.ResponseBody;

import org.jacoco.agent.rt.internal_1f1cc91.Offline;

import retrofit2.Call;
import retrofit2.Response;

public class IBaseRoomHttp implements ApiClient {
    private static transient boolean[] $jacocoData;
    public static ChangeQuickRedirect changeQuickRedirect;

    public IBaseRoomHttp() {
        boolean[] jacocoInit = $jacocoInit();
        jacocoInit[0] = true;
    }

    @Override // com.pelrotia.matchmaker.network.ApiClient
    @SuppressLint({"CheckResult"})
    public String doPost(Map<String, String> map) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{map}, this, changeQuickRedirect, false, 27703, new Class[]{Map.class}, String.class);
        if (proxy.isSupported) {
            return (String) proxy.result;
        }
        boolean[] jacocoInit = $jacocoInit();
        String result;
        try {
            // The map is passed through unchanged; the reply is read as a String, and body()
            // yields null when the server answers with a non-2xx status.
            Call<String> tasks = ApiHelper.getApiService().getTasks(map);
            jacocoInit[1] = true;
            result = tasks.execute().body();
        } catch (IOException e) {
            jacocoInit[3] = true;
            e.printStackTrace();
            jacocoInit[4] = true;
            return "";
        }
        jacocoInit[2] = true;
        return result;
    }

    @Override // com.pelrotia.matchmaker.network.ApiClient
    public String doGiftPost(String action, Map<String, Object> map) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{action, map}, this, changeQuickRedirect, false, 27704, new Class[]{String.class, Map.class}, String.class);
        if (proxy.isSupported) {
            return (String) proxy.result;
        }
        boolean[] jacocoInit = $jacocoInit();
        String result;
        try {
            // Putting the constant first means a null action does not throw here; it fails this
            // test and falls through to the action-as-path branch.
            if ("getGiftTabList".equals(action)) {
                // The gift tab list is served by the v2 gift service
                jacocoInit[6] = true;
                Call<String> tasks = ApiHelper.getGiftV2Service().getTasks(map);
                jacocoInit[7] = true;
                result = tasks.execute().body();
                jacocoInit[8] = true;
            } else {
                jacocoInit[5] = true;
                // Any other action becomes the last path segment, e.g. action "sendGift" posts the
                // map as form fields to /v1/vgift/service/sendGift.
                Call<String> tasks = ApiHelper.getGiftService().getTasks(action, map);
                jacocoInit[9] = true;
                result = tasks.execute().body();
                jacocoInit[10] = true;
            }
        } catch (IOException e) {
            jacocoInit[11] = true;
            e.printStackTrace();
            jacocoInit[12] = true;
            return "";
        }
        // Both branches assign result before reaching here; a null body from either service is
        // passed on to the caller as null.
        return result;
    }

    @Override // com.pelrotia.matchmaker.network.ApiClient
    public String doGet(String url, Map<String, Object> map) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{url, map}, this, changeQuickRedirect, false, 27705, new Class[]{String.class, Map.class}, String.class);
        if (proxy.isSupported) {
            return (String) proxy.result;
        }
        boolean[] jacocoInit = $jacocoInit();
        jacocoInit[13] = true;
        return null;
    }

    @Override // com.pelrotia.matchmaker.network.ApiClient
    public ResponseBody download(String url) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{url}, this, changeQuickRedirect, false, 27706, new Class[]{String.class}, ResponseBody.class);
        if (proxy.isSupported) {
            return (ResponseBody) proxy.result;
        }
        boolean[] jacocoInit = $jacocoInit();
        // The call is built outside the try, so only failures during execute are caught and mapped
        // to null.
        Call<ResponseBody> call = ApiHelper.getGiftService().download(url);
        ResponseBody responseBody;
        try {
            jacocoInit[14] = true;
            Response<ResponseBody> response = call.execute();
            jacocoInit[15] = true;
            // The service method is @Streaming, so the body is not buffered; the caller owns the
            // returned ResponseBody and must read and close it.
            responseBody = response.body();
        } catch (IOException e) {
            jacocoInit[17] = true;
            e.printStackTrace();
            jacocoInit[18] = true;
            return null;
        }
        jacocoInit[16] = true;
        return responseBody;
    }

    private static boolean[] $jacocoInit() {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[0], null, changeQuickRedirect, true, 27707, new Class[0], boolean[].class);
        if (proxy.isSupported) {
            return (boolean[]) proxy.result;
        }
        boolean[] probes = $jacocoData;
        if (probes == null) {
            // Loads this class's 19 probes once, covering indices 0 to 18 used above.
            probes = Offline.getProbes(-1729608690451529581L, "com/pelrotia/matchmaker/net/httpimpl/IBaseRoomHttp", 19);
            $jacocoData = probes;
        }
        return probes;
    }
}
