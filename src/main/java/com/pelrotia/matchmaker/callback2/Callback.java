/*
 * Two-method callback that receives either a string response or an exception.
 */
package com.pelrotia.matchmaker.callback2;

public interface Callback {
    void onSuccess(String response);
    void onError(Exception error);
}
