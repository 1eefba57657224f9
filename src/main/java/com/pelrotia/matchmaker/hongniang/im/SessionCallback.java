/*
 * Receives the outcome of an operation: an error with a non-null Throwable, success, or
 * completion.
 */
package com.pelrotia.matchmaker.hongniang.im;

import org.jetbrains.annotations.NotNull;

public interface SessionCallback {

    public void onError(@NotNull Throwable e);
    public void onSuccess();
    public void onComplete();
}
