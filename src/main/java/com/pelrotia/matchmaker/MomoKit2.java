/*
 * Collects static helpers that read app and device facts for the rest of the app: version strings,
 * two user-agent formats, the signing certificate and its hash, memory, battery, storage and
 * process state, plus thin wrappers over Context services. State lives in static fields: init
 * stores the application Context that most helpers read through appContext or getContext. Several
 * results (user agent, package name, external data dir, content resolver, layout inflater) are
 * cached lazily on first use. Until init runs with a non-null context, helpers that dereference
 * appContext throw NullPointerException and getContext returns null, so init must come first. Each
 * method except getLayoutInflater first hands its arguments to PatchProxy.proxy and, when the
 * result reports isSupported, returns that result instead of running its own body.
 */
package com.pelrotia.matchmaker;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.ActivityManager;
import android.content.BroadcastReceiver;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.content.pm.Signature;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.media.AudioManager;
import android.media.ThumbnailUtils;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import androidx.core.content.FileProvider;

import com.cosmos.mdlog.MDLog;
import com.talvetra.framework.base.ActivityRecorder;
import com.talvetra.framework.utils.AppContext;
import com.talvetra.mmutil.DeviceUtil;
import com.talvetra.mmutil.NetworkUtil;
import com.talvetra.mmutil.locale.LocaleUtil;
import com.talvetra.mmutil.log.Log4Android;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.pelrotia.matchmaker.framework.utils.AgreementReporter;
import com.pelrotia.matchmaker.util.StringUtils;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.lang.reflect.Method;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.Locale;

import org.json.JSONObject;

/**
 * 应用级工具方法：上下文、版本信息、UA、签名等。
 */
public class MomoKit2 {

    /**
     * Shared redirect handed to every PatchProxy.proxy call in this class; it is public and
     * static, so one assignment reaches all methods at once.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * Formatted with getPackageName3 by getExternalDataDir, giving a path relative to the external
     * storage root such as Android/data/com.example.app.
     */
    private static final String DATA_DIR_FORMAT = "Android/data/%s";
    /**
     * Inserted into getKitUserAgent after the literal build digits; it is not tied to
     * getKitBuildCode.
     */
    private static final String KIT_VERSION = "1.0.0";
    /**
     * APK 的 MIME 类型。
     */
    public static final String APK_MIME_TYPE = "application/vnd.android.package-archive";
    public static final int DEFAULT_PLATFORM_ID = 1;

    /** 主进程 pid */
    public static int mainProcessPid = -1;

    /**
     * Assigned only by init and null until then; every helper that reads appContext or getContext
     * depends on it.
     */
    private static Context appContext = null;
    /**
     * Filled lazily by getContentResolver and cleared by init, so the next call rebuilds it from
     * the newest context.
     */
    private static ContentResolver contentResolver = null;
    /**
     * Cached by getPackageName3 on first call and not cleared by init, so it keeps the value
     * derived from the context current at that first call.
     */
    private static String packageName = null;
    /**
     * Computed once by getExternalDataDir and never cleared, including by init.
     */
    private static File externalDataDir = null;
    /**
     * Cached by getLayoutInflater and cleared by init.
     */
    private static LayoutInflater layoutInflater = null;

    public static String extraInfo = "";
    private static Bitmap placeholderBitmap = null;
    private static Bitmap thumbnailCache = null;
    private static Bitmap blankBitmap = null;
    public static boolean isLowEndDevice = false;
    /** 缓存的 UA，为空时重新拼接 */
    public static String userAgent = null;
    /**
     * Starts false; read by isEnabled and written only by setEnabled.
     */
    private static boolean enabled = false;

    static {
        // Runs once at class load and uses only AgreementReporter.getModel, so it does not wait
        // for init; two exact model strings mark the device as low-end and any other model leaves
        // the flag false.
        if ("GT-I9100".equals(AgreementReporter.getModel())) {
            // GT-I9100
            isLowEndDevice = true;
        } else if ("GT-I9100G".equals(AgreementReporter.getModel())) {
            // GT-I9100G
            isLowEndDevice = true;
        }
    }

    public static int getVersionCode() {
        // PatchProxy.proxy receives the argument array, no receiver, the shared redirect, a
        // per-method integer, the parameter types and the return type; if isSupported is set, its
        // result is cast and returned and the rest of the method is skipped.
        PatchProxyResult patchProxyResult = PatchProxy.proxy(new Object[0], null, changeQuickRedirect, true, 565, new Class[0], Integer.TYPE);
        if (patchProxyResult.isSupported) {
            return ((Integer) patchProxyResult.result).intValue();
        }
        try {
            // On any failure the version code is 0.
            return getContext().getPackageManager().getPackageInfo(getContext().getPackageName(), PackageManager.GET_CONFIGURATIONS).versionCode;
        } catch (Exception e) {
            Log4Android.getInstance().error(e);
            return 0;
        }
    }

