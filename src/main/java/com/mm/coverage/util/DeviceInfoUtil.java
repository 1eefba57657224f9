/*
 * Supplies device and app identity strings for upload requests: brand and model from
 * android.os.Build, and a version code and name that prefer values set in CoverageConfig over the
 * installed package's own.
 */
package com.mm.coverage.util;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;

import com.mm.coverage.CoverageConfig;

public class DeviceInfoUtil {

    public static final String TAG = "DeviceUtil";

    /**
     * 获取设备品牌
     *
     * @return
     */
    public static String getBrand() {
        return Build.BRAND;
    }

    /**
     * 获取硬件的型号
     *
     * @return
     */
    public static String getModel() {
        return Build.MODEL;
    }

    public static String getVersionCode(Context context, CoverageConfig config) {
        // A non-blank commitId from the config takes the place of the package versionCode; if the
        // package lookup fails, null is returned.
        String commitId = config.getCommitId();
        if (!StringUtil.isBlank(commitId)) {
            return commitId;
        }
        PackageManager pm;
        PackageInfo pi;
        String versionCode = null;
        pm = context.getPackageManager();
        try {
            pi = pm.getPackageInfo(context.getPackageName(), 0);
            versionCode = pi.versionCode + "";
        } catch (PackageManager.NameNotFoundException e) {
            CoverageLog.logInfoWithTag(TAG, "Name Not Found");
        }
        return versionCode;
    }

    /**
     * 获取应用的版本名称
     *
     * @return
     */
    public static String getVersionName(Context context, CoverageConfig config) {
        // A non-blank appName skips the lookup; otherwise the result reads versionName(code), for
        // example 2.3.1(45), with the configured commit id in place of 45 when one is set, or null
        // if the package lookup fails.
        String appName = config.getAppName();
        if (!StringUtil.isBlank(appName)) {
            return appName;
        }
        PackageManager pm;
        PackageInfo pi;
        String versionName = null;
        pm = context.getPackageManager();
        try {
            pi = pm.getPackageInfo(context.getPackageName(), 0);
            versionName = pi.versionName + "(" + getVersionCode(context, config) + ")";
        } catch (PackageManager.NameNotFoundException e) {
            CoverageLog.logVerboseWithTag(TAG, e.toString());
        }
        return versionName;
    }


}
