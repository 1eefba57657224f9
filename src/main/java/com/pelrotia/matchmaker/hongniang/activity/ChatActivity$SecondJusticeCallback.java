/*
 * Does the same job as ChatActivity$JusticeCallback. It sets activity.justice when creation
 * succeeds, then passes the held photos to checkAndSendPhotos. On failure it shows a fixed toast.
 */
package com.pelrotia.matchmaker.hongniang.activity;

import com.talvetra.justice.Justice;
import com.talvetra.mmutil.task.MainThreadExecutor;
import com.talvetra.mmutil.toast.ToastUtil;
import com.dorviria.justicecenter.callback.OnAsyncJusticeCallback;

import java.util.ArrayList;
import java.util.List;

class ChatActivity$SecondJusticeCallback implements OnAsyncJusticeCallback {

    final ChatActivity activity;

    final ArrayList photos;

    ChatActivity$SecondJusticeCallback(ChatActivity activity, ArrayList arraylist) {
        this.activity = activity;
        photos = arraylist;
    }

    @Override
    public void onCreated(Justice justice, List<String> list) {
        // The 10 ms post to the main thread makes the field assignment and the photo check run in
        // that order, on the UI thread.
        MainThreadExecutor.postDelayed("Chat", new Runnable() {
            @Override
            public void run() {
                activity.justice = justice;
                activity.checkAndSendPhotos(photos);
            }
        }, 10L);
    }

    @Override
    public void onFailed(String s) {
        // Only the toast is shown on failure. The photos are dropped.
        ToastUtil.show("\u7F51\u7EDC\u8FDE\u63A5\u5931\u8D25");
    }
}
