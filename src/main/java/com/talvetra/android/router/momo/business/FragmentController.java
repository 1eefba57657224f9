/*
 * Declares a contract that exposes a name and a tag, plus checks and a show call that each accept
 * a nullable fragment.
 */
package com.talvetra.android.router.momo.business;

import androidx.fragment.app.Fragment;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface FragmentController {
    @NotNull String getName();
    @NotNull String getTag();

    boolean isShowing(@Nullable Fragment params);
    boolean isHidden(@Nullable Fragment params);
    void show(@Nullable Fragment params);
}
