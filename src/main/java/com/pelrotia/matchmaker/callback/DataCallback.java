package com.pelrotia.matchmaker.callback;

/** Receives the result of a load, null when it failed. */
public interface DataCallback<T> {
    void onResult(T data);
}
