package app.device.hardware;

import android.content.Context;
import android.content.pm.PackageManager;

public final class PermissionChecker {

    public static boolean hasPermission(Context context, String permission) {
        return context.checkCallingOrSelfPermission(permission) == PackageManager.PERMISSION_GRANTED;
    }

    /**
     * The device's hardware id as DeviceIdentifier.getMacAddress reports it: the Wi-Fi MAC
     * address, or "invalid" when it cannot be read.
     */
    public static String getDeviceId(Context context) {
        return HardwareIds.getWifiMacAddress(context);
    }
}
