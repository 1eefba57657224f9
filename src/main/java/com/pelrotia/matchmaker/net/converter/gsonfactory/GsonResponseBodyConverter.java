/*
 * Turns a Retrofit response body into a T after inspecting and possibly decrypting the raw text.
 * The whole body is read as a string and checked for session error codes that trigger a toast and
 * a reflective logout. It is then unwrapped: an "adata" field is AES-decrypted, otherwise an
 * "mdata" field is decrypted through SecurityKit and URL-decoded. The resulting text is returned
 * as-is when isString is set, or parsed with the Gson TypeAdapter, and the body is closed after
 * the string return, after a successful parse, and when parsing throws.
 */
package com.pelrotia.matchmaker.net.converter.gsonfactory;

import android.os.Build;

import com.cosmos.mdlog.MDLog;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.talvetra.momosec.SecurityKit;
import com.talvetra.mmutil.toast.ToastUtil;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.pelrotia.matchmaker.AppKit;
import com.pelrotia.matchmaker.util.AesCipher;
import com.pelrotia.matchmaker.util.StringUtils;

import java.io.IOException;
import java.lang.reflect.Method;
import java.net.URLDecoder;

import okhttp3.ResponseBody;

import org.jacoco.agent.rt.internal_1f1cc91.Offline;
import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Converter;

public final class GsonResponseBodyConverter<T> implements Converter {
    public static ChangeQuickRedirect changeQuickRedirect;

    private final Gson gson;
    private final TypeAdapter<T> adapter;
    /**
     * When true, the unwrapped text itself is returned as T and the adapter is bypassed.
     */
    private final boolean isString;

    GsonResponseBodyConverter(Gson gson, TypeAdapter<T> adapter, boolean isString) {
        boolean[] $jacocoInit = $jacocoInit();
        this.gson = gson;
        this.adapter = adapter;
        this.isString = isString;
        $jacocoInit[0] = true;
    }

