/*
 * Sends an upload request through the main API service and returns the server's reply as text,
 * from a static method that needs no instance. doPost reads the whole response body into a String
 * and maps both a null body and an IOException to "". The private doPost1 builds an Observable
 * from the service's enterRoom call and composes the shared result handler and then the scheduler
 * helper onto it; nothing is sent until it is subscribed. Both methods first yield to the
 * PatchProxy hook, and coverage probes live in a static array that $jacocoInit loads once.
 */
package com.pelrotia.matchmaker.net.httpimpl;

import android.annotation.SuppressLint;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.pelrotia.matchmaker.net.ApiHelper;
import com.pelrotia.matchmaker.net.response.ResponseTransformer;
import com.pelrotia.matchmaker.net.schedulers.TheadHelper;

import io.reactivex.Observable;

import java.io.IOException;
import java.util.Map;

import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import org.jacoco.agent.rt.internal_1f1cc91.Offline;

import retrofit2.Call;

/**
 * Package： com.pelrotia.matchmaker.net.httpimpl
 * ClassName: IUploadHttp
 */
public class IUploadHttp {
    private static transient boolean[] $jacocoData;
    public static ChangeQuickRedirect changeQuickRedirect;

    public IUploadHttp() {
        boolean[] jacocoInit = $jacocoInit();
        jacocoInit[0] = true;
    }

    @SuppressLint("CheckResult")
    public static String doPost(Map<String, String> map, Map<String, RequestBody> fileParts) {
        // Because doPost is static, the patch lookup passes null as the target and true as the
        // static flag, like $jacocoInit and unlike the instance method below.
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{map, fileParts}, null, changeQuickRedirect, true, 27708, new Class[]{Map.class, Map.class}, String.class);
        if (proxy.isSupported) {
            return (String) proxy.result;
        }
        boolean[] jacocoInit = $jacocoInit();
        String result;
        try {
            Call<ResponseBody> call = ApiHelper.getApiService().uploadVideoTasks(map, fileParts);
            jacocoInit[1] = true;
            // execute() blocks until the reply arrives; body() is null for a non-2xx status, which
            // the check below turns into "".
            ResponseBody body = call.execute().body();
            jacocoInit[2] = true;
            if (body == null) {
                return "";
            }
            // string() reads the entire body into memory and closes it; an IOException during that
            // read is caught below like a failed request.
            result = body.string();
        } catch (IOException e) {
            jacocoInit[4] = true;
            e.printStackTrace();
            jacocoInit[5] = true;
            return "";
        }
        jacocoInit[3] = true;
        return result;
    }

    private Observable<String> doPost1(Map<String, String> map) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{map}, this, changeQuickRedirect, false, 27709, new Class[]{Map.class}, Observable.class);
        if (proxy.isSupported) {
            return (Observable) proxy.result;
        }
        boolean[] jacocoInit = $jacocoInit();
        Observable enterRoom = ApiHelper.getApiService().enterRoom(map);
        jacocoInit[6] = true;
        // handleResult wraps the raw enterRoom stream before applySchedulers is composed on, so
        // the scheduler helper receives the already handled stream.
        Observable handled = enterRoom.compose(ResponseTransformer.handleResult());
        jacocoInit[7] = true;
        Observable scheduled = handled.compose(TheadHelper.applySchedulers());
        jacocoInit[8] = true;
        return scheduled;
    }

    private static boolean[] $jacocoInit() {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[0], null, changeQuickRedirect, true, 27710, new Class[0], boolean[].class);
        if (proxy.isSupported) {
            return (boolean[]) proxy.result;
        }
        boolean[] probes = $jacocoData;
        if (probes == null) {
            // Loads this class's 9 probes once, matching indices 0 to 8 used above.
            probes = Offline.getProbes(-7827248937646832615L, "com/pelrotia/matchmaker/net/httpimpl/IUploadHttp", 9);
            $jacocoData = probes;
        }
        return probes;
    }
}
