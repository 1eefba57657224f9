/*
 * Wraps a single configured OkHttpClient and runs requests described by HttpRequest, either
 * blocking through execute2 or asynchronously through enqueue. Before sending, each request may be
 * rewritten by RefereeUrlRewriter unless MDDNSEntrance claims its host, and failures of rewritten
 * requests are reported to RefereeService. Every request gets query parameters merged from a
 * ParamsProvider and fixed extra params, and requests with a body may run on a derived client with
 * their own timeouts and SSL setup. Non-2xx status codes on the blocking path become
 * HttpResponseStatusErrorException carrying a message parsed from the JSON body.
 */
package app.http.client;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.talvetra.android.httpbase.R;
import com.talvetra.http.exception.HttpResponseStatusErrorException;
import com.talvetra.http.exception.NetworkUnavailableException;
import com.talvetra.mmdns.MDDNSEntrance;
import com.talvetra.mmutil.NetUtils;
import com.talvetra.mmutil.StringUtils;
import com.talvetra.mmutil.app.AppContext;
import com.talvetra.referee.RefereeService;

import app.cache.DefaultDns;
import app.cache.DefaultEventListener;
import app.net.referee.RefereeUrlRewriter;
import app.http.util.SslSocketUtils;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.X509TrustManager;

import okhttp3.Call;
import okhttp3.Dns;
import okhttp3.EventListener;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.internal.Util;

import org.json.JSONObject;

/**
 * Central class to make HTTP calls to a server.
 *
 */
public class HttpClient {

    /**
     * JSON key read from error bodies; a value under the em key below overrides it.
     */
    private static final String ERRMSG_KEY = "errmsg";

    private static final String EM_KEY = "em";

    @NonNull
    private final OkHttpClient client;
    private final int connectTimeout;
    private final int writeTimeout;
    private final int readTimeout;
    private final boolean followRedirects;
    private final Dns dns;
    private final boolean retryOnConnectionFailure;

    @NonNull
    private final List<Interceptor> interceptors;
    @NonNull
    private final List<EventListener> eventListeners;
    @Nullable
    private final Map<String, String> extraParams;
    @Nullable
    private EventListener.Factory eventListenerFactory;
    @Nullable
    private ParamsProvider paramsProvider;
    private final HostnameVerifier hostnameVerifier;
    private final SSLSocketFactory sslSocketFactory;
    private final X509TrustManager trustManager;

    /**
     * Shared by every instance; only execute2 consults these, failing any request whose rewritten
     * host is in mockHosts while the flag is set.
     */
    static boolean mockEnabled = false;
    static Set<String> mockHosts = null;

    /**
     * Gets the result by merging two sources into one map handed to HttpRequest.buildRequest;
     * params stays null when neither source contributes, and an empty extraParams map counts as
     * none.
     */
    private Request buildRequest(HttpRequest call) {
        Map<String, String> params = null;
        if (paramsProvider != null) {
            params = paramsProvider.params(call.getUrl().toString(), call.getMethod());
        }
        if (extraParams != null && extraParams.size() > 0) {
            // The provider may return null, so a fresh map is made before merging the
            // builder-level params.
            if (params == null) {
                params = new HashMap<>();
            }
            // builder-level extra params take precedence over provided ones
            params.putAll(extraParams);
        }
        return call.buildRequest(params);
    }

    /**
     * Derives a per-call client only for requests with a body; body-less requests always use the
     * shared client and ignore any per-call timeouts or certificate stream.
     */
    private OkHttpClient buildClient(HttpRequest call) {
        if (call.hasBody()) {
            // newBuilder starts from the shared client's settings, interceptors and event listener
            // factory, and OkHttp shares its dispatcher and connection pool with the derived
            // client.
            OkHttpClient.Builder builder = client.newBuilder();
            // A timeout of zero or less means keep the shared client's value; positive values are
            // in milliseconds, so 3000 gives three seconds.
            if (call.getConnectTimeout() > 0) {
                builder.connectTimeout(call.getConnectTimeout(), TimeUnit.MILLISECONDS);
            }
            if (call.getWriteTimeout() > 0) {
                builder.writeTimeout(call.getWriteTimeout(), TimeUnit.MILLISECONDS);
            }
            if (call.getReadTimeout() > 0) {
                builder.readTimeout(call.getReadTimeout(), TimeUnit.MILLISECONDS);
            }
            if (call.getInputStream() != null) {
                // Builds an SSL socket factory and trust manager from the request's certificate
                // stream; element 0 is cast to the socket factory and element 1 to the trust
                // manager.
                Object[] sslFactories = SslSocketUtils.createSslSocketFactories(call.getInputStream());
                builder.sslSocketFactory((SSLSocketFactory) sslFactories[0], (X509TrustManager) sslFactories[1]);
            }
            return builder.build();
        } else {
            return client;
        }
    }

