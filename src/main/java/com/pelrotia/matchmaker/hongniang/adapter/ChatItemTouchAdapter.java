/*
 * Implements ChatMessageListener with do-nothing methods, so a subclass can override only the chat
 * item events it handles and inherit no-ops for the rest. Each method first offers its call to
 * PatchProxy. If a Robust patch is installed for that method, the patch runs and the method
 * returns. Otherwise the method returns without doing anything. PatchProxy reads the static
 * changeQuickRedirect field on every one of these calls.
 */
package com.pelrotia.matchmaker.hongniang.adapter;

import android.view.View;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

/**
 * 消息条目点击回调的空实现
 */

public class ChatItemTouchAdapter implements ChatMessageListener {
    /**
     * Static, so one value serves every instance and every method of this class; as a Java static
     * reference it starts out null.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    @Override
    public void onItemLongClick(View view, int position) {
        // The int position is boxed with new Integer so it fits the Object[] argument array, while
        // Integer.TYPE in the Class array records that the declared parameter is the primitive
        // int.
        if (PatchProxy.proxy(new Object[]{view, new Integer(position)}, this, changeQuickRedirect, false, 13370, new Class[]{View.class, Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
    }

    @Override
    public void onAvatarLongClick(View view, int position) {
        if (PatchProxy.proxy(new Object[]{view, new Integer(position)}, this, changeQuickRedirect, false, 13372, new Class[]{View.class, Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
    }

    @Override
    public void onResendClick(int position) {
        if (PatchProxy.proxy(new Object[]{new Integer(position)}, this, changeQuickRedirect, false, 13373, new Class[]{Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
    }

    @Override
    public void onLinkClick(String text) {
        if (PatchProxy.proxy(new Object[]{text}, this, changeQuickRedirect, false, 13376, new Class[]{String.class}, Void.TYPE).isSupported) {
            return;
        }
    }

    @Override
    public void onAvatarClick(View view, int position) {
        if (PatchProxy.proxy(new Object[]{view, new Integer(position)}, this, changeQuickRedirect, false, 13371, new Class[]{View.class, Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
    }

    @Override
    public void onLoadMore() {
        // Methods without parameters pass empty Object and Class arrays to PatchProxy.
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 13379, new Class[0], Void.TYPE).isSupported) {
            return;
        }
    }

    @Override
    public void onListScrolled() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 13375, new Class[0], Void.TYPE).isSupported) {
            return;
        }
    }

    @Override
    public void onGiftClick(int position) {
        if (PatchProxy.proxy(new Object[]{new Integer(position)}, this, changeQuickRedirect, false, 13377, new Class[]{Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
    }

    @Override
    public void onVoicePlay(int position) {
        if (PatchProxy.proxy(new Object[]{new Integer(position)}, this, changeQuickRedirect, false, 13378, new Class[]{Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
    }

    @Override
    public void onItemClick(View view, int position) {
        if (PatchProxy.proxy(new Object[]{view, new Integer(position)}, this, changeQuickRedirect, false, 13369, new Class[]{View.class, Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
    }

    @Override
    public void onContentClick(int position) {
        // As with every other callback here, nothing follows the patch check, so a content tap is
        // ignored unless a subclass overrides this method.
        if (PatchProxy.proxy(new Object[]{new Integer(position)}, this, changeQuickRedirect, false, 13374, new Class[]{Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
    }
}
