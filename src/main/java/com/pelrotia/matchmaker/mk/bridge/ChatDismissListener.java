/*
 * Opens the chat screen once the greeting dialog is dismissed, reading the activity, session id,
 * ids and source from the ChatSessionCallback it was built with.
 */
package com.pelrotia.matchmaker.mk.bridge;

import com.pelrotia.matchmaker.hongniang.activity.ChatActivity;
import com.pelrotia.matchmaker.hongniang.dialogfragment.DismissListener;

public class ChatDismissListener implements DismissListener {
    /**
     * This is read only when the dialog is dismissed, so it reflects the callback's final field
     * values.
     */
    final ChatSessionCallback sessionCallback;

    ChatDismissListener(ChatSessionCallback sectionCallback) {
        this.sessionCallback = sectionCallback;
    }

    @Override
    public void onDismiss() {
        ChatActivity.start(sessionCallback.chromeClient.activity,
                sessionCallback.sessionId,
                sessionCallback.momoId, sessionCallback.partnerId + "", "msg", "ownPage", sessionCallback.source);
    }

}
