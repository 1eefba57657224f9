/*
 * Checks device connectivity through ConnectivityManager. isNetworkConnected answers whether any
 * network is connected. showNetworkDialog uses it to send the user to wireless settings when none
 * is. getNetworkType maps the active network onto the NET_TYPE constants. The methods share no
 * state.
 */
package com.pelrotia.matchmaker.util;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.provider.Settings;
import android.telephony.TelephonyManager;
import android.widget.TextView;

import com.pelrotia.matchmaker.R;

public class NetWorkUtils {
    public static final int NET_TYPE_NONE = 0; //无网络或未知
    public static final int NET_TYPE_MOBILE = 1; //移动网络
    /**
     * getNetworkType returns this value only for an LTE connection that is not roaming.
     */
    public static final int NET_TYPE_MOBILE_ROAMING = 2; //4G(非漫游)
    public static final int NET_TYPE_WIFI = 3; //wifi
    public static final int NET_TYPE_4 = 4;
    public static final int NET_TYPE_5 = 5;
    public static final int NET_TYPE_6 = 6;


    /**
     * 检测网络状态
     */
    public static void showNetworkDialog(final Activity activity) {
        boolean network_connected = isNetworkConnected(activity);
        if (network_connected) {
        } else {
            TextView view = new TextView(activity);
            view.setText("当前没有可以使用的网络，请设置网络！");
            new AlertDialog.Builder(activity).setIcon(R.drawable.ic_launcher).setTitle("网络状态提示").setView(view).setPositiveButton("确定", new DialogInterface.OnClickListener() {

                @Override
                public void onClick(DialogInterface dialog, int which) {
                    // Opens the system wireless settings with request code 0, so the result comes
                    // back to the activity's onActivityResult.
                    activity.startActivityForResult(new Intent(Settings.ACTION_WIRELESS_SETTINGS), 0);

                }
            }).create().show();
        }
    }

    public static int getNetworkType(Context context) {
        // A null context, and below it a missing active network, both give NET_TYPE_NONE.
        if (context == null) return NET_TYPE_NONE;

        ConnectivityManager connMgr = (ConnectivityManager) context
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = connMgr.getActiveNetworkInfo();
        if (info == null) return NET_TYPE_NONE;

        int type = info.getType();
        int subType = 0;
        int netType = 0;
        if (type == ConnectivityManager.TYPE_MOBILE) {
            subType = info.getSubtype();
            TelephonyManager mTelephony = (TelephonyManager) context
                    .getSystemService(Context.TELEPHONY_SERVICE);

            // 4G且非漫游
            if (subType == TelephonyManager.NETWORK_TYPE_LTE) {
                // Only non-roaming LTE returns early; roaming LTE falls through to the switch
                // default and becomes NET_TYPE_MOBILE.
                if (!mTelephony.isNetworkRoaming()) {
                    return NET_TYPE_MOBILE_ROAMING;
                }
            }

            // Every branch of this switch, roaming or not, assigns NET_TYPE_MOBILE, so any mobile
            // connection other than non-roaming LTE reports 1.
            switch (subType) {
                case TelephonyManager.NETWORK_TYPE_UMTS:
                case TelephonyManager.NETWORK_TYPE_HSDPA:
                    netType = NET_TYPE_MOBILE;
                    break;
                case TelephonyManager.NETWORK_TYPE_EVDO_0:
                    if (!mTelephony.isNetworkRoaming()) {
                        netType = NET_TYPE_MOBILE;
                    } else {
                        netType = NET_TYPE_MOBILE;
                    }

                    break;
                case TelephonyManager.NETWORK_TYPE_GPRS:
                case TelephonyManager.NETWORK_TYPE_EDGE:
                    netType = NET_TYPE_MOBILE;
                    break;
                case TelephonyManager.NETWORK_TYPE_CDMA:
                    if (!mTelephony.isNetworkRoaming()) {
                        netType = NET_TYPE_MOBILE;
                    } else {
                        netType = NET_TYPE_MOBILE;
                    }

                    break;
                default:
                    netType = NET_TYPE_MOBILE;
                    break;
            }

        } else if (type == ConnectivityManager.TYPE_WIFI) {
            netType = NET_TYPE_WIFI;
        }
        // Types other than mobile and wifi leave netType at 0, which equals NET_TYPE_NONE even
        // though a network is active.
        return netType;
    }

    public static boolean isNetworkConnected(Context context) {
        // Calls a method on context directly, so unlike getNetworkType this method needs a
        // non-null argument.
        ConnectivityManager cm = (ConnectivityManager) context
                .getApplicationContext().getSystemService(Context.CONNECTIVITY_SERVICE);
        if (cm == null) {
            return false;
        } else {
            // Scans every network, not just the active one, and returns true as soon as any is
            // CONNECTED; a null array or no connected entry gives false.
            NetworkInfo[] networkInfo = cm.getAllNetworkInfo();
            if (networkInfo != null) {
                for (int i = 0; i < networkInfo.length; i++) {
                    if (networkInfo[i].getState() == NetworkInfo.State.CONNECTED) {
                        return true;
                    }
                }
            }
        }
        return false;
    }
}
