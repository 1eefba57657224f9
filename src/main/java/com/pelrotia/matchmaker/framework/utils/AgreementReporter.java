/*
 * Gathers device facts for the app: system properties, whether the ROM is MIUI, whether it reports
 * a notch, status-bar capabilities, the process name, screen resolution, manufacturer and model,
 * plus device id and IMEI strings kept in the "match_maker_config" preferences. Every method
 * except the two status-bar support checks first offers the call to the Robust PatchProxy, and
 * returns the patch's result when it reports isSupported. The static caches miuiCache and
 * notchCache start at -1 (not yet computed) and are filled on first use. isMiui feeds
 * supportsTransparentStatusBar and setStatusBarDarkMode. getSystemProperty uses SystemProperties
 * through reflection from Android O and reads build.prop below that.
 */
package com.pelrotia.matchmaker.framework.utils;

import android.app.Activity;
import android.app.ActivityManager;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Environment;
import android.telephony.TelephonyManager;
import android.text.TextUtils;
import android.webkit.WebView;

import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;
import androidx.core.content.ContextCompat;

import com.cosmos.mdlog.MDLog;
import com.talvetra.framework.utils.ScreenUtils;
import com.talvetra.mmutil.DeviceUtil;
import com.talvetra.mmutil.StringUtils;
import com.talvetra.mmutil.app.AppContext;
import com.talvetra.mmutil.log.Log4Android;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.pelrotia.matchmaker.MomoKit2;
import com.pelrotia.matchmaker.hongniang.utils.SharedPreferencesUtil;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.net.URLEncoder;
import java.util.Iterator;
import java.util.Properties;

public class AgreementReporter extends DeviceUtil {
    /**
     * Patch redirect handed to each PatchProxy.proxy call; while no patch claims a call, the local
     * body below runs.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    public static final int KIND_ONE = 1;
    public static final int KIND_THREE = 3;
    public static final int KIND_TWO = 2;
    public static final int KIND_ZERO = 0;
    public static final int STATE_ONE = 1;
    public static final int STATE_THREE = 3;
    public static final int STATE_TWO = 2;
    private static final String MIUI_VERSION_CODE_PROP = "ro.miui.ui.version.code";
    private static final String MIUI_VERSION_NAME_PROP = "ro.miui.ui.version.name";
    private static final String MIUI_INTERNAL_STORAGE_PROP = "ro.miui.internal.storage";
    private static final String IS_MI_UI_KEY = "is_mi_ui";
    /**
     * Tri-state MIUI result: -1 not yet checked, 0 not MIUI, 1 MIUI.
     */
    private static int miuiCache;
    /**
     * Same tri-state scheme as miuiCache, holding the value read from the ro.miui.notch property.
     */
    private static int notchCache;
    /**
     * When non-empty, getModel returns this verbatim, skipping Build.MODEL and its encoding.
     */
    public static String modelOverride;
    /**
     * When non-empty, getManufacturer returns this verbatim, skipping Build.MANUFACTURER and its
     * encoding.
     */
    public static String manufacturerOverride;
    private static int cachedState;

    static {
        miuiCache = -1;
        notchCache = -1;
        cachedState = -1;
        modelOverride = null;
        manufacturerOverride = null;
    }

    public AgreementReporter() {
    }

