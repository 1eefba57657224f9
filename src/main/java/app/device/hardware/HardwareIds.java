/*
 * Reads device identifiers: an SD or eMMC card CID from sysfs, the Wi-Fi MAC address and the
 * telephony device ID. The last two first ask PermissionChecker for the matching Android
 * permission. Failures are caught inside each method and become a fallback value: an empty string,
 * "invalid" or null.
 */
package app.device.hardware;

import android.annotation.SuppressLint;
import android.content.Context;
import android.net.wifi.WifiManager;
import android.telephony.TelephonyManager;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.io.IOException;

public final class HardwareIds {

    /**
     * Checks mmcblk1 first. If its type file reads "SD" in any case, that CID is returned at once.
     * Otherwise mmcblk0 is used only when its type is "mmc". If neither matches, or any read
     * throws, the result is an empty string.
     */
    public static String getSdCardCid() {
        String sdCardCid = "";
        try {
            if (new File("/sys/block/mmcblk1/device/type").exists()) {
                if (readFirstLine("/sys/block/mmcblk1/device/type").toLowerCase().contentEquals("sd")) {
                    return readFirstLine("/sys/block/mmcblk1/device/cid");
                }
            }

            if (new File("/sys/block/mmcblk0/device/type").exists()) {
                // A type file with no lines makes readFirstLine return null, so toLowerCase
                // throws; the catch below then returns the CID value held so far.
                if (readFirstLine("/sys/block/mmcblk0/device/type").toLowerCase().contentEquals("mmc")) {
                    sdCardCid = readFirstLine("/sys/block/mmcblk0/device/cid");
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return sdCardCid;
    }

    public static String getWifiMacAddress(Context context) {
        String INVALIDMAC = "invalid";
        try {
            // Without ACCESS_WIFI_STATE the method returns "invalid" and never touches
            // WifiManager.
            if (!PermissionChecker.hasPermission(context, "android.permission.ACCESS_WIFI_STATE")) {
                return INVALIDMAC;
            }
            @SuppressLint("WifiManagerLeak") WifiManager wm = (WifiManager) context.getSystemService("wifi");
            String m_szWLANMAC = wm.getConnectionInfo().getMacAddress();
            // The two fixed addresses compared here map to "invalid"; any other non-empty address
            // is returned as read. A null service, connection info or address throws and is caught
            // below.
            return !m_szWLANMAC.isEmpty() ? ((m_szWLANMAC.equals("02:00:00:00:00:00") || m_szWLANMAC.equals("00:00:00:00:00:00") || m_szWLANMAC.equals("")) ? INVALIDMAC : m_szWLANMAC) : m_szWLANMAC;
        } catch (Exception e) {
            return INVALIDMAC;

        }
    }

    /**
     * Lint's permission warning is suppressed because READ_PHONE_STATE is checked at runtime
     * through PermissionChecker.
     */
    @SuppressLint("MissingPermission")
    public static String getImei(Context context) {
        try {
            if (PermissionChecker.hasPermission(context, "android.permission.READ_PHONE_STATE")) {
                TelephonyManager tm;
                tm = (TelephonyManager) context.getSystemService("phone");
                return tm.getDeviceId();
            }
        } catch (Exception ignored) {
        }
        // Reached when the permission is missing or the lookup threw, for example with a
        // SecurityException.
        return null;
    }

    private static String readFirstLine(String path) throws IOException {
        // Returns the first line, or null for an empty file; the finally block closes the reader
        // even when readLine throws.
        BufferedReader reader = new BufferedReader(new FileReader(path));
        try {
            return reader.readLine();
        } finally {
            reader.close();
        }
    }
}
