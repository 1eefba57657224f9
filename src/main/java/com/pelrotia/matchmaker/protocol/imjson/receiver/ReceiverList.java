/*
 * Keeps the event receivers for one action in a sorted set and delivers events to them in the
 * set's order. Reads and the dispatch loop take the read lock, while add, addAll, remove and clear
 * take the write lock, so registration changes wait until any running dispatch finishes. dispatch
 * hands the bundle and this list's action to each receiver in turn and stops at the first whose
 * onReceive returns true.
 */
package com.pelrotia.matchmaker.protocol.imjson.receiver;

import android.os.Bundle;

import com.pelrotia.matchmaker.event.receiver.EventReceiver;

import java.util.Collection;
import java.util.Iterator;
import java.util.TreeSet;
import java.util.concurrent.locks.Lock;
import java.util.concurrent.locks.ReentrantReadWriteLock;

public class ReceiverList extends TreeSet<EventReceiver>{

	private static final long serialVersionUID = 1L;

	String action = null;

	public ReceiverList(String action) {
		this.action = action;
	}

	private final Lock rLock;
	/**
	 * This instance initializer runs before the constructor body, so both locks come from one
	 * ReentrantReadWriteLock shared by every method here.
	 */
	private final Lock wLock;{
		ReentrantReadWriteLock lock = new ReentrantReadWriteLock();
		rLock = lock.readLock();
		wLock = lock.writeLock();
	}

	@Override
	public boolean addAll(Collection<? extends EventReceiver> receivers) {
        this.wLock.lock();
		try {
			return super.addAll(receivers);
		} finally {
			this.wLock.unlock();
		}
	}

	@Override
	public void clear() {
        this.wLock.lock();
		try {
			super.clear();
		} finally {
			this.wLock.unlock();
		}
	}

	@Override
	public boolean contains(Object o) {
        this.rLock.lock();
		try {
			return super.contains(o);
		} finally {
			this.rLock.unlock();
		}
	}

	/**
	 * onReceive must not add or remove receivers on this list: the dispatching thread already
	 * holds the read lock and cannot upgrade it to the write lock.
	 */
	public void dispatch(Bundle data) {
		this.rLock.lock();
		try {
			Iterator<EventReceiver> it = iterator();
			while (it.hasNext()) {
				EventReceiver receiver = it.next();
				// stop at the first receiver that consumes the event
				boolean broacasted=receiver.onReceive(data,action);
				if(broacasted){
					break;
				}
			}
		} finally {
			this.rLock.unlock();
		}
	}

	@Override
	public boolean isEmpty() {
		this.rLock.lock();
		try {
			return super.isEmpty();
		} finally {
			this.rLock.unlock();
		}
	}

	@Override
	public boolean remove(Object o) {
		this.wLock.lock();
		try {
			return super.remove(o);
		} finally {
			this.wLock.unlock();
		}
	}

	@Override
	public int size() {
		this.rLock.lock();
		try {
			return super.size();
		} finally {
			this.rLock.unlock();
		}
	}

	@Override
	public boolean add(EventReceiver object) {
        this.wLock.lock();
		try {
			return super.add(object);
		} finally {
			this.wLock.unlock();
		}
	}
}
