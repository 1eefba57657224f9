/*
 * Declares a comparable handler that reports whether it handled an optional source and Bundle, and
 * lists the keys it listens for.
 */
package com.pelrotia.matchmaker.hongniang.command.action;

import android.os.Bundle;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface Command extends Comparable<Command> {
    boolean handle(@Nullable String source, @Nullable Bundle data);

    /**
     * @return keys which listen.
     */
    @NotNull
    List<String> getKeys();
}
