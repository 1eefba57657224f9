/*
 * Static helpers that style an Android window's status bar: they colour it, make it transparent,
 * and switch its icons between dark and light. On Lollipop and later they use window flags and
 * setStatusBarColor. On KitKat they pad the content view and draw a coloured View over the status
 * bar area, finding or creating it by a shared id. Icon darkness goes through
 * setDarkIconForWindow. The Context overloads act only when given an Activity and otherwise do
 * nothing.
 */
package com.pelrotia.matchmaker.operatorlogin;

import android.app.Activity;
import android.content.Context;
import android.os.Build;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;

import androidx.annotation.ColorInt;
import androidx.annotation.NonNull;
import androidx.annotation.RequiresApi;
import androidx.core.graphics.ColorUtils;

import com.pelrotia.matchmaker.R;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

public class BaseBeautyPage {

    /**
     * Repeated KitKat calls find the fake bar by this id and reuse it, so they do not stack extra
     * views in the decor view.
     */
    private final static int fakeStatusBarViewId = R.id.fake_status_bar_view;

    /**
     * Reads the platform's status_bar_height dimension; the result is 0 when the resource is
     * missing or any exception is thrown, so callers may get a zero-height bar or zero padding.
     */
    public static int getStatusBarHeight(Context context) {
        int result2 = 0;
        try {
            int resourceId = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
            if (resourceId > 0) {
                result2 = context.getResources().getDimensionPixelSize(resourceId);
            }
        } catch (Exception e) {
            e.printStackTrace();
            return 0;
        }
        return result2;
    }

    // Returns true when the color's luminance is below 0.5.
    public static boolean isLightColor(@ColorInt int color) {
        // calculateLuminance returns 0.0 for black and 1.0 for white, so black gives true and
        // white gives false.
        if (ColorUtils.calculateLuminance(color) < 0.5d) {
            return true;
        }
        return false;
    }

    public static void setActivityStatusBarColor(Context context, @ColorInt int color) {
        if (context instanceof Activity) {
            setWindowStatusBarColor(((Activity) context).getWindow(), color);
        }
    }

