/*
 * Static helpers for an Android app: encoding a Bitmap as PNG bytes, formatting numbers with a
 * DecimalFormat pattern, hiding the soft keyboard, and starting call, dial and APK-install
 * intents. It also checks whether a non-system package is installed, and produces MD5 hex digests
 * and a salted MD5 signature of request parameters. Each public static method first offers its
 * arguments to PatchProxy with its own numeric id; when the result reports isSupported, that
 * result is returned and the body is skipped. Otherwise the body runs and marks slots in a shared
 * coverage probe array. That array is fetched lazily by $jacocoInit and cached in $jacocoData.
 */
package com.pelrotia.matchmaker.util.display;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.IBinder;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import com.cosmos.mdlog.MDLog;
import com.talvetra.file.mmdownloader.util.Md5Util;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.pelrotia.matchmaker.util.StringUtils;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.text.DecimalFormat;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Set;

import org.jacoco.agent.rt.internal_1f1cc91.Offline;

public class AppUtils {
    /**
     * Coverage probe flags shared by every method, null until $jacocoInit first fills it; a slot
     * turns true once its code point has run.
     */
    private static transient boolean[] $jacocoData;
    /**
     * Patch hook handed, together with a per-method numeric id, to each PatchProxy.proxy call in
     * this class.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * Encodes the bitmap as PNG into an in-memory stream and returns its bytes; PNG is lossless,
     * so the quality value 100 has no effect, and a null bitmap throws a NullPointerException at
     * compress.
     */
    public static byte[] bitmapToBytes(Bitmap bitmap) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{bitmap}, null, changeQuickRedirect, true, 29196,
                new Class[]{Bitmap.class}, byte[].class);
        if (result.isSupported) {
            return (byte[]) result.result;
        }
        boolean[] zArr = $jacocoInit();
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        zArr[10] = true;
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, baos);
        zArr[11] = true;
        byte[] toByteArray = baos.toByteArray();
        zArr[12] = true;
        return toByteArray;
    }

    /**
     * Formats number with formatType as a DecimalFormat pattern, using the default locale's
     * symbols; for example 3.14159 with "0.00" gives "3.14", and an invalid pattern makes the
     * DecimalFormat constructor throw IllegalArgumentException.
     */
    public static String formatNumber(double number, String formatType) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{new Double(number), formatType}, null,
                changeQuickRedirect, true, 29195, new Class[]{double.class, String.class}, String.class);
        if (result.isSupported) {
            return (String) result.result;
        }
        boolean[] zArr = $jacocoInit();
        DecimalFormat decimalFormat = new DecimalFormat(formatType);
        zArr[8] = true;
        String format = decimalFormat.format(number);
        zArr[9] = true;
        return format;
    }

    /**
     * Hides the soft keyboard only when the activity has a focused view, since that view's window
     * token identifies the input window to close; with no focus nothing happens.
     */
    public static void hideKeyboard(Activity activity) {
        if (PatchProxy.proxy(new Object[]{activity}, null, changeQuickRedirect, true, 29194,
                new Class[]{Activity.class}, void.class).isSupported) {
            return;
        }
        boolean[] zArr = $jacocoInit();
        if (activity.getCurrentFocus() == null) {
            zArr[1] = true;
        } else {
            zArr[2] = true;
            InputMethodManager imm = (InputMethodManager) activity.getSystemService("input_method");
            zArr[3] = true;
            View focusedView = activity.getCurrentFocus();
            zArr[4] = true;
            IBinder windowToken = focusedView.getWindowToken();
            zArr[5] = true;
            imm.hideSoftInputFromWindow(windowToken, 2);
            zArr[6] = true;
        }
        zArr[7] = true;
    }

    /**
     * Starts a phone call to phone directly through an ACTION_CALL intent with a tel: URI; the
     * platform requires the CALL_PHONE permission for this action, and startActivity throws if no
     * activity handles it.
     */
    public static void callPhone(Context context, String phone) {
        if (PatchProxy.proxy(new Object[]{context, phone}, null, changeQuickRedirect, true, 29200,
                new Class[]{Context.class, String.class}, void.class).isSupported) {
            return;
        }
        boolean[] zArr = $jacocoInit();
        Intent intent = new Intent("android.intent.action.CALL", Uri.parse("tel:" + phone));
        zArr[50] = true;
        intent.setAction("android.intent.action.CALL");
        zArr[51] = true;
        context.startActivity(intent);
        zArr[52] = true;
    }

    /**
     * Opens the dialer with phone filled in: the intent is built with the call action, but
     * setAction replaces it with ACTION_DIAL before launch, so the user still confirms the call.
     */
    public static void dialNumber(Context context, String phone) {
        if (PatchProxy.proxy(new Object[]{context, phone}, null, changeQuickRedirect, true, 29201,
                new Class[]{Context.class, String.class}, void.class).isSupported) {
            return;
        }
        boolean[] zArr = $jacocoInit();
        Intent intent = new Intent("android.intent.action.CALL", Uri.parse("tel:" + phone));
        zArr[53] = true;
        intent.setAction("android.intent.action.DIAL");
        zArr[54] = true;
        context.startActivity(intent);
        zArr[55] = true;
    }

    /**
     * Asks the system to open the APK at apkPath for installation through an ACTION_VIEW intent
     * with a file URI typed as an Android package archive.
     */
    public static void installApk(Context context, String apkPath) {
        if (PatchProxy.proxy(new Object[]{context, apkPath}, null, changeQuickRedirect, true, 29199,
                new Class[]{Context.class, String.class}, void.class).isSupported) {
            return;
        }
        boolean[] zArr = $jacocoInit();
        Intent installIntent = new Intent();
        zArr[45] = true;
        // NEW_TASK lets the launch work from a non-Activity context such as an application
        // context.
        installIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        zArr[46] = true;
        installIntent.setAction("android.intent.action.VIEW");
        zArr[47] = true;
        installIntent.setDataAndType(Uri.fromFile(new File(apkPath)), "application/vnd.android.package-archive");
        zArr[48] = true;
        context.startActivity(installIntent);
        zArr[49] = true;
    }

    /**
     * Returns true when some installed non-system package, lower-cased, matches packageName under
     * StringUtils.isEqual; returns false when the package manager is null or nothing matches.
     */
    public static boolean isAppInstalled(Context context, String packageName) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{context, packageName}, null, changeQuickRedirect, true,
                29202, new Class[]{Context.class, String.class}, boolean.class);
        if (result.isSupported) {
            return (Boolean) result.result;
        }
        boolean[] zArr = $jacocoInit();
        PackageManager packageManager = context.getPackageManager();
        if (packageManager != null) {
            zArr[57] = true;
            List<PackageInfo> pinfo = packageManager.getInstalledPackages(8192);
            zArr[58] = true;
            Iterator<PackageInfo> iterator = pinfo.iterator();
            zArr[59] = true;
            while (iterator.hasNext()) {
                PackageInfo packageInfo = iterator.next();
                zArr[61] = true;
                // Logs each package name it visits at error level, so one call writes a line per
                // installed package.
                MDLog.e("isInstallApp = ", packageInfo.packageName);
                // skip system apps
                if ((packageInfo.applicationInfo.flags & 1) != 0) {
                    zArr[62] = true;
                } else {
                    zArr[63] = true;
                    // Locale.ENGLISH keeps the lower-casing independent of the device locale;
                    // under a Turkish locale, for instance, "I" would not become "i".
                    String lowerCase = packageInfo.packageName.toLowerCase(Locale.ENGLISH);
                    zArr[64] = true;
                    boolean isInstallSuccessful = StringUtils.isEqual(packageName, lowerCase);
                    if (isInstallSuccessful) {
                        zArr[66] = true;
                        return true;
                    }
                    zArr[65] = true;
                }
                zArr[67] = true;
            }
            zArr[60] = true;
        } else {
            zArr[56] = true;
        }
        zArr[68] = true;
        return false;
    }

    /**
     * Returns the MD5 digest of string's bytes in the platform default charset as 32 lowercase hex
     * characters, or an empty string if MD5 is unavailable; a null string throws
     * NullPointerException.
     */
    public static String md5(String string) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{string}, null, changeQuickRedirect, true, 29197,
                new Class[]{String.class}, String.class);
        if (proxyResult.isSupported) {
            return (String) proxyResult.result;
        }
        boolean[] zArr = $jacocoInit();
        String result = "";
        try {
            zArr[13] = true;
            MessageDigest md5 = MessageDigest.getInstance("MD5");
            zArr[14] = true;
            md5.update(string.getBytes());
            zArr[15] = true;
            byte[] bytes = md5.digest();
            zArr[16] = true;
            StringBuffer stringBuffer = new StringBuffer("");
            zArr[17] = true;
            for (int n = 0; n < bytes.length; n++) {
                // Java bytes are signed, so adding 256 to negatives yields the unsigned value:
                // byte -1 becomes 255 and prints as "ff".
                int i = bytes[n];
                if (i >= 0) {
                    zArr[18] = true;
                } else {
                    i += 256;
                    zArr[19] = true;
                }
                // Values below 16 print as a single hex digit, so a leading zero keeps two
                // characters per byte: 10 becomes "0a".
                if (i >= 16) {
                    zArr[20] = true;
                } else {
                    zArr[21] = true;
                    stringBuffer.append("0");
                    zArr[22] = true;
                }
                stringBuffer.append(Integer.toHexString(i));
                zArr[23] = true;
            }
            result = stringBuffer.toString().toLowerCase();
            zArr[24] = true;
            stringBuffer.toString().substring(8, 24);
        } catch (NoSuchAlgorithmException e) {
            zArr[26] = true;
            e.printStackTrace();
            zArr[27] = true;
            zArr[28] = true;
            return result;
        }
        zArr[25] = true;
        zArr[28] = true;
        return result;
    }

    /**
     * Sorts keys in natural String order, joins the non-empty values as key=value pairs with "&",
     * prefixes a fixed salt and hashes the whole with Md5Util.md5. Example: {b=2, a=1, c=""} gives
     * "a=1&b=2" before salting. Keys and values are cast to String, so any other type throws
     * ClassCastException.
     */
    public static String buildSignature(HashMap<String, Object> parameter) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{parameter}, null, changeQuickRedirect, true, 29198,
                new Class[]{HashMap.class}, String.class);
        if (result.isSupported) {
            return (String) result.result;
        }
        boolean[] zArr = $jacocoInit();
        StringBuilder signature = new StringBuilder();
        zArr[29] = true;
        Set<String> paramsKeySet = parameter.keySet();
        zArr[30] = true;
        Object[] paramsKeyArray = paramsKeySet.toArray();
        zArr[31] = true;
        Arrays.sort(paramsKeyArray);
        zArr[32] = true;
        for (int i = 0; i < paramsKeyArray.length; i++) {
            String key = (String) paramsKeyArray[i];
            zArr[33] = true;
            String value = (String) parameter.get(key);
            zArr[34] = true;
            boolean isNeedSign = StringUtils.isNotEmpty(value);
            if (!isNeedSign) {
                zArr[35] = true;
            } else {
                zArr[36] = true;
                // The separator goes before every pair except the first one appended, so skipped
                // empty values never leave a leading or doubled "&".
                if (signature.length() == 0) {
                    zArr[40] = true;
                } else {
                    zArr[41] = true;
                    signature.append("&");
                    zArr[42] = true;
                }
                signature.append(key);
                zArr[37] = true;
                signature.append("=");
                zArr[38] = true;
                signature.append(value);
                zArr[39] = true;
            }
            zArr[43] = true;
        }
        // An empty map, or one whose values are all empty, hashes the salt alone.
        String encryptString = Md5Util.md5("YOUR_SIGN_SALT" + signature.toString());
        zArr[44] = true;
        return encryptString;
    }

    /**
     * Returns the cached probe array, fetching it from Offline.getProbes with a size of 69 slots
     * only on the first call.
     */
    private static boolean[] $jacocoInit() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], null, changeQuickRedirect, true, 29203, new Class[0],
                boolean[].class);
        if (result.isSupported) {
            return (boolean[]) result.result;
        }
        boolean[] zArr = $jacocoData;
        if (zArr != null) {
            return zArr;
        }
        boolean[] probes = Offline.getProbes(4156209302216539227L, "com/pelrotia/matchmaker/util/library/AppUtils", 69);
        $jacocoData = probes;
        return probes;
    }

    public AppUtils() {
        $jacocoInit()[0] = true;
    }
}
