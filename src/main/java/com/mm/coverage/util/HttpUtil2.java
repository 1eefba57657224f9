/*
 * Sends a multipart form POST carrying an optional file and optional string fields, and returns
 * the response body as text. Each call builds a new OkHttpClient with fixed connect, read and
 * write timeouts, so no connection pool is shared between calls.
 */
package com.mm.coverage.util;

import java.io.File;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

public class HttpUtil2 {

    public static OkHttpClient createClient() throws Exception {
        // verifies server certificates and host names with OkHttp's platform defaults
        return new OkHttpClient.Builder()
                .connectTimeout(8000, TimeUnit.MILLISECONDS)
                .readTimeout(15000, TimeUnit.MILLISECONDS)
                .writeTimeout(30000, TimeUnit.MILLISECONDS)
                .build();
    }

    /**
     * Runs synchronously on the calling thread. It returns null for any status outside 200–299 and
     * throws on network or timeout failures.
     */
    public static String postMultipart(String url, Map<String, String> params, File file) throws Exception {
        OkHttpClient okHttpClient = createClient();

        MultipartBody.Builder bodyBuilder = new MultipartBody.Builder()
                .setType(MultipartBody.FORM);
        if (file != null) {
            // The file goes out under the form field "file", with its own name as the filename.
            RequestBody fileBody = RequestBody.create(MediaType.parse("multipart/form-data"), file);
            bodyBuilder.addFormDataPart("file",
                    file.getName(),
                    fileBody);
        }
        if (params != null) {
            for (Map.Entry<String, String> entry : params.entrySet()) {
                // String.valueOf turns a null key or value into the text "null" instead of
                // failing.
                bodyBuilder.addFormDataPart(String.valueOf(entry.getKey()), String.valueOf(entry.getValue()));
            }
        }
        MultipartBody multipartBody = bodyBuilder.build();

        Request.Builder requestBuilder = new
                Request.Builder().url(url).post(multipartBody);

        Response response = okHttpClient.newCall(requestBuilder.build()).execute();
        if (!response.isSuccessful()) {
            response.close();
            return null;
        }

        // string() reads the whole body into memory and closes the response.
        String result = response.body().string();
        CoverageLog.logInfo(result);
        return result;
    }

}
