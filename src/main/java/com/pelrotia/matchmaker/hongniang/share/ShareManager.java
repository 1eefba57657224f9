/*
 * Shares links and marriage cards to WeChat and broadcasts share outcomes inside the app. shareUrl
 * and shareCard check WeChat availability before sharing; otherwise they show a toast that tells
 * "not installed" apart from "outdated". sendShareResult packs the platform, a ShareKeys result
 * code and a message into a local broadcast. Listeners registered with LocalBroadcastManager for
 * ACTION_SHARE_FINISHED receive it. Every method is static, so there is no instance state.
 */
package com.pelrotia.matchmaker.hongniang.share;

import android.content.Intent;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.talvetra.mmutil.toast.ToastUtil;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.pelrotia.matchmaker.AppKit;
import com.pelrotia.matchmaker.weixin.WeixinApi;
import com.pelrotia.matchmaker.util.StringUtils;

public class ShareManager {

    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * Action string that receivers must filter on to get the intent sent by sendShareResult.
     */
    public static final String ACTION_SHARE_FINISHED = "com.pelrotia.matchmaker.higame.shareUrl.finished";

    public static void sendShareResult(String platform, int result, String message) {
        if (PatchProxy.proxy(new Object[]{platform, new Integer(result), message}, null, changeQuickRedirect, true, 23543, new Class[]{String.class, Integer.TYPE, String.class}, Void.TYPE).isSupported) {
            return;
        }
        Intent shareFinished = new Intent(ACTION_SHARE_FINISHED);
        shareFinished.putExtra(ShareKeys.EXTRA_RESULT, result);
        shareFinished.putExtra(ShareKeys.EXTRA_PLATFORM, platform);
        shareFinished.putExtra(ShareKeys.EXTRA_MESSAGE, message);
        // LocalBroadcastManager delivers only to receivers registered in this app's process,
        // through the application context from AppKit.
        LocalBroadcastManager.getInstance(AppKit.getContext()).sendBroadcast(shareFinished);
    }

    public static void shareUrl(String type, String title, String url, String image) {
        if (PatchProxy.proxy(new Object[]{type, title, url, image}, null, changeQuickRedirect, true, 23544, new Class[]{String.class, String.class, String.class, String.class}, Void.TYPE).isSupported) {
            return;
        }

        // Toast selection: if hasWxAppInstalled is false but isWxAppInstalled is true, the app is
        // present but unusable, which gives the outdated-version toast. If both are false, the
        // user gets the not-installed toast.
        if (WeixinApi.getInstance().hasWxAppInstalled()) {
            if (StringUtils.isEmpty(title)) {
                // With an empty title, the url doubles as the displayed title.
                WeixinApi.getInstance().shareLinkToSession(url, url, image, type);
            } else {
                WeixinApi.getInstance().shareLinkToSession(url, title, image, type);
            }
        } else if (!WeixinApi.getInstance().isWxAppInstalled()) {
            ToastUtil.show("您还没有安装微信", 0);
        } else {
            ToastUtil.show("您的微信不是最新版本", 0);
        }
    }

    public static void shareCard(String title, String url, String image) {
        if (PatchProxy.proxy(new Object[]{title, url, image}, null, changeQuickRedirect, true, 23545, new Class[]{String.class, String.class, String.class}, Void.TYPE).isSupported) {
            return;
        }

        if (WeixinApi.getInstance().hasWxAppInstalled()) {
            // The fourth argument carries the title, and it falls back to an empty string when no
            // title is given.
            if (StringUtils.isEmpty(title)) {
                WeixinApi.getInstance().shareMarriageCard(url, image, "", "");
            } else {
                WeixinApi.getInstance().shareMarriageCard(url, image, "", title);
            }
        } else if (!WeixinApi.getInstance().isWxAppInstalled()) {
            ToastUtil.show("您还没有安装微信", 0);
        } else {
            ToastUtil.show("您的微信不是最新版本", 0);
        }
    }



    private static final int SHARE_REQUEST_CODE = 150;

    /**
     * 分享回调键
     */
    public interface ShareKeys {
        String PLATFORM_WEIXIN_FRIEND = "weixin_friend";
        String PLATFORM_WEIXIN = "weixin";
        String EXTRA_MESSAGE = "message";
        String EXTRA_PLATFORM = "platform";
        String EXTRA_RESULT = "result";
        /**
         * Codes carried under EXTRA_RESULT: 0 success, 1 failure, 2 cancel.
         */
        int RESULT_CANCEL = 2;
        int RESULT_FAILURE = 1;
        int RESULT_SUCCESS = 0;
    }
}
