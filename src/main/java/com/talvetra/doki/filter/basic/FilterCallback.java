/*
 * Callback that receives one FrameData, marked non-null, per call.
 */
package com.talvetra.doki.filter.basic;

import com.talvetra.doki.model.FrameData;

import org.jetbrains.annotations.NotNull;

public interface FilterCallback {
    public void onFrameData(@NotNull FrameData frameData);
}
