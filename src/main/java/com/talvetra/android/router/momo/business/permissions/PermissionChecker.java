/*
 * Declares one check that reports whether a given URL string is valid.
 */
package com.talvetra.android.router.momo.business.permissions;

import org.jetbrains.annotations.NotNull;

public interface PermissionChecker {
    boolean isValidUrl(@NotNull String url);
}
