/*
 * Moves the chat bottom bar to its next step after a successful authorization check, and ignores
 * the need-auth and error results. The step chosen depends on the bar's chatImNum value, read when
 * the callback runs.
 */
package com.pelrotia.matchmaker.hongniang.activity.chat;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.pelrotia.matchmaker.hongniang.utils.NeedAuthTools;

import org.jetbrains.annotations.NotNull;

public class AuthStateCallback implements NeedAuthTools.AuthCallback {
    public static ChangeQuickRedirect changeQuickRedirect;
    final ChatActivity activity;

    AuthStateCallback(ChatActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onNeedAuth() {
        if (!PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 10533, new Class[0], Void.TYPE).isSupported) {
        }
    }

    @Override
    public void onError(@NotNull Throwable e) {
        if (!PatchProxy.proxy(new Object[]{e}, this, changeQuickRedirect, false, 10534, new Class[]{Throwable.class}, Void.TYPE).isSupported) {
        }
    }

    @Override
    public void onSuccess() {
        if (!PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 10532, new Class[0], Void.TYPE).isSupported) {
            // If there is no bottom bar, nothing happens. When chatImNum is exactly 5, innerSource
            // is called. For any other value, such as 3 or 6, autoInviteDating is called with 5.
            if (ChatActivity.getBottomBar(this.activity) == null) {
            } else if (ChatActivity.getBottomBar(this.activity).chatImNum == 5) {
                ChatActivity.getBottomBar(this.activity).innerSource();
            } else {
                ChatActivity.getBottomBar(this.activity).autoInviteDating(5);
            }
        }
    }
}
