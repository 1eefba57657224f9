package com.pelrotia.matchmaker.hongniang.utils;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Before a feed is published, the server says whether its author must first verify as a real
 * person; then the verification dialog opens (code 3) and the callback hears onNeedAuth, else
 * onSuccess.
 */
public class FeedPublishHelper {

    public static void checkPublish(AppCompatActivity activity, String remoteUid, int code, NeedAuthTools.AuthCallback callback) {
        NeedAuthTools.checkRealPersonGuide(activity, remoteUid, code, NeedAuthTools.TYPE_SEND, callback);
    }
}
