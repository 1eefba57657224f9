package com.talvetra.mwc.sdk.adapter.http;

/**
 * One answer to a request of the script engine: its HTTP status and its payload.
 */
public class HttpResponse<T> {
    private final int code;
    private final T data;

    public HttpResponse(int code, T data) {
        this.code = code;
        this.data = data;
    }

    public int getCode() {
        return code;
    }

    public T getData() {
        return data;
    }
}
