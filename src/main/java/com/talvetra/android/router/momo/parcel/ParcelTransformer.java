/*
 * Defines how a new Parcelable is merged into an optional existing one and how a Parcelable is
 * encoded; either result may be null.
 */
package com.talvetra.android.router.momo.parcel;

import android.os.Parcelable;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface ParcelTransformer {

    @Nullable
    Parcelable merge(@NotNull Parcelable newInfo, @Nullable Parcelable target);

    @Nullable
    Parcelable encode(@NotNull Parcelable data);
}
