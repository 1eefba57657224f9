/*
 * Describes one outgoing HTTP call and turns it into an OkHttp Request. Callers fill a Builder
 * with a URL, a method and body, headers, a tag, timeouts and an optional input stream; build()
 * copies these into an HttpRequest, and toBuilder() copies them back so a request can be derived
 * from another. The GET query map is merged into the URL only inside buildRequest, which also
 * merges a caller-supplied header map with the request's own headers. Keys and values from every
 * map pass through checkParam, which rejects bad entries only in debug builds.
 */
package com.talvetra.file.mmdownloader.http;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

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

import com.talvetra.mmutil.app.AppContext;

public final class HttpRequest {
    @NonNull
    private Map<String, String> headers = new HashMap<>();
    @NonNull
    private HttpUrl url;
    @Nullable
    private Object tag;
    private long connectTimeout;
    private long readTimeout;
    private long writeTimeout;
    /**
     * Kept apart from url and appended only for GET in buildRequest; for other methods it is
     * carried but never used.
     */
    @Nullable
    private Map<String, String> queryParams;
    @NonNull
    private String method;
    private RequestBody body;
    private InputStream stream;

    private HttpRequest(Builder builder) {
        this.url = builder.url;
        this.connectTimeout = builder.connectTimeout;
        this.readTimeout = builder.readTimeout;
        this.writeTimeout = builder.writeTimeout;
        this.stream = builder.stream;
        this.queryParams = builder.queryParams;
        this.method = builder.method;
        this.body = builder.body;
        this.tag = builder.tag;
        this.headers.putAll(builder.headers);
    }

    public HttpUrl getUrl() {
        return url;
    }

    public String getHost() {
        return url.host();
    }

    public long getConnectTimeout() {
        return connectTimeout;
    }

    public long getReadTimeout() {
        return readTimeout;
    }

    public long getWriteTimeout() {
        return writeTimeout;
    }

    public InputStream getStream() {
        return stream;
    }

    public Object getTag() {
        return tag;
    }

    public String getEncodedPath() {
        return url.encodedPath();
    }

    public String getUrlString() {
        return url.toString();
    }

    public String getMethod() {
        return method;
    }

    public Builder toBuilder() {
        return new Builder(this);
    }

    /**
     * Debug-only check: a null key throws, a non-null value that is not a String throws, and a
     * null value returns quietly; outside debug it does nothing, so callers still skip null keys
     * or values themselves.
     */
    private static void checkParam(String key, Object value) {
        if (AppContext.isDebug) {
            if (key != null) {
                if (value != null) {
                    if (!(value instanceof String)) throw new RuntimeException("业务传参错误，请进行检查核对");
                    else return;
                }
            } else {
                throw new RuntimeException("业务传参错误，请进行检查核对");
            }
        }
    }

    /**
     * The URL is rebuilt only for GET with a non-null query map, so a POST whose builder once
     * called getWithQuery sends the plain URL.
     */
    Request buildRequest(@Nullable Map<String, String> headers) {
        HttpUrl url = this.url;
        Request.Builder builder = new Request.Builder();
        boolean isGet = "GET".equalsIgnoreCase(method);
        if (isGet && queryParams != null) {
            //get 如果有参数,必须添加到url后面
            HttpUrl.Builder urlBuilder = this.url.newBuilder();
            // A null value is passed to addQueryParameter, which adds the key with no value,
            // unlike postForm and applyHeaders, which drop null values.
            for (String key : queryParams.keySet()) {
                Object value = queryParams.get(key);
                HttpRequest.checkParam(key, value);//调试的时候检查参数类型
                if (key != null) {
                    urlBuilder.addQueryParameter(key, (String) value);
                }
            }
            url = urlBuilder.build();
        }
        builder.url(url);
        builder.tag(tag);
        // The passed-in headers go first and this request's own headers after; OkHttp addHeader
        // appends rather than replaces, so a name in both maps is sent twice.
        applyHeaders(builder, headers);
        applyHeaders(builder, this.headers);
        // OkHttp checks the method and body again here, so both must match the rules setMethod
        // enforces.
        return builder.method(method, body).build();
    }

