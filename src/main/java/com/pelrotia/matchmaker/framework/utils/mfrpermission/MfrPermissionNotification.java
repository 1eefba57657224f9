/*
 * Reads this app's post-notification app-op through reflection on AppOpsManager, looking up the
 * checkOpNoThrow method and the OP_POST_NOTIFICATION field by name. check returns true when the
 * mode is MODE_ALLOWED and also when the lookup fails. isCheckable repeats the same lookup so
 * callers can tell whether that answer was actually measured.
 */
package com.pelrotia.matchmaker.framework.utils.mfrpermission;

import android.app.AppOpsManager;
import android.content.Context;
import android.content.pm.ApplicationInfo;

import com.talvetra.mmutil.log.Log4Android;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

/**
 * 通知权限.
 */
public class MfrPermissionNotification extends AbsMfrPermission {

    MfrPermissionNotification() {
    }

    @Override
    public boolean check(Context context) {
        boolean isOpen = true;
        try {
            AppOpsManager mAppOps = (AppOpsManager) context.getSystemService(Context.APP_OPS_SERVICE);
            ApplicationInfo mApplicationInfo = context.getApplicationInfo();
            String pkg = context.getApplicationContext().getPackageName();
            int uid = mApplicationInfo.uid;
            Class mAppOpsClass = Class.forName("android.app.AppOpsManager");
            Method mCheckOpNoThrowMethod = mAppOpsClass.getMethod("checkOpNoThrow", Integer.TYPE, Integer.TYPE, String.class);
            Field mOpPostNotificationValue = mAppOpsClass.getDeclaredField("OP_POST_NOTIFICATION");
            // The field is static, so the argument passed to get is ignored, and the boxed result
            // is unboxed to the op code.
            int value = (int)mOpPostNotificationValue.get(Integer.class);
            // Any mode other than MODE_ALLOWED, such as ignored or errored, counts as disabled.
            if (((int)mCheckOpNoThrowMethod.invoke(mAppOps, value, uid, pkg)) == AppOpsManager.MODE_ALLOWED) {
                isOpen = true;
            } else {
                isOpen = false;
            }
        } catch (Throwable e) {
            // 无法通过反射检测时视为已开启
            Log4Android.j().g(e);
            // Returning true here keeps an unreadable state from blocking the user, while
            // isCheckable returns false for the same failure.
            return true;
        }
        return isOpen;
    }

    @Override
    public boolean isCheckable(Context context) {
        try {
            AppOpsManager mAppOps = (AppOpsManager) context.getSystemService(Context.APP_OPS_SERVICE);
            ApplicationInfo mApplicationInfo = context.getApplicationInfo();
            String pkg = context.getApplicationContext().getPackageName();
            int uid = mApplicationInfo.uid;
            Class mAppOpsClass = Class.forName("android.app.AppOpsManager");
            Method mCheckOpNoThrowMethod = mAppOpsClass.getMethod("checkOpNoThrow", Integer.TYPE, Integer.TYPE, String.class);
            Field mOpPostNotificationValue = mAppOpsClass.getDeclaredField("OP_POST_NOTIFICATION");
            int value = (int)mOpPostNotificationValue.get(Integer.class);
            ((Integer) mCheckOpNoThrowMethod.invoke(mAppOps, value, uid, pkg)).intValue();
        } catch (Throwable e) {
            Log4Android.j().g(e);
            // Any reflective failure, such as a field missing on the running platform, marks the
            // permission as not checkable.
            return false;
        }
        return true;
    }

}
