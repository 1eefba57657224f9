package com.talvetra.mwc.sdk.modules.canvas;

/**
 * Last-in first-out stack of canvas states.
 */
public interface IStack<T> {

    boolean isEmpty();

    T peek();

    T pop();

    boolean push(T item);
}
