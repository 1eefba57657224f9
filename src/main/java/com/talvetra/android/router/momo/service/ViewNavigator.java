/*
 * Navigates from a View to a target string, also passing a Class object.
 */
package com.talvetra.android.router.momo.service;

import android.view.View;

import org.jetbrains.annotations.NotNull;

public interface ViewNavigator {

    void navigate(@NotNull View view, @NotNull String target, @NotNull Class<?> clazz);
}
