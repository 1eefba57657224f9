package com.pelrotia.matchmaker.framework.utils.mfrpermission;

import android.content.Context;
import android.os.Build;

/**
 * The phone makers whose permission settings pages are known; the one whose name matches
 * Build.MANUFACTURER is the current one.
 */
enum Manufacturer {
    Xiaomi(new XiaomiPermissionSettings()),
    Huawei(new MfrHuawei()),
    Oppo(new MfrOppo()),
    Vivo(new MfrVivo()),
    Meizu(new MfrMeizu()),
    Samsung(new MfrSamsung());

    private final MfrSettingsGuide guide;

    Manufacturer(MfrSettingsGuide guide) {
        this.guide = guide;
    }

    boolean isCurrentMfr() {
        return guide.getMfrString().equalsIgnoreCase(Build.MANUFACTURER);
    }

    String getForbiddenText(MfrPermission permission) {
        return guide.getForbiddenText(permission);
    }

    void gotoSetting(Context context, MfrPermission permission) throws Exception {
        guide.gotoSetting(context, permission);
    }
}
