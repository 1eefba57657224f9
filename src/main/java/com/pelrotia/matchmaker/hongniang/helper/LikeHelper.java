/*
 * Posts a userFollow action through generalApi, from the current account's uid to remoteUid, with
 * the source and the page it came from. handleResult checks the answer, and the callback then
 * hears of either outcome.
 */
package com.pelrotia.matchmaker.hongniang.helper;

import android.annotation.SuppressLint;
import android.app.Activity;

import com.pelrotia.matchmaker.hongniang.AccountManager;
import com.pelrotia.matchmaker.hongniang.im.SessionCallback;
import com.pelrotia.matchmaker.net.ApiHelper;
import com.pelrotia.matchmaker.net.response.ResponseTransformer;
import com.pelrotia.matchmaker.net.schedulers.TheadHelper;
import com.talvetra.mmutil.toast.ToastUtil;

import java.util.HashMap;

/**
 * The "like" (赞) a user gives another before they can chat: the app's follow request. The
 * callback hears of the answer; with showToast the user also reads it.
 */
public final class LikeHelper {
    /**
     * Nothing creates instances of this class; sendLike is static.
     */
    private LikeHelper() {
    }

    @SuppressLint("CheckResult")
    public static void sendLike(Activity activity, String remoteUid, String isMatchMaker, String userName, String sex, String avatar,
                                String source, String pageSource, boolean showToast, SessionCallback callback) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("action", "userFollow");
        map.put("fromUid", AccountManager.getInstance().getUid());
        map.put("toUid", remoteUid);
        map.put("source", source);
        // A null pageSource is sent as an empty inner_source.
        map.put("inner_source", pageSource == null ? "" : pageSource);
        ApiHelper.getApiService().generalApi(map)
                .compose(TheadHelper.applySchedulers())
                .compose(ResponseTransformer.handleResult())
                .subscribe(result -> {
                    if (showToast) {
                        // A null userName leaves the toast as just 已赞.
                        ToastUtil.show("已赞" + (userName == null ? "" : userName));
                    }
                    // Both outcomes end with onComplete, after onSuccess or after onError. A
                    // caller can therefore put shared cleanup, such as hiding a loader, in
                    // onComplete.
                    callback.onSuccess();
                    callback.onComplete();
                }, e -> {
                    callback.onError(e);
                    callback.onComplete();
                });
    }
}
