/*
 * First stage of sending an image message: it holds the content, two extras, image URL and local
 * message id. When its SimpleCallback succeeds it calls ChatActivity.checkSendPermission with an
 * ImageSendCallback, which reads these fields back.
 */
package com.pelrotia.matchmaker.hongniang.activity;

import com.pelrotia.matchmaker.hongniang.callback.SimpleCallback;

class ImageMessageSender extends SimpleCallback {

    final ChatActivity activity;
    final String content;
    final String extraB;
    final String extraC;
    final String imageUrl;
    final String messageId;

    ImageMessageSender(ChatActivity activity, String content, String extraB, String extraC, String imageUrl, String messageId) {
        this.activity = activity;
        this.content = content;
        this.extraB = extraB;
        this.extraC = extraC;
        this.imageUrl = imageUrl;
        this.messageId = messageId;
    }

    @Override
    public void onSuccess() {
        activity.checkSendPermission(new ImageSendCallback(this));
    }
}
