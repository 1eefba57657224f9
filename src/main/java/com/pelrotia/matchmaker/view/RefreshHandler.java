/*
 * Drives each avatar rotation step. When a message arrives on the looper of the thread that
 * created it, it gives the four avatars of its VoiceMatchEnterView a one-dp border and then calls
 * that view's refreshAvatars().
 */
package com.pelrotia.matchmaker.view;

import android.os.Handler;
import android.os.Message;

import com.talvetra.framework.utils.AppContext;

public class RefreshHandler extends Handler {
    final VoiceMatchEnterView enterView;

    RefreshHandler(VoiceMatchEnterView enterView) {
        this.enterView = enterView;
    }

    @Override
    public void handleMessage(Message msg) {
        super.handleMessage(msg);
        enterView.avatarLeft.setBorderWidth(AppContext.dpToPx(1));
        enterView.avatarCenter.setBorderWidth(AppContext.dpToPx(1));
        enterView.avatarRight.setBorderWidth(AppContext.dpToPx(1));
        enterView.avatarRightBottom.setBorderWidth(AppContext.dpToPx(1));

        enterView.refreshAvatars();
    }
}
