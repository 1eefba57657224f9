package com.pelrotia.matchmaker.callback;

/**
 * Single-method callback that receives one value of type T and returns nothing.
 */
public interface Callback<T> {
    /**
     * Performs this operation on the given argument.
     *
     * @param t the input argument
     */
    void accept(T t);
}
