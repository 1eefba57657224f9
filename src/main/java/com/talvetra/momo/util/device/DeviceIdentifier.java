/*
 * Resolves device identifiers and caches each one in two layers: static fields for the running
 * process and the KV store across launches. getUid tries sources in a fixed order (stored uid,
 * stored mmuid, IMEI, Android ID, OAID, then a new mmuid or an instance id) and records the
 * winning value and its type through saveUid. The Android ID and a newly made mmuid are only
 * produced once the user is logged in or has confirmed the agreement. Reading an Android ID, an
 * IMEI or a new mmuid also reports that value to the supervision logger.
 */
package com.talvetra.momo.util.device;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.ContentResolver;
import android.content.Context;
import android.os.Build;
import android.provider.Settings;
import android.telephony.TelephonyManager;
import android.text.TextUtils;

import com.cosmos.mdlog.MDLog;
import com.talvetra.framework.storage.kv.KV;
import com.talvetra.hdata.android.MDevice;
import com.talvetra.mmutil.DeviceUtil;
import com.talvetra.mmutil.StringUtils;
import com.talvetra.mmutil.SupervisionLoggerRouter;
import com.talvetra.mmutil.app.AppContext;
import com.talvetra.mmutil.log.Log4Android;
import com.talvetra.moarch.account.AccountManagerHolder;
import com.pelrotia.matchmaker.util.OaidSupplier;

import info.torvemex.android.appasm.AppAsm;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

public class DeviceIdentifier {

    public static final String UID_TYPE_KEY = "_uidType";

    /**
     * In-memory copies of the KV values; a null or empty field means not yet loaded, so each
     * getter falls back to KV and then to the live source.
     */
    private static String cachedUid;
    private static String cachedAndroidId;
    private static String cachedUidType;
    private static String cachedInstanceId;
    private static String cachedImei;
    private static String cachedMmuid;

    public static String fetchAndroidId() {
        // Without login or the confirmed agreement flag the setting is never read and the empty
        // string is returned. The supervision entry is written in both cases unless the read
        // throws, and any error is logged and swallowed, so callers never see an exception.
        String androidId = "";
        try {
            if (AccountManagerHolder.getAccountManager().isLoggedIn() || KV.getBoolean("key_has_confirmed_agreement", false)) {
                ContentResolver cr = AppContext.getContext().getContentResolver();
                androidId = Settings.Secure.getString(cr, Settings.Secure.ANDROID_ID);
            }

            Map<String, String> info = new HashMap();
            info.put("android_id", androidId);
            AppAsm.f(SupervisionLoggerRouter.class).log(SupervisionLoggerRouter.SupervisionAct.ACT_ANDROID_ID, info);
        } catch (Throwable e) {
            Log4Android.getInstance().error(e);
        }
        return androidId;
    }

    public static String getCachedAndroidId() {
        // Empty counts as absent at every layer: a fetched empty value is still written to KV but
        // fails the next emptiness check, so before consent every call asks the system again.
        if (!StringUtils.isEmpty(cachedAndroidId)) {
            return cachedAndroidId;
        }
        cachedAndroidId = KV.getString(DeviceIdCacheKeys.ANDROID_ID_CACHE_KEY, "");
        if (StringUtils.isEmpty(cachedAndroidId)) {
            cachedAndroidId = fetchAndroidId();
            KV.putString(DeviceIdCacheKeys.ANDROID_ID_CACHE_KEY, cachedAndroidId);
        }
        return cachedAndroidId;
    }

    public static String getUid() {
        // A raw IMEI, Android ID or OAID is hashed before it is saved, while a stored mmuid is
        // used as is.
        if (StringUtils.isNotEmpty(cachedUid)) {
            return cachedUid;
        }
        // A uid persisted by an earlier run wins over every live source, so the id stays stable
        // even if an IMEI becomes readable later.
        cachedUid = KV.getString(DeviceIdCacheKeys.UID_CACHE_KEY, "");

        if (StringUtils.isNotEmpty(cachedUid)) {
            // The type is only loaded together with a stored uid, so getUidType is null until
            // getUid has run once in the process.
            cachedUidType = KV.getString(DeviceIdCacheKeys.UID_TYPE_CACHE_KEY, "");
            return cachedUid;
        }

        String mmuidValue = KV.getString(DeviceIdCacheKeys.MMUID_KEY, "");
        if (StringUtils.isNotEmpty(mmuidValue)) {
            saveUid(mmuidValue, "mmuid");
            return cachedUid;
        }

        String imeiValue = getImei();
        if (!TextUtils.isEmpty(imeiValue)) {
            saveUid(StringUtils.hash(imeiValue), "imei");
            return cachedUid;
        }

        String androidId = getCachedAndroidId();
        if (StringUtils.isNotEmpty(androidId)) {
            saveUid(StringUtils.hash(androidId), "androidid");
            return cachedUid;
        }

        String oaid = OaidSupplier.INSTANCE.getOaid();
        if (!TextUtils.isEmpty(oaid)) {
            saveUid(StringUtils.hash(oaid), "oaid");
            return cachedUid;
        }

        // Last resort: with consent an mmuid is fetched or created and saved even if empty.
        // Without consent the instance id is returned but not saved as the uid, so cachedUid stays
        // empty and a later call runs the chain again, possibly after consent.
        if (AccountManagerHolder.getAccountManager().isLoggedIn() || KV.getBoolean("key_has_confirmed_agreement", false)) {
            String mmuid = getMmuid();
            saveUid(StringUtils.isNotEmpty(mmuid) ? mmuid : "", "mmuid");
            return cachedUid;
        } else {
            return getInstanceId();
        }
    }

