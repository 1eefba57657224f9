/*
 * Callback that receives either a non-null Exception or a non-null text message.
 */
package com.talvetra.android.router.momo.service;

import org.jetbrains.annotations.NotNull;

public  interface ErrorCallback {

    void onError(@NotNull Exception error);

    void onMessage(@NotNull String msg);
}
