/*
 * Describes one outgoing HTTP call and turns it into an OkHttp Request. Callers fill the nested
 * Builder, whose get and post helpers all route through setMethod so that method and body are
 * checked as a pair, then call build; toBuilder goes the other way so a request can be copied and
 * altered. buildRequest is called later with extra headers: it appends query parameters to the URL
 * for GET only, and adds the given headers before the request's own. Timeouts and the input stream
 * travel with the request but never enter the OkHttp Request.
 */
package app.http.client;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.talvetra.http.exception.BusinessException;
import com.talvetra.mmutil.app.AppContext;

import app.http.form.FormFile;

import java.io.File;
import java.io.InputStream;
import java.util.HashMap;
import java.util.Map;

import okhttp3.FormBody;
import okhttp3.HttpUrl;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.internal.http.HttpMethod;

public final class HttpRequest {

    private String method;

    private Object tag;

    @NonNull
    private HttpUrl url;

    @NonNull
    private Map<String,String> headers = new HashMap<>();

    private long connectTimeout;

    private long readTimeout;

    private long writeTimeout;

    private RequestBody body;

    /**
     * Stream set by postStream and kept apart from body; its presence alone makes hasBody true.
     */
    private InputStream inputStream;

    /**
     * Read only by buildRequest and only for GET; for other methods it is ignored.
     */
    @Nullable
    private Map<String,String> queryParams;

    /**
     * Skips entries whose name or value is null after checkParam; addHeader appends, so a name
     * present in both maps passed by buildRequest is sent twice.
     */
    private void addHeaders(Request.Builder builder, Map<String,String> headers) {
        if (headers != null) {
            for (String name : headers.keySet()) {
                Object headerVal = headers.get(name);

                checkParam(name, headerVal);

                if (headerVal == null || name == null) {
                    continue;
                }
                builder.addHeader(name, (String) headerVal);
            }
        }
    }

    /**
     * Checks only in debug builds, throwing for a null key or for a value that is not a String;
     * release builds pass everything through to each caller's own null handling.
     */
    private static void checkParam(String k, Object v) {
        if (AppContext.isDebug) {
            if (k == null || v != null && !(v instanceof String)) {
                throw new BusinessException("业务传参错误，请进行检查核对");
            }
        }
    }

    Request buildRequest(@Nullable Map<String,String> requestHeaders) {
        HttpUrl uri = url;

        Request.Builder reqBuilder = new Request.Builder();
        if ("GET".equalsIgnoreCase(method) && queryParams != null) {
            HttpUrl.Builder builder = url.newBuilder();

            for (String k : queryParams.keySet()) {
                Object v = queryParams.get(k);

                checkParam(k, v);

                // A null value still adds the key, giving a bare name such as ?a in the query.
                if (k != null) {
                    builder.addQueryParameter(k, (String) v);
                }
            }

            uri = builder.build();
        }

        reqBuilder.url(uri);
        reqBuilder.tag(tag);

        // Caller headers first, then this request's own, so both sets are sent in that order.
        addHeaders(reqBuilder, requestHeaders);
        addHeaders(reqBuilder, headers);

        // body is null for GET and HEAD because setMethod enforced it; timeouts and inputStream
        // are not part of the result.
        return reqBuilder.method(method, body).build();
    }


    public long getWriteTimeout() {
        return writeTimeout;
    }

    public InputStream getInputStream() {
        return inputStream;
    }

    public String getEncodedPath() {
        return url.encodedPath();
    }

    public String getMethod() {
        return method;
    }

    public Builder toBuilder() {
        return new Builder(this);
    }

    /**
     * True when any timeout is positive or a stream is set, regardless of body: a plain GET with
     * readTimeout 5000 returns true, while a POST with only a JSON body returns false.
     */
    boolean hasBody() {
        return connectTimeout > 0 || readTimeout > 0 || writeTimeout > 0 || inputStream != null;
    }

    public long getConnectTimeout() {
        return connectTimeout;
    }

