/*
 * Drives the rolling count of waiting users on MatchVoiceFailActivity. Each handled message writes
 * a new random number into the activity's matchNumView, then posts the next message through the
 * activity's handler field, which holds this same handler.
 */
package com.pelrotia.matchmaker.hongniang.activity.matchvoice;

import android.os.Handler;
import android.os.Message;

import androidx.annotation.NonNull;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

 public class MatchCountHandler extends Handler {
     public static ChangeQuickRedirect changeQuickRedirect;
     final MatchVoiceFailActivity activity;

     MatchCountHandler(MatchVoiceFailActivity activity) {
        this.activity = activity;
    }

    // 每 500ms 随机刷新一次等待速配的人数
    @Override
    public void handleMessage(@NonNull Message msg) {
        if (PatchProxy.proxy(new Object[]{msg}, this, changeQuickRedirect, false, 12433, new Class[]{Message.class}, Void.TYPE).isSupported) {
            return;
        }
        super.handleMessage(msg);
        // nextInt(6000) yields 0 to 5999, so the shown count is always between 11000 and 16999.
        int match = 11000 + activity.random.nextInt(6000);
        activity.matchNumView.setText(String.format("%s名异性正在等待与你速配通话", match));
        // Re-posting keeps the loop going until the activity's onDestroy removes pending messages.
        activity.handler.sendEmptyMessageDelayed(0, 500);
    }
}
