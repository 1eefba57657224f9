/*
 * Listener for an operation, with a start callback and a success callback whose result is an
 * ImConfig subtype.
 */
package com.talvetra.baseroom.api;

public interface ResultListener<T extends ImConfig> {

    void onStart();

    void onSuccess(T result);
}
