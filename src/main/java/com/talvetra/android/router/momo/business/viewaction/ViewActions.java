/*
 * Contains only a nested click callback interface that receives a nullable View.
 */
package com.talvetra.android.router.momo.business.viewaction;

import android.view.View;

import org.jetbrains.annotations.Nullable;

public interface ViewActions {
    interface ViewClickListener {
        void onViewClick(@Nullable View view);
    }
}
