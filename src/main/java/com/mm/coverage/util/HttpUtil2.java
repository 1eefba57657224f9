package com.mm.coverage.util;

import java.io.File;
import java.security.SecureRandom;
import java.security.cert.X509Certificate;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSession;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.TrustManager;
import javax.net.ssl.X509TrustManager;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

public class HttpUtil2 {

    public static OkHttpClient createTrustAllClient() throws Exception {
        X509TrustManager tm = new X509TrustManager() {
            @Override
            public void checkClientTrusted(X509Certificate[] chain, String authType) {
            }

            @Override
            public void checkServerTrusted(X509Certificate[] chain, String authType) {
            }

            @Override
            public X509Certificate[] getAcceptedIssuers() {
                return new X509Certificate[0];
            }
        };
        SSLContext sslContext = SSLContext.getInstance("SSL");
        sslContext.init(null, new TrustManager[]{tm}, new SecureRandom());
        SSLSocketFactory sslSocketFactory = sslContext.getSocketFactory();
        // trusts every server certificate and every host name
        return new OkHttpClient.Builder()
                .connectTimeout(8000, TimeUnit.MILLISECONDS)
                .readTimeout(15000, TimeUnit.MILLISECONDS)
                .writeTimeout(30000, TimeUnit.MILLISECONDS)
                .sslSocketFactory(sslSocketFactory, tm)
                .hostnameVerifier(new HostnameVerifier() {
                    @Override
                    public boolean verify(String hostname, SSLSession session) {
                        return true;
                    }
                })
                .build();
    }

    public static String postMultipart(String url, Map<String, String> params, File file) throws Exception {
        OkHttpClient okHttpClient = createTrustAllClient();

        MultipartBody.Builder bodyBuilder = new MultipartBody.Builder()
                .setType(MultipartBody.FORM);
        if (file != null) {
            RequestBody fileBody = RequestBody.create(MediaType.parse("multipart/form-data"), file);
            bodyBuilder.addFormDataPart("file",
                    file.getName(),
                    fileBody);
        }
        if (params != null) {
            for (Map.Entry<String, String> entry : params.entrySet()) {
                bodyBuilder.addFormDataPart(String.valueOf(entry.getKey()), String.valueOf(entry.getValue()));
            }
        }
        MultipartBody multipartBody = bodyBuilder.build();

        Request.Builder requestBuilder = new
                Request.Builder().url(url).post(multipartBody);

        Response response = okHttpClient.newCall(requestBuilder.build()).execute();
        if (!response.isSuccessful()) {
            return null;
        }

        String result = response.body().string();
        CoverageLog.logInfo(result);
        return result;
    }

}
