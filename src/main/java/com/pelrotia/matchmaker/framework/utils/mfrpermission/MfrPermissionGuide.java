/*
 * Contract for a permission guide: whether it can be checked, whether it is enabled, the guidance
 * text, and opening its settings.
 */
package com.pelrotia.matchmaker.framework.utils.mfrpermission;

import android.content.Context;

//检测指定权限功能的「是否打开」
//根据类型区分判断逻辑与指向系统的具体位置

public interface MfrPermissionGuide {

    boolean isCheckable(Context context);


    boolean check(Context context);


    String getForbiddenText();

    //跳转至不同ROM的指定检测页
    void gotoSetting(Context context) throws Exception;
}
