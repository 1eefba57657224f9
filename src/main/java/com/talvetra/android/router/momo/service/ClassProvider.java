/*
 * Supplies a non-null Class object through one method.
 */
package com.talvetra.android.router.momo.service;

import org.jetbrains.annotations.NotNull;

public interface ClassProvider {
    @NotNull
    Class<?> getType();
}