    public static void setWindowStatusBarColor(@NonNull Window window, @ColorInt int color) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);
            // This replaces every system UI flag with LAYOUT_STABLE alone, clearing any earlier
            // fullscreen layout. It must run before the next two lines, or it would wipe the
            // light-status-bar flag they may set.
            window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
            window.setStatusBarColor(color);
            // Dark icons are requested when isLightColor is false. For example, white 0xFFFFFFFF
            // has luminance 1.0, so isLightColor is false and dark icons are set.
            setDarkIconForWindow(window, !isLightColor(color));
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            // blendARGB with fraction 0.5 takes each channel halfway from transparent black toward
            // the colour. Opaque red therefore becomes roughly half-alpha, half-intensity red over
            // the fake bar.
            setStatusBarColorKitKat(window, ColorUtils.blendARGB(0, color, 0.5F), false);
        }
    }

    @RequiresApi(api = Build.VERSION_CODES.KITKAT)
    public static void setStatusBarColorKitKat(@NonNull Window window, @ColorInt int color, boolean translucent) {
        Context context = window.getContext();
        window.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);
        ViewGroup decorView = (ViewGroup) window.getDecorView();
        View contentView = decorView.findViewById(android.R.id.content);
        if (contentView != null) {
            contentView.setPadding(0, translucent ? 0 : getStatusBarHeight(context), 0, 0);
        }
        View fakeStatusBarView = decorView.findViewById(fakeStatusBarViewId);
        if (fakeStatusBarView != null) {
            fakeStatusBarView.setBackgroundColor(color);
            // An existing fake bar is recoloured in place, and it is shown again if something set
            // it to GONE.
            if (fakeStatusBarView.getVisibility() == View.GONE) {
                fakeStatusBarView.setVisibility(View.VISIBLE);
            }
        } else {
            fakeStatusBarView = new View(context);
            // A width of -1 is MATCH_PARENT, so the bar spans the window width at the status bar's
            // height.
            FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(-1, getStatusBarHeight(context));
            fakeStatusBarView.setLayoutParams(layoutParams);
            fakeStatusBarView.setBackgroundColor(color);
            fakeStatusBarView.setId(fakeStatusBarViewId);
            decorView.addView(fakeStatusBarView);
        }
    }

    //白化魅族系统的状态栏图标黑色图标 ------start
    private static void setMeizuDarkIcon(Window win, boolean isDarkIcon) {
        if (win == null) {
            return;
        }
        try {
            WindowManager.LayoutParams windowManagerLayoutParams = win.getAttributes();
            Field MEIZU_FLAG = WindowManager.LayoutParams.class.getDeclaredField("MEIZU_FLAG_DARK_STATUS_BAR_ICON");
            Field meizuFlags = WindowManager.LayoutParams.class.getDeclaredField("meizuFlags");
            MEIZU_FLAG.setAccessible(true);
            meizuFlags.setAccessible(true);
            // The flag constant is static, so it is read with a null instance. The instance field
            // meizuFlags is then updated on the window's own attributes.
            int iMEIZU_FLAG = MEIZU_FLAG.getInt(null);
            int value = meizuFlags.getInt(windowManagerLayoutParams);
            if (isDarkIcon) {
                value |= iMEIZU_FLAG;
            } else {
                // XOR with -1 is bitwise NOT, so this clears only the dark-icon bit and keeps the
                // other vendor flags.
                value &= (iMEIZU_FLAG ^ -1);
            }
            meizuFlags.setInt(windowManagerLayoutParams, value);
            // The change takes effect only when the modified attributes are pushed back with
            // setAttributes.
            win.setAttributes(windowManagerLayoutParams);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    //白化魅族系统的状态栏图标黑色图标 ------end

    //白化小米系统的状态栏图标黑色图标 ------start
    private static void setMiuiDarkIcon(Window darkIcon, boolean isDarkIcon) {
        // Any missing class, field or method makes this catch, print and return, leaving the icons
        // unchanged.
        try {
            Class clazz = darkIcon.getClass();
            Class layoutParams = Class.forName("android.view.MiuiWindowManager$LayoutParams");
            Field field = layoutParams.getField("EXTRA_FLAG_STATUS_BAR_DARK_MODE");
            int darkModeFlag = field.getInt(layoutParams);
            Method extraFlagField = clazz.getMethod("setExtraFlags", Integer.TYPE, Integer.TYPE);
            // The second argument is darkModeFlag in both cases. Only the first argument differs:
            // darkModeFlag for dark icons, 0 for light.
            extraFlagField.invoke(darkIcon, isDarkIcon ? darkModeFlag : 0, darkModeFlag);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    //白化小米系统的状态栏图标黑色图标 ------end

    //#set darkStatus style
    public static void setDarkStatusIcon(Context context, boolean isDarkIcon) {
        if (context instanceof Activity) {
            setDarkIconForWindow(((Activity) context).getWindow(), isDarkIcon);
        }
    }

    private static void setDarkIconForWindow(Window window, boolean isDarkIcon) {
        // Marshmallow and later use the standard light-status-bar flag. Lollipop up to Marshmallow
        // falls back to reflective ROM-specific hooks. Older versions do nothing.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            View decorView = window.getDecorView();
            int vis = decorView.getSystemUiVisibility();
            if (isDarkIcon) {
                // ORing into the current visibility keeps the other system UI flags intact.
                decorView.setSystemUiVisibility(vis | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
            } else {
                decorView.setSystemUiVisibility(vis & ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
            }
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            switch (OSUtils.getRomType()) {
                case MIUI:
                    setMiuiDarkIcon(window, isDarkIcon);
                    break;
                case Flyme:
                    setMeizuDarkIcon(window, isDarkIcon);
                    break;
                default:
                    break;
            }
        }
    }

    public static void setTransparentStatusBar(Context context) {
        if (context instanceof Activity) {
            setTransparentWindow(((Activity) context).getWindow());
        }
    }

    public static void setTransparentWindow(@NonNull Window window) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);
            // Layout runs behind the status bar, and colour 0 is fully transparent, so content
            // shows through.
            int visibility = View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE;
            window.getDecorView().setSystemUiVisibility(visibility);
            window.setStatusBarColor(0);
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            // Integer.MIN_VALUE is 0x80000000, which is black at about half alpha. Passing true
            // leaves content unpadded under the fake bar.
            setStatusBarColorKitKat(window, Integer.MIN_VALUE, true);
        }
    }

}
