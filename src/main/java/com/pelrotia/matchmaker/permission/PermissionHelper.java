/*
 * Wraps Android's runtime-permission, location and notification checks behind small methods, and
 * builds a permission dialog's title and message from one shared label table. The checks and the
 * static openers answer false or do nothing on a null context or activity rather than throwing.
 * The request methods only start the system prompt: grant results come back to the caller's
 * activity or fragment, which can pass them to the grantResults overloads or to isAllGranted.
 * Settings pages open through start or startForResult, which fall back or give up quietly when a
 * device has no such screen.
 */
package com.pelrotia.matchmaker.permission;

import android.Manifest;
import android.app.Activity;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;

import androidx.core.app.ActivityCompat;
import androidx.core.app.NotificationManagerCompat;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import java.util.ArrayList;
import java.util.List;

/**
 * Checks and asks for runtime permissions, says what each one is for, and opens the system pages
 * where the user turns permissions and notifications on.
 */
public class PermissionHelper {
    /**
     * Built eagerly; the instance methods keep no state, so one shared object serves every caller.
     */
    private static final PermissionHelper INSTANCE = new PermissionHelper();

    public static PermissionHelper getInstance() {
        return INSTANCE;
    }

    /**
     * A null context counts as not granted, so callers never need their own null check.
     */
    public boolean hasPermission(Context context, String permission) {
        return context != null && ContextCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_GRANTED;
    }

    /**
     * Either location grant is enough: a user who allowed only approximate location still gets
     * true.
     */
    public boolean hasLocationPermission(Context context) {
        return hasPermission(context, Manifest.permission.ACCESS_FINE_LOCATION)
                || hasPermission(context, Manifest.permission.ACCESS_COARSE_LOCATION);
    }

