/*
 * Declares a lookup that returns a service by name, typed by the given Class, or null.
 */
package com.talvetra.android.router.momo.business.services;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface ServiceLocator {
    @Nullable
    <E> E getService(@NotNull String name, @NotNull Class<E> type);
}