    @SuppressLint({"MissingPermission"})
    public static String getImei() {
        // Checks the field and then KV; the device is only queried when both are empty.
        String imei = getCachedImei();
        if (!TextUtils.isEmpty(imei)) {
            cachedImei = imei;
            return imei;
        }

        try {
            // The device id is only requested below Android Q and with READ_PHONE_STATE granted. A
            // non-empty value is persisted and reported; an empty one is reported with null info
            // and not persisted.
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q
                    && DeviceUtil.hasPermission(Manifest.permission.READ_PHONE_STATE)) {
                TelephonyManager tm = (TelephonyManager) AppContext.getContext().getSystemService(Context.TELEPHONY_SERVICE);
                imei = tm.getDeviceId();
                if (!TextUtils.isEmpty(imei)) {
                    KV.putString(DeviceIdCacheKeys.IMEI_CACHE_KEY, imei);
                    Map<String, String> info = new HashMap();
                    info.put("imei", imei);
                    AppAsm.f(SupervisionLoggerRouter.class).log(SupervisionLoggerRouter.SupervisionAct.ACT_IMEI, info);
                } else {
                    AppAsm.f(SupervisionLoggerRouter.class).log(SupervisionLoggerRouter.SupervisionAct.ACT_IMEI, null);

                }
            }
        } catch (SecurityException e) {
        }
        // Even an empty or null result is kept in the field, but getCachedImei treats empty as
        // absent, so the next call tries the device again.
        cachedImei = imei;
        return imei;
    }

    public static String getInstanceId() {
        // Generated once from a hash of a random UUID joined with the current millis, then
        // persisted, so the same value comes back for the life of the install; it needs neither
        // consent nor hardware access.
        if (!TextUtils.isEmpty(cachedInstanceId)) {
            return cachedInstanceId;
        }
        cachedInstanceId = KV.getString(DeviceIdCacheKeys.INSTANCE_ID_CACHE_KEY, "");

        if (StringUtils.isEmpty(cachedInstanceId)) {
            String uuid = StringUtils.hash(UUID.randomUUID() + "" + System.currentTimeMillis());
            KV.putString(DeviceIdCacheKeys.INSTANCE_ID_CACHE_KEY, uuid);
            cachedInstanceId = uuid;
        }
        return cachedInstanceId;
    }

    public static String getMmuid() {
        // The local variable shadows the static field, which is why the assignments below qualify
        // it with the class name.
        String cachedMmuid = getCachedMmuid();
        if (!TextUtils.isEmpty(cachedMmuid)) {
            DeviceIdentifier.cachedMmuid = cachedMmuid;
            return cachedMmuid;
        }

        String mmuid = "";

        try {
            String sdkMmuid = getSdkMmuid();
            // A null or blank SDK result falls back to a random UUID, so a value is produced even
            // without SDK support; either way the result is hashed before storing.
            mmuid = StringUtils.hash(!StringUtils.isNotBlank(sdkMmuid) ? UUID.randomUUID().toString() : sdkMmuid);
            Map<String, String> info = new HashMap();
            info.put("mmuid", mmuid);
            AppAsm.f(SupervisionLoggerRouter.class).log(SupervisionLoggerRouter.SupervisionAct.ACT_MMUID, info);
            KV.putString(DeviceIdCacheKeys.MMUID_KEY, mmuid);
        } catch (Throwable e) {
            MDLog.printErrStackTrace("DeviceUtils", e);
        }

        DeviceIdentifier.cachedMmuid = mmuid;

        return mmuid;
    }

    public static String getSdkMmuid() {
        // Passes the current OAID to the hdata SDK on every call; any error gives null, which
        // getMmuid treats as blank.
        String sdkMmuid = null;

        try {
            String oaid = OaidSupplier.INSTANCE.getOaid();
            sdkMmuid = MDevice.getmmuid(AppContext.getContext(), oaid);
        } catch (Throwable e) {
            MDLog.printErrStackTrace("DeviceUtils", e);
        }
        return sdkMmuid;
    }

    public static String getCachedImei() {
        // Field first, then KV; never queries the device.
        return TextUtils.isEmpty(cachedImei) ? KV.getString(DeviceIdCacheKeys.IMEI_CACHE_KEY, "") : cachedImei;
    }

    public static String getCachedMmuid() {
        return TextUtils.isEmpty(cachedMmuid) ? KV.getString(DeviceIdCacheKeys.MMUID_KEY, "") : cachedMmuid;
    }

    public static String getUidType() {
        // Null until getUid has loaded or saved a uid; the instance-id path leaves it unchanged.
        return cachedUidType;
    }

    private static void saveUid(String uid, String uidType) {
        // Memory and KV are updated together so the next launch resumes with the same id and type.
        cachedUid = uid;
        cachedUidType = uidType;
        KV.putString(DeviceIdCacheKeys.UID_CACHE_KEY, cachedUid);
        KV.putString(DeviceIdCacheKeys.UID_TYPE_CACHE_KEY, cachedUidType);
    }

}