    public static String getVersionName() {
        PatchProxyResult patchProxyResult = PatchProxy.proxy(new Object[0], null, changeQuickRedirect, true, 566, new Class[0], String.class);
        if (patchProxyResult.isSupported) {
            return (String) patchProxyResult.result;
        }
        try {
            // Any failure, including a null context before init, is logged and yields an empty
            // string; a manifest without a versionName can still give null.
            return getContext().getPackageManager().getPackageInfo(getContext().getPackageName(), PackageManager.GET_CONFIGURATIONS).versionName;
        } catch (Exception e) {
            Log4Android.getInstance().error(e);
            return "";
        }
    }

    public static String getBaseVersionName() {
        PatchProxyResult patchProxyResult = PatchProxy.proxy(new Object[0], null, changeQuickRedirect, true, 567, new Class[0], String.class);
        if (patchProxyResult.isSupported) {
            return (String) patchProxyResult.result;
        }
        try {
            String versionName = getContext().getPackageManager().getPackageInfo(getContext().getPackageName(), PackageManager.GET_CONFIGURATIONS).versionName;
            // Keeps the text before the first underscore, e.g. 8.10.2_beta_3 splits to [8.10.2,
            // beta, 3] and returns 8.10.2; a name without an underscore, or null, is returned as
            // is.
            return (versionName == null || !versionName.contains("_")) ? versionName : versionName.split("_")[0];
        } catch (Exception e) {
            Log4Android.getInstance().error(e);
            return "";
        }
    }

    public static String getBuildFingerprintShort() {
        PatchProxyResult patchProxyResult = PatchProxy.proxy(new Object[0], null, changeQuickRedirect, true, 568, new Class[0], String.class);
        if (patchProxyResult.isSupported) {
            return (String) patchProxyResult.result;
        }
        // Keeps the last two slash-separated segments before the final ':' (char 58), e.g.
        // a/b/c:11/RQ3A/1234:user/keys is cut to a/b/c:11/RQ3A/1234, splits into five parts and
        // returns RQ3A/1234.
        String fingerprint = Build.FINGERPRINT;
        int lastIndexOf = fingerprint.lastIndexOf(58);
        if (lastIndexOf > 0) {
            String substring = fingerprint.substring(0, lastIndexOf);
            String[] split = substring.split("/");
            // With no colon past index 0, or two or fewer segments, the full fingerprint comes
            // back unchanged.
            if (split.length > 2) {
                substring = split[split.length - 2] + "/";
                fingerprint = substring + split[split.length - 1];
            }
        }
        return fingerprint;
    }


    public static String getUserAgent() {
        PatchProxyResult patchProxyResult = PatchProxy.proxy(new Object[0], null, changeQuickRedirect, true, 569, new Class[0], String.class);
        if (patchProxyResult.isSupported) {
            return (String) patchProxyResult.result;
        }
        // The string is assembled only while StringUtils.isEmpty reports the cached value empty;
        // later calls return the cached copy, so later changes to locale, market or version name
        // are not reflected.
        if (StringUtils.isEmpty(userAgent)) {
            // Gives the shape <prefix>/<version> Android/1 (<model>; Android <os>; Gapps 0;
            // <lang>_<country>; <market>; <manufacturer>), with each field ended by a semicolon
            // and a space except the last.
            StringBuilder sb = new StringBuilder();
            sb.append("MomoGame/");
            sb.append(getVersionName());
            sb.append(" ");
            sb.append("Android/");
            sb.append(getPlatformId());
            sb.append(" ");
            sb.append("(");
            sb.append(AgreementReporter.getModel() + ";");
            sb.append(" ");
            sb.append("Android " + DeviceUtil.getOsVersion() + ";");
            sb.append(" ");
            sb.append("Gapps " + (hasGoogleMapsApi() ? 1 : 0) + ";");
            sb.append(" ");
            sb.append(LocaleUtil.getLanguage() + "_" + LocaleUtil.getCountry() + ";");
            sb.append(" ");
            sb.append(getGameMarket() + ";");
            sb.append(" ");
            sb.append(AgreementReporter.getManufacturer());
            sb.append(")");
            try {
                // Re-decodes the default-charset bytes as UTF-8; if that throws, the raw builder
                // text is cached instead.
                userAgent = new String(sb.toString().getBytes(), StandardCharsets.UTF_8);
            } catch (Exception e) {
                userAgent = sb.toString();
            }
        }
        return userAgent;
    }