    // 是否设置了任一超时或输入流
    boolean hasBody() {
        // True when any timeout is positive or a stream is set; a request with only a RequestBody
        // and zero timeouts returns false.
        return connectTimeout > 0 || readTimeout > 0 || writeTimeout > 0 || stream != null;
    }

    /**
     * Fluent builder whose setters return this; method starts as GET with no body, and only
     * build() checks that a URL is present.
     */
    public static final class Builder {
        @NonNull
        private Map<String, String> headers = new HashMap<>();
        @Nullable
        private Object tag;
        @Nullable
        private Map<String, String> queryParams;
        private long connectTimeout;
        private long readTimeout;
        private long writeTimeout;
        private String method = "GET";
        private RequestBody body;
        private HttpUrl url;
        private InputStream stream;

        public Builder() {

        }

        /**
         * 根据已有的http url参数包装一层请求结构
         */
        public Builder(HttpRequest request) {
            url = request.getUrl();
            this.tag = request.getTag();
            this.method = request.getMethod();
            headers.putAll(request.headers);
            this.body = request.body;
            this.queryParams = request.queryParams;
            this.connectTimeout = request.getConnectTimeout();
            this.readTimeout = request.getReadTimeout();
            this.writeTimeout = request.getWriteTimeout();
            this.stream = request.stream;
        }

        /**
         * 设置服务器地址
         */
        public Builder setUrl(String upstreamUrl) {
            // HttpUrl.parse returns null for text it cannot parse, which leaves url null so
            // build() throws later rather than here.
            this.url = HttpUrl.parse(upstreamUrl);
            return this;
        }

        public Builder setUrlObject(HttpUrl url) {
            this.url = url;
            return this;
        }

        public Builder setStream(InputStream stream) {
            this.stream = stream;
            return this;
        }

        /**
         * 设置http链接超时
         */
        public Builder setConnectTimeout(long connectTimeout) {
            this.connectTimeout = connectTimeout;
            return this;
        }

        public Builder removeHeader(String name) {
            headers.remove(name);
            return this;
        }

        public Builder setReadTimeout(long readTimeout) {
            this.readTimeout = readTimeout;
            return this;
        }

        public Builder setWriteTimeout(long writeTimeout) {
            this.writeTimeout = writeTimeout;
            return this;
        }


        public Builder setTag(@Nullable Object tag) {
            this.tag = tag;
            return this;
        }

        /**
         * HTTP GET
         */
        public Builder get() {
            // Leaves any earlier query map in place, so a previous getWithQuery still applies.
            return setMethod("GET", null);
        }

        /**
         * HTTP GET
         *
         * @param params 附带在URL后面的GET参数
         */
        public Builder getWithQuery(@Nullable Map<String, String> params) {
            // Requires the URL first, though the map is only merged into it at buildRequest time.
            if (url == null) throw new RuntimeException("please set url first");
            this.queryParams = params;
            return setMethod("GET", null);
        }

        /**
         * HTTP HEAD
         */
        public Builder head() {
            return setMethod("HEAD", null);
        }

        /**
         * HTTP POST
         */
        public Builder postBytes(byte[] bytes) {
            return setMethod("POST", RequestBody.create(MediaType.parse("application/octet-stream"), bytes));
        }

        /**
         * HTTP POST
         */
        public Builder postBytesWithType(byte[] bytes, String contentType) {
            return setMethod("POST", RequestBody.create(MediaType.parse(contentType), bytes));
        }

        /**
         * HTTP POST
         *
         * @param file       上传文件描述信息
         * @param fieldParam 需要携带的文本信息
         */
        public Builder postPart(@Nullable FormFile file, @Nullable Map<String, String> fieldParam) {
            // A null file falls through to postMultipart with a null array, which sends a plain
            // form of fieldParam.
            return postMultipart(file == null ? null : new FormFile[]{
                    file
            }, fieldParam);
        }

        public Builder postFile(@NonNull File file) {
            return postFileWithType(file, "application/octet-stream");
        }

        public Builder postFileWithType(@NonNull File file, String contentType) {
            return setMethod("POST", RequestBody.create(MediaType.parse(contentType), file));
        }

        /**
         * HTTP POST
         */
        public Builder postJson(@NonNull String json) {
            return postString(json, "application/json;charset=utf-8");
        }