    public String getHost() {
        return url.host();
    }

    public String getUrlString() {
        return url.toString();
    }

    public Object getTag() {
        return tag;
    }

    public HttpUrl getUrl() {
        return url;
    }

    public long getReadTimeout() {
        return readTimeout;
    }

    /**
     * Starts as GET with no body; method and body change only together through setMethod, and
     * postStream leaves both untouched.
     */
    public static final class Builder {

        private String                 method = "GET";

        @Nullable
        private Object                 tag;


        @NonNull
        private Map<String, String>    headers = new HashMap<>();

        private HttpUrl                url;

        private long                   connectTimeout;

        private long                   readTimeout;

        private long                   writeTimeout;

        @Nullable
        private Map<String,String>     queryParams;

        private RequestBody            body;

        private InputStream            inputStream;

        public Builder() {
        }

        /**
         * Headers go into this builder's own map, but body, queryParams and inputStream are the
         * same objects as in the source, so a stream read by one request is read for both.
         */
        public Builder(HttpRequest request) {
            url = request.getUrl();
            tag = request.getTag();
            method = request.getMethod();
            headers.putAll(request.headers);
            body = request.body;
            queryParams = request.queryParams;
            connectTimeout = request.getConnectTimeout();
            readTimeout = request.getReadTimeout();
            writeTimeout = request.getWriteTimeout();

            inputStream = request.inputStream;
        }

        public HttpRequest build() {
            // url is the only required field; timeouts left unset stay 0.
            if (url == null) {
                throw new RuntimeException("please set url for your request");
            }
            return new HttpRequest(this);
        }

        /**
         * Keyed by name, so adding a name again replaces the earlier value.
         */
        public Builder addHeader(@NonNull String name, @NonNull String value) {
            headers.put(name, value);
            return this;
        }

        public Builder removeHeader(String header) {
            headers.remove(header);
            return this;
        }

        /**
         * Replaces all headers; null leaves the builder with none.
         */
        public Builder setHeaders(@Nullable Map<String, String> headers) {
            this.headers.clear();
            if (headers != null) {
                this.headers.putAll(headers);
            }
            return this;
        }

        public Builder url(String url) {
            // HttpUrl.get throws IllegalArgumentException for a string that is not an http or
            // https URL.
            this.url = HttpUrl.get(url);
            return this;
        }

        public Builder url(HttpUrl url) {
            this.url = url;
            return this;
        }

        public Builder tag(@Nullable Object tag) {
            this.tag = tag;
            return this;
        }

        public Builder connectTimeout(long timeout) {
            this.connectTimeout = timeout;
            return this;
        }

        public Builder writeTimeout(long timeout) {
            this.writeTimeout = timeout;
            return this;
        }

        public Builder readTimeout(long timeout) {
            this.readTimeout = timeout;
            return this;
        }

        public Builder head() {
            return setMethod("HEAD", null);
        }

        public Builder get() {
            return setMethod("GET", null);
        }

        /**
         *
         * @param queryParams 跟随Url中原本的queryString参数合并
         */
        public Builder getWithQuery(@Nullable Map<String, String> queryParams) {
            // The URL must already be set; a null map clears any earlier query parameters.
            if (url == null) {
                throw new RuntimeException("please set url first");
            }
            this.queryParams = queryParams;
            return setMethod("GET", null);
        }

        /**
         * Method and body stay as they were, GET by default.
         */
        public Builder postStream(InputStream stream) {
            this.inputStream = stream;
            return this;
        }

        public Builder post(@NonNull RequestBody body) {
            return setMethod("POST", body);
        }

        public Builder postOctetStream(byte[] data) {
            return setMethod("POST", RequestBody.create(MediaType.parse("application/octet-stream"), data));
        }

        public Builder postBytes(byte[] data, String contentType) {
            return setMethod("POST", RequestBody.create(MediaType.parse(contentType), data));
        }

