/*
 * Describes one recent wish record as a Serializable value of time, gift image and a MsgItemBean
 * message, all nullable. The constructor assigns the three fields directly, without the patch
 * check. Each getter and setter first calls PatchProxy and touches the field only when no patch
 * supports the call.
 */
package com.pelrotia.matchmaker.bean;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import java.io.Serializable;

import org.jetbrains.annotations.Nullable;

public final class WishRecentRecordItemBean implements Serializable {
    public static ChangeQuickRedirect changeQuickRedirect;
    @Nullable
    private String giftImg;

    @Nullable
    private MsgItemBean msg;

    @Nullable
    private String time;

    /**
     * Argument order is time, giftImg, message, which differs from the order the fields are
     * declared in.
     */
    public WishRecentRecordItemBean(@Nullable String time, @Nullable String giftImg, @Nullable MsgItemBean msgItemBean) {
        this.time = time;
        this.giftImg = giftImg;
        this.msg = msgItemBean;
    }

    @Nullable
    public final String getGiftImg() {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 3357, new Class[0], String.class);
        return proxy.isSupported ? (String) proxy.result : this.giftImg;
    }

    @Nullable
    public final MsgItemBean getMsg() {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 3359, new Class[0], MsgItemBean.class);
        // The cast assumes a supporting patch returns a MsgItemBean or null.
        return proxy.isSupported ? (MsgItemBean) proxy.result : this.msg;
    }

    @Nullable
    public final String getTime() {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 3355, new Class[0], String.class);
        return proxy.isSupported ? (String) proxy.result : this.time;
    }

    public final void setGiftImg(@Nullable String giftImg) {
        if (PatchProxy.proxy(new Object[]{giftImg}, this, changeQuickRedirect, false, 3358, new Class[]{String.class}, Void.TYPE).isSupported) {
            return;
        }
        this.giftImg = giftImg;
    }

    public final void setMsg(@Nullable MsgItemBean msgItemBean) {
        // When a patch handles the call, the stored message stays unchanged, so a later getMsg
        // without a patch still returns the old value.
        if (PatchProxy.proxy(new Object[]{msgItemBean}, this, changeQuickRedirect, false, 3360, new Class[]{MsgItemBean.class}, Void.TYPE).isSupported) {
            return;
        }
        this.msg = msgItemBean;
    }

    public final void setTime(@Nullable String time) {
        if (PatchProxy.proxy(new Object[]{time}, this, changeQuickRedirect, false, 3356, new Class[]{String.class}, Void.TYPE).isSupported) {
            return;
        }
        this.time = time;
    }
}
