/*
 * Receives the asynchronous result of creating a Justice instance for a batch of photos. On
 * success it stores the instance on the activity and hands the photos to checkAndSendPhotos. On
 * failure it only shows a fixed toast.
 */
package com.pelrotia.matchmaker.hongniang.activity;

import com.talvetra.justice.Justice;
import com.talvetra.mmutil.task.MainThreadExecutor;
import com.talvetra.mmutil.toast.ToastUtil;
import com.dorviria.justicecenter.callback.OnAsyncJusticeCallback;

import java.util.ArrayList;
import java.util.List;

class ChatActivity$JusticeCallback implements OnAsyncJusticeCallback {

    final ChatActivity activity;

    /**
     * Raw list that is passed unchanged to checkAndSendPhotos once the Justice instance exists.
     */
    final ArrayList photos;

    ChatActivity$JusticeCallback(ChatActivity activity, ArrayList arraylist) {
        this.activity = activity;
        photos = arraylist;
    }

    @Override
    public void onCreated(Justice justice, List<String> list) {
        // Posted to the main thread with a 10 ms delay, so the field is set before checkAndSendPhotos
        // reads it.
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
        // The failure text s is not shown. The toast text is fixed, and the photos are not sent.
        ToastUtil.show("\u7F51\u7EDC\u8FDE\u63A5\u5931\u8D25");
    }
}
