/*
 * Refreshes the waiting-count banner on the video match end screen: each message writes a new
 * random count into the activity's view and posts the next one after 500 ms, looping until the
 * activity clears the queue on destroy.
 */
package com.pelrotia.matchmaker.hongniang;

import android.os.Handler;
import android.os.Message;

import androidx.annotation.NonNull;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

class MatchCountdownHandler extends Handler {

    public static ChangeQuickRedirect changeQuickRedirect;

    final VideoMatchEndActivity activity;

    MatchCountdownHandler(VideoMatchEndActivity activity) {
        this.activity = activity;
    }

    @Override
    public void handleMessage(@NonNull Message msg) {
        if (PatchProxy.proxy(new Object[]{msg}, this, changeQuickRedirect, false, 5749, new Class[]{Message.class}, Void.TYPE).isSupported) {
            return;
        }
        super.handleMessage(msg);
        // nextInt(6000) yields 0 to 5999, so the shown count always lies between 11000 and 16999.
        int i = activity.random.nextInt(6000) + 11000;
        activity.matchNumView.setText(String.format("%s名异性正在等待与你速配通话", i));
        activity.handler.sendEmptyMessageDelayed(0, 500);
    }
}
