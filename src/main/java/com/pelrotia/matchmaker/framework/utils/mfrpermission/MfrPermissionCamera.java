/*
 * Reports camera access by opening the default camera and releasing it at once; the text and
 * settings methods defer unchanged to the base class.
 */
package com.pelrotia.matchmaker.framework.utils.mfrpermission;

import android.content.Context;
import android.hardware.Camera;

/**
 * 相机权限
 */
public class MfrPermissionCamera extends AbsMfrPermission {

    MfrPermissionCamera() {
    }

    @Override
    public boolean check(Context context) {
        boolean _boo = true;
        try {
            // 能打开并释放相机即视为有权限
            Camera.open().release();
        } catch (Exception e) {
            // Camera.open() returns null when there is no back-facing camera, so the release call
            // throws and also lands here.
            _boo = false;
        }
        return _boo;
    }

    @Override
    public String getForbiddenText() {
        return super.getForbiddenText();
    }

    @Override
    public void gotoSetting(Context context) throws Exception {
        super.gotoSetting(context);
    }
}
