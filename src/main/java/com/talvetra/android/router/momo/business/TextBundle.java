/*
 * Plain mutable holder of four nullable strings, passed to GuestRouter.openFromFeed. Its fields
 * are public through JvmField.
 */
package com.talvetra.android.router.momo.business;

import kotlin.jvm.JvmField;

import org.jetbrains.annotations.Nullable;

public final class TextBundle {
    @JvmField
    @Nullable
    public String title;
    @JvmField
    @Nullable
    public String subtitle;
    @JvmField
    @Nullable
    public String url;
    @JvmField
    @Nullable
    public String imageUrl;
}
