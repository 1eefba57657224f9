/*
 * Supplies guidance for this device family: a settings menu path for each permission, with the
 * app's flavor name inserted, and no way to open the settings screen directly.
 */
package com.pelrotia.matchmaker.framework.utils.mfrpermission;

import android.content.Context;

import com.pelrotia.matchmaker.util.FlavorNameUtil;

public class MfrSamsung implements MfrSettingsGuide{

    MfrSamsung() {
    }

    @Override
    public String getMfrString() {
        return "Samsung";
    }

    @Override
    public String getForbiddenText(MfrPermission permission) {
        if (MfrPermission.Notification == permission) {
            return "请在「手机设置」—「通知」—「" + FlavorNameUtil.getFlavorName() +
                    "」打开通知";
        } else if (MfrPermission.Location == permission) {
            return "请在「手机设置」—「应用程序」—「应用程序管理器」—「" + FlavorNameUtil.getFlavorName() +
                    "」—「权限」—开启位置信息";
        } else if (MfrPermission.Microphone == permission) {
            return "请在「手机设置」—「应用程序」—「应用程序管理器」—「" + FlavorNameUtil.getFlavorName() +
                    "」—「权限」—开启麦克风";
        } else if (MfrPermission.Camera == permission) {
            return "请在「手机设置」—「应用程序」—「应用程序管理器」—「" + FlavorNameUtil.getFlavorName() +
                    "」—「权限」—开启相机";
        }
        // Permissions without a listed path, and a null permission, fall through to an empty
        // string.
        return "";
    }

    @Override
    public void gotoSetting(Context context, MfrPermission permission) throws Exception {
        // Always throws, so callers must fall back to showing the text from getForbiddenText.
        throw new Exception("not support");
    }
}