    /** Whether the system's location service (GPS or network) is on. */
    public boolean isLocationServiceEnabled(Context context) {
        // A null context or a missing location service both end in false.
        android.location.LocationManager manager = context == null ? null
                : (android.location.LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        return manager != null && (manager.isProviderEnabled(android.location.LocationManager.GPS_PROVIDER)
                || manager.isProviderEnabled(android.location.LocationManager.NETWORK_PROVIDER));
    }

    /** The permissions of the list that the app does not hold. */
    public List<String> getDeniedPermissions(Context context, String[] permissions) {
        // A null array gives an empty list; otherwise the result keeps the input order, and a
        // permission listed twice is reported twice.
        List<String> denied = new ArrayList<>();
        if (permissions != null) {
            for (String permission : permissions) {
                if (!hasPermission(context, permission)) {
                    denied.add(permission);
                }
            }
        }
        return denied;
    }

    public List<String> findDeniedPermissions(Context context, String[] permissions) {
        return getDeniedPermissions(context, permissions);
    }

    /** The permissions that a request's answer denied. */
    public List<String> getDeniedPermissions(String[] permissions, int[] grantResults) {
        List<String> denied = new ArrayList<>();
        if (permissions != null && grantResults != null) {
            // Stops at the shorter array: with three permissions and two results, the third is
            // neither checked nor listed.
            for (int i = 0; i < permissions.length && i < grantResults.length; i++) {
                if (grantResults[i] != PackageManager.PERMISSION_GRANTED) {
                    denied.add(permissions[i]);
                }
            }
        }
        return denied;
    }

    public List<String> filterDeniedPermissions(String[] permissions, int[] grantResults) {
        return getDeniedPermissions(permissions, grantResults);
    }

    public boolean isAllGranted(int[] grantResults) {
        // An interrupted request can deliver empty arrays, so an empty or null result counts as a
        // denial, never as all granted.
        if (grantResults == null || grantResults.length == 0) {
            return false;
        }
        for (int result : grantResults) {
            if (result != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }

    public boolean verifyPermissions(int[] grantResults) {
        return isAllGranted(grantResults);
    }

    public void requestPermission(Activity activity, String permission, int requestCode) {
        requestPermissions(activity, new String[]{permission}, requestCode);
    }

    public void requestPermissions(Activity activity, String[] permissions, int requestCode) {
        ActivityCompat.requestPermissions(activity, permissions, requestCode);
    }

    public void requestPermission(Fragment fragment, String permission, int requestCode) {
        requestPermissions(fragment, new String[]{permission}, requestCode);
    }

    public void requestPermissions(Fragment fragment, String[] permissions, int requestCode) {
        // The answer goes to this fragment's onRequestPermissionsResult, not to its activity's.
        fragment.requestPermissions(permissions, requestCode);
    }

    /** The title of the dialog that explains a permission. */
    public String getTitle(String permission) {
        // Title and message both draw their label from getName, so a permission missing from its
        // switch gets the generic label in both.
        return "需要" + getName(permission) + "权限";
    }

    /** Why the app asks for a permission. */
    public String getMessage(String permission) {
        return "请在设置中开启" + getName(permission) + "权限，以便正常使用该功能";
    }

    public String getPermissionTitle(String permission) {
        return getTitle(permission);
    }

    public String getPermissionMessage(String permission) {
        return getMessage(permission);
    }

    private String getName(String permission) {
        // Switching on a null String would throw, so null gets an empty label and the surrounding
        // text still forms.
        if (permission == null) {
            return "";
        }
        switch (permission) {
            case Manifest.permission.CAMERA:
                return "相机";
            case Manifest.permission.RECORD_AUDIO:
                return "麦克风";
            // Paired permissions share one label, so fine and coarse location, like read and write
            // storage, explain the same way.
            case Manifest.permission.ACCESS_FINE_LOCATION:
            case Manifest.permission.ACCESS_COARSE_LOCATION:
                return "定位";
            case Manifest.permission.READ_PHONE_STATE:
                return "电话";
            case Manifest.permission.READ_EXTERNAL_STORAGE:
            case Manifest.permission.WRITE_EXTERNAL_STORAGE:
                return "存储";
            // Any other permission, notifications included, falls to this generic label.
            default:
                return "相关";
        }
    }

    public static boolean areNotificationsEnabled(Context context) {
        // Reads only the app-level switch in system settings; per-channel switches are not
        // consulted.
        return context != null && NotificationManagerCompat.from(context).areNotificationsEnabled();
    }

    public static boolean isNotificationEnabled(Context context) {
        return areNotificationsEnabled(context);
    }

    public static boolean hasNotificationPermission(Context context) {
        // From Android 13 posting needs the runtime permission POST_NOTIFICATIONS; before that no
        // such permission exists, so the app-level switch answers instead.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            return context != null && ContextCompat.checkSelfPermission(context, Manifest.permission.POST_NOTIFICATIONS)
                    == PackageManager.PERMISSION_GRANTED;
        }
        return areNotificationsEnabled(context);
    }

    /** Whether every notification channel of the app is on. */
    public static boolean isNotificationChannelEnabled(Context context) {
        // Channels exist only from Android 8; below that, or with no context, the app-level check
        // decides, and it gives false for a null context.
        if (context == null || Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
            return areNotificationsEnabled(context);
        }
        NotificationManager manager = context.getSystemService(NotificationManager.class);
        if (manager == null) {
            return false;
        }
        // One channel set to IMPORTANCE_NONE makes the answer false; an app with no channels yet
        // counts as enabled.
        for (NotificationChannel channel : manager.getNotificationChannels()) {
            if (channel.getImportance() == NotificationManager.IMPORTANCE_NONE) {
                return false;
            }
        }
        return true;
    }

    /** Asks for the notification permission where the system has one, else opens the settings. */
    public static void requestNotificationPermission(Activity activity, int requestCode) {
        if (activity == null) {
            return;
        }
        // Below Android 13 there is no prompt to show, so the user is sent to the settings page,
        // and the result returns through onActivityResult with the same requestCode.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            ActivityCompat.requestPermissions(activity, new String[]{Manifest.permission.POST_NOTIFICATIONS}, requestCode);
        } else {
            openNotificationSettings(activity, requestCode);
        }
    }

    public static void openNotificationSettings(Activity activity, int requestCode) {
        if (activity == null) {
            return;
        }
        Intent intent = new Intent(Settings.ACTION_APP_NOTIFICATION_SETTINGS);
        // EXTRA_APP_PACKAGE picks this app's page rather than the general notification list.
        intent.putExtra(Settings.EXTRA_APP_PACKAGE, activity.getPackageName());
        startForResult(activity, intent, requestCode);
    }

    public static void openNotificationSetting(Activity activity, int requestCode) {
        openNotificationSettings(activity, requestCode);
    }

    public static void openChannelSettings(Activity activity, int requestCode) {
        openNotificationSettings(activity, requestCode);
    }

    /** Opens the app's page in the system settings, where its permissions are switched. */
    public static void openAppSettings(Context context) {
        if (context == null) {
            return;
        }
        // The package URI tells the settings app whose details page to show.
        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.fromParts("package", context.getPackageName(), null));
        start(context, intent);
    }

    public static void openPermissionSettings(Context context) {
        openAppSettings(context);
    }

    public static void openPermissionSetting(Context context) {
        openAppSettings(context);
    }

    public static void requestLocationPermission(Activity activity) {
        if (activity != null) {
            // The request code is fixed at 0, so the caller's result handler must look for 0; both
            // location permissions are asked together so the user can pick precise or approximate.
            ActivityCompat.requestPermissions(activity, new String[]{Manifest.permission.ACCESS_FINE_LOCATION,
                    Manifest.permission.ACCESS_COARSE_LOCATION}, 0);
        }
    }

    /** Opens the system's location settings. */
    public static void openLocationSetting(Context context) {
        if (context != null) {
            start(context, new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS));
        }
    }

    public static void gotoLocationSetting(Context context) {
        openLocationSetting(context);
    }

    private static void startForResult(Activity activity, Intent intent, int requestCode) {
        try {
            // If no screen handles the intent, the app details page opens instead through start,
            // which returns no result, so the caller's onActivityResult for requestCode will not
            // fire on that path.
            activity.startActivityForResult(intent, requestCode);
        } catch (Exception e) {
            openAppSettings(activity);
        }
    }

    private static void start(Context context, Intent intent) {
        // Starting an activity from a context that is not an activity needs
        // FLAG_ACTIVITY_NEW_TASK, or Android refuses the launch.
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        try {
            // A failure is swallowed, so the caller gets no sign that nothing opened.
            context.startActivity(intent);
        } catch (Exception ignored) {
            // no settings screen on this device
        }
    }
}
