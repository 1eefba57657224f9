/*
 * Single reporting call that carries a task id, name, size, URL, an integer error code and a
 * required message; the strings other than msg may be null.
 */
package com.talvetra.android.router.momo.service;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface EventReporter {

    void report(
            @Nullable String taskId,
            @Nullable String taskName,
            long size,
            @Nullable String url,
            int errorCode,
            @NotNull String msg
    );
}
