/*
 * Keeps a sorted set of Command receivers for one event id and guards every read with a shared
 * read lock and every change with an exclusive write lock from one ReentrantReadWriteLock.
 * dispatch walks the receivers in the set's sort order and passes the stored event id and a Bundle
 * to each until one reports that it handled it. Each method first asks Robust's PatchProxy whether
 * a replacement is installed and, if so, returns its result without touching the set or the locks.
 */
package com.pelrotia.matchmaker.hongniang.socket.utils;

import android.os.Bundle;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.pelrotia.matchmaker.hongniang.command.action.Command;

import java.util.Collection;
import java.util.Iterator;
import java.util.TreeSet;
import java.util.concurrent.locks.Lock;
import java.util.concurrent.locks.ReentrantReadWriteLock;

/**
 * 线程安全的接收者集合
 * <p>存贮接收
 * {@link Command}
 */

public class ReceiverList extends TreeSet {
    /**
     * Robust checks this field to route calls to an installed patch; while no patch is installed,
     * every method runs its own body.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    private static final long serialVersionUID = 1L;
    /**
     * Passed unchanged as the first argument of every receiver's handle call in dispatch.
     */
    String eventId = null;

    /**
     * Both views come from the same ReentrantReadWriteLock, so readers can run together but
     * exclude any writer, and a thread can re-enter a lock it already holds.
     */
    private final Lock rLock;
    private final Lock wLock;

    public ReceiverList(final String eventId) {
        this.eventId = eventId;
        final ReentrantReadWriteLock rwLock = new ReentrantReadWriteLock();
        rLock = rwLock.readLock();
        wLock = rwLock.writeLock();
    }

    @Override
    public boolean add(Object o) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{o}, this, changeQuickRedirect, false, 23949, new Class[]{Object.class}, Boolean.TYPE);
        if (result.isSupported) {
            return ((Boolean) result.result).booleanValue();
        }
        // Anything that is not a Command fails here with ClassCastException; a Command goes on to
        // the locked add below.
        return add((Command) o);
    }

    @Override
    public boolean addAll(Collection c) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{c}, this, changeQuickRedirect, false, 23945, new Class[]{Collection.class}, Boolean.TYPE);
        if (result.isSupported) {
            return ((Boolean) result.result).booleanValue();
        }
        // TreeSet.addAll may call the overridden add for each element, which takes the write lock
        // again; this works only because the lock is reentrant.
        wLock.lock();
        try {
            return super.addAll(c);
        } finally {
            wLock.unlock();
        }
    }

    @Override
    public void clear() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 23947, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        wLock.lock();
        try {
            super.clear();
        } finally {
            wLock.unlock();
        }
    }

    @Override
    public boolean contains(Object o) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{o}, this, changeQuickRedirect, false, 23944, new Class[]{Object.class}, Boolean.TYPE);
        if (result.isSupported) {
            return ((Boolean) result.result).booleanValue();
        }
        rLock.lock();
        try {
            return super.contains(o);
        } finally {
            rLock.unlock();
        }
    }

    /**
     * 依次分发给接收者, 直到某个接收者处理了该事件
     *
     * @param bundle 事件数据
     */
    public void dispatch(Bundle bundle) {
        if (PatchProxy.proxy(new Object[]{bundle}, this, changeQuickRedirect, false, 23941, new Class[]{Bundle.class}, Void.TYPE).isSupported) {
            return;
        }
        // Receivers run while the read lock is held, so a receiver that adds or removes on this
        // list from the same thread would block, because a read lock cannot be upgraded to a write
        // lock.
        rLock.lock();
        try {
            Iterator<Command> iterator = iterator();
            while (iterator.hasNext()) {
                final Command receiver = iterator.next();
                // A true result stops delivery, so receivers later in the sort order never see the
                // event.
                if (receiver.handle(eventId, bundle)) {
                    break;
                }
            }
        } finally {
            rLock.unlock();
        }
    }

    @Override
    public boolean isEmpty() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 23943, new Class[0], Boolean.TYPE);
        if (result.isSupported) {
            return ((Boolean) result.result).booleanValue();
        }
        rLock.lock();
        try {
            return super.isEmpty();
        } finally {
            rLock.unlock();
        }
    }

    @Override
    public boolean remove(Object o) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{o}, this, changeQuickRedirect, false, 23948, new Class[]{Object.class}, Boolean.TYPE);
        if (result.isSupported) {
            return ((Boolean) result.result).booleanValue();
        }
        wLock.lock();
        try {
            return super.remove(o);
        } finally {
            wLock.unlock();
        }
    }

    @Override
    public int size() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 23942, new Class[0], Integer.TYPE);
        if (result.isSupported) {
            return ((Integer) result.result).intValue();
        }
        rLock.lock();
        try {
            return super.size();
        } finally {
            rLock.unlock();
        }
    }

    /**
     * 添加接收者, 如果有重复自动处理
     *
     * @param receiver 接收者
     * @return 是否添加成功
     */
    public boolean add(final Command receiver) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{receiver}, this, changeQuickRedirect, false, 23946, new Class[]{Command.class}, Boolean.TYPE);
        if (result.isSupported) {
            return ((Boolean) result.result).booleanValue();
        }
        wLock.lock();
        try {
            // With no comparator, TreeSet uses the natural ordering, so Command must be
            // Comparable, and a receiver that compares equal to one already stored is dropped and
            // flag is false.
            final boolean flag = super.add(receiver);
            // size() takes the read lock while the write lock is held, which
            // ReentrantReadWriteLock allows for the thread that holds the write lock.
            System.out.println("match_maker_im_group:" + flag + ":" + size());
            return flag;
        } finally {
            wLock.unlock();
        }
    }
}
