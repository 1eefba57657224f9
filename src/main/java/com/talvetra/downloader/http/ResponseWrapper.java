/*
 * Wraps an HttpResponse for the downloader. It captures the body stream, content length and status
 * code once, at construction, and reads headers and the request URL on demand. Header lookups give
 * defaults instead of null, and close swallows any error.
 */
package com.talvetra.downloader.http;

import android.text.TextUtils;

import app.http.client.HttpResponse;

import java.io.InputStream;
import java.net.MalformedURLException;
import java.net.URL;

/**
 * 网络响应包装类
 */
public class ResponseWrapper {
    private long contentLength;
    private InputStream stream;
    private int statusCode;
    private HttpResponse response;

    public ResponseWrapper(HttpResponse response) {
        this.response = response;
        // The stream is taken once, here, so every getStream call returns this same stream.
        stream = response.byteStream2();
        contentLength = this.response.getContentLength();
        statusCode = this.response.getStatusCode();
    }

    public void close() {
        try {
            response.close();
        } catch (Throwable throwable) {
        }
    }

    public long getContentLength() {
        return contentLength;
    }

    public String getHeader(String key) {
        String value = response.header(key);
        return TextUtils.isEmpty(value) ? "" : value;
    }

    public int getIntHeader(String key, int defValue) {
        String value = response.header(key);
        if (TextUtils.isEmpty(value)) {
            return defValue;
        }
        try {
            // A non-numeric value such as "abc" falls back to defValue, the same as a missing
            // header.
            return Integer.parseInt(value);
        } catch (Exception ignored) {
        }
        return defValue;
    }

    public InputStream getStream() {
        return stream;
    }

    public int getStatusCode() {
        return statusCode;
    }

    public URL getUrl() {
        try {
            return new URL(response.getRequestUrl());
        } catch (MalformedURLException ignored) {
        }
        return null;
    }

}
