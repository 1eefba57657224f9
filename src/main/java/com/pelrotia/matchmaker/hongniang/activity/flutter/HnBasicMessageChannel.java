/*
 * Bridges two Flutter message channels, one for route URIs and one for API requests, to native
 * code. Both channels share onMessage, so the type of the message decides the path, not the
 * channel it came on. A String opens a route. A Map is sent to the server, and the JSON reply is
 * parsed into FlutterRes and returned to Flutter as a map with "success" and "response" keys. The
 * constructor only creates the channels; init must run afterwards to attach the handler.
 */
package com.pelrotia.matchmaker.hongniang.activity.flutter;

import android.annotation.SuppressLint;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.pelrotia.matchmaker.GameApplication;
import com.pelrotia.matchmaker.router.GotoUtils;
import com.pelrotia.matchmaker.net.ApiHelper;
import com.pelrotia.matchmaker.net.Exception.ApiException;
import com.pelrotia.matchmaker.net.schedulers.TheadHelper;

import io.flutter.plugin.common.BasicMessageChannel;
import io.flutter.plugin.common.BinaryMessenger;
import io.flutter.plugin.common.StandardMessageCodec;

import java.lang.reflect.Type;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;

public class HnBasicMessageChannel implements BasicMessageChannel.MessageHandler {

    private BasicMessageChannel<Object> channelNet;
    private BasicMessageChannel<Object> channelGoto;
    private BinaryMessenger mMessenger;


    public HnBasicMessageChannel(BinaryMessenger messenger) {
        this.mMessenger = messenger;
        // With StandardMessageCodec, Dart strings arrive as String and Dart maps as Map, which are
        // the two types onMessage checks for.
        channelNet = new BasicMessageChannel<Object>(mMessenger, "samples.flutter.io/message", new StandardMessageCodec());
        channelGoto = new BasicMessageChannel<Object>(mMessenger, "samples.flutter.io/goto", new StandardMessageCodec());
    }

    /**
     * Builds a new Gson on every call. Its HashMap adapter expects a JSON object and copies each
     * top-level key into the map. Each value is kept as a raw JsonElement, so nested data stays as
     * Gson tree nodes.
     */
    public static Gson getGson() {
        return new GsonBuilder().registerTypeAdapter(HashMap.class, new JsonDeserializer<HashMap>() {
            @Override
            public HashMap<String, Object> deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) throws JsonParseException {
                HashMap<String, Object> map = new HashMap<>();

                JsonObject jsonObject = json.getAsJsonObject();
                Set<Map.Entry<String, JsonElement>> entrySet = jsonObject.entrySet();
                for (Map.Entry<String, JsonElement> entry : entrySet) {
                    map.put(entry.getKey(), entry.getValue());
                }
                return map;
            }
        }).create();
    }

    /**
     * Call once after construction; until then neither channel has this object as its handler.
     */
    public void init() {
        channelNet.setMessageHandler(this);
        channelGoto.setMessageHandler(this);
    }


    @SuppressLint("CheckResult")
    @Override
    public void onMessage(@Nullable Object o, @NonNull final BasicMessageChannel.Reply reply) {
        // Strings are route URIs; only those containing "goto" anywhere are opened, and no string
        // message gets a reply.
        if (o instanceof String){
            String uri = (String) o;
            if (uri.contains("goto")) {
                GotoUtils.openUri(GameApplication.getContext(), uri);
            }
        } else if (o instanceof Map) {
            HashMap map = (HashMap) o;
            ApiHelper.getApiService()
                    .getFlutterRes(map)
                    .compose(TheadHelper.applySchedulers())
                    .subscribe(responseJson -> {
                        // The success result is cast to String and parsed as JSON into FlutterRes.
                        FlutterRes res = getGson().fromJson((String) responseJson, FlutterRes.class);
                        HashMap<String, Object> data = res.data;
                        HashMap hashMap = new HashMap();
                        // ec 0 and 200 both count as success and send "1"; any other code is sent
                        // as its text, so ec 404 sends "404".
                        if (res.ec == 0 || res.ec == 200) {
                            hashMap.put("success", "1");
                        } else {
                            hashMap.put("success", res.ec + "");
                        }
                        // data is passed on as parsed, so it is null when the reply has no data
                        // field.
                        hashMap.put("response", data);

                        reply.reply(hashMap);
                    }, throwable -> {
                        // Every failure sends success "0"; only an ApiException adds its Gson
                        // serialization as a JSON string under "response", and other errors reply
                        // without that key.
                        HashMap hashMap = new HashMap();
                        hashMap.put("success", "0");
                        if (throwable instanceof ApiException) {
                            ApiException apiException = (ApiException) throwable;
                            String errorJson = new Gson().toJson(apiException);
                            hashMap.put("response", errorJson);
                        }
                        reply.reply(hashMap);
                    });
        }
    }

    /**
     * Fields of the server's JSON reply: data goes back to Flutter, ec picks the success value,
     * and em is not read in this class.
     */
    public static class FlutterRes {
        public HashMap<String, Object> data;
        public int ec;
        public String em;
    }
}
