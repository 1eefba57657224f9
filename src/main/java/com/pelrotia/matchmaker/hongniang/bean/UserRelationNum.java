/*
 * Holds four relation counts as a mutable bean whose getters and setters each consult the Robust
 * PatchProxy, using the shared static changeQuickRedirect, before falling back to the plain field.
 * A supported proxy result replaces the field read in a getter and skips the write in a setter.
 */
package com.pelrotia.matchmaker.hongniang.bean;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

public class UserRelationNum {
    /**
     * Static, so it is shared by every instance and read on each accessor call; nothing in this
     * class assigns it.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * Counts default to 0 and accept any int, including negatives, because setters store values
     * unchecked.
     */
    private int friendNum;
    private int followNum;
    private int fansNum;
    private int guardNum;

    public int getFriendNum() {
        // With no arguments the proxy gets empty arrays, and a supported result must be a non-null
        // Integer because it is unboxed.
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 15082, new Class[0], Integer.TYPE);
        if (result.isSupported) {
            return ((Integer) result.result).intValue();
        }
        return this.friendNum;
    }

    public void setFriendNum(int friendNum) {
        if (PatchProxy.proxy(new Object[]{new Integer(friendNum)}, this, changeQuickRedirect, false, 15083, new Class[]{Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        this.friendNum = friendNum;
    }

    public int getFollowNum() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 15084, new Class[0], Integer.TYPE);
        if (result.isSupported) {
            return ((Integer) result.result).intValue();
        }
        return this.followNum;
    }

    public void setFollowNum(int followNum) {
        if (PatchProxy.proxy(new Object[]{new Integer(followNum)}, this, changeQuickRedirect, false, 15085, new Class[]{Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        this.followNum = followNum;
    }

    public int getFansNum() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 15086, new Class[0], Integer.TYPE);
        if (result.isSupported) {
            return ((Integer) result.result).intValue();
        }
        return this.fansNum;
    }

    public void setFansNum(int fansNum) {
        if (PatchProxy.proxy(new Object[]{new Integer(fansNum)}, this, changeQuickRedirect, false, 15087, new Class[]{Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        this.fansNum = fansNum;
    }

    public int getGuardNum() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 15088, new Class[0], Integer.TYPE);
        if (result.isSupported) {
            return ((Integer) result.result).intValue();
        }
        return this.guardNum;
    }

    public void setGuardNum(int guardNum) {
        // Boxes the new count for the proxy; when the result is supported, the stored count stays
        // unchanged.
        if (PatchProxy.proxy(new Object[]{new Integer(guardNum)}, this, changeQuickRedirect, false, 15089, new Class[]{Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        this.guardNum = guardNum;
    }
}
