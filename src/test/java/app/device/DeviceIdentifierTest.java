/*
 * Robolectric test of DeviceIdentifier.getMacAddress. With the Wi-Fi state permission denied it
 * must return invalid. Once the permission is granted it must return the connection's MAC. A MAC
 * of 02:00:00:00:00:00 must again give invalid.
 */
package app.device;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowWifiInfo;

@RunWith(RobolectricTestRunner.class)
public class DeviceIdentifierTest {

    @Test
    public void macAddressNeedsTheWifiPermissionAndDropsPlaceholders() {
        Application app = RuntimeEnvironment.getApplication();
        WifiInfo info = ShadowWifiInfo.newInstance();
        shadowOf(info).setMacAddress("a4:50:46:12:34:56");
        // The shadow Wi-Fi manager hands out this same WifiInfo, which is why the later
        // setMacAddress on info takes effect without registering it again.
        shadowOf((WifiManager) app.getSystemService(Context.WIFI_SERVICE)).setConnectionInfo(info);
        shadowOf(app).denyPermissions("android.permission.ACCESS_WIFI_STATE");
        assertEquals("invalid", DeviceIdentifier.getMacAddress(app));

        shadowOf(app).grantPermissions("android.permission.ACCESS_WIFI_STATE");
        assertEquals("a4:50:46:12:34:56", DeviceIdentifier.getMacAddress(app));

        shadowOf(info).setMacAddress("02:00:00:00:00:00");
        assertEquals("invalid", DeviceIdentifier.getMacAddress(app));
    }
}
