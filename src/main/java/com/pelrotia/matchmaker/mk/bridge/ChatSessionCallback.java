package com.pelrotia.matchmaker.mk.bridge;

import com.pelrotia.matchmaker.bean.eventbean.RefreshHomeEvent;
import com.pelrotia.matchmaker.hongniang.dialogfragment.SayHellowDialog;
import com.pelrotia.matchmaker.hongniang.im.SessionCallback;
import com.pelrotia.matchmaker.view.ProgressUtils;

import org.greenrobot.eventbus.EventBus;

/**
 * Keeps the values captured for one chat request so the dialog and the chat screen can use them
 * later.
 */
public class ChatSessionCallback implements SessionCallback {

    final String sessionId;
    final String greeting;
    final WebViewChromeClient chromeClient;
    final String partnerId;
    final String momoId;
    final String source;

    ChatSessionCallback(WebViewChromeClient webViewChromeClient, String partnerId, String greeting, String sessionId, String momoId, String source) {
        this.chromeClient = webViewChromeClient;
        this.partnerId = partnerId;
        this.greeting = greeting;
        this.sessionId = sessionId;
        this.momoId = momoId;
        this.source = source;
    }

    @Override
    public void onError(Throwable e) {
        // Only the progress indicator is hidden on error. No dialog is shown.
        ProgressUtils.hideLoading();
    }

    @Override
    public void onComplete() {
        // Dismissing this dialog opens the chat through ChatDismissListener.
        SayHellowDialog.show(chromeClient.activity, partnerId, greeting, new ChatDismissListener(this));
    }

    @Override
    public void onSuccess() {
        ProgressUtils.hideLoading();
        // Asks the home screen to refresh for this session, with type 1.
        EventBus.getDefault().post(new RefreshHomeEvent(1, sessionId));
    }
}
