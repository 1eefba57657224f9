package com.pelrotia.matchmaker.network.http.base;

import java.util.Map;

import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Stand-in for the HTTP request base class of the app's old network layer (not in this code):
 * dopost sends the parameters as a form POST through okhttp and answers the body.
 */
public class BaseRequest {
    private static final OkHttpClient CLIENT = new OkHttpClient();

    protected String dopost(String url, Map<String, String> params) throws Exception {
        FormBody.Builder form = new FormBody.Builder();
        for (Map.Entry<String, String> e : params.entrySet()) {
            if (e.getValue() != null) {
                form.add(e.getKey(), e.getValue());
            }
        }
        try (Response response = CLIENT.newCall(new Request.Builder().url(url).post(form.build()).build()).execute()) {
            return response.body() == null ? null : response.body().string();
        }
    }
}
