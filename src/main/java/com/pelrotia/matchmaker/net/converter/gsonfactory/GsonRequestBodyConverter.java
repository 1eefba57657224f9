/*
 * Serializes an outgoing value into a JSON request body for Retrofit. The TypeAdapter writes the
 * value through a Gson JsonWriter into an in-memory okio Buffer as UTF-8, and the buffered bytes
 * become a RequestBody tagged application/json; charset=UTF-8. convert is the untyped Converter
 * entry point and forwards to toRequestBody.
 */
package com.pelrotia.matchmaker.net.converter.gsonfactory;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonWriter;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import java.io.IOException;
import java.io.OutputStreamWriter;
import java.nio.charset.Charset;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import okio.Buffer;

import org.jacoco.agent.rt.internal_1f1cc91.Offline;

import retrofit2.Converter;

public final class GsonRequestBodyConverter<T> implements Converter {
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * Built once in the static initializer and shared by every instance; the declared charset
     * matches the UTF-8 writer used for encoding.
     */
    private static final MediaType MEDIA_TYPE;
    private static final Charset UTF_8;

    static {
        boolean[] $jacocoInit = $jacocoInit();
        MEDIA_TYPE = MediaType.get("application/json; charset=UTF-8");
        $jacocoInit[8] = true;
        UTF_8 = Charset.forName("UTF-8");
        $jacocoInit[9] = true;
    }

    /**
     * Gson supplies the JsonWriter settings such as null serialization and HTML escaping, while
     * the adapter does the actual writing for type T.
     */
    private final Gson gson;
    private final TypeAdapter<T> adapter;

    /**
     * Package-private, so instances are only created from within this package.
     */
    GsonRequestBodyConverter(Gson gson, TypeAdapter<T> adapter) {
        boolean[] $jacocoInit = $jacocoInit();
        this.gson = gson;
        this.adapter = adapter;
        $jacocoInit[0] = true;
    }

    public RequestBody toRequestBody(T value) throws IOException {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{value}, this, changeQuickRedirect, false, 27692, new Class[]{Object.class}, RequestBody.class);
        if (proxy.isSupported) {
            return (RequestBody) proxy.result;
        }
        boolean[] $jacocoInit = $jacocoInit();
        Buffer buffer = new Buffer();
        $jacocoInit[1] = true;
        OutputStreamWriter writer = new OutputStreamWriter(buffer.outputStream(), UTF_8);
        $jacocoInit[2] = true;
        JsonWriter jsonWriter = gson.newJsonWriter(writer);
        $jacocoInit[3] = true;
        adapter.write(jsonWriter, value);
        $jacocoInit[4] = true;
        // Closing the JsonWriter flushes the OutputStreamWriter into the buffer; reading the
        // buffer before this could miss characters still held by the writer.
        jsonWriter.close();
        $jacocoInit[5] = true;
        // readByteString drains the buffer, so the body holds its own immutable copy of the
        // encoded bytes.
        RequestBody create = RequestBody.create(MEDIA_TYPE, buffer.readByteString());
        $jacocoInit[6] = true;
        return create;
    }

    @Override
    public Object convert(Object value) throws IOException {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{value}, this, changeQuickRedirect, false, 27693, new Class[]{Object.class}, Object.class);
        if (proxy.isSupported) {
            return proxy.result;
        } else {
            boolean[] $jacocoInit = $jacocoInit();
            // The cast is unchecked, so a value that is not a T fails only when the adapter tries
            // to write it.
            RequestBody requestBody = toRequestBody((T) value);
            $jacocoInit[7] = true;
            return requestBody;
        }
    }

    // Lazily fetches this class's coverage probe array.
    private static boolean[] $jacocoInit() {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[0], null, changeQuickRedirect, true, 27694, new Class[0], boolean[].class);
        if (proxy.isSupported) {
            return (boolean[]) proxy.result;
        } else {
            boolean[] probes = $jacocoData;
            if (probes == null) {
                probes = Offline.getProbes(4422586772167824989L, "com/pelrotia/matchmaker/net/converter/gsonfactory/GsonRequestBodyConverter", 10);
                $jacocoData = probes;
            }
            return probes;
        }
    }

    private static transient boolean[] $jacocoData;
}
