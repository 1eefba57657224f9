/*
 * Implements ResultCallback with both handlers left empty.
 */
package com.pelrotia.matchmaker.hongniang.callback;

public class CommonCallBackAdapter implements ResultCallback {
    @Override
    public void onSuccess() {

    }

    @Override
    public void onFailure() {

    }
}