        /**
         * HTTP POST
         */
        public Builder postString(@NonNull String content, String contentType) {
            return setMethod("POST", RequestBody.create(MediaType.parse(contentType), content));
        }


        /**
         * HTTP POST
         */
        public Builder postForm(Map<String, String> params) {
            // A null map gives an empty form body; entries with a null key or value are skipped.
            FormBody.Builder builder = new FormBody.Builder();
            if (params != null) {
                for (String key : params.keySet()) {
                    Object value = params.get(key);
                    HttpRequest.checkParam(key, value);
                    if (value != null && key != null) {
                        builder.add(key, (String) value);
                    }
                }
            }
            return setMethod("POST", builder.build());
        }

        /**
         * http Post 携带文件和数据
         * files，文件信息
         * params，表单参数
         */
        public Builder postMultipart(@Nullable FormFile[] files, @Nullable Map<String, String> params) {
            // Three cases: no files sends a URL-encoded form; exactly one binary file is sent raw
            // as the whole body, with its File preferred over its byte data; anything else,
            // including an empty array, becomes multipart.
            if (files == null) return postForm(params);
            else if (files.length == 1 && files[0].isBinary()) {
                //直接上传文件
                if (files[0].getFile() != null) return postFileWithType(files[0].getFile(), files[0].getContentType());
                else
                    return postBytesWithType(files[0].getData(), files[0].getContentType());
            }
            //文件和数据一起上传
            MultipartBody.Builder builder = new MultipartBody.Builder();
            builder.setType(MultipartBody.FORM);
            // Text fields are added before the file parts, so they come first in the multipart
            // body.
            if (params != null) {
                for (String key : params.keySet()) {
                    Object value = params.get(key);
                    HttpRequest.checkParam(key, value);
                    if (value != null && key != null) {
                        builder.addFormDataPart(key, (String) value);
                    }
                }
            }

            for (FormFile file : files) {
                // Each part uses the in-memory data when no File is set and streams the File
                // otherwise.
                if (file.getFile() == null) {
                    builder.addFormDataPart(file.getParameterName(), file.getFileName(), RequestBody.create(MediaType.parse(file.getContentType()), file.getData()));
                } else {
                    builder.addFormDataPart(file.getParameterName(), file.getFileName(), RequestBody.create(MediaType.parse(file.getContentType()), file.getFile()));
                }
            }
            RequestBody requestBody = builder.build();
            return setMethod("POST", requestBody);
        }

        /**
         * HTTP POST
         */
        public Builder postBody(@NonNull RequestBody body) {
            return setMethod("POST", body);
        }

        public Builder addHeader(@NonNull String key, @NonNull String value) {
            headers.put(key, value);
            return this;
        }

        /**
         * Replaces every earlier header; null just clears them.
         */
        public Builder setHeaders(@Nullable Map<String, String> header) {
            headers.clear();
            if (header != null) headers.putAll(header);
            return this;
        }

        /**
         * Uses OkHttp's method rules: a body with GET or HEAD throws, and POST without a body
         * throws, so each post method must supply a body.
         */
        private Builder setMethod(String method, @Nullable RequestBody body) {
            if (body != null && !HttpMethod.permitsRequestBody(method)) {
                throw new IllegalArgumentException("method " + method + " must not have a request body.");
            }
            if (body == null && HttpMethod.requiresRequestBody(method)) {
                throw new IllegalArgumentException("method " + method + " must have a request body.");
            }
            this.method = method;
            this.body = body;
            return this;
        }

        public HttpRequest build() {
            // Also catches an unparsable URL left null by setUrl.
            if (url == null) throw new RuntimeException("please set url for your request");
            return new HttpRequest(this);
        }
    }

    /**
     * A null map is ignored; an entry with a null key or null value is skipped after the debug
     * check.
     */
    private void applyHeaders(Request.Builder builder, Map<String, String> headerParams) {
        if (headerParams != null) {
            for (String key : headerParams.keySet()) {
                Object value = headerParams.get(key);
                HttpRequest.checkParam(key, value);//调试的时候检查参数类型
                if (value != null && key != null) {
                    builder.addHeader(key, (String) value);
                }
            }
        }
    }
}
