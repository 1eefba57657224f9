/*
 * Extends the platform click listener with a callback that receives a bound view.
 */
package com.talvetra.android.router.momo.business;

import android.view.View;

import org.jetbrains.annotations.NotNull;

public interface ClickHandler extends View.OnClickListener {
    void onViewBound(@NotNull View view);
}
