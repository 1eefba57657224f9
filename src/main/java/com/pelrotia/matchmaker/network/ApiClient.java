/*
 * Contract for GET and POST calls returning strings, a gift POST and raw downloads.
 */
package com.pelrotia.matchmaker.network;

import java.util.Map;

import okhttp3.ResponseBody;

public interface ApiClient {
    String doGet(String url, Map<String, Object> map);

    String doGiftPost(String action, Map<String, Object> map);

    String doPost(Map<String, String> map);

    ResponseBody download(String url);
}