    /**
     * Blocking send on the calling thread, with the success range checked by hand: 204 returns a
     * response, while 304 or 500 throws with the parsed message.
     */
    private HttpResponse executeCall(HttpRequest call) throws Exception {
        OkHttpClient client = buildClient(call);
        Response response = client.newCall(buildRequest(call)).execute();
        int code = response.code();
        boolean isSuccessful = code >= 200 && code <= 299;
        if (isSuccessful) {
            return new HttpResponse(response);
        } else {
            // On the error path the body is consumed while reading the message, so the thrown
            // exception carries only the code and text.
            String msg = parseErrorMessage(response);
            throw new HttpResponseStatusErrorException(code, msg);
        }
    }

    /**
     * Reads the body as JSON and prefers em over errmsg; any read or parse failure is swallowed
     * and leaves the message empty.
     */
    private String parseErrorMessage(Response response) {
        String error = "";
        try {
            HttpResponse resp = new HttpResponse(response);
            String response_body = resp.readString();
            JSONObject json = new JSONObject(response_body);
            if (json.has(ERRMSG_KEY)) {
                error = json.optString(ERRMSG_KEY, "");
            }
            // Checked after errmsg so it wins, e.g. a body with errmsg "a" and em "b" yields "b",
            // and an em of "" empties a message that errmsg had set.
            if (json.has(EM_KEY)) {
                error = json.optString(EM_KEY, "");
            }
        } catch (Throwable ignore) {

        }
        // A missing key, unparsable body or empty value all fall back to the localized generic
        // status error string.
        if (StringUtils.isEmpty(error)) {
            error = AppContext.getContext().getString(R.string.errormsg_http_statuserror);
        }
        return error;
    }

    /**
     * Cancels all scheduled or in-flight calls tagged with the specified
     * {@code tag}. If none found, it is simply a no-op.
     *
     * @param tag the tag used to identify the call
     *
     * @throws IllegalArgumentException if the {@code tag} parameter is
     *                                  {@code null}
     */
    public void cancelTag(Object tag) {
        if (tag == null) {
            throw new IllegalArgumentException("tag must be non-null value");
        }
        // Queued calls are scanned before running ones; derived clients from buildClient share
        // this dispatcher, so their calls are found too.
        for (Call requestCall : this.client.dispatcher().queuedCalls()) {
            if (tag.equals(requestCall.request().tag())) {
                requestCall.cancel();
            }
        }
        for (Call runningCall : this.client.dispatcher().runningCalls()) {
            if (tag.equals(runningCall.request().tag())) {
                runningCall.cancel();
            }
        }
    }


    /**
     * Blocking entry point: it checks connectivity, then sends hosts handled by MDDNSEntrance
     * directly, and otherwise rewrites the request and reports any failure of the rewritten
     * request before rethrowing.
     */
    public HttpResponse execute2(HttpRequest call) throws Exception {
        if (!NetUtils.isNetworkAvailable()) {
            throw new NetworkUnavailableException();
        }
        String host = call.getUrl().host();
        if (MDDNSEntrance.getInstance().useDNS(host)) {
            //接入了内部dns，不熔断
            return executeCall(call);
        }
        // The rewritten request is what gets sent and what is reported on failure, so the reported
        // URL may differ from the caller's.
        HttpRequest rewrittenCall = RefereeUrlRewriter.rewriteRequest(call);
        try {
        	// The mock check sits inside the try so the thrown RuntimeException is reported as a
        	// failed request like any other error.
        	if(mockEnabled && mockHosts != null && mockHosts.contains(rewrittenCall.getHost())) {
        		throw new RuntimeException(String.format("mock not support host:%s request", rewrittenCall.getHost()));
			}else {
				return executeCall(rewrittenCall);
			}
        } catch (Exception e) {
            // Every exception lands here, including HttpResponseStatusErrorException for non-2xx
            // codes, so a 404 on a rewritten request counts as a failure.
            RefereeService.getInstance().onRequestFailed(rewrittenCall.getUrlString());
            throw e;
        }
    }


