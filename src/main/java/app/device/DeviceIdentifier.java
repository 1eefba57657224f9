/*
 * Returns whatever string PermissionChecker.getDeviceId gives for the context, or the literal
 * "Error" if that call throws.
 */
package app.device;

import android.content.Context;

import app.device.hardware.PermissionChecker;

public class DeviceIdentifier {

    public static String getMacAddress(Context context) {
        String mac;
        try {
            mac = PermissionChecker.getDeviceId(context);
        } catch (Exception exception) {
            mac = "Error";
        }
        return mac;
    }
}
