package com.pelrotia.matchmaker;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.pelrotia.matchmaker.hongniang.HiGameKit;

/**
 * The app kit under the name the web and chat code use: MomoKit2's members, plus the current
 * screen and user and an in-app message dispatcher.
 */
public class ActivityHolder extends MomoKit2 {
    private static final Dispatcher DISPATCHER = new Dispatcher();

    public static String getHost(String url) {
        return getHost2(url);
    }

    public static boolean hasSdcard() {
        return isExternalStorageMounted();
    }

    public static Activity getTopActivity() {
        return HiGameKit.getTopActivity();
    }

    public static String getUserId() {
        return HiGameKit.getInstance().getCurrentUserHiID();
    }

    public static boolean isPackageInstalled(String packageName) {
        try {
            getContext().getPackageManager().getPackageInfo(packageName, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    public static Dispatcher getDispatcher() {
        return DISPATCHER;
    }

    /** Sends in-app messages as local broadcasts whose action is the message's name. */
    public static class Dispatcher {
        public void dispatchMessage(Bundle data, String action) {
            Context context = getContext();
            if (context == null) {
                return;
            }
            Intent intent = new Intent(action);
            if (data != null) {
                intent.putExtras(data);
            }
            LocalBroadcastManager.getInstance(context).sendBroadcast(intent);
        }
    }
}