        public Builder postJson(@NonNull String json) {
            return postString(json, "application/json;charset=utf-8");
        }

        public Builder postString(@NonNull String json, String contentType) {
            return setMethod("POST", RequestBody.create(MediaType.parse(contentType), json));
        }

        public Builder postFile(@NonNull File file) {
            return postFile(file, "application/octet-stream");
        }

        public Builder postFile(@NonNull File file, String contentType) {
            return setMethod("POST", RequestBody.create(MediaType.parse(contentType), file));
        }

        public Builder postPart(@Nullable FormFile part, @Nullable Map<String, String> params) {
            // A null part falls through to a plain url-encoded form of params.
            return postMultipart(part == null ? null : new FormFile[]{part}, params);
        }

        public Builder postMultipart(@Nullable FormFile[] parts, @Nullable Map<String, String> params) {
            // Three outcomes: no parts gives an url-encoded form; one chunked part gives a raw
            // body of its file or bytes, with params dropped; anything else gives
            // multipart/form-data with params first, then each part in order.
            if (parts == null) {
                return postForm(params);
            }

            if (parts.length == 1 && parts[0].isChunked()) {
                if (parts[0].getFile() != null) {
                    return postFile(parts[0].getFile(), parts[0].getContentType());
                } else {
                    return postBytes(parts[0].getData(), parts[0].getContentType());
                }
            }

            MultipartBody.Builder requestBodyBuilder = new MultipartBody.Builder();

            requestBodyBuilder.setType(MultipartBody.FORM);
            if (params != null) {
                for (String p : params.keySet()) {
                    Object v = params.get(p);

                    checkParam(p, v);

                    if (v == null || p == null) {
                        continue;
                    }
                    requestBodyBuilder.addFormDataPart(p, (String) v);
                }
            }

            for (FormFile part : parts) {
                // A part without a file is sent from its byte data under the same name and file
                // name.
                if (part.getFile() == null) {
                    requestBodyBuilder.addFormDataPart(part.getParamName(), part.getFileName(), RequestBody.create(MediaType.parse(part.getContentType()), part.getData()));
                } else {
                    requestBodyBuilder.addFormDataPart(part.getParamName(), part.getFileName(), RequestBody.create(MediaType.parse(part.getContentType()), part.getFile()));
                }
            }

            return setMethod("POST", requestBodyBuilder.build());
        }

        public Builder postForm(Map<String, String> params) {
            // null params still yields a POST with an empty form body.
            FormBody.Builder formBuilder = new FormBody.Builder();
            if (params != null) {
                for (String p : params.keySet()) {
                    Object v = params.get(p);

                    checkParam(p, v);

                    if (v == null || p == null) {
                        continue;
                    }
                    formBuilder.add(p, (String) v);
                }
            }
            return setMethod("POST", formBuilder.build());
        }

        /**
         * Uses OkHttp's method rules: post with a null body throws, and get with a body throws;
         * fields change only after both checks pass, so a failed call leaves the builder as it
         * was.
         */
        private Builder setMethod(String method, @Nullable RequestBody body) {
            if (body != null && !HttpMethod.permitsRequestBody(method)) {
                throw new IllegalArgumentException("method "+ method + " must not have a request body.");
            }
            if (body == null && HttpMethod.requiresRequestBody(method)) {
                throw new IllegalArgumentException("method "+ method + " must have a request body.");
            }
            this.method = method;
            this.body = body;
            return this;
        }
    }


    private HttpRequest(Builder builder) {
        this.url = builder.url;
        this.connectTimeout = builder.connectTimeout;
        this.readTimeout = builder.readTimeout;
        this.writeTimeout = builder.writeTimeout;
        this.inputStream = builder.inputStream;
        this.queryParams = builder.queryParams;
        this.method = builder.method;
        this.body = builder.body;
        this.tag = builder.tag;
        // Headers are copied, so later changes to the builder's map do not reach this request; the
        // other reference fields are shared.
        this.headers.putAll(builder.headers);
    }
}
