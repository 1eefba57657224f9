package com.pelrotia.matchmaker.hongniang.callback;

/** The answer of a check before a message goes out: it may go, or the check stopped it. */
public interface SendCheckCallback {
    void onSuccess();

    void onIntercepted();
}