    /**
     * Asynchronous counterpart of execute2; it throws immediately only when the network is
     * unavailable, and later outcomes go to the callback on OkHttp's dispatcher threads.
     */
    public void enqueue(HttpRequest call, ResponseCallback callback) throws Exception {
        if (!NetUtils.isNetworkAvailable()) {
            throw new NetworkUnavailableException();
        }
        String host = call.getUrl().host();
        // Records whether the request was rewritten, so the callback reports failures only for
        // requests that went through RefereeUrlRewriter, mirroring the direct path in execute2.
        final AtomicBoolean rewritten = new AtomicBoolean(false);
        boolean easy = true;
        if (!MDDNSEntrance.getInstance().useDNS(host)) {
            easy = false;
        }
        if (!easy) {
            call = RefereeUrlRewriter.rewriteRequest(call);
            rewritten.set(true);
        }
        OkHttpClient client = buildClient(call);
        final ResponseCallback finalCallback = callback;
        final HttpRequest finalCall = call;
        if (finalCallback != null) {
            // Points the caller's callback at the possibly rewritten request before sending, so
            // both the wrapper and the caller's callback see the same request.
            finalCallback.setCall(call);
        }
        // The wrapper relays the request it was built with; unlike execute2 there is no status
        // check, so non-2xx responses arrive through succeeded.
        client.newCall(buildRequest(call)).enqueue(
                new ResponseCallback(call) {

                    @Override
                    protected void failed(HttpRequest call, IOException connectionException) {
                        if (finalCallback != null) {
                            finalCallback.failed(call, connectionException);
                        }

                        // Only transport failures reach here, so on this path an HTTP error status
                        // is never reported to RefereeService.
                        if (rewritten.get() && finalCall != null) {
                            RefereeService.getInstance().onRequestFailed(finalCall.getUrlString());
                        }
                    }

                    @Override
                    protected void succeeded(HttpRequest call, HttpResponse response) throws IOException {
                        if (finalCallback != null) {
                            finalCallback.succeeded(call, response);
                        }
                    }
                });
    }


    public Builder newBuilder() {
        return new Builder(this);
    }

    /**
     * Lists are copied into immutable lists, so later changes to the builder do not affect a built
     * client.
     */
    private HttpClient(Builder builder) {
        this.interceptors = Util.immutableList(builder.interceptors);
        this.eventListeners = Util.immutableList(builder.eventListeners);
        this.dns = builder.dns;
        this.retryOnConnectionFailure = builder.retryOnConnectionFailure;
        this.followRedirects = builder.followRedirects;
        this.connectTimeout = builder.connectTimeout;
        this.writeTimeout = builder.writeTimeout;
        this.readTimeout = builder.readTimeout;
        this.extraParams = builder.extraParams;
        this.paramsProvider = builder.paramsProvider;
        this.eventListenerFactory = builder.eventListenerFactory;
        this.hostnameVerifier = builder.hostnameVerifier;
        this.sslSocketFactory = builder.sslSocketFactory;
        this.trustManager = builder.trustManager;
        // addInterceptor already rejects null, so this guards the list against being filled by
        // other means.
        if (interceptors.contains(null)) {
            throw new IllegalStateException("Null interceptor: " + interceptors);
        }
        // Timeouts are applied in milliseconds, and the composite factory receives the listener
        // list, so every call notifies each added listener plus one from eventListenerFactory.
        OkHttpClient.Builder clientBuilder = new OkHttpClient.Builder()
                .connectTimeout(connectTimeout, TimeUnit.MILLISECONDS)
                .writeTimeout(writeTimeout, TimeUnit.MILLISECONDS)
                .readTimeout(readTimeout, TimeUnit.MILLISECONDS)
                .followRedirects(followRedirects)
                .retryOnConnectionFailure(retryOnConnectionFailure)
                .dns(dns)
                .eventListenerFactory(new CompositeEventListener.CompositeEventListenerFactory(eventListeners, eventListenerFactory));
        for (Interceptor interceptor : interceptors) {
            clientBuilder.addInterceptor(interceptor);
        }
        if (hostnameVerifier != null) {
            clientBuilder.hostnameVerifier(hostnameVerifier);
        }
        // The trust manager is passed alongside the socket factory only when a socket factory was
        // set, so setting just a trust manager has no effect.
        if (sslSocketFactory != null) {
            clientBuilder.sslSocketFactory(sslSocketFactory, this.trustManager);
        }

        client = clientBuilder.build();
    }


    /**
     * Collects the settings HttpClient copies in its constructor; each setter returns the builder
     * so calls can be chained before build.
     */
    public static final class Builder {

