/*
 * Forwards a tap on the at-mention of a room message to the user click listener held by its
 * RoomMessageAdapter, passing the at-uid of the message event captured at construction. When a
 * Robust patch is installed for onClick, PatchProxy runs it instead and the rest of the body is
 * skipped.
 */
package com.pelrotia.matchmaker.hongniang.adapter;

import android.text.TextUtils;
import android.view.View;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.pelrotia.matchmaker.bean.eventbean.RoomMessageEvent;

/**
 * 信息中at消息的回调
 */
public class AtUidClickListener implements View.OnClickListener {

    /**
     * 构造
     * @param adapter 适配器
     * @param event 数据bean
     */
    AtUidClickListener(RoomMessageAdapter adapter, RoomMessageEvent event) {
        this.adapter = adapter;
        this.event = event;
    }

    final RoomMessageAdapter adapter;
    final RoomMessageEvent event;
    public static ChangeQuickRedirect changeQuickRedirect;

    @Override
    public void onClick(View v) {
        if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 14411, new Class[]{View.class}, Void.TYPE).isSupported) {
            return;
        }
        if (TextUtils.isEmpty(this.event.getTag())) {
            return;
        }
        // Only a tag of exactly "2" goes on; the isEmpty check above already returned for a null
        // or empty tag, so this equals call cannot hit null.
        if (!this.event.getTag().equals("2")) {
            return;
        }
        if (this.adapter.userClickListener == null) {
            return;
        }
        this.adapter.userClickListener.onUserClick(this.event.getAtUid());
    }
}
