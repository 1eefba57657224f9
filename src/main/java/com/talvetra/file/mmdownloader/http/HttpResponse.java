/*
 * Wraps an OkHttp Response so callers read status, headers and body without touching OkHttp types
 * directly. Body readers go through the response body, which OkHttp lets be read only once, so a
 * caller should pick just one of getBytes, getByteStream or readString. close() releases the
 * connection and logs any failure instead of throwing.
 */
package com.talvetra.file.mmdownloader.http;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.cosmos.mdlog.MDLog;

import java.io.Closeable;
import java.io.IOException;
import java.io.InputStream;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import okhttp3.Response;

public final class HttpResponse implements Closeable {
    @NonNull
    private Response response;

    public HttpResponse(@NonNull Response visitorResponse) {
        this.response = visitorResponse;
    }

    public int getStatusCode() {
        return response.code();
    }

    public long getContentLength() {
        // -1 means either no body or a length the server did not state.
        if (response.body() != null) return response.body().contentLength();
        return -1;
    }

    @Nullable
    public String getContentType() {
        if (response.body() == null) return null;
        if (response.body().contentType() != null) return response.body().contentType().toString();
        return null;
    }

    @Deprecated
    public Response getResponse() {
        return response;
    }

    /**
     * 获取返回头里面里面的字段
     */
    @Nullable
    public String getHeader(String name) {
        return response.header(name);
    }

    /**
     * 获取返回头里面里面的字段
     */
    @Nullable
    public String getHeaderOrDefault(String name, @Nullable String defaultValue) {
        return response.header(name, defaultValue);
    }

    /**
     * @return 多个值
     */
    public List<String> getHeaderValues(String name) {
        return response.headers(name);
    }

    public Map<String, List<String>> getHeaderMap() {
        return response.headers().toMultimap();
    }

    public boolean isSuccessful() {
        return response.isSuccessful();
    }

    public boolean isRedirect() {
        return response.isRedirect();
    }

    public String getMessage() {
        return response.message();
    }

    public String getRequestDescription() {
        return response.request().toString();
    }

    public String getRequestUrl() {
        return response.request().url().toString();
    }

    public byte[] getBytes() throws IOException {
        // requireNonNull turns a missing body into a NullPointerException; bytes() reads the whole
        // body into memory and consumes it.
        return Objects.requireNonNull(response.body()).bytes();
    }

    public InputStream getByteStream() {
        // The stream stays tied to the response, so the caller should close it or this wrapper
        // once done.
        return Objects.requireNonNull(response.body()).byteStream();
    }

    public String readString() throws IOException {
        return Objects.requireNonNull(response.body()).string();
    }

    @Override
    public void close() {
        // Exceptions are logged under the HTTP tag and swallowed, so close() never throws to the
        // caller.
        try {
            response.close();
        } catch (Exception e) {
            MDLog.printErrStackTrace("HTTP", e);
        }
    }
}
