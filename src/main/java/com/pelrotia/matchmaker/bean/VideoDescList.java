/*
 * Wraps a nullable list of VideoDescListItem values in a Serializable holder. Its getter and
 * setter first offer the call to the Robust PatchProxy through the static changeQuickRedirect, and
 * only read or write the field when no patch claims the call.
 */
package com.pelrotia.matchmaker.bean;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import java.io.Serializable;
import java.util.List;

import org.jetbrains.annotations.Nullable;

public final class VideoDescList implements Serializable {
    public static ChangeQuickRedirect changeQuickRedirect;

    @Nullable
    private List<VideoDescListItem> list;

    public VideoDescList(@Nullable List<VideoDescListItem> list) {
        this.list = list;
    }

    @Nullable
    public final List<VideoDescListItem> getList() {
        // A supported patch result short-circuits the read, so the list returned may not be the
        // stored one.
        PatchProxyResult proxy = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 3264, new Class[0], List.class);
        if (proxy.isSupported) {
            return (List) proxy.result;
        }
        return this.list;
    }

    public final void setList(@Nullable List<VideoDescListItem> list) {
        if (PatchProxy.proxy(new Object[]{list}, this, changeQuickRedirect, false, 3265, new Class[]{List.class}, Void.TYPE).isSupported) {
            return;
        }
        this.list = list;
    }
}
