package com.pelrotia.matchmaker.net;

import android.os.Build;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.pelrotia.matchmaker.BuildConfig;
import com.pelrotia.matchmaker.net.converter.gsonfactory.GsonConverterFactory;
import com.pelrotia.matchmaker.net.request.ApiService;
import com.pelrotia.matchmaker.net.request.GiftService;
import com.pelrotia.matchmaker.net.request.GiftV2Service;

import java.io.IOException;
import java.util.UUID;
import java.util.concurrent.TimeUnit;

import app.net.retry.RetryInterceptor;
import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;

/**
 * Builds the app's retrofit services on one okhttp client and keeps the parameters that every
 * request carries: the device id, the channel, the signed-in user's uid and token, the oaid and
 * the A/B strategy.
 * <p>
 * The base URLs are settings: the system properties {@value #API_URL_KEY} (ApiService) and
 * {@value #GIFT_URL_KEY} (GiftService, GiftV2Service), both defaulting to {@value #DEFAULT_URL}.
 * A request for an absolute URL on another host (web pages' calls, gif search, downloads) goes to
 * the API host with its path kept, so that no run leaves this machine; HttpUtil's downloads take the
 * same route through {@link #interceptor()}.
 */
public class ApiHelper {
    public static final String API_URL_KEY = "matchmaker.api.url";
    public static final String GIFT_URL_KEY = "matchmaker.gift.url";
    public static final String DEFAULT_URL = "http://127.0.0.1:18080/";

    public static String device_id = UUID.randomUUID().toString().replace("-", "");
    public static String channel_key = "official";

    private static volatile String abStrategy = "";
    private static volatile ApiHelper instance;

    private final OkHttpClient client;
    private String builtApiUrl;
    private String builtGiftUrl;
    private ApiService apiService;
    private GiftService giftService;
    private GiftV2Service giftV2Service;

    private volatile String uid = "";
    private volatile String token = "";
    private volatile String oaid = "";
    private LocationCallBackApiHelper locationHelper;

    private ApiHelper() {
        client = new OkHttpClient.Builder()
                .connectTimeout(15, TimeUnit.SECONDS)
                .readTimeout(20, TimeUnit.SECONDS)
                .addInterceptor(new ParamInterceptor())
                .addInterceptor(new RetryInterceptor(1))
                .build();
    }

    public static ApiHelper getInstance() {
        if (instance == null) {
            synchronized (ApiHelper.class) {
                if (instance == null) {
                    instance = new ApiHelper();
                }
            }
        }
        return instance;
    }

    public static ApiService getApiService() {
        return getInstance().services().apiService;
    }

    public static GiftService getGiftService() {
        return getInstance().services().giftService;
    }

    public static GiftV2Service getGiftV2Service() {
        return getInstance().services().giftV2Service;
    }

    public static void setabStrategy(String strategy) {
        abStrategy = strategy == null ? "" : strategy;
    }

    static String apiUrl() {
        return System.getProperty(API_URL_KEY, DEFAULT_URL);
    }

    static String giftUrl() {
        return System.getProperty(GIFT_URL_KEY, apiUrl());
    }

    /**
     * Builds the services again when a base URL setting has changed since they were built.
     */
    private synchronized ApiHelper services() {
        String api = apiUrl();
        String gift = giftUrl();
        if (!api.equals(builtApiUrl) || !gift.equals(builtGiftUrl)) {
            apiService = retrofit(api).create(ApiService.class);
            Retrofit giftRetrofit = retrofit(gift);
            giftService = giftRetrofit.create(GiftService.class);
            giftV2Service = giftRetrofit.create(GiftV2Service.class);
            builtApiUrl = api;
            builtGiftUrl = gift;
        }
        return this;
    }

    private Retrofit retrofit(String baseUrl) {
        return new Retrofit.Builder()
                .baseUrl(baseUrl)
                .client(client)
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build();
    }

    public String getUserAgent() {
        return "MatchMaker/" + BuildConfig.VERSION_NAME + " (Android " + Build.VERSION.RELEASE + "; "
                + Build.MODEL + "; " + channel_key + ")";
    }

    public void setOaid(String oaid) {
        this.oaid = oaid == null ? "" : oaid;
    }

    /**
     * Takes the uid and token of the user that HiGameKit has just stored or cleared; null signs out.
     */
    public void setParamWhenUserChanged(Object user) {
        String newUid = "";
        String newToken = "";
        if (user != null) {
            JsonElement tree = new Gson().toJsonTree(user);
            if (tree.isJsonObject()) {
                JsonObject account = tree.getAsJsonObject().getAsJsonObject("userAccount");
                if (account != null) {
                    newUid = string(account, "uid");
                    newToken = string(account, "token");
                }
                if (newUid.isEmpty()) {
                    newUid = string(tree.getAsJsonObject(), "uid");
                }
            }
        }
        uid = newUid;
        token = newToken;
    }

    private static String string(JsonObject object, String key) {
        JsonElement value = object.get(key);
        return value == null || value.isJsonNull() ? "" : value.getAsString();
    }

    /**
     * No location SDK runs here: the helper is told at once that locating is done (code 0), and
     * the server places the user by itself when the helper reports.
     */
    public void setLocation(LocationCallBackApiHelper helper) {
        locationHelper = helper;
        if (helper != null) {
            helper.onLocationListner(0, "");
        }
    }

    public void setBDLocation(LocationCallBackApiHelper helper) {
        setLocation(helper);
    }

    public void clearLocRegister() {
        locationHelper = null;
    }

    /** The interceptor of this client's requests, for a client built elsewhere. */
    public Interceptor interceptor() {
        return new ParamInterceptor();
    }

    /**
     * Adds the common headers, and sends absolute URLs of other hosts to the API host.
     */
    private class ParamInterceptor implements Interceptor {
        @Override
        public Response intercept(Chain chain) throws IOException {
            Request request = chain.request();
            HttpUrl url = request.url();
            HttpUrl api = HttpUrl.get(apiUrl());
            HttpUrl gift = HttpUrl.get(giftUrl());
            Request.Builder builder = request.newBuilder();
            if (!sameHost(url, api) && !sameHost(url, gift)) {
                builder.url(url.newBuilder().scheme(api.scheme()).host(api.host()).port(api.port()).build());
            }
            builder.header("User-Agent", getUserAgent())
                    .header("deviceId", device_id)
                    .header("channelKey", channel_key)
                    .header("uid", uid)
                    .header("token", token)
                    .header("oaid", oaid)
                    .header("abStrategy", abStrategy);
            return chain.proceed(builder.build());
        }

        private boolean sameHost(HttpUrl a, HttpUrl b) {
            return a.host().equals(b.host()) && a.port() == b.port();
        }
    }
}
