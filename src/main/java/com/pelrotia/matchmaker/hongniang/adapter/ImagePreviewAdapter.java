package com.pelrotia.matchmaker.hongniang.adapter;

import android.app.Activity;

import com.pelrotia.matchmaker.hongniang.im.beans.ChatMessage;
import com.pelrotia.matchmaker.util.StringUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * The pictures of a chat as preview pages: each message shows its local file while there is one
 * (a picture this user sent), else its large picture, else the picture url or the small one.
 */
public class ImagePreviewAdapter extends FeedImagePreviewAdapter {

    public ImagePreviewAdapter(Activity activity, List<ChatMessage> images) {
        super(activity, urlsOf(images));
    }

    static List<String> urlsOf(List<ChatMessage> images) {
        List<String> urls = new ArrayList<>();
        for (ChatMessage message : images) {
            if (StringUtils.isNotEmpty(message.localPath)) {
                urls.add(message.localPath);
            } else if (StringUtils.isNotEmpty(message.imageBig)) {
                urls.add(message.imageBig);
            } else if (StringUtils.isNotEmpty(message.imageUrl)) {
                urls.add(message.imageUrl);
            } else {
                urls.add(message.imageSmall);
            }
        }
        return urls;
    }
}
