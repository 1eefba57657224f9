/*
 * First stage of sending a message built from content and two extras. When its SimpleCallback
 * succeeds it calls ChatActivity.checkSendPermission with a MessageSendCallback, which reads these
 * fields back.
 */
package com.pelrotia.matchmaker.hongniang.activity;

import com.pelrotia.matchmaker.hongniang.callback.SimpleCallback;

class MessageSendTask extends SimpleCallback {

    final ChatActivity activity;

    final String content;
    final String extraB;
    final String extraC;

    MessageSendTask(ChatActivity activity, String content, String extraB, String extraC) {
        this.activity = activity;
        this.content = content;
        this.extraB = extraB;
        this.extraC = extraC;
    }

    @Override
    public void onSuccess() {
        activity.checkSendPermission(new MessageSendCallback(this));
    }
}
