/*
 * Wraps an HttpResponse and reads its body stream, content length and status code once, in the
 * constructor, so those getters return that snapshot. Header lookups and the request URL are still
 * read from the live response on every call. close releases the response and ignores any failure.
 */
package com.talvetra.file.mmdownloader.config;

import android.text.TextUtils;

import com.talvetra.file.mmdownloader.http.HttpResponse;

import java.io.InputStream;
import java.net.MalformedURLException;
import java.net.URL;

public class ResponseEntity {
    private HttpResponse response;
    private InputStream stream;
    private long contentLength;
    private int statusCode;

    public ResponseEntity(HttpResponse response) {
        this.response = response;
        // The stream is obtained here, so the response must already have a body at construction
        // time.
        this.stream = response.getByteStream();
        this.contentLength = response.getContentLength();
        this.statusCode = response.getStatusCode();
    }

    /**
     * 关闭连接
     */
    public void close() {
        // Any throwable from closing is ignored, so callers need no try block.
        try {
            response.close();
        } catch (Throwable e) {
        }
    }

    /**
     * content-length 对应的值
     */
    public long getContentLength() {
        return contentLength;
    }

    /**
     * 根据header的key获取对应的String类型值
     */
    public String getString(String name) {
        String value = response.getHeader(name);
        // A missing header and an empty header both come back as "", never as null.
        if (TextUtils.isEmpty(value)) {
            return "";
        }
        return value;
    }

    /**
     * 根据header的key获取对应的int类型值
     */
    public int getInt(String name, int defaultInt) {
        String value = response.getHeader(name);
        // For example, with defaultInt -1, a header "42" gives 42, while "abc" or an absent header
        // gives -1.
        if (!TextUtils.isEmpty(value)) {
            try {
                return Integer.parseInt(value);
            } catch (Exception e) {
                return defaultInt;
            }
        }
        return defaultInt;
    }

    /**
     * 获取网络响应流
     */
    public InputStream getStream() {
        return stream;
    }

    /**
     * 获取响应码
     */
    public int getStatusCode() {
        return statusCode;
    }

    /**
     * 当前请求的url
     */
    public URL getUrl() {
        try {
            // A request URL that cannot be parsed yields null instead of an exception.
            return new URL(response.getRequestUrl());
        } catch (MalformedURLException e) {
            return null;
        }
    }
}
