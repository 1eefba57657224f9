/*
 * Detects screen notches and gives related sizes, using vendor-specific checks on some phone
 * brands and the platform cutout API elsewhere. Vendor checks call hidden vendor classes through
 * reflection or query system features; when a class or method is missing, they return false or
 * zero instead of throwing. hasDisplayCutout stores its answer in a shared volatile field, so only
 * the first successful query inspects an activity. applyNotchWindow sets a vendor flag on a
 * window's layout attributes so content can extend into the notch area on Huawei devices. The
 * status bar height comes from the system's own dimension resource.
 */
package com.talvetra.baseroom.gift.util;

import android.annotation.TargetApi;
import android.app.Activity;
import android.content.Context;
import android.os.Build;
import android.view.DisplayCutout;
import android.view.Window;
import android.view.WindowInsets;
import android.view.WindowManager;

import androidx.annotation.NonNull;

import com.talvetra.mmutil.DeviceUtil;
import com.talvetra.mmutil.app.AppContext;

import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public class NotchScreenUtil {

    public static final int FLAG_NOTCH_SUPPORT = 0x00010000;//华为 LayoutParamsEx 的刘海区域显示标志
    /**
     * -1 means not yet known, 0 means no cutout and 1 means a cutout; it is shared by all callers
     * for the life of the process.
     */
    private static volatile int notchState = -1; //缓存刘海区域的显示状态


    /**
     * 提供出去的获取刘海区域高度的方法
     *
     * @param context context
     * @return int[0]:刘海宽 int[1]:刘海高
     */
    public static int[] getNotchSize(@NonNull Context context) {
        // The application context is used, so its class loader is the one that looks up the vendor
        // class.
        return queryNotchSize(context.getApplicationContext());
    }

    /**
     * 查询刘海区域的尺寸
     *
     * @param context application context
     * @return int[] [0]:宽度 [1]:高度
     */
    private static int[] queryNotchSize(@NonNull Context context) {
        // This {0, 0} is returned whenever the vendor class or method cannot be found or called,
        // for example on non-Huawei devices.
        int[] ret = new int[]{0, 0};
        try {
            ClassLoader cl = context.getClassLoader();
            Class HwNotchSizeUtil = cl.loadClass("com.huawei.android.util.HwNotchSizeUtil");
            Method get = HwNotchSizeUtil.getMethod("getNotchSize");
            // The vendor method is static, so the class passed to invoke acts only as a
            // placeholder receiver; the vendor's own array is returned.
            return (int[]) get.invoke(HwNotchSizeUtil);

        } catch (ClassNotFoundException e) {
        } catch (NoSuchMethodException e) {
        } catch (Exception e) {
        } catch (Throwable e) {
        }
        return ret;
    }

    //status bar height
    public static int getStatusBarHeight(Context context) {
        return queryStatusBarHeight(context.getApplicationContext());
    }

    /**
     * 查询状态栏高度
     * @param context device上下文
     * @return 状态栏高度
     */
    private static int queryStatusBarHeight(Context context) {
        int result = 0;
        // getIdentifier returns 0 when the platform has no resource by this name, and the result
        // then stays 0.
        int resourceId = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
        if (resourceId > 0) {
            result = context.getResources().getDimensionPixelSize(resourceId);
        }
        return result;

    }

    /**
     * Only the first matching brand branch runs, so a device that matches none returns false even
     * if it has a cutout; use hasDisplayCutout for the platform check.
     */
    public static boolean hasNotch() {

        if (DeviceUtil.isVivo()) {
            return hasVivoNotch();
        } else if (DeviceUtil.isHuawei() || Build.MANUFACTURER.toLowerCase().contains("honor")) {
            return hasHuaweiNotch();
        } else if (DeviceUtil.isOppo()) {
            return hasOppoNotch();
        } else if (DeviceUtil.isOtherNotchVendor()) {
            return DeviceUtil.hasOtherVendorNotch();
        }
        return false;
    }

    /**
     * 判断华为设备是否有⻮刘海屏
     *
     * @return 是否是刘海屏  true==是 false代表否
     */
    private static boolean hasHuaweiNotch() {

        try {
            Class hwNotchSizeUtil = Class.forName("com.huawei.android.util.HwNotchSizeUtil");
            Method hasNotchInScreen = hwNotchSizeUtil.getMethod("hasNotchInScreen");
            return (boolean) hasNotchInScreen.invoke(hwNotchSizeUtil);

        } catch (ClassNotFoundException e) {
        } catch (NoSuchMethodException e) {
        } catch (Exception e) {
        } catch (Throwable e) {
        }
        return false;
    }

    /**
     * 判断OPPO是否有刘海屏
     *
     * @return 是否有刘海屏
     */
    private static boolean hasOppoNotch() {
        // Asks the package manager whether the system declares this vendor feature for
        // non-rectangular screens.
        return AppContext.getContext().getPackageManager().hasSystemFeature("com.oppo.feature.screen.heteromorphism");
    }

    /**
     * 判断vivo设备是否有刘海屏
     *
     * @return 是否有刘海屏
     */
    private static boolean hasVivoNotch() {
        // FtFeature 中 0x00000020 表示是否有凹槽
        try {
            // Class.forName throws when the class is absent, so on non-vivo systems control goes
            // to the catch and returns false.
            Class<?> clazz = Class.forName("android.util.FtFeature");
            if (clazz == null)
                return false;
            Method get = clazz.getMethod("isFeatureSupport", int.class);
            if (get == null)
                return false;
            // The feature bit is boxed as an Integer for the reflective call, and a null result
            // counts as no notch.
            Boolean ret = (Boolean) get.invoke(clazz, new Object[]{0x00000020});
            if (ret == null) return false;

            return ret;
        } catch (Exception e) {
            return false;
        }


    }


    /**
     * 判断是否存在 DisplayCutout支持
     *
     * @param activity 当前页面
     * @return 是否存在 DisplayCutout
     */
    public static boolean hasDisplayCutout(Activity activity) {
        // A cached 0 or 1 is returned without touching the activity, so a later call with a null
        // activity still gets the cached answer.
        if (notchState >= 0) {
            return notchState == 1;
        }
        if (activity == null)
            return false;
        boolean hasDisplayCutout = false;
        // Below Android P there is no platform cutout API, so the answer is cached as no cutout.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            DisplayCutout cutout = null;
            // Root insets are null until the decor view is attached, so a call made earlier
            // returns false, and a later call can still find the cutout.
            WindowInsets insets = activity.getWindow().getDecorView().getRootWindowInsets();
            if (insets != null) {
                cutout = insets.getDisplayCutout();
                hasDisplayCutout = cutout != null;

                //缓存结果，insets 为空时不缓存
                notchState = hasDisplayCutout ? 1 : 0;
            }

        } else {
            notchState = 0;
        }
        return hasDisplayCutout;
    }

    /**
     * 给Window添加刘海屏模式，使其正常显示到刘海区域
     *
     * @param window 窗口
     */
    public static void applyNotchWindow(Window window) {
        String manufacturer = Build.MANUFACTURER;
        // Only an exact "huawei" manufacturer, ignoring case, gets the flag; unlike hasNotch,
        // Honor devices are not matched here.
        if (manufacturer.equalsIgnoreCase("huawei")) {
            addHuaweiNotchFlag(window);
        }
    }

    @TargetApi(Build.VERSION_CODES.KITKAT)
    private static void addHuaweiNotchFlag(Window window) {
        // A null window is ignored.
        if (window == null) return;

        WindowManager.LayoutParams attrs = window.getAttributes();
        try {
            Class<?> clazz = Class.forName("com.huawei.android.view.LayoutParamsEx");
            Constructor<?> con = clazz.getConstructor(WindowManager.LayoutParams.class);
            // The vendor wrapper is built around the window's current attributes object, and the
            // notch flag is added through the wrapper.
            Object layoutParamsEx = con.newInstance(attrs);
            Method method = clazz.getMethod("addHwFlags", int.class);
            method.invoke(layoutParamsEx, FLAG_NOTCH_SUPPORT);
        } catch (ClassNotFoundException | NoSuchMethodException | IllegalAccessException | InstantiationException | InvocationTargetException e) {
            // do nothing
        } catch (Exception e) {
            // do nothing
        }
    }

}
