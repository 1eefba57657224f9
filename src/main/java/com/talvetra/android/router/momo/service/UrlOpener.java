/*
 * Opens a required URL from a Context through either openUrl or openBrowser.
 */
package com.talvetra.android.router.momo.service;

import android.content.Context;

import org.jetbrains.annotations.NotNull;

public interface UrlOpener {

    void openUrl(@NotNull Context context, @NotNull String url);

    void openBrowser(@NotNull Context context, @NotNull String url);
}
