/*
 * Mutable data holder for media fields; every field is public, nullable and exposed directly
 * through JvmField.
 */
package com.talvetra.android.router.momo.business;

import kotlin.jvm.JvmField;

import org.jetbrains.annotations.Nullable;

public final class MediaInfo {
    @JvmField
    @Nullable
    public String path;
    @JvmField
    @Nullable
    public String musicId;
    @JvmField
    @Nullable
    public String title;
    @JvmField
    @Nullable
    public String remark;
    @JvmField
    @Nullable
    public String coverUrl;
    /**
     * The Long fields are boxed, so duration, startTime and endTime can stay null rather than
     * default to zero.
     */
    @JvmField
    @Nullable
    public Long duration;
    @JvmField
    @Nullable
    public Long startTime;
    @JvmField
    @Nullable
    public Long endTime;
}
