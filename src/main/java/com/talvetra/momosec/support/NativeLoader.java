package com.talvetra.momosec.support;

import android.app.Application;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.text.TextUtils;

import com.getkeepsafe.relinker.ReLinker;

import java.io.File;
import java.lang.reflect.Method;

public class NativeLoader {

    private static Context appContext = null;

    private static boolean loadByPath(Context ctx, String libName) {
        boolean bSuccess = false;

        try {
            if (ctx == null) {
                return bSuccess;
            }

            ApplicationInfo applicationInfo = ctx.getApplicationInfo();
            String libDirPath = applicationInfo.dataDir + "/lib";


            if (!TextUtils.isEmpty(libName)) {
                System.load(libDirPath + File.separator + "lib" + libName + "");
                bSuccess = true;
            }
        } catch (Throwable e) {
        }

        return bSuccess;
    }

    private static boolean loadByName(String libName) {
        boolean bSuccess = false;

        if (TextUtils.isEmpty(libName)) return false;
        try {
            System.loadLibrary(libName);
            bSuccess = true;
        } catch (Throwable e) {
        }
        return bSuccess;
    }

    private static void loadNative(Context ctx, String libName) {
        if (loadByName(libName)) return;
        if (loadByPath(ctx, libName)) return;
        ReLinker.loadLibrary(ctx, libName);
    }

    public static void init(String lib_s) {
        try {
            Class<?> activityThreadClz = Class.forName("android.app.ActivityThread");
            Method applicationMtd = activityThreadClz.getMethod("currentApplication");
            Application app = (Application) applicationMtd.invoke(null);
            appContext = app.getApplicationContext();
        } catch (Exception e) {
        }

        loadNative(appContext, lib_s);
    }
}
