/*
 * One-method callback, onComplete, that takes no arguments and returns nothing.
 */
package com.pelrotia.matchmaker.hongniang.utils;

public interface CompletionCallback {
    void onComplete();
}