    public static String getWebViewUserAgent() {
        PatchProxyResult patchProxyResult = PatchProxy.proxy(new Object[0], null, changeQuickRedirect, true, 570, new Class[0], String.class);
        if (patchProxyResult.isSupported) {
            return (String) patchProxyResult.result;
        }
        // Rebuilt on every call, not cached, because it embeds the current network type: netType/1
        // on Wi-Fi, otherwise netType/0. Unlike getUserAgent there is no space before the
        // parenthesis and no Gapps or manufacturer field.
        return "momoWebView/" + getVersionName() + " android/" + getPlatformId() + ("(" + AgreementReporter.getModel() + ";android " + DeviceUtil.getOsVersion() + ";" + LocaleUtil.getLanguage() + "_" + LocaleUtil.getCountry() + ";" + getGameMarket() + ";") + ("netType/" + (NetworkUtil.isWifi() ? 1 : 0)) + ")";
    }

    public static String getKitUserAgent() {
        PatchProxyResult patchProxyResult = PatchProxy.proxy(new Object[0], null, changeQuickRedirect, true, 571, new Class[0], String.class);
        if (patchProxyResult.isSupported) {
            return (String) patchProxyResult.result;
        }
        // Prefixes the web-view agent with literal build digits, the kit version and a space, so
        // it also changes per call with netType.
        return "hnVersion/2280momoKit/" + KIT_VERSION + " " + getWebViewUserAgent();
    }

    public static String getWebViewAgentShort() {
        PatchProxyResult patchProxyResult = PatchProxy.proxy(new Object[0], null, changeQuickRedirect, true, 572, new Class[0], String.class);
        // Removes the prefix wherever it appears, leaving text that begins with <version>
        // android/1(.
        return patchProxyResult.isSupported ? (String) patchProxyResult.result : getWebViewUserAgent().replace("momoWebView/", "");
    }

    public static Signature getSignatureFromPath(String str) throws Exception {
        PatchProxyResult patchProxyResult = PatchProxy.proxy(new Object[]{str}, null, changeQuickRedirect, true, 573, new Class[]{String.class}, Signature.class);
        if (patchProxyResult.isSupported) {
            return (Signature) patchProxyResult.result;
        }
        // The path is used only when the package manager lookup throws, for instance on a null
        // signatures array; if the reflective parse then fails too, the error is logged and
        // rethrown.
        try {
            try {
                return getSignatureFromPackageManager();
            } catch (Exception ignored) {
                return parseSignatureFromApk(str);
            }
        } catch (Exception e) {
            MDLog.printErrStackTrace("matchMaker", e);
            throw e;
        }
    }

    public static Signature parseSignatureFromApk(String str) throws Exception {
        PatchProxyResult patchProxyResult = PatchProxy.proxy(new Object[]{str}, null, changeQuickRedirect, true, 574, new Class[]{String.class}, Signature.class);
        if (patchProxyResult.isSupported) {
            return (Signature) patchProxyResult.result;
        }
        // Reflects on the hidden platform PackageParser in three steps that must run in order:
        // parse the APK at the path, collect certificates into the parsed package, then read its
        // mSignatures field. A missing class, method or field surfaces as an exception.
        Class<?> cls = Class.forName("android.content.pm.PackageParser");
        Method method = cls.getMethod("parsePackage", File.class, String.class, DisplayMetrics.class, Integer.TYPE);
        Object newInstance = cls.getConstructor(String.class).newInstance("");
        Object invoke = method.invoke(newInstance, new Object[]{new File(str), null, getContext().getResources().getDisplayMetrics(), 4});
        cls.getMethod("collectCertificates", Class.forName("android.content.pm.PackageParser$Package"), Integer.TYPE).invoke(newInstance, new Object[]{invoke, 64});
        Signature[] signatureArr = (Signature[]) invoke.getClass().getField("mSignatures").get(invoke);
        // Only the first signature is used; an empty array gives null.
        return signatureArr.length > 0 ? signatureArr[0] : null;
    }

    public static Signature getSignatureFromPackageManager() throws Exception {
        PatchProxyResult patchProxyResult = PatchProxy.proxy(new Object[0], null, changeQuickRedirect, true, 575, new Class[0], Signature.class);
        if (patchProxyResult.isSupported) {
            return (Signature) patchProxyResult.result;
        }
        // Flag 64 is PackageManager.GET_SIGNATURES, which makes the signatures array get filled;
        // if it is null anyway, the length check throws and getSignatureFromPath falls back to
        // parsing the APK.
        Signature[] signatureArr = getContext().getPackageManager().getPackageInfo(getContext().getPackageName(), 64).signatures;
        return signatureArr.length > 0 ? signatureArr[0] : null;
    }

    public static Signature getAppSignature() throws Exception {
        PatchProxyResult patchProxyResult = PatchProxy.proxy(new Object[0], null, changeQuickRedirect, true, 576, new Class[0], Signature.class);
        // publicSourceDir is the installed APK path, which only the fallback parse reads.
        return patchProxyResult.isSupported ? (Signature) patchProxyResult.result : getSignatureFromPath(getContext().getApplicationInfo().publicSourceDir);
    }

