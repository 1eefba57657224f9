package com.pelrotia.matchmaker.bean;

import org.jetbrains.annotations.Nullable;

@kotlin.Metadata(mv = {1, 6, 0}, k = 1, xi = 48, d1 = {"\u0000\u0014\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0010\u000e\n\u0002\b\u000e\u0018\u00002\u00020\u0001B\u0005¢\u0006\u0002\u0010\u0002R\u001c\u0010\u0003\u001a\u0004\u0018\u00010\u0004X\u0086\u000e¢\u0006\u000e\n\u0000\u001a\u0004\b\u0005\u0010\u0006\"\u0004\b\u0007\u0010\bR\u001c\u0010\t\u001a\u0004\u0018\u00010\u0004X\u0086\u000e¢\u0006\u000e\n\u0000\u001a\u0004\b\n\u0010\u0006\"\u0004\b\u000b\u0010\bR\u001c\u0010\f\u001a\u0004\u0018\u00010\u0004X\u0086\u000e¢\u0006\u000e\n\u0000\u001a\u0004\b\r\u0010\u0006\"\u0004\b\u000e\u0010\bR\u001c\u0010\u000f\u001a\u0004\u0018\u00010\u0004X\u0086\u000e¢\u0006\u000e\n\u0000\u001a\u0004\b\u0010\u0010\u0006\"\u0004\b\u0011\u0010\b¨\u0006\u0012"}, d2 = {"Lcom/pelrotia/matchmaker/bean/FriendInfo;", "Ljava/io/Serializable;", "()V", "avatar", "", "getAvatar", "()Ljava/lang/String;", "setAvatar", "(Ljava/lang/String;)V", "intimacyLvUrl", "getIntimacyLvUrl", "setIntimacyLvUrl", "uid", "getUid", "setUid", "username", "getUsername", "setUsername", "component-net_release"})
public final class FriendInfo implements java.io.Serializable {
    
    public static com.meituan.robust.ChangeQuickRedirect changeQuickRedirect;
    @Nullable
    private String avatar;
    @Nullable
    private String intimacyLvUrl;
    @Nullable
    private String uid;
    @Nullable
    private String username;
    
    public FriendInfo() {
        super();
    }

    @Nullable
    public final String getAvatar() {
        com.meituan.robust.PatchProxyResult patchProxyResult = com.meituan.robust.PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 1520, new Class[0], String.class);
        if (patchProxyResult.isSupported)
            return (String) patchProxyResult.result;

        return avatar;
    }

    @Nullable
    public final String getIntimacyLvUrl() {
        com.meituan.robust.PatchProxyResult patchProxyResult = com.meituan.robust.PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 1524, new Class[0], String.class);
        if (patchProxyResult.isSupported)
            return (String) patchProxyResult.result;

        return intimacyLvUrl;
    }

    @Nullable
    public final String getUid() {
        com.meituan.robust.PatchProxyResult patchProxyResult = com.meituan.robust.PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 1518, new Class[0], String.class);
        if (patchProxyResult.isSupported)
            return (String) patchProxyResult.result;

        return uid;
    }

    @Nullable
    public final String getUsername() {
        com.meituan.robust.PatchProxyResult patchProxyResult = com.meituan.robust.PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 1522, new Class[0], String.class);
        if (patchProxyResult.isSupported)
            return (String) patchProxyResult.result;

        return username;
    }

    public final void setAvatar(@Nullable String avatar) {
        com.meituan.robust.PatchProxyResult patchProxyResult = com.meituan.robust.PatchProxy.proxy(new Object[]{avatar}, this, changeQuickRedirect, false, 1521, new Class[]{String.class}, void.class);
        if (patchProxyResult.isSupported)
            return;

        this.avatar = avatar;
    }

    public final void setIntimacyLvUrl(@Nullable String intimacyLvUrl) {
        com.meituan.robust.PatchProxyResult patchProxyResult = com.meituan.robust.PatchProxy.proxy(new Object[]{intimacyLvUrl}, this, changeQuickRedirect, false, 1525, new Class[]{String.class}, void.class);
        if (patchProxyResult.isSupported)
            return;

        this.intimacyLvUrl = intimacyLvUrl;
    }

    public final void setUid(@Nullable String uid) {
        com.meituan.robust.PatchProxyResult patchProxyResult = com.meituan.robust.PatchProxy.proxy(new Object[]{uid}, this, changeQuickRedirect, false, 1519, new Class[]{String.class}, void.class);
        if (patchProxyResult.isSupported)
            return;

        this.uid = uid;
    }

    public final void setUsername(@Nullable String username) {
        com.meituan.robust.PatchProxyResult patchProxyResult = com.meituan.robust.PatchProxy.proxy(new Object[]{username}, this, changeQuickRedirect, false, 1523, new Class[]{String.class}, void.class);
        if (patchProxyResult.isSupported)
            return;

        this.username = username;
    }
}