        final List<Interceptor> interceptors = new ArrayList<>();
        List<EventListener> eventListeners = new ArrayList<>(1);
        EventListener.Factory eventListenerFactory;
        Dns dns;
        boolean retryOnConnectionFailure;
        boolean followRedirects;
        int connectTimeout;
        int writeTimeout;
        int readTimeout;
        @Nullable
        private Map<String, String> extraParams;
        @Nullable
        private ParamsProvider paramsProvider;
        HostnameVerifier hostnameVerifier;
        SSLSocketFactory sslSocketFactory;
        X509TrustManager trustManager;


        /**
         * Defaults are 5000 ms to connect and 10000 ms for write and read, and a
         * DefaultEventListener is always first in the listener list.
         */
        public Builder() {
            dns = new DefaultDns();
            retryOnConnectionFailure = true;
            followRedirects = true;
            connectTimeout = 5000;
            writeTimeout = 10000;
            readTimeout = 10000;
            eventListeners.add(new DefaultEventListener());
        }

        public Builder addEventListener(EventListener eventListener) {
            if (eventListener == null) throw new NullPointerException("addEventListener == null");
            eventListeners.add(eventListener);
            return this;
        }

        /**
         * Add a custom interceptor.
         *
         * @param interceptor custom interceptor implementation
         * @return builder itself with the custom interceptor applied
         */
        public Builder addInterceptor(Interceptor interceptor) {
            if (interceptor == null) throw new IllegalArgumentException("interceptor == null");
            interceptors.add(interceptor);
            return this;
        }

        public HttpClient build() {
            return new HttpClient(this);
        }

        /**
         * Stored by reference, so changes made to the map after build still reach requests through
         * buildRequest.
         */
        public Builder setExtraParams(Map<String, String> extraParams) {
            this.extraParams = extraParams;
            return this;
        }

        public Builder setConnectTimeout(int connectTimeout) {
            this.connectTimeout = connectTimeout;
            return this;
        }

        public Builder setDns(Dns dns) {
            if (dns == null) throw new NullPointerException("dns == null");
            this.dns = dns;
            return this;
        }

        public Builder setFollowRedirects(boolean followRedirects) {
            this.followRedirects = followRedirects;
            return this;
        }

        /**
         * Sets a provider of extra parameters for each HTTP request.
         *
         * @param paramsProvider HTTP params provider
         * @return builder itself
         */
        public Builder setParamsProvider(ParamsProvider paramsProvider) {
            this.paramsProvider = paramsProvider;
            return this;
        }

        @Deprecated
        public Builder setHostnameVerifier(HostnameVerifier hostnameVerifier) {
            if (hostnameVerifier == null) throw new NullPointerException("hostnameVerifier == null");
            this.hostnameVerifier = hostnameVerifier;
            return this;
        }

        public Builder setReadTimeout(int readTimeout) {
            this.readTimeout = readTimeout;
            return this;
        }

        public Builder setRetryOnConnectionFailure(boolean retryOnConnectionFailure) {
            this.retryOnConnectionFailure = retryOnConnectionFailure;
            return this;
        }

        /**
         * Add a listener factory that provides a listener for each HTTP
         * request.
         *
         * @param eventListenerFactory event listener factory which provide
         *                             a listener
         * @return builder itself
         */
        public Builder setEventListenerFactory(EventListener.Factory eventListenerFactory) {
            if (eventListenerFactory == null) {
                throw new NullPointerException("addEventListener == null");
            }
            this.eventListenerFactory = eventListenerFactory;
            return this;
        }

        @Deprecated
        public Builder setSslSocketFactory(SSLSocketFactory sslSocketFactory, X509TrustManager trustManager) {
            this.sslSocketFactory = sslSocketFactory;
            this.trustManager = trustManager;
            return this;
        }

        public Builder setWriteTimeout(int writeTimeout) {
            this.writeTimeout = writeTimeout;
            return this;
        }

        /**
         * Used by newBuilder to start from an existing client; paramsProvider, sslSocketFactory
         * and trustManager are not carried over, so a derived client starts without them.
         */
        Builder(HttpClient client) {
            this.interceptors.addAll(client.interceptors);
            // The copied list already holds the default listener from the source client, and this
            // constructor does not add another one.
            this.eventListeners.addAll(client.eventListeners);
            this.eventListenerFactory = client.eventListenerFactory;
            this.dns = client.dns;
            this.retryOnConnectionFailure = client.retryOnConnectionFailure;
            this.followRedirects = client.followRedirects;
            this.connectTimeout = client.connectTimeout;
            this.writeTimeout = client.writeTimeout;
            this.readTimeout = client.readTimeout;
            this.extraParams = client.extraParams;
            this.hostnameVerifier = client.hostnameVerifier;
        }
    }
}
