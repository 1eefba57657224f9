package com.pelrotia.matchmaker.hongniang.utils;

import androidx.appcompat.app.AppCompatActivity;

import org.jetbrains.annotations.NotNull;

/**
 * Before a chat message goes out, the server says whether the sender must first verify as a real
 * person; then the verification dialog opens and the send is cancelled.
 */
public class ChatCheckUtils {

    public interface Callback {
        void onError(@NotNull Throwable e);

        void onSuccess();

        void onCancel();
    }

    public static void check(AppCompatActivity activity, String remoteUid, int code, Callback callback) {
        NeedAuthTools.checkRealPersonGuide(activity, remoteUid, code, NeedAuthTools.TYPE_SEND, new NeedAuthTools.AuthCallback() {
            @Override
            public void onNeedAuth() {
                callback.onCancel();
            }

            @Override
            public void onSuccess() {
                callback.onSuccess();
            }

            @Override
            public void onError(@NotNull Throwable e) {
                callback.onError(e);
            }
        });
    }
}
