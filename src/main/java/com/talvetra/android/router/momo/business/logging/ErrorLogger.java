/*
 * Declares a logging contract that takes a tag with either an exception or a text message.
 */
package com.talvetra.android.router.momo.business.logging;

import org.jetbrains.annotations.NotNull;

public interface ErrorLogger {
    void logError(@NotNull String tag, @NotNull Exception exception);

    void logEvent(@NotNull String tag, @NotNull String message);
}
