/*
 * Callback that takes a possibly null Activity together with an integer code.
 */
package com.talvetra.android.router.momo.service;

import android.app.Activity;

import org.jetbrains.annotations.Nullable;

public interface ActivityResultHandler {

    void handleRequest(@Nullable Activity activity, int code);
}
