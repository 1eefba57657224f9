/*
 * Treats location as available when any of the GPS, network or passive providers is enabled,
 * checked in that order; it reads provider switches and never requests a fix.
 */
package com.pelrotia.matchmaker.framework.utils.mfrpermission;

import android.content.Context;
import android.location.LocationManager;

/**
 * 定位权限
 */
public class MfrPermissionLocation extends AbsMfrPermission {

    MfrPermissionLocation() {
    }

    @Override
    public boolean check(Context context) {
        LocationManager lm = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        boolean isOpen = false;
        try {
            if (lm == null) {
                // With no location service available, the check reports true instead of blocking
                // the caller.
                return true;
            }
            boolean isGps = lm.isProviderEnabled(LocationManager.GPS_PROVIDER);
            boolean isNetwork = lm.isProviderEnabled(LocationManager.NETWORK_PROVIDER);
            boolean isPassive = lm.isProviderEnabled(LocationManager.PASSIVE_PROVIDER);
            if (isGps) {
                isOpen = true;
            } else if (isNetwork) {
                isOpen = true;
            } else if (isPassive) {
                isOpen = true;
            }
        } catch (Exception exception) {
            // Any exception from the provider queries reports false.
            isOpen = false;
        }
        return isOpen;
    }

}
