package com.talvetra.momosec.support;

import android.content.Context;
import android.text.TextUtils;

import com.talvetra.momosec.Coded;
import com.talvetra.momosec.StringDecoder;
import com.talvetra.momosec.callback.MmuidCallback;
import com.talvetra.momosec.device.oaid.OaidCallback;
import com.talvetra.momosec.deviceinfo.ArrayInfo;
import com.talvetra.momosec.deviceinfo.CommandInfo;
import com.talvetra.momosec.deviceinfo.DeviceIdentity;
import com.talvetra.momosec.deviceinfo.DrmInfo;
import com.talvetra.momosec.deviceinfo.FileHashCollector;
import com.talvetra.momosec.deviceinfo.MacAddress;
import com.talvetra.momosec.deviceinfo.NetworkInfoUtil;
import com.talvetra.momosec.deviceinfo.OaidRequester;
import com.talvetra.momosec.deviceinfo.PackageInfoHelper;
import com.talvetra.momosec.deviceinfo.SettingsInfo;
import com.talvetra.momosec.deviceinfo.StorageInfo;
import com.talvetra.momosec.deviceinfo.SystemInfo;
import com.talvetra.momosec.deviceinfo.TimeInfo;
import com.talvetra.momosec.network.SignedRequest;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class MmuidManager {
    public static volatile String mmuid;

    private static final boolean debug = false;

    public static final String prefsName = StringDecoder.decode(new byte[]{});
    private static final String prefsKey = StringDecoder.decode(new byte[]{});
    private static final String reservedKey = StringDecoder.decode(new byte[]{});
    private static final String requestKey = StringDecoder.decode(new byte[]{});
    private static final String reservedTag = StringDecoder.decode(new byte[]{});

    private static String oaid = null;

    private static final Object lock = new Object();
    private static volatile boolean fetching = false;
    private static final List<PendingCallback> pendingCallbacks = new ArrayList<>();
    private static final ExecutorService executor = Executors.newSingleThreadExecutor();

    public static String getOaid() {
        return TextUtils.isEmpty(oaid) ? "" : oaid;
    }


    public static void init(){

    }


    public static String getDeviceId() {
        String id = SettingsInfo.getSystemSetting();
        return TextUtils.isEmpty(id) ? "" : id;
    }

    public static String getDeviceSerial() {
        String mac = MacAddress.getMacAddress();
        return TextUtils.isEmpty(mac) ? "" : mac;
    }


    private static String buildInfoJson(String extra) throws JSONException {
        JSONObject jsonObject = new JSONObject();
        WifiState.update();
        if (TextUtils.isEmpty(oaid)) {
            try {
                OaidRequester.requestOaid(new OaidCallback() {
                    @Override
                    public void onOAIDGetComplete(final String newOaid) {
                        MmuidManager.oaid = newOaid;
                    }
                    @Override
                    public void onOAIDGetError(final Exception ex) {
                        MmuidManager.oaid = "";
                    }
                });
            } catch (Throwable t) {
                oaid = "";
            }
        }

        putInfo(jsonObject, StringDecoder.decode(new byte[]{}), SettingsInfo::getSystemSetting);
        putInfo(jsonObject, StringDecoder.decode(new byte[]{}), DeviceIdentity::getDeviceId);
        putInfo(jsonObject, StringDecoder.decode(new byte[]{}), MacAddress::getMacAddress);

        putInfo(jsonObject, StringDecoder.decode(new byte[]{}), DrmInfo::getDrmIdWithTimeout);

        putInfo(jsonObject, StringDecoder.decode(new byte[]{}), TimeInfo::getBootTime);

        putInfo(jsonObject, StringDecoder.decode(new byte[]{}), PackageInfoHelper::getFirstInstallTime);

        putInfo(jsonObject, StringDecoder.decode(new byte[]{}), PackageInfoHelper::getLastUpdateTime);

        putInfo(jsonObject, StringDecoder.decode(new byte[]{}), () -> SystemInfo.getSystemInfo(AppContextHolder.getAppContext()));

        putInfo(jsonObject, StringDecoder.decode(new byte[]{}), CommandInfo::getCommandInfo);

        putInfo(jsonObject, StringDecoder.decode(new byte[]{}), () -> StorageInfo.getInstance().getTotalStorage() + "");
        putInfo(jsonObject, StringDecoder.decode(new byte[]{}), NetworkInfoUtil::getWifiBssid);
        putInfo(jsonObject, StringDecoder.decode(new byte[]{}), PackageInfoHelper::getAppLabel);

        putInfo(jsonObject, StringDecoder.decode(new byte[]{}), PackageInfoHelper::getPackageName2);
        putInfo(jsonObject, StringDecoder.decode(new byte[]{}), TimeInfo::getCurrentTime);
        putInfo(jsonObject, StringDecoder.decode(new byte[]{}), () -> (TextUtils.isEmpty(extra) ? "" : extra));
        putInfo(jsonObject, StringDecoder.decode(new byte[]{}), FileHashCollector::getFileHashes);
        putInfo(jsonObject, StringDecoder.decode(new byte[]{}), ArrayInfo::getArrayInfo);

        putInfo(jsonObject, StringDecoder.decode(new byte[]{}), () -> (TextUtils.isEmpty(oaid) ? "" : oaid));
        putInfo(jsonObject, StringDecoder.decode(new byte[]{}), () -> AppContextHolder.getSdkTag());

        // fill empty values again from the fallback sources
        if (TextUtils.isEmpty(jsonObject.getString(StringDecoder.decode(new byte[]{}))))
            putInfo(jsonObject, StringDecoder.decode(new byte[]{}), DrmInfo::getDrmIdWithTimeout);
        if (TextUtils.isEmpty(jsonObject.getString(StringDecoder.decode(new byte[]{}))))
            putInfo(jsonObject, StringDecoder.decode(new byte[]{}), DeviceIdentity::getDeviceId);
        if (TextUtils.isEmpty(jsonObject.getString(StringDecoder.decode(new byte[]{}))))
            putInfo(jsonObject, StringDecoder.decode(new byte[]{}), TimeInfo::getBootTime);

        String s;
        try {
            s =  new String(Coded.doCommand(jsonObject.toString().getBytes(),102));
        } catch (Throwable e) {
            s = new String(Coded.doCommand(jsonObject.toString().getBytes(),102));
        }
        return s;
    }

    private static void putInfo(JSONObject jsonObject, String key, InfoProvider provider) {
        try {
            Object value = provider.getInfo();
            if (value instanceof JSONObject) {
                jsonObject.put(key, value);
            } else if (value instanceof JSONArray) {
                jsonObject.put(key, value);
            } else if (value instanceof String) {
                jsonObject.put(key, value);
            } else if (value != null) {
                jsonObject.put(key, value.toString());
            } else {
                jsonObject.put(key, "");
            }
        } catch (Throwable e) {
            try {
                jsonObject.put(key, "");
            } catch (JSONException ignored) {
            }
        }
    }

    @FunctionalInterface
    public interface InfoProvider {
        Object getInfo() throws Throwable;
    }

    public static String getMmuid(Context context) {
        if (TextUtils.isEmpty(mmuid)) {
            mmuid = SharedPrefs.getPrefString(context, prefsName, prefsKey);
        }
        return TextUtils.isEmpty(mmuid) ? "" : mmuid;
    }

    public static void requestMmuid(String extra, MmuidCallback callback) {
        if (!TextUtils.isEmpty(mmuid)) {
            callback.onMMUIDGetComplete(mmuid);
            return;
        }

        synchronized (lock) {
            if (!TextUtils.isEmpty(mmuid)) {
                callback.onMMUIDGetComplete(mmuid);
                return;
            }

            String safeExtra = TextUtils.isEmpty(extra) ? "" : extra;
            if (fetching) {
                pendingCallbacks.add(new PendingCallback(callback, safeExtra));
            } else {
                fetching = true;
                fetchAsync(new PendingCallback(callback, safeExtra));
            }
        }
    }

    private static void fetchAsync(final PendingCallback pending) {
        executor.submit(() -> {
            try {
                String info = buildInfoJson(pending.extra);
                String sign = new SignedRequest(requestKey, info).sign();
                onFetchSuccess(pending, sign);
            } catch (Throwable e) {
                onFetchError(pending, e);
            }
        });
    }

    private static void onFetchSuccess(PendingCallback first, String sign) {
        synchronized (lock) {
            mmuid = sign;
            SharedPrefs.putAppPrefString(prefsName, prefsKey, mmuid);
            fetching = false;

            try {
                first.callback.onMMUIDGetComplete(mmuid);
                for (PendingCallback pc : pendingCallbacks) {
                    pc.callback.onMMUIDGetComplete(mmuid);
                }
                pendingCallbacks.clear();
            } catch (Exception e) {
                StringDecoder.decode(new byte[]{});
                String message = StringDecoder.decode(new byte[]{}) + e;
            }
        }
    }

    private static void onFetchError(PendingCallback failed, Throwable e) {
        synchronized (lock) {
            // check cache first
            String cached = SharedPrefs.getAppPrefString(prefsName, prefsKey);
            if (!TextUtils.isEmpty(cached)) {
                mmuid = cached;
                onFetchSuccess(failed, mmuid);
                return;
            }
            // no cache -> error
            try {
                failed.callback.onMMUIDGetError(e);
            } catch (Exception ex) {
                StringDecoder.decode(new byte[]{});
                String message = StringDecoder.decode(new byte[]{}) + e;
            }
            if (!pendingCallbacks.isEmpty()) {
                fetchAsync(pendingCallbacks.remove(0));
            } else {
                fetching = false;
            }
        }
    }

    public static class PendingCallback {
        MmuidCallback callback;
        String extra;

        PendingCallback(MmuidCallback callback, String extra) {
            this.callback = callback;
            this.extra = extra;
        }
    }
}
