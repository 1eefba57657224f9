package com.talvetra.mwc.sdk.adapter.http;

import androidx.annotation.Nullable;

import org.json.JSONObject;

/**
 * Returns an empty string for every request and sends nothing.
 */
public class DefaultHttpProcessor implements HttpProcessor {

    @Override
    public String process(@Nullable String method, String url, String contentType, JSONObject headers, String body) throws Exception {
        return "";
    }
}
