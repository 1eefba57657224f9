/*
 * Receives non-null text through a single accept call.
 */
package com.talvetra.android.router.momo.service;

import org.jetbrains.annotations.NotNull;

/**
 * 字符串接收器
 *
 */
public interface StringSink {
    void accept(@NotNull String text);
}
