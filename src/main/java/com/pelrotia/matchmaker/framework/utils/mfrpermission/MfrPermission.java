package com.pelrotia.matchmaker.framework.utils.mfrpermission;

import android.content.Context;

/**
 * The permissions whose system settings page the app can guide the user to; each one checks
 * and guides through its AbsMfrPermission.
 */
public enum MfrPermission implements MfrPermissionGuide {
    Notification(new MfrPermissionNotification()),
    Microphone(new MfrPermissionMicrophone()),
    Camera(new MfrPermissionCamera()),
    Location(new MfrPermissionLocation());

    private final AbsMfrPermission guide;

    MfrPermission(AbsMfrPermission guide) {
        this.guide = guide;
        guide.permission = this;
    }

    @Override
    public boolean isCheckable(Context context) {
        return guide.isCheckable(context);
    }

    @Override
    public boolean check(Context context) {
        return guide.check(context);
    }

    @Override
    public String getForbiddenText() {
        return guide.getForbiddenText();
    }

    @Override
    public void gotoSetting(Context context) throws Exception {
        guide.gotoSetting(context);
    }
}
