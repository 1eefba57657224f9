/*
 * Callback that receives one RenderResult, marked non-null, per call.
 */
package com.talvetra.doki.filter.basic;

import com.talvetra.doki.model.RenderResult;

import org.jetbrains.annotations.NotNull;

public interface FrameListener {

    void onFrameProcessed(@NotNull RenderResult result);
}
