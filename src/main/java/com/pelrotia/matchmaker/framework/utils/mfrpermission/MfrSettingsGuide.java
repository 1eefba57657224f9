/*
 * Per-manufacturer contract mapping a permission to guidance text and a settings jump, plus a
 * manufacturer label.
 */
package com.pelrotia.matchmaker.framework.utils.mfrpermission;

import android.content.Context;

//不同厂商的权限说明文字与系统设置跳转
public interface MfrSettingsGuide {
    String getForbiddenText(MfrPermission mfrPermission);

    String getMfrString();

    //跳转至不同ROM的指定检测页
    void gotoSetting(Context context, MfrPermission mfrPermission) throws Exception;
}