    public static String getSignatureHash() throws Exception {
        PatchProxyResult patchProxyResult = PatchProxy.proxy(new Object[0], null, changeQuickRedirect, true, 577, new Class[0], String.class);
        if (patchProxyResult.isSupported) {
            return (String) patchProxyResult.result;
        }
        try {
            Signature appSignature = getAppSignature();
            // An empty signatures array yields a null signature and so a null hash, not an
            // exception.
            if (appSignature != null) {
                return StringUtils.hash(appSignature.toCharsString());
            }
            return null;
        } catch (Exception e) {
            MDLog.printErrStackTrace("matchMaker", e);
            throw e;
        }
    }

    public static boolean isLaunchable(String packageName) {
        PatchProxyResult patchProxyResult = PatchProxy.proxy(new Object[]{packageName}, null, changeQuickRedirect, true, 578, new Class[]{String.class}, Boolean.TYPE);
        if (patchProxyResult.isSupported) {
            return ((Boolean) patchProxyResult.result).booleanValue();
        }
        // Needs a launch intent, and MATCH_DEFAULT_ONLY must resolve at least one activity for it.
        Intent launchIntentForPackage = getContext().getPackageManager().getLaunchIntentForPackage(packageName);
        if (launchIntentForPackage == null) {
            return false;
        }
        List<ResolveInfo> queryIntentActivities = getContext().getPackageManager().queryIntentActivities(launchIntentForPackage, PackageManager.MATCH_DEFAULT_ONLY);
        return queryIntentActivities != null && !queryIntentActivities.isEmpty();
    }

