package com.pelrotia.matchmaker.hongniang.utils;

import java.util.LinkedList;

/**
 * A LinkedList that keeps at most maxSize entries: adding to a full list drops the oldest one.
 */
public class FixSizeLinkedList<T> extends LinkedList<T> {
    private final int maxSize;

    public FixSizeLinkedList(int maxSize) {
        this.maxSize = maxSize;
    }

    @Override
    public boolean add(T t) {
        while (size() >= maxSize) {
            removeFirst();
        }
        return super.add(t);
    }
}