    public T convert(ResponseBody value) throws IOException {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{value}, this, changeQuickRedirect, false, 27695, new Class[]{ResponseBody.class}, Object.class);
        if (proxy.isSupported) {
            return (T) proxy.result;
        }
        boolean[] $jacocoInit = $jacocoInit();
        // string() reads the entire body into memory and cannot be repeated, so every later step
        // works on this string.
        String jsonString = value.string();
        try {
            $jacocoInit[1] = true;
            JSONObject json = new JSONObject(jsonString);
            $jacocoInit[2] = true;
            // A body that is not a JSON object or has no integer "ec" throws here; the outer catch
            // only prints the error, and conversion continues with the raw text.
            int errorCode = json.getInt("ec");
            // Only these codes show the server message and log the user out.
            boolean needLogout = true;
            // Example: ec 400104 keeps needLogout true, while ec 400103 or 0 sets it to false and
            // nothing is shown.
            if (errorCode == 400101) {
                $jacocoInit[3] = true;
            } else if (errorCode == 400102) {
                $jacocoInit[4] = true;
            } else if (errorCode == 400104) {
                $jacocoInit[5] = true;
            } else if (errorCode != 400106) {
                $jacocoInit[6] = true;
                needLogout = false;
            } else {
                $jacocoInit[7] = true;
            }
            if (needLogout) {
                String message = json.getString("em");
                $jacocoInit[8] = true;
                ToastUtil.show(message);
                try {
                    $jacocoInit[9] = true;
                    // The logout method is looked up by name at run time; any lookup or invocation
                    // failure is printed and ignored, and the toast has already been shown.
                    Class<?> cls = Class.forName("com.pelrotia.matchmaker.hongniang.HiGameKit");
                    $jacocoInit[10] = true;
                    Method method = cls.getMethod("logoutAndGoToLoginPage", new Class[0]);
                    $jacocoInit[11] = true;
                    method.invoke(null, new Object[0]);
                    $jacocoInit[12] = true;
                } catch (Exception e) {
                    $jacocoInit[13] = true;
                    e.printStackTrace();
                    $jacocoInit[14] = true;
                }
            }
            $jacocoInit[15] = true;
        } catch (Exception e2) {
            $jacocoInit[16] = true;
            e2.printStackTrace();
            $jacocoInit[17] = true;
        }
        boolean hasAdata = false;
        // This is a plain substring test on the raw text rather than a parse, so a nested "adata":
        // key also counts.
        if (StringUtils.isEmpty(jsonString)) {
            $jacocoInit[18] = true;
        } else if (!jsonString.contains("\"adata\":")) {
            $jacocoInit[19] = true;
        } else {
            // hasAdata is set before decryption, so the mdata step below is skipped even when
            // decryption is skipped or fails.
            hasAdata = true;
            try {
                $jacocoInit[20] = true;
                // On API 19 and below the adata text is not decrypted, and the whole body passes
                // on unchanged.
                if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.KITKAT) {
                    $jacocoInit[21] = true;
                } else {
                    String adateAesKey = "YOUR_ADATA_AES_KEY";
                    $jacocoInit[22] = true;
                    String adata = new JSONObject(jsonString).getString("adata");
                    // jsonString is replaced only after decrypt returns, so a failure leaves the
                    // original body text in place.
                    String result = AesCipher.decrypt(adata, adateAesKey);
                    jsonString = result;
                    $jacocoInit[23] = true;
                    MDLog.i("----------> adata ", jsonString);
                    $jacocoInit[24] = true;
                }
                $jacocoInit[25] = true;
            } catch (Exception e3) {
                $jacocoInit[26] = true;
            }
        }
        // An "adata" payload skips the "mdata" handling.
        if (!hasAdata) {
            // Matches "mdata" anywhere in the text, including inside values.
            if (!jsonString.contains("mdata")) {
                $jacocoInit[27] = true;
            } else {
                try {
                    $jacocoInit[28] = true;
                    SecurityKit securityKit = SecurityKit.getInstance();
                    $jacocoInit[29] = true;
                    String mdata = new JSONObject(jsonString).getString("mdata");
                    // Only JSONException is caught around this block; other exceptions from
                    // decrypt propagate out of convert.
                    jsonString = securityKit.decrypt(AppKit.getContext(), mdata);
                    try {
                        $jacocoInit[30] = true;
                        // Decoding is skipped when the text contains '+', because URLDecoder would
                        // turn each '+' into a space; decoding errors are ignored and the
                        // decrypted text is kept.
                        if (!jsonString.contains("+")) {
                            $jacocoInit[32] = true;
                            jsonString = URLDecoder.decode(jsonString, "UTF-8");
                            $jacocoInit[33] = true;
                        } else {
                            $jacocoInit[31] = true;
                        }
                        $jacocoInit[34] = true;
                    } catch (Exception e4) {
                        $jacocoInit[35] = true;
                    }
                    $jacocoInit[36] = true;
                } catch (JSONException e5) {
                    $jacocoInit[37] = true;
                    e5.printStackTrace();
                    $jacocoInit[38] = true;
                }
            }
        }
        // Returns the unwrapped text without parsing it, as for a response declared as String.
        if (isString) {
            $jacocoInit[40] = true;
            value.close();
            $jacocoInit[41] = true;
            return (T) jsonString;
        }
        T converted;
        try {
            $jacocoInit[39] = true;
            // If parsing throws, the body is closed and the same throwable is rethrown.
            converted = adapter.fromJson(jsonString);
        } catch (Throwable th) {
            value.close();
            $jacocoInit[44] = true;
            throw th;
        }
        $jacocoInit[42] = true;
        value.close();
        $jacocoInit[43] = true;
        return converted;
    }

    @Override
    public Object convert(Object value) throws IOException {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{value}, this, changeQuickRedirect, false, 27696, new Class[]{Object.class}, Object.class);
        if (proxy.isSupported) {
            return proxy.result;
        }
        boolean[] $jacocoInit = $jacocoInit();
        // Untyped Converter entry point; an argument that is not a ResponseBody fails with
        // ClassCastException.
        T converted = convert((ResponseBody) value);
        $jacocoInit[45] = true;
        return converted;
    }

    // Lazily fetches this class's coverage probe array.
    private static boolean[] $jacocoInit() {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[0], null, changeQuickRedirect, true, 27697, new Class[0], boolean[].class);
        if (proxy.isSupported) {
            return (boolean[]) proxy.result;
        }
        boolean[] probes = $jacocoData;
        if (probes == null) {
            probes = Offline.getProbes(-1574573507272490366L, "com/pelrotia/matchmaker/net/converter/gsonfactory/GsonResponseBodyConverter", 46);
            $jacocoData = probes;
        }
        return probes;
    }

    private static transient boolean[] $jacocoData;
}
