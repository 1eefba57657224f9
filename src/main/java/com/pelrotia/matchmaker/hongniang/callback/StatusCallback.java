/*
 * Callback interface that receives an integer status code and a message.
 */
package com.pelrotia.matchmaker.hongniang.callback;

public interface StatusCallback {

    void onResult(int status, String msg);

}