    public static boolean installApk(Context context, File file, String mimeType) {
        PatchProxyResult patchProxyResult = PatchProxy.proxy(new Object[]{context, file, mimeType}, null, changeQuickRedirect, true, 579, new Class[]{Context.class, File.class, String.class}, Boolean.TYPE);
        if (patchProxyResult.isSupported) {
            return ((Boolean) patchProxyResult.result).booleanValue();
        }
        try {
            // A missing file returns false without starting anything; other failures, such as
            // FileProvider rejecting the authority or path, or no activity handling the intent,
            // are logged and also return false.
            if (!file.exists()) {
                return false;
            }
            Intent intent = new Intent();
            // FLAG_ACTIVITY_NEW_TASK is needed because the caller's context need
            // not be an Activity.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.setAction("android.intent.action.VIEW");
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                intent.setDataAndType(FileProvider.getUriForFile(context, getFileProviderAuthority(), file), mimeType);
                intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            } else {
                intent.setDataAndType(Uri.fromFile(file), mimeType);
            }
            context.startActivity(intent);
            return true;
        } catch (Exception e) {
            MDLog.printErrStackTrace("matchMaker", e);
            return false;
        }
    }

    public static String getFileProviderAuthority() {
        PatchProxyResult patchProxyResult = PatchProxy.proxy(new Object[0], null, changeQuickRedirect, true, 591, new Class[0], String.class);
        // Built from getPackageName3, so a call from a secondary process still gets the main
        // package's authority; it must match the authority of the FileProvider declared for the
        // app or getUriForFile throws.
        return patchProxyResult.isSupported ? (String) patchProxyResult.result : getPackageName3() + ".fileprovider";
    }

    public static int getPlatformId() {
        PatchProxyResult patchProxyResult = PatchProxy.proxy(new Object[0], null, changeQuickRedirect, true, 563, new Class[0], Integer.TYPE);
        // Returns the literal 1, equal to DEFAULT_PLATFORM_ID but not read from it; both user
        // agents embed this value.
        return patchProxyResult.isSupported ? ((Integer) patchProxyResult.result).intValue() : 1;
    }

    public static int getKitBuildCode() {
        int buildCode = 0;
        PatchProxyResult patchProxyResult = PatchProxy.proxy(new Object[0], null, changeQuickRedirect, true, 564, new Class[0], Integer.TYPE);
        if (patchProxyResult.isSupported) {
            return ((Integer) patchProxyResult.result).intValue();
        }
        try {
            // Gives 2280 unless redirected; getKitUserAgent writes the same digits literally, so
            // both must be changed together.
            buildCode = 2280;
        } catch (Exception e) {
            Log4Android.getInstance().error(e);
        }
        return buildCode;
    }

    public static boolean hasGoogleMapsApi() {
        PatchProxyResult patchProxyResult = PatchProxy.proxy(new Object[0], null, changeQuickRedirect, true, 562, new Class[0], Boolean.TYPE);
        if (patchProxyResult.isSupported) {
            return ((Boolean) patchProxyResult.result).booleanValue();
        }
        try {
            // Only tests whether the maps library class can be loaded; ClassNotFoundException maps
            // to false. getUserAgent turns the answer into Gapps 1 or 0.
            Class.forName("com.google.android.maps.MapActivity");
            return true;
        } catch (Exception e) {
            return false;
        }
    }

    public static Bitmap decodeResource(int resId) {
        PatchProxyResult patchProxyResult = PatchProxy.proxy(new Object[]{new Integer(resId)}, null, changeQuickRedirect, true, 561, new Class[]{Integer.TYPE}, Bitmap.class);
        // Reads resources through AppContext rather than through the context stored by init.
        return patchProxyResult.isSupported ? (Bitmap) patchProxyResult.result : BitmapFactory.decodeResource(AppContext.getResources(), resId);
    }

    public static Object getSystemServiceByName(String name) {
        PatchProxyResult patchProxyResult = PatchProxy.proxy(new Object[]{name}, null, changeQuickRedirect, true, 560, new Class[]{String.class}, Object.class);
        // Dereferences appContext directly, so it throws NullPointerException before init;
        // getTotalMemoryMb depends on it.
        return patchProxyResult.isSupported ? patchProxyResult.result : appContext.getSystemService(name);
    }

    public static void registerReceiver(BroadcastReceiver broadcastReceiver, IntentFilter intentFilter) {
        if (PatchProxy.proxy(new Object[]{broadcastReceiver, intentFilter}, null, changeQuickRedirect, true, 558, new Class[]{BroadcastReceiver.class, IntentFilter.class}, Void.TYPE).isSupported) {
            return;
        }
        // Registration is on the stored application context, so the receiver is not tied to any
        // Activity and stays registered until unregisterReceiver is called.
        appContext.registerReceiver(broadcastReceiver, intentFilter);
    }

    public static boolean unregisterReceiver(BroadcastReceiver broadcastReceiver) {
        PatchProxyResult patchProxyResult = PatchProxy.proxy(new Object[]{broadcastReceiver}, null, changeQuickRedirect, true, 559, new Class[]{BroadcastReceiver.class}, Boolean.TYPE);
        if (patchProxyResult.isSupported) {
            return ((Boolean) patchProxyResult.result).booleanValue();
        }
        try {
            // Unregistering a receiver that was never registered throws IllegalArgumentException;
            // that, like any other failure, is reported as false instead of propagating.
            appContext.unregisterReceiver(broadcastReceiver);
            return true;
        } catch (Exception e) {
            return false;
        }
    }

    @Deprecated
    public static LayoutInflater getLayoutInflater() {
        // Returns the cached inflater until init clears it, then builds a new one from the current
        // appContext.
        if (layoutInflater != null) {
            return layoutInflater;
        }
        layoutInflater = LayoutInflater.from(appContext);
        return layoutInflater;
    }

    public static AudioManager getAudioManager() {
        PatchProxyResult patchProxyResult = PatchProxy.proxy(new Object[0], null, changeQuickRedirect, true, 555, new Class[0], AudioManager.class);
        // The service name audio is Context.AUDIO_SERVICE.
        return patchProxyResult.isSupported ? (AudioManager) patchProxyResult.result : (AudioManager) appContext.getSystemService("audio");
    }

    public static Animation loadAnimation(int animResId) {
        PatchProxyResult patchProxyResult = PatchProxy.proxy(new Object[]{new Integer(animResId)}, null, changeQuickRedirect, true, 557, new Class[]{Integer.TYPE}, Animation.class);
        return patchProxyResult.isSupported ? (Animation) patchProxyResult.result : AnimationUtils.loadAnimation(appContext, animResId);
    }

    @SuppressLint("NewApi")
    public static void copyToClipboard(CharSequence charSequence) {
        if (PatchProxy.proxy(new Object[]{charSequence}, null, changeQuickRedirect, true, 553, new Class[]{CharSequence.class}, Void.TYPE).isSupported) {
            return;
        }
        try {
            // Both branches use the system clipboard service; failures are swallowed, so the
            // caller gets no sign that the copy did not happen.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
                ((ClipboardManager) appContext.getSystemService("clipboard")).setPrimaryClip(ClipData.newPlainText("", charSequence));
            } else {
                ((android.text.ClipboardManager) appContext.getSystemService("clipboard")).setText(charSequence);
            }
        } catch (Exception e) {
        }
    }

    public static boolean isCharging(Context context) {
        PatchProxyResult patchProxyResult = PatchProxy.proxy(new Object[]{context}, null, changeQuickRedirect, true, 587, new Class[]{Context.class}, Boolean.TYPE);
        if (patchProxyResult.isSupported) {
            return ((Boolean) patchProxyResult.result).booleanValue();
        }
        // Passing a null receiver returns the sticky battery intent without registering anything;
        // status 2 and 5 are BatteryManager's charging and full values, so a full battery on power
        // also counts as charging.
        int intExtra = context.registerReceiver(null, new IntentFilter("android.intent.action.BATTERY_CHANGED")).getIntExtra("status", -1);
        return intExtra == 2 || intExtra == 5;
    }

    public static Bitmap createVideoThumbnail(String path, int width, int height, int kind) {
        Object[] args = {path, new Integer(width), new Integer(height), new Integer(kind)};
        ChangeQuickRedirect redirect = changeQuickRedirect;
        Class<?>[] paramTypes = new Class[4];
        paramTypes[0] = String.class;
        Class<?> intType = Integer.TYPE;
        paramTypes[1] = intType;
        paramTypes[2] = intType;
        paramTypes[3] = intType;
        PatchProxyResult patchProxyResult = PatchProxy.proxy(args, null, redirect, true, 586, paramTypes, Bitmap.class);
        if (patchProxyResult.isSupported) {
            return (Bitmap) patchProxyResult.result;
        }
        // kind picks the frame size for the first thumbnail; extractThumbnail then crops and
        // scales it to width by height, and option 2, OPTIONS_RECYCLE_INPUT, recycles the
        // intermediate bitmap.
        Bitmap videoThumbnail = ThumbnailUtils.createVideoThumbnail(path, kind);
        return ThumbnailUtils.extractThumbnail(videoThumbnail, width, height, 2);
    }

    public static boolean isValidJson(String json) {
        PatchProxyResult patchProxyResult = PatchProxy.proxy(new Object[]{json}, null, changeQuickRedirect, true, 585, new Class[]{String.class}, Boolean.TYPE);
        if (patchProxyResult.isSupported) {
            return ((Boolean) patchProxyResult.result).booleanValue();
        }
        try {
            // Only a JSON object passes: text that is a valid array, such as [1,2], fails here and
            // returns false.
            new JSONObject(json);
            return true;
        } catch (Exception e) {
            return false;
        }
    }

    public static int parseColorOrDefault(String rgbText) {
        PatchProxyResult patchProxyResult = PatchProxy.proxy(new Object[]{rgbText}, null, changeQuickRedirect, true, 583, new Class[]{String.class}, Integer.TYPE);
        if (patchProxyResult.isSupported) {
            return ((Integer) patchProxyResult.result).intValue();
        }
        // Falls back to RGB 52,98,255 when the text is empty or malformed.
        return parseColor(rgbText, Color.rgb(52, 98, 255));
    }

    public static int parseColor(String rgbText, int defaultColor) {
        PatchProxyResult patchProxyResult = PatchProxy.proxy(new Object[]{rgbText, new Integer(defaultColor)}, null, changeQuickRedirect, true, 584, new Class[]{String.class, Integer.TYPE}, Integer.TYPE);
        if (patchProxyResult.isSupported) {
            return ((Integer) patchProxyResult.result).intValue();
        }
        if (!TextUtils.isEmpty(rgbText)) {
            // Expects decimal red,green,blue, e.g. 255,128,0 gives Color.rgb(255,128,0); parts
            // after the third are ignored.
            String[] split = rgbText.split(",");
            int[] rgb = new int[3];
            try {
                // Fewer than three parts, or a part with spaces or non-digits such as 255, 128,
                // throws here and returns the default color.
                rgb[0] = Integer.parseInt(split[0]);
                rgb[1] = Integer.parseInt(split[1]);
                rgb[2] = Integer.parseInt(split[2]);
                return Color.rgb(rgb[0], rgb[1], rgb[2]);
            } catch (Exception e) {
                e.printStackTrace();
                return defaultColor;
            }
        }
        return defaultColor;
    }

    public static boolean isExternalStorageMounted() {
        PatchProxyResult patchProxyResult = PatchProxy.proxy(new Object[0], null, changeQuickRedirect, true, 550, new Class[0], Boolean.TYPE);
        // Only the exact mounted state counts, so read-only external storage reports false.
        return patchProxyResult.isSupported ? ((Boolean) patchProxyResult.result).booleanValue() : "mounted".equals(Environment.getExternalStorageState());
    }

    public static boolean isMainProcess() {
        PatchProxyResult patchProxyResult = PatchProxy.proxy(new Object[0], null, changeQuickRedirect, true, 588, new Class[0], Boolean.TYPE);
        // mainProcessPid starts at -1, which no process has, so this stays false until something
        // stores the main process pid.
        return patchProxyResult.isSupported ? ((Boolean) patchProxyResult.result).booleanValue() : mainProcessPid == android.os.Process.myPid();
    }

    public static long getTotalMemoryMb() {
        PatchProxyResult patchProxyResult = PatchProxy.proxy(new Object[0], null, changeQuickRedirect, true, 580, new Class[0], Long.TYPE);
        if (patchProxyResult.isSupported) {
            return ((Long) patchProxyResult.result).longValue();
        }
        // From Jelly Bean, MemoryInfo.totalMem gives bytes; dividing by 1048576 (1024 times 1024)
        // gives MiB, e.g. 4294967296 bytes gives 4096.
        if (DeviceUtil.isJellyBeanOrAbove()) {
            ActivityManager activityManager = (ActivityManager) getSystemServiceByName("activity");
            ActivityManager.MemoryInfo memoryInfo = new ActivityManager.MemoryInfo();
            activityManager.getMemoryInfo(memoryInfo);
            return memoryInfo.totalMem / 1048576;
        }
        try {
            // Older devices read the first line of /proc/meminfo, a MemTotal label followed by a
            // kB count; e.g. MemTotal: 3882040 kB splits to 3882040 at index 1, and dividing by
            // 1024 gives 3791. An empty file gives 0, any read or parse error gives -1.
            BufferedReader bufferedReader = new BufferedReader(new FileReader("/proc/meminfo"), 8192);
            String readLine = bufferedReader.readLine();
            long totalMb = 0;
            if (readLine != null) {
                totalMb = Integer.parseInt(readLine.split("\\s+")[1]) / 1024;
            }
            bufferedReader.close();
            return totalMb;
        } catch (Exception e) {
            return -1L;
        }
    }

    public static ContentResolver getContentResolver() {
        PatchProxyResult patchProxyResult = PatchProxy.proxy(new Object[0], null, changeQuickRedirect, true, 549, new Class[0], ContentResolver.class);
        if (patchProxyResult.isSupported) {
            return (ContentResolver) patchProxyResult.result;
        }
        // Cached until init swaps the context.
        if (contentResolver == null) {
            contentResolver = appContext.getContentResolver();
        }
        return contentResolver;
    }

    public static Activity getRootActivity(Activity activity) {
        PatchProxyResult patchProxyResult = PatchProxy.proxy(new Object[]{activity}, null, changeQuickRedirect, true, 552, new Class[]{Activity.class}, Activity.class);
        if (patchProxyResult.isSupported) {
            return (Activity) patchProxyResult.result;
        }
        // Walks getParent up through nested activities until one has no parent; a top-level
        // activity is returned itself.
        Activity parent = activity.getParent();
        return parent == null ? activity : getRootActivity(parent);
    }

    public static Context getContext() {
        PatchProxyResult patchProxyResult = PatchProxy.proxy(new Object[0], null, changeQuickRedirect, true, 548, new Class[0], Context.class);
        // Returns null before init; callers such as getVersionCode then fail inside their own try
        // and return their fallback.
        return patchProxyResult.isSupported ? (Context) patchProxyResult.result : appContext;
    }

    public static String getHost2(String url) {
        PatchProxyResult patchProxyResult = PatchProxy.proxy(new Object[]{url}, null, changeQuickRedirect, true, 590, new Class[]{String.class}, String.class);
        if (patchProxyResult.isSupported) {
            return (String) patchProxyResult.result;
        }
        try {
            // Keeps only the host, without scheme, port or path; a null or malformed URL logs the
            // message and yields an empty string.
            return new URL(url).getHost();
        } catch (Exception e) {
            MDLog.e("MKKit", e.getMessage());
            return "";
        }
    }

    public static String describeFeatures() {
        PatchProxyResult patchProxyResult = PatchProxy.proxy(new Object[0], null, changeQuickRedirect, true, 589, new Class[0], String.class);
        if (patchProxyResult.isSupported) {
            return (String) patchProxyResult.result;
        }
        // Each record gives name, ** if active, (extra) if non-empty, then its child chain in
        // brackets; e.g. A active with extra x and children B then C, followed by D, gives
        // A**(x)[B,C],D. Active marks are not written for children.
        StringBuilder sb = new StringBuilder();
        for (ActivityRecorder.Record record : ActivityRecorder.getRecords()) {
            // The comma is decided by whether the builder is still empty, so if the first record
            // has an empty name and no other output, the next record gets no leading comma.
            if (TextUtils.isEmpty(sb)) {
                sb.append(record.name);
            } else {
                sb.append(",");
                sb.append(record.name);
            }
            if (record.active) {
                sb.append("**");
            }
            if (!TextUtils.isEmpty(record.extra)) {
                sb.append("(");
                sb.append(record.extra);
                sb.append(")");
            }
            // Children are followed through each child's own child link, so the whole chain lands
            // flat inside one pair of brackets.
            if (record.child != null) {
                sb.append("[");
                ActivityRecorder.Record child = record.child;
                boolean hasPrevious = false;
                while (child != null) {
                    if (hasPrevious) {
                        sb.append(",");
                    } else {
                        hasPrevious = true;
                    }
                    sb.append(child.name);
                    if (!TextUtils.isEmpty(child.extra)) {
                        sb.append("(");
                        sb.append(child.extra);
                        sb.append(")");
                    }
                    child = child.child;
                }
                sb.append("]");
            }
        }
        return sb.toString();
    }

    public static String getStackTraceString() {
        PatchProxyResult patchProxyResult = PatchProxy.proxy(new Object[0], null, changeQuickRedirect, true, 592, new Class[0], String.class);
        if (patchProxyResult.isSupported) {
            return (String) patchProxyResult.result;
        }
        // The captured frames include getStackTrace and this method itself, ahead of the caller's
        // frames.
        StackTraceElement[] stackTrace = Thread.currentThread().getStackTrace();
        StringBuilder sb = new StringBuilder();
        sb.append("\n");
        sb.append("Stack info, thread:" + Thread.currentThread().getName() + "\n");
        // Each frame becomes one line of class(file:line); the method name is not written.
        if (stackTrace != null) {
            for (StackTraceElement stackTraceElement : stackTrace) {
                sb.append(stackTraceElement.getClassName());
                sb.append("(");
                sb.append(stackTraceElement.getFileName());
                sb.append(":");
                sb.append(stackTraceElement.getLineNumber());
                sb.append(")");
                sb.append("\n");
            }
        }
        return sb.toString();
    }

    public static String getGameMarket() {
        PatchProxyResult patchProxyResult = PatchProxy.proxy(new Object[0], null, changeQuickRedirect, true, 551, new Class[0], String.class);
        if (patchProxyResult.isSupported) {
            return (String) patchProxyResult.result;
        }
        try {
            // If the key is absent, String.valueOf(null) yields the text
            // "null", not "". Only a thrown exception, such as a null metaData bundle, gives "".
            return String.valueOf(appContext.getPackageManager().getApplicationInfo(getPackageName3(), PackageManager.GET_META_DATA).metaData.get("SP_GAME_MARKET"));
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }

    /**
     * @return 去掉进程后缀的包名
     */
    public static String getPackageName3() {
        PatchProxyResult patchProxyResult = PatchProxy.proxy(new Object[0], null, changeQuickRedirect, true, 554, new Class[0], String.class);
        if (patchProxyResult.isSupported) {
            return (String) patchProxyResult.result;
        }
        // Computed once: a process-qualified name such as com.example.app:push is cut at its last
        // ':' to com.example.app, and later calls return the cached value.
        if (packageName == null) {
            packageName = appContext.getPackageName();
            if (packageName.contains(":")) {
                packageName = packageName.substring(0, packageName.lastIndexOf(58));
            }
        }
        return packageName;
    }

    /**
     * @return 外部存储下的 Android/data/&lt;包名&gt; 目录
     */
    public static File getExternalDataDir() {
        PatchProxyResult patchProxyResult = PatchProxy.proxy(new Object[0], null, changeQuickRedirect, true, 556, new Class[0], File.class);
        if (patchProxyResult.isSupported) {
            return (File) patchProxyResult.result;
        }
        if (externalDataDir == null) {
            // Resolved once against the external storage root, e.g.
            // <root>/Android/data/com.example.app; Locale.US keeps the formatting independent of
            // the device locale.
            externalDataDir = new File(Environment.getExternalStorageDirectory(), String.format(Locale.US, DATA_DIR_FORMAT, getPackageName3()));
        }
        return externalDataDir;
    }

    public static boolean isEnabled() {
        PatchProxyResult patchProxyResult = PatchProxy.proxy(new Object[0], null, changeQuickRedirect, true, 581, new Class[0], Boolean.TYPE);
        return patchProxyResult.isSupported ? ((Boolean) patchProxyResult.result).booleanValue() : enabled;
    }

    public static void setEnabled(boolean value) {
        // The boolean reaches the proxy boxed as a Byte 1 or 0.
        if (PatchProxy.proxy(new Object[]{new Byte(value ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect, true, 582, new Class[]{Boolean.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        enabled = value;
    }

    public static void init(Context context) {
        if (PatchProxy.proxy(new Object[]{context}, null, changeQuickRedirect, true, 547, new Class[]{Context.class}, Void.TYPE).isSupported) {
            return;
        }
        // The newest non-null context wins (the app calls this once, from its Application's
        // onCreate) and the handles cached from an earlier one are dropped. A null argument is
        // ignored. The context is held for the process lifetime, so whatever is passed stays
        // referenced.
        if (context == null) {
            return;
        }
        // Only contentResolver and layoutInflater are reset; packageName, externalDataDir and
        // userAgent keep whatever was computed from an earlier context.
        appContext = context;
        contentResolver = null;
        layoutInflater = null;
    }
}
