package com.pelrotia.matchmaker.util;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.pelrotia.matchmaker.hongniang.Constants;
import com.pelrotia.matchmaker.webview.MomoMKWebActivity;

/** Opens the app's pages that screens hand the user to: recharge, payment, links. */
public class IntentUtils {

    /**
     * Opens the recharge page for price (what the user lacks), paid from source; the page's result
     * comes back to the activity under requestCode.
     */
    public static void startRecharge(Activity activity, String price, int requestCode, String source) {
        Intent intent = new Intent(activity, MomoMKWebActivity.class);
        intent.putExtra(MomoMKWebActivity.KEY_URL, Uri.parse(Constants.rechargeUrl).buildUpon()
                .appendQueryParameter("price", price == null ? "" : price)
                .appendQueryParameter("source", source == null ? "" : source).build().toString());
        activity.startActivityForResult(intent, requestCode);
    }

    public static void startPayPage(Activity activity, String price, int requestCode, String source) {
        startRecharge(activity, price, requestCode, source);
    }

    public static void openUrl(Context context, String url) {
        MomoMKWebActivity.start(context, url);
    }
}
