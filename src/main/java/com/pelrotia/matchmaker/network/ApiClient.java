package com.pelrotia.matchmaker.network;

import java.util.Map;

import okhttp3.ResponseBody;

public interface ApiClient {
    String doGet(String str, Map<String, Object> map);

    String doGiftPost(String str, Map<String, Object> map);

    /**
     * doPost takes String values only, while the other calls take Object values.
     */
    String doPost(Map<String, String> map);

    ResponseBody download(String str);
}