    /**
     * URL-encodes as UTF-8 so device names with control or non-ASCII characters become plain
     * ASCII; if encoding throws, a fixed fallback string is returned instead.
     */
    private static String encodeForUrl(String value) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{value}, (Object) null, changeQuickRedirect, true, 5209, new Class[]{String.class}, String.class);
        if (result.isSupported) {
            return (String) result.result;
        } else {
            try {
                return URLEncoder.encode(value, "UTF-8");
            } catch (Exception e) {
                return "momo";
            }
        }
    }

    public static boolean hasPermission(String permission) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{permission}, (Object) null, changeQuickRedirect, true, 5206, new Class[]{String.class}, Boolean.TYPE);
        if (result.isSupported) {
            return (Boolean) result.result;
        } else if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            return true;
        } else {
            int code = ContextCompat.checkSelfPermission(AppContext.getContext(), permission);
            Log4Android.getInstance().print("xiaoyu hasPermission " + permission + " :" + code);
            return code == PackageManager.PERMISSION_GRANTED;
        }
    }

    @Nullable
    private static String readProperty(Properties properties, Method getMethod, String key) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{properties, getMethod, key}, (Object) null, changeQuickRedirect, true, 5216, new Class[]{Properties.class, Method.class, String.class}, String.class);
        if (result.isSupported) {
            return (String) result.result;
        } else {
            String value = properties.getProperty(key);
            if (value == null) {
                try {
                    // A failed reflective call is only printed, so value stays null and the method
                    // returns null.
                    value = (String) getMethod.invoke((Object) null, key);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            return value == null ? null : value.toLowerCase();
        }
    }

    /**
     * The preferences key only ever gets written as true, so its mere presence is taken as MIUI; a
     * positive answer therefore survives restarts, while a negative one is recomputed in each
     * process.
     */
    public static boolean isMiui() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], (Object) null, changeQuickRedirect, true, 5212, new Class[0], Boolean.TYPE);
        if (result.isSupported) {
            return (Boolean) result.result;
        } else if (miuiCache != -1) {
            return miuiCache == 1;
        } else if (SharedPreferenceManager.containsDefault(IS_MI_UI_KEY)) {
            miuiCache = 1;
            return true;
        } else {
            boolean found;
            // Above N_MR1 the properties are read through SystemProperties; any one of the three
            // MIUI markers being non-empty is enough.
            if (Build.VERSION.SDK_INT > Build.VERSION_CODES.N_MR1) {
                found = !StringUtils.isEmpty(readSystemPropertyReflect(MIUI_VERSION_CODE_PROP, (String) null)) || !StringUtils.isEmpty(readSystemPropertyReflect(MIUI_VERSION_NAME_PROP, (String) null)) || !StringUtils.isEmpty(readSystemPropertyReflect(MIUI_INTERNAL_STORAGE_PROP, (String) null));
            } else {
                // Older systems: read the MIUI markers straight from build.prop
                Properties prop = new Properties();

                try (FileInputStream in = new FileInputStream(new File(Environment.getRootDirectory(), "build.prop"))) {
                    prop.load(in);
                } catch (IOException e) {
                    e.printStackTrace();
                    // An unreadable build.prop is cached as "not MIUI" for the rest of the
                    // process, so the file is not retried.
                    miuiCache = 0;
                    return false;
                }

                found = !StringUtils.isEmpty(prop.getProperty(MIUI_VERSION_CODE_PROP, (String) null)) || !StringUtils.isEmpty(prop.getProperty(MIUI_VERSION_NAME_PROP, (String) null)) || !StringUtils.isEmpty(prop.getProperty(MIUI_INTERNAL_STORAGE_PROP, (String) null));
            }

            if (found) {
                SharedPreferenceManager.setBooleanDefault(IS_MI_UI_KEY, true);
                miuiCache = 1;
            } else {
                miuiCache = 0;
            }

            return miuiCache == 1;
        }
    }

    /**
     * Only the exact value "1" counts as a notch; an empty property, "0" or any other text caches
     * 0, and the first answer is reused afterwards.
     */
    public static boolean hasNotch() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], (Object) null, changeQuickRedirect, true, 5214, new Class[0], Boolean.TYPE);
        if (result.isSupported) {
            return (Boolean) result.result;
        } else if (notchCache >= 0) {
            return notchCache == 1;
        } else {
            String notchStr = getSystemProperty("ro.miui.notch", (String) null);
            if (TextUtils.isEmpty(notchStr)) {
                notchCache = 0;
            } else if ("1".equals(notchStr)) {
                notchCache = 1;
            } else {
                notchCache = 0;
            }

            return notchCache == 1;
        }
    }

    private static boolean hasNonPrintable(String text) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{text}, (Object) null, changeQuickRedirect, true, 5210, new Class[]{String.class}, Boolean.TYPE);
        if (result.isSupported) {
            return (Boolean) result.result;
        } else if (!TextUtils.isEmpty(text)) {
            char[] ca = text.toCharArray();
            int n = ca.length;

            for (int i = 0; i < n; ++i) {
                if (ca[i] <= 31 || ca[i] >= 127) {
                    return true;
                }
            }
        }

        return false;
    }

    /**
     * Returns def unless a non-empty value is found; on O and later any reflection failure is
     * logged and def is returned.
     */
    public static String getSystemProperty(String key, String def) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{key, def}, (Object) null, changeQuickRedirect, true, 5215, new Class[]{String.class, String.class}, String.class);
        if (result.isSupported) {
            return (String) result.result;
        } else {
            Properties prop = new Properties();
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                try {
                    Class propertiesClass = Class.forName("android.os.SystemProperties");
                    Method getMethod = propertiesClass.getDeclaredMethod("get", String.class);
                    // prop is still empty on this path, so readProperty always falls through to
                    // the reflective SystemProperties.get and lowercases what it finds.
                    String v = readProperty(prop, getMethod, key);
                    if (!TextUtils.isEmpty(v)) {
                        def = v;
                    }
                } catch (Exception e) {
                    MDLog.printErrStackTrace("DeviceUtils", e);
                }
            } else {
                try (FileInputStream in = new FileInputStream(new File(Environment.getRootDirectory(), "build.prop"))) {
                    prop.load(in);
                    // Before O the raw, not lowercased, build.prop value is returned, falling back
                    // to def when the key is absent.
                    return prop.getProperty(key, def);
                } catch (IOException e) {
                    MDLog.printErrStackTrace("DeviceUtils", e);
                }
            }

            return def;
        }
    }

    /**
     * A transparent status bar needs dark icons on a light page: the system has them from Android
     * M, MIUI before that (setStatusBarDarkMode).
     */
    public static boolean supportsTransparentStatusBar() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.M || isMiui();
    }

    /**
     * Gives the same answer as supportsTransparentStatusBar.
     */
    public static boolean supportsTranslucentStatusBar() {
        return supportsTransparentStatusBar();
    }

    /**
     * Returns true only when the MIUI window flag was applied; it is false on non-MIUI systems,
     * below Lollipop, or when any reflective step fails.
     */
    public static boolean setStatusBarDarkMode(Activity activity, boolean darkmode) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{activity, new Byte(darkmode ? (byte) 1 : (byte) 0)}, (Object) null, changeQuickRedirect, true, 5217, new Class[]{Activity.class, Boolean.TYPE}, Boolean.TYPE);
        if (result.isSupported) {
            return (Boolean) result.result;
        } else if (!isMiui()) {
            return false;
        } else if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
            return false;
        } else {
            Class clazz = activity.getWindow().getClass();

            // MIUI exposes its dark status bar flag only through its own window API
            try {
                Class MiuiLayoutParams = Class.forName("android.view.MiuiWindowManager$LayoutParams");
                Field field = MiuiLayoutParams.getField("EXTRA_FLAG_STATUS_BAR_DARK_MODE");
                // The flag is a static field, so the object passed to getInt is ignored.
                int darkModeFlag = field.getInt(MiuiLayoutParams);
                Method extraFlagField = clazz.getMethod("setExtraFlags", Integer.TYPE, Integer.TYPE);
                // setExtraFlags takes a value and a mask: with darkmode the flag bit is set, and
                // without it 0 is written under the same mask, which clears only that bit and
                // leaves other extra flags untouched.
                extraFlagField.invoke(activity.getWindow(), darkmode ? darkModeFlag : 0, darkModeFlag);
                return true;
            } catch (Exception e) {
                e.printStackTrace();
                return false;
            }
        }
    }


    public static String getDeviceId() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], (Object) null, changeQuickRedirect, true, 5204, new Class[0], String.class);
        if (result.isSupported) {
            return (String) result.result;
        } else {
            // Reads the id saved by setDeviceId; it is "" until something has been saved.
            return SharedPreferencesUtil.getString(MomoKit2.getContext(), "current_device_id", "", "match_maker_config");
        }
    }

    public static void setDeviceId(String idstring) {
        if (!PatchProxy.proxy(new Object[]{idstring}, (Object) null, changeQuickRedirect, true, 5205, new Class[]{String.class}, Void.TYPE).isSupported) {
            // Overwrites the single stored id in "match_maker_config" that getDeviceId reads back.
            SharedPreferencesUtil.saveString(MomoKit2.getContext(), "current_device_id", idstring, "match_maker_config");
        }
    }

    public static String getImei() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], (Object) null, changeQuickRedirect, true, 5202, new Class[0], String.class);
        if (result.isSupported) {
            return (String) result.result;
        } else {
            // Reads the value saved by setImei, or "" if none has been stored; it does not query
            // the telephony service.
            return SharedPreferencesUtil.getString(MomoKit2.getContext(), "current_device_imeii", "", "match_maker_config");
        }
    }

    public static void setImei(String idstring) {
        if (!PatchProxy.proxy(new Object[]{idstring}, (Object) null, changeQuickRedirect, true, 5203, new Class[]{String.class}, Void.TYPE).isSupported) {
            SharedPreferencesUtil.saveString(MomoKit2.getContext(), "current_device_imeii", idstring, "match_maker_config");
        }
    }

    @RequiresApi(
            api = 3
    )
    public static String getProcessName(Context context) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{context}, (Object) null, changeQuickRedirect, true, 5221, new Class[]{Context.class}, String.class);
        if (result.isSupported) {
            return (String) result.result;
        } else if (context == null) {
            return null;
        } else {
            try {
                ActivityManager am = (ActivityManager) context.getSystemService("activity");
                Iterator<ActivityManager.RunningAppProcessInfo> iterator = am.getRunningAppProcesses().iterator();

                while (iterator.hasNext()) {
                    ActivityManager.RunningAppProcessInfo info = iterator.next();
                    if (info.pid == android.os.Process.myPid()) {
                        return info.processName;
                    }
                }

                return null;
            } catch (Exception e) {
                e.printStackTrace();
                return null;
            }
        }
    }

    public static String getResolution() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], (Object) null, changeQuickRedirect, true, 5218, new Class[0], String.class);
        if (result.isSupported) {
            return (String) result.result;
        } else {
            // Uses "-" as the separator, so a 1080 by 2340 screen gives "1080-2340".
            return getResolution("-");
        }
    }

    public static String getResolution(String separator) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{separator}, (Object) null, changeQuickRedirect, true, 5219, new Class[]{String.class}, String.class);
        if (result.isSupported) {
            return (String) result.result;
        } else {
            int w = ScreenUtils.getScreenWidth();
            int h = ScreenUtils.getScreenHeight();
            // A non-positive width or height yields "" rather than a string such as "0-2340".
            if (w <= 0) {
                return "";
            } else if (h <= 0) {
                return "";
            } else {
                return w + separator + h;
            }
        }
    }

    /**
     * Calls SystemProperties.get(key, def) reflectively; the class object is passed as the
     * receiver, which a static method ignores. Any reflection failure returns def, so callers such
     * as isMiui can treat null or empty the same way.
     */
    public static String readSystemPropertyReflect(String key, String def) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{key, def}, (Object) null, changeQuickRedirect, true, 5213, new Class[]{String.class, String.class}, String.class);
        if (result.isSupported) {
            return (String) result.result;
        } else {
            String value;
            try {
                Class clazz = Class.forName("android.os.SystemProperties");
                Method getter = clazz.getMethod("get", String.class, String.class);
                value = (String) getter.invoke(clazz, key, def);
            } catch (Exception e) {
                e.printStackTrace();
                value = def;
            }

            return value;
        }
    }

    @RequiresApi(
            api = 28
    )
    public static void setWebViewDataDirectorySuffix(Context context) {
        if (!PatchProxy.proxy(new Object[]{context}, (Object) null, changeQuickRedirect, true, 5220, new Class[]{Context.class}, Void.TYPE).isSupported) {
            try {
                String processName = getProcessName(context);
                String packageName = context.getPackageName();
                // Secondary processes need their own WebView data directory
                if (StringUtils.isNotEmpty(processName)) {
                    if (!packageName.equals(processName)) {
                        WebView.setDataDirectorySuffix(processName);
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }


    /**
     * Falls back to a placeholder when Build.MANUFACTURER is empty, then URL-encodes a value
     * containing non-printable or non-ASCII characters so it can be sent as plain text.
     */
    public static String getManufacturer() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], (Object) null, changeQuickRedirect, true, 5208, new Class[0], String.class);
        if (result.isSupported) {
            return (String) result.result;
        } else {
            if (!TextUtils.isEmpty(manufacturerOverride)) {
                return manufacturerOverride;
            } else {
                String manufacturer = Build.MANUFACTURER;
                if (TextUtils.isEmpty(manufacturer)) {
                    manufacturer = "unknow manufacturer";
                }

                if (hasNonPrintable(manufacturer)) {
                    manufacturer = encodeForUrl(manufacturer);
                }

                return manufacturer;
            }
        }
    }

    public static String getModel() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], (Object) null, changeQuickRedirect, true, 5207, new Class[0], String.class);
        if (result.isSupported) {
            return (String) result.result;
        } else if (!TextUtils.isEmpty(modelOverride)) {
            return modelOverride;
        } else if (TextUtils.isEmpty(Build.MODEL)) {
            return "unknown";
        } else {
            // Same encoding rule as getManufacturer, with "unknown" as the placeholder for an
            // empty model.
            return hasNonPrintable(Build.MODEL) ? encodeForUrl(Build.MODEL) : Build.MODEL;
        }
    }

    public static int getPhoneType() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], (Object) null, changeQuickRedirect, true, 5211, new Class[0], Integer.TYPE);
        if (result.isSupported) {
            return (Integer) result.result;
        } else {
            TelephonyManager telephony = (TelephonyManager) AppContext.getContext().getSystemService("phone");
            // -1 stands for "no telephony service"; otherwise the TelephonyManager phone-type
            // constant is returned as is.
            return telephony != null ? telephony.getPhoneType() : -1;
        }
    }
}
