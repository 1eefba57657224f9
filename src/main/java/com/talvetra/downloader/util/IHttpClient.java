package com.talvetra.downloader.util;

import java.util.Map;

import app.http.client.HttpResponse;

/**
 * Makes the downloader's HTTP requests (a GET, or a HEAD when asked, with the given headers).
 */
public interface IHttpClient {
    HttpResponse request(String url, Map<String, String> headers, boolean isHead) throws Exception;
}
