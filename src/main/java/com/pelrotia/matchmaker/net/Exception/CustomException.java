/*
 * Maps a caught Throwable to an ApiException that carries a numeric code and a Chinese user-facing
 * message, so callers get one error type whatever failed. JSON and parse failures become
 * PARSE_ERROR, connection, unknown-host and timeout failures become NETWORK_ERROR, and anything
 * else becomes UNKNOWN with the throwable's own message. handleException also shows a toast for
 * network errors, while handleNoToastException builds the same kind of result without one. Both
 * methods first offer the call to the Robust patch proxy and return its result when a patch
 * handles it.
 */
package com.pelrotia.matchmaker.net.Exception;

import android.net.ParseException;

import com.google.gson.JsonParseException;
import com.talvetra.mmutil.toast.ToastUtil;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import java.net.ConnectException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;

import org.jacoco.agent.rt.internal_1f1cc91.Offline;
import org.json.JSONException;

public class CustomException {

    public static final int UNKNOWN = 101;
    public static final int PARSE_ERROR = 102;
    public static final int NETWORK_ERROR = 103;
    public static final int HTTP_ERROR = 1003;
    /**
     * Patch hook read by each PatchProxy.proxy call; when a patch supports the call, its result
     * replaces the method body.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    public CustomException() {
        boolean[] $jacocoInit = $jacocoInit();
        $jacocoInit[0] = true;
    }

    public static ApiException handleException(Throwable e) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{e}, null, changeQuickRedirect, true, 27642, new Class[]{Throwable.class}, ApiException.class);
        if (proxy.isSupported) {
            return (ApiException) proxy.result;
        }
        boolean[] $jacocoInit = $jacocoInit();

        // The three parsing exception types share one outcome: each branch only records a probe
        // and falls through to the PARSE_ERROR return at the end.
        if (e instanceof JsonParseException) {
            $jacocoInit[1] = true;
        } else if (e instanceof JSONException) {
            $jacocoInit[2] = true;
        } else if (e instanceof ParseException) {
            $jacocoInit[3] = true;
        } else {
            if (e instanceof ConnectException) {
                $jacocoInit[5] = true;
                // A refused connection gets its own text, meaning "network link error", and is
                // toasted before returning.
                ApiException ex = new ApiException(NETWORK_ERROR, "网络链接错误");
                $jacocoInit[6] = true;
                ToastUtil.show(ex.getDisplayMessage());
                $jacocoInit[7] = true;
                $jacocoInit[14] = true;
                return ex;
            }
            // Unknown host, socket timeout and, in this method only, NullPointerException all fall
            // through to the "no network, please check your connection" result, which is toasted.
            if (e instanceof UnknownHostException) {
                $jacocoInit[8] = true;
            } else if (e instanceof SocketTimeoutException) {
                $jacocoInit[9] = true;
            } else if (e instanceof NullPointerException) {
                $jacocoInit[10] = true;
            } else {
                // Any other throwable keeps its own message, which may be null, under code
                // UNKNOWN, and no toast is shown; for example, an IllegalStateException("closed")
                // yields code 101 with message "closed".
                ApiException ex = new ApiException(UNKNOWN, e.getMessage());
                $jacocoInit[13] = true;
                $jacocoInit[14] = true;
                return ex;
            }
            ApiException ex = new ApiException(NETWORK_ERROR, "当前无网络，请检查网络连接");
            $jacocoInit[11] = true;
            ToastUtil.show(ex.getDisplayMessage());
            $jacocoInit[12] = true;
            $jacocoInit[14] = true;
            return ex;
        }
        // Parse failures carry code 102 together with the text meaning "unknown error".
        ApiException ex = new ApiException(PARSE_ERROR, "未知错误");
        $jacocoInit[4] = true;
        $jacocoInit[14] = true;
        return ex;
    }

    /**
     * Same mapping as handleException with two differences: no toast is ever shown, and a
     * NullPointerException is not grouped with network errors but reaches the UNKNOWN branch with
     * its own message.
     */
    public static ApiException handleNoToastException(Throwable e) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{e}, null, changeQuickRedirect, true, 27643, new Class[]{Throwable.class}, ApiException.class);
        if (proxy.isSupported) {
            return (ApiException) proxy.result;
        }
        boolean[] $jacocoInit = $jacocoInit();

        if (e instanceof JsonParseException) {
            $jacocoInit[15] = true;
        } else if (e instanceof JSONException) {
            $jacocoInit[16] = true;
        } else if (e instanceof ParseException) {
            $jacocoInit[17] = true;
        } else {
            if (e instanceof ConnectException) {
                $jacocoInit[19] = true;
                ApiException ex = new ApiException(NETWORK_ERROR, "网络链接错误");
                $jacocoInit[20] = true;
                $jacocoInit[25] = true;
                return ex;
            }
            if (e instanceof UnknownHostException) {
                $jacocoInit[21] = true;
            } else if (e instanceof SocketTimeoutException) {
                $jacocoInit[22] = true;
            } else {
                ApiException ex = new ApiException(UNKNOWN, e.getMessage());
                $jacocoInit[24] = true;
                $jacocoInit[25] = true;
                return ex;
            }
            ApiException ex = new ApiException(NETWORK_ERROR, "当前无网络，请检查网络连接");
            $jacocoInit[23] = true;
            $jacocoInit[25] = true;
            return ex;
        }
        ApiException ex = new ApiException(PARSE_ERROR, "未知错误");
        $jacocoInit[18] = true;
        $jacocoInit[25] = true;
        return ex;
    }

    // Lazily fetches this class's coverage probe array.
    private static boolean[] $jacocoInit() {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[0], null, changeQuickRedirect, true, 27644, new Class[0], boolean[].class);
        if (proxy.isSupported) {
            return (boolean[]) proxy.result;
        }
        boolean[] probes = $jacocoData;
        if (probes == null) {
            probes = Offline.getProbes(5136443361448567872L, "com/pelrotia/matchmaker/net/Exception/CustomException", 26);
            $jacocoData = probes;
        }
        return probes;
    }

    private static transient boolean[] $jacocoData;
}
