/*
 * DiffUtil callback comparing an old and a new list of Session objects so a RecyclerView adapter
 * can apply only the changed updates. Two rows count as the same item when both have an equal
 * non-empty sessionid. They count as the same content when onlineTime, name and avatar all match
 * per StringUtils.isEqual. Every changed pair gets the same "-1" payload, and a null list counts
 * as size 0. Each method first yields to an installed Robust patch through PatchProxy.
 */
package com.pelrotia.matchmaker.hongniang.adapter;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.DiffUtil;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.pelrotia.matchmaker.hongniang.im.beans.Session;
import com.pelrotia.matchmaker.util.StringUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 会话列表新旧数据的差异比较
 */

public class SessionListDiffCallback extends DiffUtil.Callback {
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * These empty ArrayList defaults are overwritten by the constructor arguments, which are kept
     * by reference, so a null argument stays null here.
     */
    private List<Session> newList = new ArrayList();
    private List<Session> oldList = new ArrayList();

    public SessionListDiffCallback(List<Session> oldList, List<Session> newList) {
        this.oldList = oldList;
        this.newList = newList;
    }

    @Override
    public boolean areContentsTheSame(int oldItemPosition, int newItemPosition) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{new Integer(oldItemPosition), new Integer(newItemPosition)}, this, changeQuickRedirect, false, 14521, new Class[]{Integer.TYPE, Integer.TYPE}, Boolean.TYPE);
        if (proxy.isSupported) {
            return ((Boolean) proxy.result).booleanValue();
        }
        Session session = this.oldList.get(oldItemPosition);
        Session session2 = this.newList.get(newItemPosition);
        if (session != null) {
            if (session2 != null) {
                if (StringUtils.isEqual(session.onlineTime, session2.onlineTime) && StringUtils.isEqual(session.name, session2.name) && StringUtils.isEqual(session.avatar, session2.avatar)) {
                    return true;
                }
                return false;
            }
            return false;
        }
        return false;
    }

    @Override
    public boolean areItemsTheSame(int oldItemPosition, int newItemPosition) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{new Integer(oldItemPosition), new Integer(newItemPosition)}, this, changeQuickRedirect, false, 14520, new Class[]{Integer.TYPE, Integer.TYPE}, Boolean.TYPE);
        if (proxy.isSupported) {
            return ((Boolean) proxy.result).booleanValue();
        }
        Session session = this.oldList.get(oldItemPosition);
        Session session2 = this.newList.get(newItemPosition);
        // Null sessions or empty ids return false, so two rows lacking ids never match and
        // DiffUtil treats them as a removal plus an insertion.
        if (session == null || session2 == null || StringUtils.isEmpty(session.sessionid) || StringUtils.isEmpty(session2.sessionid)) {
            return false;
        }
        return session.sessionid.equals(session2.sessionid);
    }

    @Override
    @Nullable
    public Object getChangePayload(int oldItemPosition, int newItemPosition) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{new Integer(oldItemPosition), new Integer(newItemPosition)}, this, changeQuickRedirect, false, 14522, new Class[]{Integer.TYPE, Integer.TYPE}, Object.class);
        if (proxy.isSupported) {
            return proxy.result;
        }
        // DiffUtil asks for a payload only for pairs that are the same item with changed content;
        // a non-null payload lets the adapter's onBindViewHolder with payloads do a partial bind
        // rather than a full rebind.
        return "-1";
    }

    @Override
    public int getNewListSize() {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 14519, new Class[0], Integer.TYPE);
        // Example: a new list of 5 sessions returns 5, while a null newList returns 0, so DiffUtil
        // sees every old row as removed.
        return proxy.isSupported ? ((Integer) proxy.result).intValue() : (this.newList != null ? this.newList.size() : 0);
    }

    @Override
    public int getOldListSize() {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 14518, new Class[0], Integer.TYPE);
        return proxy.isSupported ? ((Integer) proxy.result).intValue() : (this.oldList != null ? this.oldList.size() : 0);
    }
}
