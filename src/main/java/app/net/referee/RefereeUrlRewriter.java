/*
 * Redirects an HTTP request to the host the referee service picks for its URL, or returns the
 * request untouched. When the picked host is non-empty and differs from the current one, only the
 * URL's host is replaced. HTTPS requests to a host that needs a root certificate also get the
 * original Host header and a stream of a bundled CA certificate asset. Exceptions from the lookup
 * or from opening the asset propagate to the caller.
 */
package app.net.referee;

import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.cosmos.mdlog.MDLog;
import com.talvetra.mmutil.app.AppContext;
import com.talvetra.referee.RefereeService;
import com.talvetra.referee.RefereeUtils;

import app.http.client.HttpRequest;

import java.io.InputStream;

import okhttp3.HttpUrl;

/**
 * http请求重定向
 *
 */
public class RefereeUrlRewriter {
    private static final String TAG = "AppHttp-Referee";

    public static HttpRequest rewriteRequest(@NonNull HttpRequest request) throws Exception {
        String originHost = request.getUrl().host();
        String newHost = RefereeService.getInstance().getBestHost(request.getUrlString());

        if (!TextUtils.isEmpty(newHost) && !TextUtils.equals(newHost, originHost)) {
            MDLog.e(TAG, "referee change request url, newHost: " + newHost + " originUrl: " + request.getUrl());
            //如果host变化了
            HttpUrl newUrl = request.getUrl()
                    .newBuilder()
                    .host(newHost)
                    .build();

            if (RefereeUtils.needsRootCertificate(newHost) && "https".equalsIgnoreCase(request.getUrl().scheme())) {
                //需要证书
                InputStream caInputStream = AppContext.getContext().getAssets().open("MomoRootCA.der");
                return request.toBuilder()
                        .url(newUrl)
                        .addHeader("Host", originHost)
                        .postStream(caInputStream)
                        .build();
            } else {
                //不需要证书
                return request.toBuilder()
                        .url(newUrl)
                        .build();
            }
        }
        // An empty pick, or the same host, keeps the original request object.
        return request;
    }
}
