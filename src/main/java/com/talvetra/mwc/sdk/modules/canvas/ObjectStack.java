/*
 * Last-in first-out stack over an ArrayList that, when empty, returns a remembered bottom item
 * rather than throwing; before the first push, that item is null.
 */
package com.talvetra.mwc.sdk.modules.canvas;

import java.util.ArrayList;
import java.util.List;

public class ObjectStack<T>  implements IStack<T> {

    private final List<T> items = new ArrayList<>();

    // the bottom item, returned while the stack is empty
    private T emptyValue;

    ObjectStack() {
    }

    @Override
    public boolean isEmpty() {
        return items.size() == 0;
    }

    @Override
    public synchronized T peek() {
        if (isEmpty()) {
            return emptyValue;
        }

        return items.get(items.size() - 1);
    }

    @Override
    public synchronized T pop() {
        if (isEmpty()) {
            return emptyValue;
        }

        return items.remove(items.size() - 1);
    }

    /**
     * Whatever is pushed onto an empty stack becomes the new fallback. So push A, push B, then pop
     * gives B, then A, then A again for every later pop or peek, until another push onto the empty
     * stack replaces it.
     */
    @Override
    public synchronized boolean push(T item) {
        if (isEmpty()) {
            emptyValue = item;
        }

        return items.add(item);
    }

}
