/*
 * Two bitmap transforms, each taking a non-null Bitmap and an int and returning a non-null Bitmap.
 */
package com.talvetra.android.router.momo.service;

import android.graphics.Bitmap;

import org.jetbrains.annotations.NotNull;

public interface BitmapFilter {

    @NotNull
    Bitmap applyFilter(@NotNull Bitmap bitmap,int value);


    @NotNull
    Bitmap applyTint(@NotNull Bitmap bitmap,int value);
}
