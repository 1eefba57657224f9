package com.pelrotia.matchmaker.bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;

/**
 * One shortcut message of the chat (TextShortCutBean.info): a text (content) or a voice clip
 * (name, duration in seconds); status "0" while under review; isPlay 1 while its clip plays.
 * The item type picks the adapter's layout: 0 text, 2 voice.
 */
public class Info implements MultiItemEntity {
    public String id;
    public String content;
    public String name;
    public int duration;
    public String status;
    public int isPlay;
    public int itemType;

    public String getContent() {
        return content;
    }

    public String getName() {
        return name;
    }

    public int getDuration() {
        return duration;
    }

    @Override
    public int getItemType() {
        return itemType;
    }
}
