/*
 * Contract for one HTTP exchange that takes a possibly null method, URL, content type, JSON
 * headers and body, and returns a String or throws.
 */
package com.talvetra.mwc.sdk.adapter.http;

import androidx.annotation.Nullable;

import org.json.JSONObject;

public interface HttpProcessor {

    String process(@Nullable String method,
                   String url,
                   String contentTypeJson,
                   JSONObject reqHeadersJson,
                   String body) throws Exception;
}
