/*
 * Forwards a tap on a room message's sender to the user click listener held by its
 * RoomMessageAdapter, passing the from-id of the message event captured at construction.
 */
package com.pelrotia.matchmaker.hongniang.adapter;

import android.view.View;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.pelrotia.matchmaker.bean.eventbean.RoomMessageEvent;

/**
 * 点击消息发送者的回调
 */

public class FromIdClickListener implements View.OnClickListener {

    /**
     * 构造方法
     * @param adapter 适配器
     * @param event 消息bean
     */
    FromIdClickListener(RoomMessageAdapter adapter,RoomMessageEvent event) {
        this.adapter = adapter;
        this.event = event;
    }

    final RoomMessageAdapter adapter;
    final RoomMessageEvent event;
    public static ChangeQuickRedirect changeQuickRedirect;

    @Override
    public void onClick(View v) {
        if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 14409, new Class[]{View.class}, Void.TYPE).isSupported)
            return;
        // With no listener set the tap is dropped; unlike the at-mention handler, no tag check is
        // made first.
        if (this.adapter.userClickListener == null) {
            return;
        }
        this.adapter.userClickListener.onUserClick(this.event.getFromId());
    }
}
